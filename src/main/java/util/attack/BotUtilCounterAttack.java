/*
 * Counter-attack rules for player A. Each public rule takes the command decided so far and returns
 * it unchanged when it is not empty, so chaining them keeps the first non-empty result. Otherwise
 * it walks rows 0 to mapHeight - 1 and reads the per-row counts from a TempMemory. It adds a
 * placeFromFront command for each row that matches its pattern, drops empty commands, and returns
 * one of the rest chosen at random. When no command remains, it returns the empty input.
 */
package util.attack;

import bot.logic.brain.memory.Memory;
import bot.logic.brain.memory.TempMemory;

import core.command.Command;
import core.entities.Building;
import core.entities.CellStateContainer;
import core.entities.GameState;
import core.enums.BuildingType;
import core.enums.PlayerType;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import util.BotUtilMethods;

public class BotUtilCounterAttack {

    private static final Logger log = LogManager.getLogger(BotUtilCounterAttack.class);


    /**
     * Picks the largest free x in the row for player A. A row with no free cell gives an empty
     * command, which the callers drop before they choose.
     */
    public static Command placeFromFront(int rowY, GameState gameState) {

        List<CellStateContainer> listOfFreeCells = new BotUtilMethods().getListOfEmptyCellsForColumnY(rowY, PlayerType.A, gameState);
        if (!listOfFreeCells.isEmpty()) {
            // Starting at 0 means a row whose only free cell is at x 0 still yields x 0. Example:
            // free x 1, 3 and 4 give (4, rowY).
            int highestX = 0;
            for (CellStateContainer cellStateContainer : listOfFreeCells) {
                if (highestX < cellStateContainer.x) {
                    highestX = cellStateContainer.x;
                }
            }
            return new Command(highestX, rowY, BuildingType.ATTACK);
        }
        return new Command();
    }


    public static Command counterAttack_basic(Command command, Memory memory, GameState gameState) {
        if (!command.isEmpty()) return command;

        List<Command> possibleAttacks = new ArrayList<>();

        for (int y = 0; y < gameState.gameDetails.mapHeight; y++) {
            TempMemory tmp = new TempMemory(memory, gameState, y);

            // Two enemy attack buildings, no ED and no MA in the row make a candidate only while
            // both enemy buildings have a cooldown above 1. get(0) and get(1) need the list to
            // hold at least two buildings whenever EA is 2.
            if (tmp.EA == 2 && tmp.EE >= 0 && tmp.ED == 0 && tmp.MA == 0) {
                List<Building> allBuildingsForPlayer = new BotUtilMethods().getAllBuildingsForPlayer(PlayerType.B, BuildingType.ATTACK, y, gameState);
                if (allBuildingsForPlayer.get(0).weaponCooldownTimeLeft > 1 && allBuildingsForPlayer.get(1).weaponCooldownTimeLeft > 1) {
                    log.debug("EA == 2;EE >= 0;ED == 0;MA== 0");
                    log.debug("weaponCooldownTimeLeft1=" + allBuildingsForPlayer.get(0).weaponCooldownTimeLeft);
                    log.debug("weaponCooldownTimeLeft2=" + allBuildingsForPlayer.get(1).weaponCooldownTimeLeft);
                    possibleAttacks.add(placeFromFront(y, gameState));
                }
            } else {
                // The three checks run in order and the first two end with continue, so one row
                // adds at most one candidate.
                if (tmp.EA == 1 && tmp.EE >= 1 && tmp.ED == 0 && tmp.MA == 0) {
                    List<Building> allBuildingsForPlayer = new BotUtilMethods().getAllBuildingsForPlayer(PlayerType.B, BuildingType.ATTACK, y, gameState);
                    if (allBuildingsForPlayer.get(0).weaponCooldownTimeLeft > 1) {
                        log.debug("EA == 1;EE => 1;ED == 0;MA== 0");
                        log.debug("weaponCooldownTimeLeft=" + allBuildingsForPlayer.get(0).weaponCooldownTimeLeft);
                        possibleAttacks.add(placeFromFront(y, gameState));
                        continue;
                    }
                }
                // This check also covers EE 0. Example: with EE 0 and a cooldown of 3, the row is
                // added here.
                if (tmp.EA == 1 && tmp.EE >= 0 && tmp.ED == 0 && tmp.MA == 0) {
                    List<Building> allBuildingsForPlayer = new BotUtilMethods().getAllBuildingsForPlayer(PlayerType.B, BuildingType.ATTACK, y, gameState);
                    if (allBuildingsForPlayer.get(0).weaponCooldownTimeLeft > 1) {
                        log.debug("EA == 1;EE >= 0;ED == 0;MA== 0");
                        log.debug("weaponCooldownTimeLeft=" + allBuildingsForPlayer.get(0).weaponCooldownTimeLeft);
                        possibleAttacks.add(placeFromFront(y, gameState));
                        continue;
                    }
                }
                // Covers an enemy building that is ready, with cooldown 0 and construction
                // finished. A cooldown of exactly 1 matches none of the three checks, so such a
                // row is not added.
                if (tmp.EA == 1 && tmp.EE >= 0 && tmp.ED == 0 && tmp.MA == 0) {
                    List<Building> allBuildingsForPlayer = new BotUtilMethods().getAllBuildingsForPlayer(PlayerType.B, BuildingType.ATTACK, y, gameState);
                    Building building = allBuildingsForPlayer.get(0);
                    if (building.weaponCooldownTimeLeft == 0 && building.constructionTimeLeft == 0) {
                        log.debug("EA == 1;EE >= 0;ED == 0;MA== 0");
                        log.debug("weaponCooldownTimeLeft=" + building.weaponCooldownTimeLeft);
                        possibleAttacks.add(placeFromFront(y, gameState));
                    }
                }
            }
        }

        // Rows with no free cell for A gave empty commands from placeFromFront; removing them
        // keeps the random pick to real placements.
        possibleAttacks.removeIf(Command::isEmpty);
        if (!possibleAttacks.isEmpty()) {
            // Math.random() is below 1, so the cast gives an index from 0 to size - 1; with 3
            // candidates, 0.7 becomes index 2.
            int possibleAttackLocation = (int) (Math.random() * possibleAttacks.size());
            command = possibleAttacks.get(possibleAttackLocation);
            log.info("counterAttack_basic");
        }
        return command;
    }
    /**
     * Runs only when the enemy has exactly one attack tower in total. Unlike counterAttack_basic,
     * it ignores MA and needs EE of at least 1.
     */
    public static Command counterAttack_EA1_MAisGreaterThanEA(Command command, Memory memory, GameState gameState) {
        if (!command.isEmpty()) return command;
        if (!(memory.enemyInfo.getTotalAttackTowers() == 1)) return command;

        List<Command> possibleAttacks = new ArrayList<>();
        for (int y = 0; y < gameState.gameDetails.mapHeight; y++) {
            TempMemory tmp = new TempMemory(memory, gameState, y);
            if (tmp.EA == 1 && tmp.EE >= 1 && tmp.ED == 0) {
                List<Building> allBuildingsForPlayer = new BotUtilMethods().getAllBuildingsForPlayer(PlayerType.B, BuildingType.ATTACK, y, gameState);
                if (allBuildingsForPlayer.get(0).weaponCooldownTimeLeft > 1) {
                    log.debug("EA == 1;EE >= 1;ED == 0;");
                    log.debug("weaponCooldownTimeLeft=" + allBuildingsForPlayer.get(0).weaponCooldownTimeLeft);
                    possibleAttacks.add(placeFromFront(y, gameState));
                }
            }
        }

        possibleAttacks.removeIf(Command::isEmpty);
        if (!possibleAttacks.isEmpty()) {
            int possibleAttackLocation = (int) (Math.random() * possibleAttacks.size());
            command = possibleAttacks.get(possibleAttackLocation);
            log.info("counterAttack_EA1_MAisGreaterThanEA");
        }

        return command;
    }

