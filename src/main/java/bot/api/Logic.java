/*
 * Three play-style hooks, each taking the current command and game state and returning a command.
 */
package bot.api;

import core.command.Command;
import core.entities.GameState;

public  interface Logic {

     Command defaultLogic(Command command, GameState gameInfo);

     Command aggressiveLogic(Command command, GameState gameInfo);


     Command defensiveLogic(Command command, GameState gameInfo);




}
