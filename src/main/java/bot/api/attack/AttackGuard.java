/*
 * One yes/no check on whether an attack building may be placed for this command.
 */
package bot.api.attack;

import core.command.Command;
import core.entities.GameState;

public interface AttackGuard {


    boolean defaultGuardCheck(Command command, GameState gameInfo);
}
