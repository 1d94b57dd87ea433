/*
 * Tests that BotRowValueUtil picks out one player's buildings of a given type, either in one row
 * or grouped by row, and sums their health and damage per turn on the fixed board from state3. A
 * second test checks that util.util.value.BotRowValueUtil returns equal results for every building
 * type and player.
 */
package util.value;

import core.entities.Building;
import core.entities.GameState;
import core.enums.BuildingType;
import core.enums.PlayerType;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;

import util.info.BotUtilBuildingInfo;

import static core.entities.TestStates.build;
import static core.entities.TestStates.state;
import static org.junit.jupiter.api.Assertions.assertEquals;

class BotRowValueUtilTest {

    private final BotRowValueUtil rowValue = new BotRowValueUtil();
    /**
     * Checked against rowValue on identical inputs in the second test.
     */
    private final util.util.value.BotRowValueUtil twin = new util.util.value.BotRowValueUtil();
    /**
     * Supplies the energy, defense and attack predicates used alongside the static isBuildingType
     * predicate.
     */
    private final util.util.info.BotUtilBuildingInfo fullerInfo = new util.util.info.BotUtilBuildingInfo();

    /** Row 3: my attacks at x 1 and 4 (health 5 and 7), my energy at x 2, the enemy's attack at x 9. */
    private static GameState state3() {
        GameState state = state(10, 0, 0);
        build(state, 1, 3, BuildingType.ATTACK);
        // build returns the placed building, so its health can be raised here, giving row 3 attack
        // health of 5 plus 7.
        build(state, 4, 3, BuildingType.ATTACK).health = 7;
        build(state, 2, 3, BuildingType.ENERGY);
        build(state, 9, 3, BuildingType.ATTACK);
        // Puts a defense building in row 6, away from row 3, so the grouped lookup has one
        // non-empty row.
        build(state, 5, 6, BuildingType.DEFENSE);
        return state;
    }

    @SuppressWarnings("unchecked")
    @Test
    void aRowsBuildingsOfATypeTheirHealthAndDamagePerTurn() {
        GameState state = state3();

        List<Building> myAttacks = rowValue.getAllBuildingInRowYForCertainPlayer(PlayerType.A, BotUtilBuildingInfo.isBuildingType(BuildingType.ATTACK), 3, state);
        List<Building> myEnergy = rowValue.getAllBuildingInRowYForCertainPlayer(PlayerType.A, fullerInfo.energyBuilding(), 3, state);
        Map<Integer, List<Building>> myDefenseByRow = rowValue.getAllBuildingForCertainPlayer(PlayerType.A, fullerInfo.defenseBuilding(), state);

        assertEquals(2, myAttacks.size());
        assertEquals(12, rowValue.getTotalHpOfBuildingInRow(myAttacks));
        // The two attack buildings together deal 10/3 per turn, and the tolerance absorbs rounding
        // from that division.
        assertEquals(10.0 / 3, rowValue.getTotalDpsOfBuildingInRow(myAttacks), 1e-9);
        assertEquals(0.0, rowValue.getTotalDpsOfBuildingInRow(myEnergy));
        // For player B, only the attack building at x 9 counts in row 3.
        assertEquals(1, rowValue.getAllBuildingInRowYForCertainPlayer(PlayerType.B, fullerInfo.attackBuilding(), 3, state).size());
        // The grouping has an entry for each of 8 rows, even rows with no match, so row 3 maps to
        // an empty list rather than being absent.
        assertEquals(8, myDefenseByRow.size());
        assertEquals(1, myDefenseByRow.get(6).size());
        assertEquals(0, myDefenseByRow.get(3).size());
    }

    @Test
    void theTwinFromAnotherVersionAgrees() {
        GameState state = state3();
        // Every type and player pair is compared, including pairs with nothing in row 3, where
        // both utilities must agree on empty lists.
        for (BuildingType type : BuildingType.values()) {
            for (PlayerType player : PlayerType.values()) {
                List<Building> row3 = rowValue.getAllBuildingInRowYForCertainPlayer(player, BotUtilBuildingInfo.isBuildingType(type), 3, state);
                Predicate<Building> twinType = util.util.info.BotUtilBuildingInfo.isBuildingType(type);
                assertEquals(row3, twin.getAllBuildingInRowYForCertainPlayer(player, twinType, 3, state));
                assertEquals(rowValue.getAllBuildingForCertainPlayer(player, BotUtilBuildingInfo.isBuildingType(type), state),
                        twin.getAllBuildingForCertainPlayer(player, twinType, state));
                // Both utilities sum the same list, so only the summing itself is compared.
                assertEquals(rowValue.getTotalHpOfBuildingInRow(row3), twin.getTotalHpOfBuildingInRow(row3));
                assertEquals(rowValue.getTotalDpsOfBuildingInRow(row3), twin.getTotalDpsOfBuildingInRow(row3));
            }
        }
    }
}
