package bot.api.defend;

import bot.api.Logic;

import core.command.Command;
import core.entities.GameState;

/**
 * This interface should hold the logic only for defensive buildings and energy buildings.
 */
public interface Defend extends Logic {


    /**
     * Bot calls this after smartPassiveAttack. That is lower priority than defensiveLogic, which
     * Bot calls before the attack step.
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
     * suggested implementation
     * this Method must apply the defense logic
     * in response to the attack buildings of the opponent regardless of playStyle
     * @param command
     * @param gameInfo
     * @return
     */
    @Override
    Command defensiveLogic(Command command, GameState gameInfo);
}
