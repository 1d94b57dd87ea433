/*
 * Tests GatherImpl. guardCheck decides from the two players' energy per turn alone whether
 * gathering may go on. defaultLogic places an energy building (code 2) at the back of a row the
 * enemy does not attack.
 */
package bot.logic.gather;

import bot.logic.brain.Brain;
import bot.logic.brain.memory.Memory;
import bot.logic.brain.memory.PlayerMemory;

import core.command.Command;
import core.entities.GameState;
import core.enums.BuildingType;

import org.junit.jupiter.api.Test;

import static core.entities.TestStates.build;
import static core.entities.TestStates.state;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GatherImplTest {

    /**
     * Memory takes the enemy first and me second. The state's 20 energy exactly pays for an energy
     * building, so only the income comparison can refuse.
     */
    private static boolean mayGather(int myEnergyPerTurn, int enemyEnergyPerTurn) {
        PlayerMemory me = new PlayerMemory();
        PlayerMemory enemy = new PlayerMemory();
        me.setEnergyPerTurn(myEnergyPerTurn);
        enemy.setEnergyPerTurn(enemyEnergyPerTurn);
        return new GatherImpl(new Memory(enemy, me)).guardCheck(new Command(), state(20, 20, 0));
    }

    @Test
    void gatheringGoesOnAbove30PerTurnOrWhileNotAheadExceptOnATieAbove20() {
        // 35 is above 30, and 25 trails 30. 20 ties 20 and is not above 20, so all three may
        // gather. 25 against 25 is a tie above 20, and 25 against 20 is ahead, so those two are
        // refused.
        assertTrue(mayGather(35, 40));
        assertTrue(mayGather(25, 30));
        assertTrue(mayGather(20, 20));
        assertFalse(mayGather(25, 25));
        assertFalse(mayGather(25, 20));
    }

    @Test
    void energyGoesToTheBackOfARowWithoutEnemyAttack() {
        GameState state = state(20, 20, 0);
        for (int y = 0; y < 8; y++) {
            // Every row but 4 gets an enemy attack at x 9, leaving row 4 as the only one
            // unattacked; its back cell x 0 is expected.
            if (y != 4) {
                build(state, 9, y, BuildingType.ATTACK);
            }
        }

        assertEquals("0,4,2", new Brain(state).gather.defaultLogic(new Command(), state).build());
    }
}
