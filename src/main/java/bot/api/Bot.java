package bot.api;

import core.command.Command;

/**
 * Represents your Bot for this game.
 */
public interface Bot {

    /**
     * Never lose sight of the big picture.
     *
     * Somewhere in this method you must determine what you want and return an appropriate `Command` for the situation.
     * @return instance of a command for processing.
     */
    Command run();
}
