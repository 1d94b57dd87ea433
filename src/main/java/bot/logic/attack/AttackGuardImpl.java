package bot.logic.attack;

import bot.api.attack.AttackGuard;
import bot.api.guard.Guard;

import core.command.Command;
import core.entities.GameState;
import core.enums.BuildingType;

/**
 * Guard implementation for the attack methods used by all attack interfaces
 */
public class AttackGuardImpl implements AttackGuard {

    /**
     * Attack placements use the shared guard with the ATTACK type, so affordability is checked
     * against the attack building's cost.
     */
    @Override
    public boolean defaultGuardCheck(Command command, GameState gameInfo) {
        return Guard.guardCheck(command, BuildingType.ATTACK, gameInfo);
    }
}
