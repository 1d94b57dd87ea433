/*
 * One yes/no check on whether a defend stage may place a building for this command.
 */
package bot.api.defend;

import core.command.Command;
import core.entities.GameState;

public interface DefendGuard {
    boolean defaultGuardCheck(Command command, GameState gameInfo);
}
