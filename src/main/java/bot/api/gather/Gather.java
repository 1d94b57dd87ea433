package bot.api.gather;

import bot.api.Logic;

import core.command.Command;
import core.entities.GameState;

/**
 * This interface should hold the logic only for defensive buildings and energy buildings.
 */
public interface Gather extends Logic {


    /**
     * Bot calls this last, as the lowest-priority step, so it sees the command after every other
     * step had the chance to fill it.
     */
    @Override
    Command defaultLogic(Command command, GameState gameInfo);

    /**
     * optional implementation
     * @param command
     * @param gameInfo
     * @return
     */
    @Override
    Command aggressiveLogic(Command command, GameState gameInfo);

    /**
     * optional implementation
     * this Method must apply the defense logic
     * in response to the attack buildings of the opponent regardless of playStyle
     * @param command
     * @param gameInfo
     * @return
     */
    @Override
    Command defensiveLogic(Command command, GameState gameInfo);
}
