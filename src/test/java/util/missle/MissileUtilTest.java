/*
 * Tests util.missle.MissileUtil on a state with three missiles: same-row distance, whether a cell
 * is safe, turns until a hit, listing missiles per row and cell, counting them, and picking a
 * row's closest missile. The last test runs the same inputs through the same-named class in
 * util.util.missle and demands equal results, including the same exception.
 */
package util.missle;

import core.entities.GameState;
import core.entities.Missile;
import core.enums.PlayerType;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import static core.entities.TestStates.cell;
import static core.entities.TestStates.missile;
import static core.entities.TestStates.state;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MissileUtilTest {

    /**
     * Stateless use: both utilities are only called with the state and missile passed in.
     */
    private final MissileUtil missileUtil = new MissileUtil();
    private final util.util.missle.MissileUtil twin = new util.util.missle.MissileUtil();

    /** My missiles at (3,2) and (5,5), the enemy's at (10,2). */
    private static GameState stateWithMissiles() {
        // Round 10 and no energy; only missiles are placed, each with speed 2.
        GameState state = state(10, 0, 0);
        missile(state, 3, 2, PlayerType.A, 2);
        missile(state, 5, 5, PlayerType.A, 2);
        missile(state, 10, 2, PlayerType.B, 2);
        return state;
    }

    /**
     * getMissiles hands out a copy of the list, but get(0) still yields the cell's own missile
     * object.
     */
    private static Missile enemyMissile(GameState state) {
        return cell(state, 10, 2).getMissiles().get(0);
    }

    /**
     * Merges the per-cell lists into one so a test can count missiles regardless of column.
     */
    private static List<Missile> flat(List<List<Missile>> lists) {
        return lists.stream().flatMap(List::stream).collect(Collectors.toList());
    }

    @Test
    void onlyTwoOrThreeCellsAwayInTheSameRowIsUnsafe() {
        Missile missile = enemyMissile(stateWithMissiles());

        // Distance is |x − 10| for the missile at x 10. Cells 3 and 2 away are unsafe, while 1 or
        // 4 away, or a different row, count as safe.
        assertFalse(missileUtil.isThisBuildingSave(7, 2, missile));
        assertFalse(missileUtil.isThisBuildingSave(8, 2, missile));
        assertTrue(missileUtil.isThisBuildingSave(9, 2, missile));
        assertTrue(missileUtil.isThisBuildingSave(6, 2, missile));
        assertTrue(missileUtil.isThisBuildingSave(8, 3, missile));
        assertEquals(3, missileUtil.distanceBetweenCoordsAndMissle(7, 2, missile));
        assertEquals(3, missileUtil.distanceBetweenCoordsAndMissle(13, 2, missile));
        // Distance is only defined within the missile's row, so row 3 is refused.
        assertThrows(IllegalArgumentException.class, () -> missileUtil.distanceBetweenCoordsAndMissle(7, 3, missile));
    }

    @Test
    void turnsToBeHitStepsTheDistanceDownBySpeed() {
        Missile missile = enemyMissile(stateWithMissiles());

        // Distances 7, 10 and 1 from the missile give 3, 4 and 1 turns.
        assertEquals(3, missileUtil.turnsToBeHit(3, 2, missile, PlayerType.B));
        assertEquals(4, missileUtil.turnsToBeHit(0, 2, missile, PlayerType.B));
        assertEquals(1, missileUtil.turnsToBeHit(9, 2, missile, PlayerType.B));
    }

    @Test
    void missilesOfARowAndInTotalAreThoseAimedAtThePlayer() {
        GameState state = stateWithMissiles();

        List<List<Missile>> row2AimedAtA = missileUtil.findAllMissles(state, 2, PlayerType.A);
        // One list per map column (16); only B's missile in row 2 is aimed at A.
        assertEquals(16, row2AimedAtA.size());
        assertEquals(1, flat(row2AimedAtA).size());
        assertTrue(flat(row2AimedAtA).get(0).isPlayers(PlayerType.B));
        // ALL takes every missile of row 2: A's at x 3 and B's at x 10.
        assertEquals(2, flat(missileUtil.findAllMissles(state, 2, PlayerType.ALL)).size());
        // One entry per map row (8).
        assertEquals(8, missileUtil.findAllMissleLocationForRow(state, PlayerType.B).size());
        // Counting for B takes the two missiles A owns; ALL counts all three.
        assertEquals(2, missileUtil.missileCountInTotal(state, PlayerType.B));
        assertEquals(3, missileUtil.missileCountInTotal(state, PlayerType.ALL));
        // counting again gives the same: the cells keep their missiles
        assertEquals(3, missileUtil.missileCountInTotal(state, PlayerType.ALL));
    }

    @Test
    void theFirstMissileOfARowIsTheClosest() {
        List<List<Missile>> row2 = missileUtil.findAllMissles(stateWithMissiles(), 2, PlayerType.ALL);

        // Row 2 lists A's missile at x 3 before B's at x 10, and the first one found is returned.
        assertEquals(3, missileUtil.findClosestMissle(row2).get().getX());
        // A row with no missiles yields an empty Optional, not an exception.
        assertEquals(Optional.empty(), missileUtil.findClosestMissle(List.of(Collections.emptyList())));
    }

    @Test
    void theTwinFromAnotherVersionAgrees() {
        GameState state = stateWithMissiles();
        Missile missile = enemyMissile(state);
        // Sweeps all 16 columns of row 2 so every distance from 0 to 10 is compared.
        for (int x = 0; x < 16; x++) {
            assertEquals(missileUtil.isThisBuildingSave(x, 2, missile), twin.isThisBuildingSave(x, 2, missile));
            assertEquals(missileUtil.distanceBetweenCoordsAndMissle(x, 2, missile), twin.distanceBetweenCoordsAndMissle(x, 2, missile));
            assertEquals(missileUtil.turnsToBeHit(x, 2, missile, PlayerType.B), twin.turnsToBeHit(x, 2, missile, PlayerType.B));
        }
        // Every PlayerType value is compared, including ALL.
        for (PlayerType player : PlayerType.values()) {
            assertEquals(missileUtil.missileCountInTotal(state, player), twin.missileCountInTotal(state, player));
            assertEquals(missileUtil.findAllMissleLocationForRow(state, player), twin.findAllMissleLocationForRow(state, player));
            assertEquals(missileUtil.findClosestMissle(missileUtil.findAllMissles(state, 2, player)),
                    twin.findClosestMissle(twin.findAllMissles(state, 2, player)));
        }
        assertThrows(IllegalArgumentException.class, () -> twin.distanceBetweenCoordsAndMissle(7, 3, missile));
    }
}
