/*
 * Tests the static placement helpers of BotUtilAttack and AttackUtil.placeAttackBuilding on
 * TestStates maps. Cells are blocked with defences until only one answer fits, and the expected
 * "x,y,code" text pins which cell each helper picks.
 */
package util.attack;

import core.entities.GameState;
import core.enums.BuildingType;

import org.junit.jupiter.api.Test;

import static core.entities.TestStates.build;
import static core.entities.TestStates.state;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BotUtilAttackTest {

    /**
     * Round 10 with 30 energy for each side; every given cell gets one of my defences.
     */
    private static GameState stateWithDefenseAt(int[][] cells) {
        GameState state = state(10, 30, 30);
        for (int[] cell : cells) {
            build(state, cell[0], cell[1], BuildingType.DEFENSE);
        }
        return state;
    }

    @Test
    void attackEnemyBuildingTypeAnswersOnlyARowWhereTheEnemyAttacksEvenRow0() {
        GameState state = state(10, 30, 30);
        build(state, 9, 0, BuildingType.ATTACK);
        for (int y = 1; y < 8; y++) {
            build(state, 3, y, BuildingType.ATTACK);
        }
        GameState noAttackOfMine = state(10, 30, 30);
        build(noAttackOfMine, 9, 2, BuildingType.ATTACK);

        assertEquals("5,0,1", BotUtilAttack.attackEnemyBuildingType(state, BuildingType.ATTACK).build());
        assertEquals("5,2,1", BotUtilAttack.attackEnemyBuildingType(noAttackOfMine, BuildingType.ATTACK).build());
    }

    @Test
    void frontPlacementTakesTheTopRowWithAFreeCell() {
        // All eight cells of row 7 are blocked, so the expected cell is x 0 of row 6.
        GameState state = stateWithDefenseAt(new int[][]{{0, 7}, {1, 7}, {2, 7}, {3, 7}, {4, 7}, {5, 7}, {6, 7}, {7, 7}});

        assertEquals("0,6,1", BotUtilAttack.placeAttackBuildRandomlyFromFront(state).build());
    }

    @Test
    void placementsBehindTheDefenseRowLeaveTheFrontColumnsFree() {
        int[][] column6 = new int[8][];
        for (int y = 0; y < 8; y++) {
            column6[y] = new int[]{6, y};
        }
        GameState fullColumn6 = stateWithDefenseAt(column6);
        GameState row2 = stateWithDefenseAt(new int[][]{{5, 2}, {3, 2}});
        GameState row3Full = stateWithDefenseAt(new int[][]{{0, 3}, {1, 3}, {2, 3}, {3, 3}, {4, 3}, {5, 3}});

        // With all of column 6 blocked, the attack goes to x 5 of row 0.
        assertEquals("5,0,1", BotUtilAttack.placeAttackBuildRandomlyFromFrontBehindofDefenseRow(fullColumn6).build());
        assertEquals("6,0,1", new AttackUtil().placeAttackBuilding(row2).build());
        // Defences at x 3 and 5 of row 2 leave x 4 between them as the expected energy cell.
        assertEquals("4,2,2", BotUtilAttack.placeBuildingBehindofDefenseRow(BuildingType.ENERGY, row2, 2).build());
        // x 0-5 of row 3 are blocked; x 6 and 7 are still free, yet no cell is returned.
        assertTrue(BotUtilAttack.placeBuildingBehindofDefenseRow(BuildingType.ENERGY, row3Full, 3).isEmpty());
    }

    @Test
    void placementInFrontOfAnEnemyBuildingTakesAFreeCellOfItsRow() {
        // Row 5 is blocked except for x 2, and row 3 is blocked in full, so the only valid answer
        // is 2,5.
        GameState state = stateWithDefenseAt(new int[][]{{0, 5}, {1, 5}, {3, 5}, {4, 5}, {5, 5}, {6, 5}, {7, 5}});
        build(state, 12, 5, BuildingType.ENERGY);
        build(state, 12, 3, BuildingType.ENERGY);
        for (int x = 0; x < 8; x++) {
            build(state, x, 3, BuildingType.DEFENSE);
        }

        // the enemy building in row 3, where my half is full, must never be drawn
        for (int i = 0; i < 20; i++) {
            // Repeats the draw 20 times so a random choice gets many chances to pick the enemy
            // energy in row 3.
            assertEquals("2,5,1", BotUtilAttack.placeAttackBuildRandomlyFromFrontBehindofDefenseRowInFrontOfEnemyEnergy(state, BuildingType.ATTACK).build());
        }
    }
}
