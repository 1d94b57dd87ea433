package bot.api.attack;

import core.command.Command;
import core.entities.GameState;

/**
 * Attack placement styles. Each takes the command built so far and returns either it or a
 * replacement. AttackImpl throws UnsupportedOperationException for the aggressive and defensive
 * styles.
 */
public interface Attack {

    /**
     * implementation of the dumb passive attack strategy
     * @param command
     * @param gameInfo
     * @return
     */
    Command passiveAttack(Command command, GameState gameInfo);

    /**
     * implementation of something nicer than passive
     * @param command
     * @param gameInfo
     * @return
     */
    Command smartPassiveAttack(Command command, GameState gameInfo);

    /**
     * suggested implementation of the aggressive attack style
     * @param command
     * @param gameInfo
     * @return
     */
    Command aggressiveAttack(Command command, GameState gameInfo);

    /**
     * suggested implementation of the defensive attack style
     * @param command
     * @param gameInfo
     * @return
     */
    Command defensiveAttack(Command command, GameState gameInfo);

}
