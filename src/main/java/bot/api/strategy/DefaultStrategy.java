/*
 * Single entry point through which a strategy refines the turn's command from the game state.
 */
package bot.api.strategy;

import core.command.Command;
import core.entities.GameState;

public interface DefaultStrategy {
    Command executeStrategy(Command command, GameState gameInfo);
}
