/*
 * Chooses this turn's build command from the round number alone. In rounds 0 to 14 it may first
 * ask brain.gather for a starting move when the enemy has no attack towers, then always passes the
 * command to brain.attack.smartPassiveAttack. Any other round yields an empty command.
 */
package bot.strategies;

import bot.api.strategy.DefaultStrategy;
import bot.logic.brain.Brain;

import core.command.Command;
import core.entities.GameState;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SuperAggressive implements DefaultStrategy {

    //region Logging
    private static final Logger log = LogManager.getLogger(SuperAggressive.class);
    //endregion

    //region Brain
    private final Brain brain;
    //endregion

    public SuperAggressive(Brain brain) {
        this.brain = brain;
    }

    @Override
    public Command executeStrategy(Command command, GameState gameState) {

        int round = gameState.gameDetails.round;

        switch (round) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            {

                // if the enemy has no attack towers - gather at this point
                if (brain.memory.enemyInfo.getTotalAttackTowers() == 0) {
                    // The gather result is not returned here; it becomes the input of
                    // smartPassiveAttack below, which produces the final command.
                    command = brain.gather.defaultLogicStartingStrat(command, gameState);
                    if (!command.isEmpty())
                        log.info("i made a gather instead of attack");

                }

                // try the passive attack
                command = brain.attack.smartPassiveAttack(command, gameState);
            }
            break;


            default: {

                // The no-arg Command leaves buildingType null, so isEmpty() is true and no
                // building is requested.
                command = new Command();

                break;
            }

        }
        return command;
    }


}
