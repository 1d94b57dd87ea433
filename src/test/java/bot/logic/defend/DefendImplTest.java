/*
 * Tests the defence logic reached through Brain.defend. Both defensiveLogic and defaultLogic
 * answer a contested row with a defence (code 0) in my front column x 7, and only when its price
 * of 30 is affordable.
 */
package bot.logic.defend;

import bot.logic.brain.Brain;

import core.command.Command;
import core.entities.GameState;
import core.enums.BuildingType;

import org.junit.jupiter.api.Test;

import static core.entities.TestStates.build;
import static core.entities.TestStates.state;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DefendImplTest {

    /** Row 4: my two attacks against the enemy's two. */
    private static GameState twoAgainstTwo(int myEnergy) {
        GameState state = state(20, myEnergy, 0);
        build(state, 2, 4, BuildingType.ATTACK);
        build(state, 3, 4, BuildingType.ATTACK);
        build(state, 9, 4, BuildingType.ATTACK);
        build(state, 10, 4, BuildingType.ATTACK);
        return state;
    }

    @Test
    void myStrongestRowIsShieldedWhenAffordable() {
        GameState state = twoAgainstTwo(30);
        GameState poor = twoAgainstTwo(29);

        assertEquals("7,4,0", new Brain(state).defend.defensiveLogic(new Command(), state).build());
        assertEquals("7,4,0", new Brain(state).defend.defaultLogic(new Command(), state).build());
        // 29 energy is below the defence price, so no command is produced.
        assertTrue(new Brain(poor).defend.defensiveLogic(new Command(), poor).isEmpty());
    }

    @Test
    void defaultLogicShieldsARowWhereTheEnemyAttacksBehindADefense() {
        GameState state = state(20, 30, 0);
        // The enemy's defence at x 8 stands in front of its three attacks in row 1, and my front
        // cell of that row is expected.
        build(state, 8, 1, BuildingType.DEFENSE);
        for (int x = 9; x < 12; x++) {
            build(state, x, 1, BuildingType.ATTACK);
        }

        assertEquals("7,1,0", new Brain(state).defend.defaultLogic(new Command(), state).build());
    }
}
