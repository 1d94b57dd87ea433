/*
 * Decides where player A places defense buildings. defaultLogic runs two row-scanning rules that
 * compare both sides' per-row attack and defense counts and may replace the command with a
 * front-placed DEFENSE build. defensiveLogic hands off to BotUtilDefend helpers, starting from my
 * strongest attack row. Each step receives the command returned by the step before it.
 */
package bot.logic.defend;

import bot.api.defend.Defend;
import bot.api.guard.Guard;
import bot.logic.brain.memory.Memory;

import core.command.Command;
import core.entities.GameState;
import core.enums.BuildingType;
import core.enums.PlayerType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import util.BotUtilMethods;
import util.defend.BotUtilDefend;

public class DefendImpl extends DefendGuardImpl implements Defend {

    private final Memory memory;

    private static final Logger log = LogManager.getLogger(DefendImpl.class);

    public DefendImpl(Memory memory) {
        this.memory = memory;
    }

    /**
     * When the row is full this returns false without asking the DEFENSE guard; otherwise it
     * returns the default guard's result.
     */
    protected boolean guardCheck(int y, Command command, GameState gameState) {

        // row y must still have a free cell on my side
        boolean hasEmptyCellsInThatRow = new BotUtilMethods().getListOfEmptyCellsForColumnY(y, PlayerType.A, gameState).size() != 0;


        if (!hasEmptyCellsInThatRow) {
            return false;
        }

        return defaultGuardCheck(command, gameState);
    }

    @Override
    public Command defaultLogic(Command command, GameState gameState) {

        // The open-row rule runs first and its command is passed to the attack-row rule, which can
        // replace it if its guard accepts that command and some row matches.
        BotUtilMethods method = new BotUtilMethods();
        command = defendWorstOpenPlace(command, gameState, method);
        command = defendMyAttackPlace(command, gameState, method);
        return command;
    }

    /**
     * The guard is checked once, then every row from 0 to mapHeight-1 is scanned and each match
     * reassigns the command, so the highest matching row wins. Example: my defense 1, my attack 2,
     * enemy attack 2 and enemy defense 2 match; enemy defense 3 does not.
     */
    private Command defendMyAttackPlace(Command command, GameState gameState, BotUtilMethods method) {
        if (defaultGuardCheck(command, gameState)) {
            for (int i = 0; i < gameState.gameDetails.mapHeight; i++) {
                int enemyAttackOnRow = method.getAllBuildingsForPlayer(PlayerType.B, BuildingType.ATTACK, i, gameState).size();
                int enemyDefenseOnRow = method.getAllBuildingsForPlayer(PlayerType.B, BuildingType.DEFENSE, i, gameState).size();
                int myDefenseOnRow = method.getAllBuildingsForPlayer(PlayerType.A, BuildingType.DEFENSE, i, gameState).size();
                int myAttackOnRow = method.getAllBuildingsForPlayer(PlayerType.A, BuildingType.ATTACK, i, gameState).size();

                if (myDefenseOnRow < 2 && myAttackOnRow >= 2 && enemyAttackOnRow>=2 && enemyDefenseOnRow<=2) {
                    command = method.placeBuildingInRowFromFront(BuildingType.DEFENSE, i, gameState);
                }
            }
        }
        return command;
    }

    private Command defendWorstOpenPlace(Command command, GameState gameState, BotUtilMethods method) {
        if (defaultGuardCheck(command, gameState)) {
            for (int i = 0; i < gameState.gameDetails.mapHeight; i++) {
                int enemyAttackOnRow = method.getAllBuildingsForPlayer(PlayerType.B, BuildingType.ATTACK, i, gameState).size();
                int enemyDefenseOnRow = method.getAllBuildingsForPlayer(PlayerType.B, BuildingType.DEFENSE, i, gameState).size();
                int myDefenseOnRow = method.getAllBuildingsForPlayer(PlayerType.A, BuildingType.DEFENSE, i, gameState).size();
                int myAttackOnRow = method.getAllBuildingsForPlayer(PlayerType.A, BuildingType.ATTACK, i, gameState).size();

                // Example: enemy attack 3 and enemy defense 1 against my 0 and 0 matches, while
                // enemy attack 2 does not.
                if (enemyAttackOnRow > 2 && enemyDefenseOnRow > 0 && myAttackOnRow == 0 && myDefenseOnRow == 0) {
                    command = method.placeBuildingInRowFromFront(BuildingType.DEFENSE, i, gameState);
                }
            }
        }
        return command;
    }

    @Override
    public Command aggressiveLogic(Command command, GameState gameState) {

        throw new UnsupportedOperationException();
    }

    @Override
    public Command defensiveLogic(Command command, GameState gameState) {
        int myRowHighestAttack = memory.myInfo.getRowWhichHasMostAttackTowers();

        if (guardCheck(myRowHighestAttack, command, gameState)) {
            command = BotUtilDefend.defaultDefensiveLogic(memory, command, gameState);
        }

        // This guard sees the command as it stands after the first step, so the buffer step runs
        // only if the guard accepts that result.
        if(Guard.guardCheck(command,BuildingType.DEFENSE,gameState)) {
            command = BotUtilDefend.bufferHighEnemyAttackRow(memory, command, gameState);
        }

        return command;
    }
}
