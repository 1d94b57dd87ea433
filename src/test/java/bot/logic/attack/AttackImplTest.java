/*
 * Tests the attack logic reached through Brain.attack on TestStates maps, where A owns x 0-7 and
 * 30 energy exactly pays for an attack. Each case fixes which row and column the bot answers:
 * passive placement, rows with most of my attacks, rows where enemy attacks reload or stand
 * undefended, and defended rows.
 */
package bot.logic.attack;

import bot.logic.brain.Brain;

import core.command.Command;
import core.entities.GameState;
import core.enums.BuildingType;

import org.junit.jupiter.api.Test;

import static core.entities.TestStates.build;
import static core.entities.TestStates.cell;
import static core.entities.TestStates.state;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class AttackImplTest {

    /**
     * Starts from an empty command so any text comes from smartPassiveAttack alone.
     */
    private static String smartAttack(GameState state) {
        return new Brain(state).attack.smartPassiveAttack(new Command(), state).build();
    }

    @Test
    void passiveAttackPlacesBehindTheFrontColumnOnlyWhenAffordable() {
        GameState rich = state(20, 30, 0);
        // 29 energy is one below the attack price, so passiveAttack must return the very command
        // it was given.
        GameState poor = state(20, 29, 0);
        Command given = new Command();

        // Row 0, x 6: one column behind the front column x 7.
        assertEquals("6,0,1", new Brain(rich).attack.passiveAttack(new Command(), rich).build());
        assertSame(given, new Brain(poor).attack.passiveAttack(given, poor));
    }

    @Test
    void withoutACounterAttackTheRowWithMostOfMyAttacksIsTakenUnlessItIsFull() {
        GameState state = state(20, 30, 0);
        build(state, 2, 4, BuildingType.ATTACK);
        build(state, 3, 4, BuildingType.ATTACK);
        GameState fullRow = state(20, 30, 0);
        for (int x = 0; x < 8; x++) {
            build(fullRow, x, 4, BuildingType.ATTACK);
        }

        // Row 4 already holds two of my attacks, so the new one goes there at x 5. With row 4
        // full, the result falls back to the passive 6,0,1.
        assertEquals("5,4,1", smartAttack(state));
        assertEquals("6,0,1", smartAttack(fullRow));
    }

    @Test
    void counterAttacksAnswerReloadingOrUndefendedEnemyRows() {
        GameState twoReloading = state(20, 30, 0);
        build(twoReloading, 9, 1, BuildingType.ATTACK);
        build(twoReloading, 10, 1, BuildingType.ATTACK);
        GameState oneReady = state(20, 30, 0);
        build(oneReady, 9, 1, BuildingType.ATTACK);
        // Only this state has a tower almost ready (1 turn left), which moves the answer from the
        // front cell 7,1 back to 5,1.
        build(oneReady, 10, 1, BuildingType.ATTACK).weaponCooldownTimeLeft = 1;
        GameState energyOnly = state(20, 30, 0);
        build(energyOnly, 12, 6, BuildingType.ENERGY);
        GameState myRowFull = state(20, 30, 0);
        build(myRowFull, 9, 2, BuildingType.ATTACK);
        build(myRowFull, 12, 6, BuildingType.ENERGY);
        for (int x = 0; x < 8; x++) {
            build(myRowFull, x, 2, BuildingType.ENERGY);
        }

        assertEquals("7,1,1", smartAttack(twoReloading));
        assertEquals("5,1,1", smartAttack(oneReady));
        assertEquals("7,6,1", smartAttack(energyOnly));
        // My row 2 is full of energy buildings, so the enemy attack there cannot be answered and
        // the open energy row 6 is taken instead.
        assertEquals("7,6,1", smartAttack(myRowFull));
    }

    @Test
    void aBuiltDefenseLetsMeCounterThreeAttacksInItsRow() {
        GameState built = state(20, 30, 0);
        GameState underConstruction = state(20, 30, 0);
        for (GameState state : new GameState[]{built, underConstruction}) {
            // A finished defence with 20 health at my front cell of row 5; setting
            // constructionTimeLeft to 1 on the copy changes the expected cell from 6,5 to 5,5.
            build(state, 7, 5, BuildingType.DEFENSE).health = 20;
            for (int x = 8; x < 11; x++) {
                build(state, x, 5, BuildingType.ATTACK);
            }
        }
        cell(underConstruction, 7, 5).getBuildings().get(0).constructionTimeLeft = 1;

        assertEquals("6,5,1", smartAttack(built));
        assertEquals("5,5,1", smartAttack(underConstruction));
    }

    @Test
    void aSingleEnemyAttackIsCounteredBeforeAnOpenEnergyRow() {
        GameState state = state(20, 30, 0);
        build(state, 10, 3, BuildingType.ATTACK);
        build(state, 12, 3, BuildingType.ENERGY);
        build(state, 12, 6, BuildingType.ENERGY);

        // Rows 3 and 6 both hold enemy energy, but only row 3 holds an enemy attack, and row 3 is
        // answered.
        assertEquals("7,3,1", smartAttack(state));
    }
}
