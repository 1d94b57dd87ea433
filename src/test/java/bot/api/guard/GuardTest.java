/*
 * Checks Guard.guardCheck, which lets a step build a type only when the command is still empty,
 * the type's price is within the player's energy and a cell is free.
 */
package bot.api.guard;

import core.command.Command;
import core.entities.GameState;
import core.enums.BuildingType;

import org.junit.jupiter.api.Test;

import static core.entities.TestStates.build;
import static core.entities.TestStates.state;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GuardTest {

    @Test
    void aStepMayBuildOnlyOnAnEmptyCommandThatIsAffordableWithAFreeCell() {
        GameState state = state(20, 30, 0);
        // 300 energy covers any price, so only the 64 filled cells of A's half can refuse the
        // build.
        GameState full = state(20, 300, 0);
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                build(full, x, y, BuildingType.ENERGY);
            }
        }

        assertTrue(Guard.guardCheck(new Command(), BuildingType.ATTACK, state));
        // The command is already set, so the step is refused even though an attack is affordable.
        assertFalse(Guard.guardCheck(new Command(1, 1, BuildingType.ENERGY), BuildingType.ATTACK, state));
        // TESLA costs 300 in TestStates, above the 30 energy held.
        assertFalse(Guard.guardCheck(new Command(), BuildingType.TESLA, state));
        assertFalse(Guard.guardCheck(new Command(), BuildingType.ENERGY, full));
    }
}
