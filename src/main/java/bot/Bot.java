/*
 * Builds each turn's command from a Brain made from the game state. One Command is passed through
 * a fixed chain of strategy, special-case, defend, attack and gather calls.
 */
package bot;

import bot.logic.brain.Brain;
import bot.strategies.SuperAggressive;

import core.command.Command;
import core.entities.GameState;

public class Bot implements bot.api.Bot {

    private final Brain brain ;

     public Bot(GameState gameState){
         brain = new Brain(gameState);
    }


    /**
     * Entry point. Returns the Command object for this turn.
     *
     * @return instance of Command
     */
    @Override
    public Command run() {

        Command command = new Command(0,0,null);
        // Each call gets the command returned by the call before it. Guard.guardCheck only lets a
        // stage build while command.isEmpty() holds, so calls placed earlier here take priority.
        command = new SuperAggressive(brain).executeStrategy(command, brain.gameState);
        command = brain.specialCase.getMorePointsViaEnergy(command, brain.gameState); //priority 4
        command = brain.defend.defensiveLogic(command, brain.gameState); //priority 5
        command = brain.attack.smartPassiveAttack(command, brain.gameState);  //priority 6
        command = brain.defend.defaultLogic(command, brain.gameState); //priority 7
        command = brain.gather.defaultLogic(command, brain.gameState); //lowest priority

        return  command;
    }
}
