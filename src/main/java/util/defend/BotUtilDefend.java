/*
 * Decides whether to swap the incoming command for a defense building placed from the front of a
 * single row, based on building counts in that row. Each static method reads a row index from the
 * Memory and counts player A's attack and defense buildings and player B's attack buildings there
 * through BotUtilMethods. If the counts fit that method's fixed pattern, it replaces the incoming
 * command. Otherwise it returns the command unchanged. Neither method checks whether the command
 * is empty, so whichever runs last wins when both conditions hold.
 */
package util.defend;

import bot.logic.brain.memory.Memory;

import core.command.Command;
import core.entities.GameState;
import core.enums.BuildingType;
import core.enums.PlayerType;

import util.BotUtilMethods;

public class BotUtilDefend {

    /**
     * The row comes from memory.myInfo, and placement needs exactly two A attack buildings, zero A
     * defense and exactly two B attack buildings there; counts of 2, 0, 3 leave the command as
     * passed.
     */
    public static Command defaultDefensiveLogic(Memory memory, Command command, GameState gameState) {
        int myRowHighestAttack = memory.myInfo.getRowWhichHasMostAttackTowers();
        int enemyAttackOnRow = new BotUtilMethods().getAllBuildingsForPlayer(PlayerType.B, BuildingType.ATTACK, myRowHighestAttack, gameState).size();
        int myAttackOnRow = new BotUtilMethods().getAllBuildingsForPlayer(PlayerType.A, BuildingType.ATTACK, myRowHighestAttack, gameState).size();
        int myDefenseOnRow = new BotUtilMethods().getAllBuildingsForPlayer(PlayerType.A, BuildingType.DEFENSE, myRowHighestAttack, gameState).size();
        if(myAttackOnRow == 2 && myDefenseOnRow == 0 && enemyAttackOnRow == 2) {
            command = new BotUtilMethods().placeBuildingInRowFromFront(BuildingType.DEFENSE, myRowHighestAttack, gameState);
        }
        return command;
    }

    /**
     * The row comes from memory.enemyInfo, and the trigger is an undefended row: A has no attack
     * or defense there while B has three or more attack buildings.
     */
    public static Command bufferHighEnemyAttackRow(Memory memory, Command command, GameState gameState) {
        int enemyStrongestAttackRow = memory.enemyInfo.getRowWhichHasMostAttackTowers();
        int enemyAttackOnRow = new BotUtilMethods().getAllBuildingsForPlayer(PlayerType.B, BuildingType.ATTACK, enemyStrongestAttackRow, gameState).size();
        int myAttackOnRow = new BotUtilMethods().getAllBuildingsForPlayer(PlayerType.A, BuildingType.ATTACK, enemyStrongestAttackRow, gameState).size();
        int myDefenseOnRow = new BotUtilMethods().getAllBuildingsForPlayer(PlayerType.A, BuildingType.DEFENSE, enemyStrongestAttackRow, gameState).size();
        if(myAttackOnRow == 0 && myDefenseOnRow == 0 && enemyAttackOnRow >= 3) {
            command = new BotUtilMethods().placeBuildingInRowFromFront(BuildingType.DEFENSE, enemyStrongestAttackRow, gameState);
        }
        return command;
    }
}
