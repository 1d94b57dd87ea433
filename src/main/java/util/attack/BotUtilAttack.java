/*
 * Builds attack-placement commands for player A from the free cells that BotUtilMethods reports.
 * The column and row scans return the first free cell they meet. placeBuildingBehindofDefenseRow
 * takes the largest free x in a row, outside columns 6 and 7. The variant keyed on enemy cells
 * draws its row and its cell at random. attackEnemyBuildingType picks a row by comparing attack
 * buildings and falls back to the row scan when that gives an empty command.
 */
package util.attack;

import core.command.Command;
import core.entities.Building;
import core.entities.CellStateContainer;
import core.entities.GameState;
import core.enums.BuildingType;
import core.enums.PlayerType;
import core.exception.ShouldNotHappenException;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import util.BotUtilMethods;
import util.util.info.BotUtilBuildingInfo;

public class BotUtilAttack {

    private static final PlayerType ENEMY = PlayerType.B;
    private static final PlayerType ME = PlayerType.A;


    /**
     * Same column scan as AttackUtil.placeAttackBuilding, from mapWidth / 2 - 2 down to 0, but it
     * returns through BotUtilMethods.buildCommand.
     */
    public static Command placeAttackBuildRandomlyFromFrontBehindofDefenseRow(GameState gameState) {

        for (int i = gameState.gameDetails.mapWidth / 2 - 2; i >= 0; i--) {
            List<CellStateContainer> listOfFreeCells = getListOfEmptyCellsForColumn(i, gameState);
            if (!listOfFreeCells.isEmpty()) {
                CellStateContainer pickedCell = listOfFreeCells.get(0);
                return BotUtilMethods.buildCommand(pickedCell.x, pickedCell.y, BuildingType.ATTACK);
            }
        }
        throw new ShouldNotHappenException("placeBuildingBehindofDefenseRow");
    }


    /**
     * Scans rows from mapHeight down to 0 and takes the first listed free cell for A in the first
     * row that has one; it throws only when every row is full.
     */
    public static Command placeAttackBuildRandomlyFromFront(GameState gameState) {

        for (int i = gameState.gameDetails.mapHeight; i >= 0; i--) {
            List<CellStateContainer> listOfFreeCells = new BotUtilMethods().getListOfEmptyCellsForColumnY(i, PlayerType.A, gameState);
            if (!listOfFreeCells.isEmpty()) {
                CellStateContainer pickedCell = listOfFreeCells.get(0);
                return BotUtilMethods.buildCommand(pickedCell.x, pickedCell.y, BuildingType.ATTACK);
            }
        }
        throw new ShouldNotHappenException("placeBuildingBehindofDefenseRow");
    }


    public static Command placeBuildingBehindofDefenseRow(BuildingType buildingType, GameState gameState, int y) {
        // columns 6 and 7 are left free; pick the frontmost remaining cell in the row

        List<CellStateContainer> listOfFreeCells = new BotUtilMethods().getListOfEmptyCellsForColumnY(y, ME, gameState);
        // The list is copied so the removeIf calls below change only this local list, not the one
        // BotUtilMethods returned.
        List<CellStateContainer> collect = new ArrayList<>(listOfFreeCells);
        collect.removeIf(cellStateContainer -> cellStateContainer.x == 6);
        collect.removeIf(cellStateContainer -> cellStateContainer.x == 7);

        // An empty command here lets attackEnemyBuildingType fall back to its row scan.
        if (collect.isEmpty())
            return new Command();
        if (!collect.isEmpty()) {
            // Example: free x 2, 5 and 7 in the row leave 2 and 5 after the filter, so the command
            // goes to (5, y).
            int highestX = 0;
            for (CellStateContainer cellStateContainer : collect) {
                if (highestX < cellStateContainer.x) {
                    highestX = cellStateContainer.x;
                }
            }
            return BotUtilMethods.buildCommand(highestX, y, buildingType);
        }
        throw new ShouldNotHappenException("placeBuildingBehindofDefenseRow");
    }

