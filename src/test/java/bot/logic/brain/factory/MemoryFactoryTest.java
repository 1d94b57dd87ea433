/*
 * Builds a Memory from one hand-made state through MemoryFactory and checks the summaries it
 * holds. myInfo describes player A and enemyInfo player B: energy, health, income, building and
 * missile counts, the row with most attack towers and a per-row map of towers. TempMemory is then
 * built for single rows from the same Memory and state.
 */
package bot.logic.brain.factory;

import bot.logic.brain.memory.Memory;
import bot.logic.brain.memory.PlayerMemory;
import bot.logic.brain.memory.TempMemory;

import core.entities.GameState;
import core.enums.BuildingType;
import core.enums.PlayerType;

import org.junit.jupiter.api.Test;

import static core.entities.TestStates.build;
import static core.entities.TestStates.missile;
import static core.entities.TestStates.player;
import static core.entities.TestStates.state;
import static org.junit.jupiter.api.Assertions.assertEquals;

class MemoryFactoryTest {

    @Test
    void memoryHoldsTheEnemyFromBAndMeFromA() {
        // Round 10, with 40 energy for A and 25 for B.
        GameState state = state(10, 40, 25);
        player(state, PlayerType.A).health = 80;
        player(state, PlayerType.B).health = 60;
        // Two energy buildings of mine: 5 round income + 2 × 3 = 11 per turn; the enemy's one at x
        // 15 gives 5 + 3 = 8.
        build(state, 0, 1, BuildingType.ENERGY);
        build(state, 0, 2, BuildingType.ENERGY);
        build(state, 3, 2, BuildingType.ATTACK);
        build(state, 4, 2, BuildingType.ATTACK);
        // Row 2 holds two of my attacks and row 5 one, so row 2 is my strongest row.
        build(state, 4, 5, BuildingType.ATTACK);
        build(state, 15, 0, BuildingType.ENERGY);
        build(state, 8, 0, BuildingType.DEFENSE);
        for (int x = 10; x < 13; x++) {
            build(state, x, 6, BuildingType.ATTACK);
        }
        // One missile of A and two of B: each side's missile total is the number the other player
        // owns, so me 2 and enemy 1.
        missile(state, 5, 2, PlayerType.A, 2);
        missile(state, 9, 6, PlayerType.B, 2);
        missile(state, 7, 6, PlayerType.B, 2);

        Memory memory = new MemoryFactory(state).build();
        PlayerMemory me = memory.myInfo;
        PlayerMemory enemy = memory.enemyInfo;

        assertEquals(40, me.getEnergyReserve());
        assertEquals(25, enemy.getEnergyReserve());
        assertEquals(80, me.getHealth());
        assertEquals(60, enemy.getHealth());
        assertEquals(11, me.getEnergyPerTurn());
        assertEquals(8, enemy.getEnergyPerTurn());
        assertEquals(3, me.getTotalAttackTowers());
        assertEquals(2, me.getTotalEnergyBuilding());
        assertEquals(3, enemy.getTotalAttackTowers());
        assertEquals(1, enemy.getTotalDefenseBuilding());
        assertEquals(2, me.getTotalMissles());
        assertEquals(1, enemy.getTotalMissles());
        assertEquals(2, me.getRowWhichHasMostAttackTowers());
        assertEquals(6, enemy.getRowWhichHasMostAttackTowers());
        // One tower array per row. The enemy's is indexed by x − 8: x 15 sits at index 7 and x 12
        // at index 4. Mine uses x itself.
        assertEquals(8, enemy.getSimpleMapOfGameTowers().size());
        assertEquals(BuildingType.ENERGY, enemy.getSimpleMapOfGameTowers().get(0)[7].buildingType);
        assertEquals(BuildingType.ATTACK, enemy.getSimpleMapOfGameTowers().get(6)[4].buildingType);
        assertEquals(BuildingType.ATTACK, me.getSimpleMapOfGameTowers().get(2)[3].buildingType);

        // Row 6 holds three enemy attacks, the two B missiles and nothing of mine; the asserted
        // fields must keep these values for it.
        TempMemory row6 = new TempMemory(memory, state, 6);
        assertEquals(3, row6.EA);
        assertEquals(0, row6.MA);
        assertEquals(6, row6.ESA);
        assertEquals(2, row6.MSA);
        // Row 0 holds the enemy's energy at x 15 and its defence at x 8, and no building of mine.
        TempMemory row0 = new TempMemory(memory, state, 0);
        assertEquals(1, row0.EE);
        assertEquals(1, row0.ED);
        assertEquals(0, row0.ME);
    }
}
