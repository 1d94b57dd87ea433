/*
 * Tests the special cases reached through Brain.specialCase. almostDeadNeedToSurvive reacts when
 * my health is under 10 and every enemy attack stands in one row. getMorePointsViaEnergy adds
 * energy at the back when my attacks and energy outnumber an enemy with no buildings. Whenever a
 * case does not hold, the exact command passed in comes back.
 */
package bot.logic.special;

import bot.logic.brain.Brain;

import core.command.Command;
import core.entities.GameState;
import core.enums.BuildingType;
import core.enums.PlayerType;

import org.junit.jupiter.api.Test;

import static core.entities.TestStates.build;
import static core.entities.TestStates.cell;
import static core.entities.TestStates.player;
import static core.entities.TestStates.state;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SpecialCaseImplTest {

    /** All enemy attack towers, two of them, stand in row 4, where I have an energy building only. */
    private static GameState almostDead(int health) {
        GameState state = state(20, 20, 0);
        player(state, PlayerType.A).health = health;
        build(state, 9, 4, BuildingType.ATTACK);
        build(state, 10, 4, BuildingType.ATTACK);
        build(state, 0, 4, BuildingType.ENERGY);
        return state;
    }

    private static Command survive(GameState state, Command given) {
        return new Brain(state).specialCase.almostDeadNeedToSurvive(given, state);
    }

    @Test
    void underTenHealthPutsEnergyAtTheBackOfTheRowHoldingAllEnemyAttacks() {
        // x 0 of row 4 already holds my energy building, so the next back cell, x 1, is chosen.
        assertEquals("1,4,2", survive(almostDead(9), new Command()).build());
    }

    @Test
    void otherwiseTheGivenCommandComesBack() {
        GameState defended = almostDead(9);
        build(defended, 5, 4, BuildingType.DEFENSE);
        GameState spread = almostDead(9);
        build(spread, 9, 6, BuildingType.ATTACK);
        GameState single = almostDead(9);
        cell(single, 10, 4).getBuildings().clear();

        // Each state breaks one condition. Health 10 is not under 10. A defence stands in row 4. A
        // third attack sits in row 6. Clearing 10,4 leaves a single attack.
        for (GameState state : new GameState[]{almostDead(10), defended, spread, single}) {
            Command given = new Command();
            assertSame(given, survive(state, given));
        }
    }

    @Test
    void withEnoughEnergyAndAttackAgainstAWeakEnemyMoreEnergyGoesAtTheBack() {
        GameState state = state(20, 20, 0);
        for (int y = 0; y < 5; y++) {
            // Five rows each holding my attack at x 3 and energy at x 1, against an empty enemy
            // half.
            build(state, 3, y, BuildingType.ATTACK);
            build(state, 1, y, BuildingType.ENERGY);
        }
        GameState threatened = state(20, 20, 0);
        for (int y = 0; y < 5; y++) {
            build(threatened, 3, y, BuildingType.ATTACK);
            build(threatened, 1, y, BuildingType.ENERGY);
            // An enemy attack in each of those rows makes the extra energy building be withheld.
            build(threatened, 9, y, BuildingType.ATTACK);
        }

        Command command = new Brain(state).specialCase.getMorePointsViaEnergy(new Command(), state);
        assertEquals(0, command.getX());
        assertTrue(command.isEnergyBuilding());
        assertTrue(new Brain(threatened).specialCase.getMorePointsViaEnergy(new Command(), threatened).isEmpty());
    }
}
