/*
 * Approves or rejects an energy command by passing it to the shared Guard check with the ENERGY
 * building type.
 */
package bot.logic.gather;

import bot.api.gather.GatherGuard;
import bot.api.guard.Guard;

import core.command.Command;
import core.entities.GameState;
import core.enums.BuildingType;

public class GatherGuardImpl implements GatherGuard {
    @Override
    public boolean defaultGuardCheck(Command command, GameState gameState) {
        return Guard.guardCheck(command, BuildingType.ENERGY, gameState);
    }
}
