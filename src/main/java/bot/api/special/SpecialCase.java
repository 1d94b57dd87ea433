package bot.api.special;

import core.command.Command;
import core.entities.GameState;

/**
 * Hooks that overwrite the command at fixed priorities. Bot.run calls none of these; it calls
 * SpecialCaseImpl.getMorePointsViaEnergy, marked priority 4.
 */
public interface SpecialCase {

    /**
     * A case which must override the logic of the other cases at the VERY high priority level (priority 3)
     * by manipulating The command object and return it back to be used in the bot class
     * @param command
     * @param gameInfo
     * @return
     */
    Command aggresiveSpecialCase(Command command, GameState gameInfo);

    /**
     * A case which must override the logic of the other cases at a high priority level(prio 5) by manipulating The command object and return it back to be used in the bot class
     *  defensive play
     * @param command
     * @param gameInfo
     * @return
     */
    Command defensiveSpecialCase(Command command, GameState gameInfo);

    /**
     * A case manipulating The command object and return it back to be used in the bot class
     * runs after defence and attack
     * @param command
     * @param gameInfo
     * @return
     */
    Command defaultSpecialCase(Command command, GameState gameInfo);
}
