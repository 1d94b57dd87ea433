package bot;

import com.google.gson.Gson;

import core.command.Command;
import core.entities.GameState;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Plays one round: the game engine writes state.json into the bot's folder, starts the bot there
 * and reads command.txt back.
 */
public class Main {

    private static final String STATE_FILE_NAME = "state.json";
    private static final String COMMAND_FILE_NAME = "command.txt";

    public static void main(String[] args) throws IOException {
        playRound(Paths.get(""));
    }

    /**
     * Reads the state of the round from the folder, runs the bot and writes its command there. An
     * empty command leaves command.txt empty, which the engine reads as "do nothing".
     */
    static void playRound(Path folder) throws IOException {
        String state = new String(Files.readAllBytes(folder.resolve(STATE_FILE_NAME)), StandardCharsets.UTF_8);
        GameState gameState = new Gson().fromJson(state, GameState.class);

        Command command = new Bot(gameState).run();

        String commandText = command.isEmpty() ? "" : command.build();
        Files.write(folder.resolve(COMMAND_FILE_NAME), commandText.getBytes(StandardCharsets.UTF_8));
    }
}