    /**
     * Targets rows with no enemy attack or ED buildings and no MA. The two branches together take
     * any EE of 1 or more, while a row with EE 0 is never a candidate.
     */
    public static Command counterAttack_openRowEnergyRow(Command command, Memory memory, GameState gameState) {
        if (!command.isEmpty()) return command;

        List<Command> possibleAttacks = new ArrayList<>();
        for (int y = 0; y < gameState.gameDetails.mapHeight; y++) {
            TempMemory tmp = new TempMemory(memory, gameState, y);
            if (tmp.EA == 0 && tmp.EE > 1 && tmp.ED == 0 && tmp.MA == 0) {
                log.debug("EA == 0;EE > 1 ; ED == 0; MA == 0;");
                possibleAttacks.add(placeFromFront(y, gameState));
            } else if (tmp.EA == 0 && tmp.EE == 1 && tmp.ED == 0 && tmp.MA == 0) {
                log.debug("EA == 0;EE == 1;ED == 0; MA == 0;");
                possibleAttacks.add(placeFromFront(y, gameState));
            }
        }

        possibleAttacks.removeIf(Command::isEmpty);
        if (!possibleAttacks.isEmpty()) {
            int possibleAttackLocation = (int) (Math.random() * possibleAttacks.size());
            command = possibleAttacks.get(possibleAttackLocation);
            log.info("counterAttack_openRowEnergyRow");
        }
        return command;
    }

    /**
     * Needs MD of at least 1 in the row, checked on the first of A's defense buildings there. A
     * row is skipped while that building is still under construction or has health 5 or less.
     */
    public static Command counterAttack_iHaveDefenseBuildingAndEnemyHasNone(Command command, Memory memory, GameState gameState) {
        if (!command.isEmpty()) return command;

        List<Command> possibleAttacks = new ArrayList<>();

        for (int y = 0; y < gameState.gameDetails.mapHeight; y++) {
            TempMemory tmp = new TempMemory(memory, gameState, y);
            List<Building> allmydefenseBuildings = new BotUtilMethods().getAllBuildingsForPlayer(PlayerType.A, BuildingType.DEFENSE, y, gameState);

            if (tmp.MD >= 1) {
                // get(0) relies on the list holding a building whenever MD is at least 1.
                Building building = allmydefenseBuildings.get(0);
                if (building.constructionTimeLeft >= 1 || building.health <= 5) continue;

                // Example: EA 3 with ED 0 adds the row; EA 2 does not.
                if (tmp.EA > 2 && tmp.EE >= 0 && tmp.ED == 0) {

                    log.debug("EA > 3;EE >= 0 ; ED == 0;");
                    possibleAttacks.add(placeFromFront(y, gameState));
                }
            }
        }

        possibleAttacks.removeIf(Command::isEmpty);
        if (!possibleAttacks.isEmpty()) {
            int possibleAttackLocation = (int) (Math.random() * (possibleAttacks.size()));
            command = possibleAttacks.get(possibleAttackLocation);
            log.info("counterAttack_iHaveDefenseBuildingAndEnemyHasNone");
        }
        return command;
    }

}
