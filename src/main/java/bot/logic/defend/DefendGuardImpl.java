/*
 * Approves or rejects a defense command by passing it to the shared Guard check with the DEFENSE
 * building type.
 */
package bot.logic.defend;

import bot.api.defend.DefendGuard;
import bot.api.guard.Guard;

import core.command.Command;
import core.entities.GameState;
import core.enums.BuildingType;

public class DefendGuardImpl implements DefendGuard {
    @Override
    public boolean defaultGuardCheck(Command command, GameState gameState) {
        return Guard.guardCheck(command, BuildingType.DEFENSE, gameState);
    }
}
