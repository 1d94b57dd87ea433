/*
 * Unchecked exception carrying only a message; throwing methods need not declare it.
 */
package core.exception;

public class ShouldNotHappenException extends RuntimeException {

    public ShouldNotHappenException(String msg) {
        super(msg);
    }
}