    public static Command placeAttackBuildRandomlyFromFrontBehindofDefenseRowInFrontOfEnemyEnergy(GameState gameState, BuildingType buildingType) {

        for (int i = gameState.gameDetails.mapWidth / 2 - 2; i >= 0; i--) {
            List<CellStateContainer> filledEnemyCells = getListOfFilledCellsForEnemy(gameState);
            // Keeps only enemy-occupied cells whose row still has an empty cell for A, so the
            // random pick below always lands in a row where A can build.
            filledEnemyCells.removeIf(cell -> new BotUtilMethods().getListOfEmptyCellsForColumn(PlayerType.A, cell.y, gameState).isEmpty());
            if (!filledEnemyCells.isEmpty()) {

                CellStateContainer pickedCell = filledEnemyCells.get(new Random().nextInt(filledEnemyCells.size()));
                // The random occupied enemy cell only fixes the row, among the rows where A still
                // has a free cell; the free cell for A is then drawn at random from that row.
                List<CellStateContainer> listOfEmptyCellsForColumn = new BotUtilMethods().getListOfEmptyCellsForColumn(PlayerType.A, pickedCell.y, gameState);
                pickedCell = listOfEmptyCellsForColumn.get(new Random().nextInt(listOfEmptyCellsForColumn.size()));
                return BotUtilMethods.buildCommand(pickedCell.x, pickedCell.y, buildingType);
            }
        }
        throw new ShouldNotHappenException("placeBuildingBehindofDefenseRow");
    }

    private static List<CellStateContainer> getListOfEmptyCellsForColumn(int i, GameState gameState) {
        BotUtilMethods botUtilMethods = new BotUtilMethods();
        return botUtilMethods.getListOfEmptyCellsForColumn(i, gameState);
    }


    private static List<CellStateContainer> getListOfFilledCellsForEnemy(GameState gameState) {
        BotUtilMethods botUtilMethods = new BotUtilMethods();
        return botUtilMethods.getListOfFilledCellsForEnemy(gameState);
    }


    /**
     * Places buildingType in the first row, counting down from mapHeight to 0, where the enemy has
     * at least one attack building, has no fewer than A, and A has a free cell. It falls back to
     * placeAttackBuildRandomlyFromFront when no row qualifies or only columns 6 and 7 were free.
     */
    public static Command attackEnemyBuildingType(GameState gameState, BuildingType buildingType) {

        Command command = new Command();
        BotUtilBuildingInfo.isBuildingType(BuildingType.ATTACK);
        BotUtilMethods botUtilMethods = new BotUtilMethods();
        for (int y = gameState.gameDetails.mapHeight; y >= 0; y--) {
            List<Building> listOfEnemyAttackBuildings = botUtilMethods.getAllBuildingsForPlayer(ENEMY, BuildingType.ATTACK, y, gameState);
            List<Building> listOfMyAttackBuildings = botUtilMethods.getAllBuildingsForPlayer(ME, BuildingType.ATTACK, y, gameState);
            int EA = listOfEnemyAttackBuildings.size();
            int MA = listOfMyAttackBuildings.size();

            //attack if equal too
            if (!(EA > 0) || !(EA >= MA)) continue;

            List<CellStateContainer> listOfEmptyCellsForMe = botUtilMethods.getListOfEmptyCellsForColumnY(y, ME, gameState);
            if (!listOfEmptyCellsForMe.isEmpty()) {
                command = placeBuildingBehindofDefenseRow(buildingType, gameState, y);
                // Stops at the first qualifying row with a free cell even if its command comes
                // back empty; the isEmpty check below then takes the fallback.
                break;
            }
        }
        if (command.isEmpty()) {
            command = placeAttackBuildRandomlyFromFront(gameState);
        }
        return command;
    }
}
