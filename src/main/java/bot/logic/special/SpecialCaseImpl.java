package bot.logic.special;

import bot.api.guard.DefaultGuard;
import bot.api.special.SpecialCase;
import bot.logic.brain.memory.Memory;

import core.command.Command;
import core.entities.GameState;
import core.enums.BuildingType;
import core.enums.PlayerType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import util.BotUtilMethods;
import util.energy.BotUtilGatherEnergyPlacement;

/**
 * Hand-written rules that change or keep the incoming command based on building counts and health
 * held in memory.
 */
public class SpecialCaseImpl extends DefaultGuard implements SpecialCase {

    private final Memory memory;
    private BotUtilMethods method;
    //region Logging
    private static final Logger log = LogManager.getLogger(SpecialCaseImpl.class);
    //endregion

    public SpecialCaseImpl(Memory memory) {
        this.memory = memory;
        method = new BotUtilMethods();
    }

    @Override
    public Command aggresiveSpecialCase(Command command, GameState gameState) {
        // The three interface cases always throw, so callers must use the named methods below
        // instead.
        throw new UnsupportedOperationException();
    }

    @Override
    public Command defensiveSpecialCase(Command command, GameState gameState) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Command defaultSpecialCase(Command command, GameState gameState) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the command unchanged unless both the guard and every count threshold pass.
     */
    public Command getMorePointsViaEnergy(Command command, GameState gameState) {

        if (DefaultGuard.guardCheck(command, BuildingType.ENERGY, gameState)) {

            int totalEnemyAttackBuilding = memory.enemyInfo.getTotalAttackTowers();
            int totalEnemyEnergyBuilding = memory.enemyInfo.getTotalEnergyBuilding();
            int totalMeEnergyBuilding = memory.myInfo.getTotalEnergyBuilding();
            int totalMeAttackBuilding = memory.myInfo.getTotalAttackTowers();

            if (totalMeEnergyBuilding >= 4 && totalEnemyEnergyBuilding <= 3 && totalEnemyAttackBuilding <= 2 && totalMeAttackBuilding >= 5) {
                command = BotUtilGatherEnergyPlacement.defaultEnergyPlacing(command, gameState);
                if (!command.isEmpty())
                    log.info("getMorePointsViaEnergy");
            }
        }
        return command;
    }

    public Command almostDeadNeedToSurvive(Command command, GameState gameState) {

        // The guard check is made for an energy building, because the only placement made here is
        // an energy building.
        if (DefaultGuard.guardCheck(command, BuildingType.ENERGY, gameState)) {

            // At 10 health or more, the incoming command is returned untouched.
            int myHealth = memory.myInfo.getHealth();
            // if im under 10 health do this
            if (myHealth < 10) {

                // find a row holding all enemy attack buildings where i have no attack or defense building
                // loop each row
                for (int y = 0; y < gameState.gameDetails.mapHeight; y++) {

                    // get the total no of enemy attack buildings
                    int totalEnemyAttackBuilding = memory.enemyInfo.getTotalAttackTowers();

                    // count the enemy attack, my defense and my attack buildings in the row
                    int enemyAttackOnRow = new BotUtilMethods().getAllBuildingsForPlayer(PlayerType.B, BuildingType.ATTACK, y, gameState).size();
                    int myDefenseOnRow = new BotUtilMethods().getAllBuildingsForPlayer(PlayerType.A, BuildingType.DEFENSE, y, gameState).size();
                    int myAttackOnRow = new BotUtilMethods().getAllBuildingsForPlayer(PlayerType.A, BuildingType.ATTACK, y, gameState).size();

                    // if the no of enemy attack buildings on this row matches the total no of enemy attack buildings
                    if (myAttackOnRow == 0 && myDefenseOnRow == 0 && enemyAttackOnRow > 1 && totalEnemyAttackBuilding == enemyAttackOnRow
                            && !method.getListOfEmptyCellsForColumnY(y, PlayerType.A, gameState).isEmpty()) {
                        // place a building in this row from the back
                        command = method.placeBuildingInRowFromBack(BuildingType.ENERGY, y, gameState);
                        // Only the first qualifying row, scanning from row 0 upward, is used. A row
                        // whose half on my side is full is skipped.
                        return command;
                    }
                }
                return command;
            }

        }
        return command;
    }

}
