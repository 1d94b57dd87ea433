/*
 * One yes/no check on whether a gather stage may place a building for this command.
 */
package bot.api.gather;

import core.command.Command;
import core.entities.GameState;

public interface GatherGuard {
    boolean defaultGuardCheck(Command command, GameState gameInfo);
}
