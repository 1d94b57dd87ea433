/*
 * Plays whole rounds through Main.playRound and checks the command text the Bot picks for small
 * states made with TestStates. The helper round-trips each state through a real temporary folder,
 * so the state must survive Gson serialization. The other tests call the Bot directly. Expected
 * text is "x,y,code", where the code comes from BuildingType: 0 defence, 1 attack, 2 energy.
 */
package bot;

import com.google.gson.Gson;

import core.command.Command;
import core.entities.GameState;
import core.enums.BuildingType;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static core.entities.TestStates.build;
import static core.entities.TestStates.state;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MainTest {

    @TempDir
    Path folder;

    /**
     * Uses the same file names as Main, inside JUnit's temporary folder, so playRound reads and
     * writes beside this helper.
     */
    private String playRound(GameState state) throws IOException {
        Files.write(folder.resolve("state.json"), new Gson().toJson(state).getBytes(StandardCharsets.UTF_8));
        Main.playRound(folder);
        return new String(Files.readAllBytes(folder.resolve("command.txt")), StandardCharsets.UTF_8);
    }

    @Test
    void roundWritesTheBotsCommand() throws IOException {
        // one enemy attack tower, reloading, beside an enemy energy building: counter-attack its row
        GameState state = state(3, 30, 0);
        // TestStates gives this tower 3 turns of cooldown left, so it is reloading when the bot
        // decides.
        build(state, 10, 3, BuildingType.ATTACK);
        build(state, 12, 3, BuildingType.ENERGY);

        // x 7 is the front column of player A's half (x 0-7), and code 1 is ATTACK.
        assertEquals("7,3,1", playRound(state));
    }

    @Test
    void roundWithNothingAffordableWritesAnEmptyCommand() throws IOException {
        // 10 energy is below the cheapest price in TestStates (energy, 20), so the bot has nothing
        // to build and command.txt stays empty.
        assertEquals("", playRound(state(20, 10, 0)));
    }

    @Test
    void openingGathersWhileTheEnemyHasNoAttackTower() {
        Command command = new Bot(state(0, 20, 0)).run();

        assertTrue(command.isEnergyBuilding());
        assertEquals(0, command.getX());
    }

    @Test
    void openingAttacksUntilRound15ThenDefenceAnswersTheEnemysStrongRow() {
        // Identical three-tower row 2 in rounds 14 and 15, so only the round decides between
        // attack (5,2,1) and defence at the front (7,2,0).
        GameState opening = state(14, 30, 0);
        GameState later = state(15, 30, 0);
        for (GameState state : new GameState[]{opening, later}) {
            for (int x = 8; x < 11; x++) {
                build(state, x, 2, BuildingType.ATTACK);
            }
        }

        assertEquals("5,2,1", new Bot(opening).run().build());
        assertEquals("7,2,0", new Bot(later).run().build());
    }
}
