/*
 * Tests the two GameState mutators that put a fresh energy or attack building on a cell. On the
 * player's own cell the call leaves exactly one building there, of the requested type, owned by
 * that player and carrying the cell's coordinates. A cell owned by the other player throws
 * IllegalArgumentException and keeps its buildings.
 */
package core.entities;

import core.enums.BuildingType;
import core.enums.PlayerType;

import org.junit.jupiter.api.Test;

import static core.entities.TestStates.build;
import static core.entities.TestStates.cell;
import static core.entities.TestStates.state;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GameStateTest {

    @Test
    void theOwnCellThenHoldsExactlyThatBuilding() {
        GameState state = state(10, 0, 0);
        // A defence already stands at 2,3, so the single building afterwards shows it was
        // replaced, not joined.
        build(state, 2, 3, BuildingType.DEFENSE);

        state.modifyState_EnergyBuildingAt(2, 3, PlayerType.A);
        // x 12 lies in B's half (x 8-15), so B may place there.
        state.modifyState_AttackBuildingAt(12, 5, PlayerType.B);

        assertEquals(1, cell(state, 2, 3).getBuildings().size());
        Building energy = cell(state, 2, 3).getBuildings().get(0);
        assertEquals(BuildingType.ENERGY, energy.buildingType);
        // The new energy building reports 3 per turn, matching what TestStates gives its own
        // energy buildings.
        assertEquals(3, energy.energyGeneratedPerTurn);
        assertTrue(energy.isPlayers(PlayerType.A));
        assertEquals(2, energy.getX());
        Building attack = cell(state, 12, 5).getBuildings().get(0);
        assertEquals(BuildingType.ATTACK, attack.buildingType);
        assertTrue(attack.isPlayers(PlayerType.B));
        assertEquals(5, attack.getY());
    }

    @Test
    void aCellOfTheOtherPlayerIsRefused() {
        GameState state = state(10, 0, 0);
        Building enemyEnergy = build(state, 9, 1, BuildingType.ENERGY);

        // 9,1 is B's cell and 3,1 is A's, so each call targets the wrong owner.
        assertThrows(IllegalArgumentException.class, () -> state.modifyState_EnergyBuildingAt(9, 1, PlayerType.A));
        assertThrows(IllegalArgumentException.class, () -> state.modifyState_AttackBuildingAt(3, 1, PlayerType.B));
        // The enemy's original building object is still the one in the cell, so the refused call
        // changed nothing.
        assertSame(enemyEnergy, cell(state, 9, 1).getBuildings().get(0));
        assertTrue(cell(state, 3, 1).getBuildings().isEmpty());
    }
}
