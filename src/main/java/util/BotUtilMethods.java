/*
 * Stateless helpers that query a GameState and build Commands for player A. Every query flattens
 * the map through gameState.getGameMap() and filters cells by coordinates, owner and whether they
 * hold buildings, with isCellEmpty underlying most filters. Placement methods scan player A's
 * half, columns 0 to mapWidth/2 - 1, either from column 0 (back) or from the highest column
 * (front). They throw ShouldNotHappenException when nothing is free. The affordability helpers
 * compare summed player energy against prices from gameDetails.buildingsStats.
 */
package util;

import core.command.Command;
import core.entities.Building;
import core.entities.CellStateContainer;
import core.entities.GameState;
import core.enums.BuildingType;
import core.enums.PlayerType;
import core.exception.ShouldNotHappenException;

import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class BotUtilMethods {

    public static Command buildCommand(int x, int y, BuildingType buildingType) {
        return new Command(x, y, buildingType);
    }

    /**
     * Takes the first column, from 0 upward, that has any empty cell and picks one of its empty
     * cells at random. With mapWidth 16 the columns tried are 0 to 7; if all eight are full the
     * exception is thrown.
     */
    public Command placeBuildingRandomlyFromBack(BuildingType buildingType, GameState gameState) {

        for (int i = 0; i < gameState.gameDetails.mapWidth / 2; i++) {

            List<CellStateContainer> listOfFreeCells = getListOfEmptyCellsForColumn(i, gameState);

            if (!listOfFreeCells.isEmpty()) {
                CellStateContainer pickedCell = listOfFreeCells.get(new Random().nextInt(listOfFreeCells.size()));
                return buildCommand(pickedCell.x, pickedCell.y, buildingType);
            }
        }
        throw new ShouldNotHappenException("placeBuildingRandomlyFromBack");
    }

    /**
     * Same random pick, but starting at column mapWidth/2 - 1, the column nearest the enemy, and
     * moving toward column 0.
     */
    public Command placeBuildingRandomlyFromFront(BuildingType buildingType, GameState gameState) {

        for (int i = gameState.gameDetails.mapWidth / 2 - 1; i >= 0; i--) {

            List<CellStateContainer> listOfFreeCells = getListOfEmptyCellsForColumn(i, gameState);

            if (!listOfFreeCells.isEmpty()) {
                CellStateContainer pickedCell = listOfFreeCells.get(new Random().nextInt(listOfFreeCells.size()));
                return buildCommand(pickedCell.x, pickedCell.y, buildingType);
            }
        }
        throw new ShouldNotHappenException("placeBuildingRandomlyFromFront");
    }


    /**
     * Returns the first empty cell of row y walking from the front, so with mapWidth 16 it tries x
     * = 7, 6, down to 0. It throws if the whole row on this half is occupied.
     */
    public Command placeBuildingInRowFromFront(BuildingType buildingType, int y, GameState gameState) {

        for (int i = gameState.gameDetails.mapWidth / 2 - 1; i >= 0; i--) {

                if (isCellEmpty(i, y, gameState)) {
                    return buildCommand(i, y, buildingType);
                }
        }
        throw new ShouldNotHappenException("placeBuildingInRowFromFront");
    }

    /**
     * Starts one column further back, at mapWidth/2 - 2 (x = 6 for width 16), so the frontmost
     * cell of the row is never chosen.
     */
    public Command placeBuildingInRowFromFrontBehindDefenseRow(BuildingType buildingType, int y, GameState gameState) {

        for (int i = gameState.gameDetails.mapWidth / 2 - 2; i >= 0; i--) {

            if (isCellEmpty(i, y, gameState)) {
                return buildCommand(i, y, buildingType);
            }
        }
        throw new ShouldNotHappenException("placeBuildingInRowFromFrontBehindDefenseRow");
    }


    /**
     * Lowest empty x in row y. almostDeadNeedToSurvive checks getListOfEmptyCellsForColumnY for
     * that row first, so this does not throw there.
     */
    public Command placeBuildingInRowFromBack(BuildingType buildingType, int y, GameState gameState) {

        for (int i = 0; i < gameState.gameDetails.mapWidth / 2; i++) {

                if (isCellEmpty(i, y, gameState)) {
                    return buildCommand(i, y, buildingType);
                }
        }
        throw new ShouldNotHappenException("placeBuildingInRowFromBack");
    }


    /**
     * Keeps cells owned by playerType in row y, then every building on them of the given type; an
     * empty list means none.
     */
    public List<Building> getAllBuildingsForPlayer(PlayerType playerType, BuildingType buildingType, int y, GameState gameState) {

        Predicate<Building> buildingTypePredicte = building -> building.buildingType == buildingType;

        List<Building> collect = gameState.getGameMap()
                .stream()
                .filter(c -> c.cellOwner == playerType && c.y == y)
                .flatMap(c -> c.getBuildings().stream()).filter(buildingTypePredicte)
                .collect(Collectors.toList());

        return collect;

    }

    /**
     * Same as the typed overload but keeps buildings of every type in row y.
     */
    public List<Building> getAllBuildingsForPlayer(PlayerType playerType, int y, GameState gameState) {

        List<Building> collect = gameState.getGameMap()
                .stream()
                .filter(c -> c.cellOwner == playerType && c.y == y)
                .flatMap(c -> c.getBuildings().stream())
                .collect(Collectors.toList());

        return collect;

    }

    /**
     * Buildings of one type across all rows of playerType's side.
     */
    public List<Building> getAllBuildingsForPlayer(PlayerType playerType, BuildingType buildingType, GameState gameState) {

        Predicate<Building> buildingTypePredicte = building -> building.buildingType == buildingType;

        List<Building> collect = gameState.getGameMap()
                .stream()
                .filter(c -> c.cellOwner == playerType)
                .flatMap(c -> c.getBuildings().stream()).filter(buildingTypePredicte)
                .collect(Collectors.toList());

        return collect;

    }

    /**
     * Every building on playerType's cells, any type, any row.
     */
    public List<Building> getAllBuildingsForPlayer(PlayerType playerType, GameState gameState) {

        List<Building> collect = gameState.getGameMap()
                .stream()
                .filter(c -> c.cellOwner == playerType)
                .flatMap(c -> c.getBuildings().stream())
                .collect(Collectors.toList());

        return collect;

    }

    /**
     * Filters on x alone, so cells of either owner in that column qualify. isCellEmpty runs for
     * each cell, and each call scans the full map again.
     */
    public List<CellStateContainer> getListOfEmptyCellsForColumn(int x, GameState gameState) {

        return gameState.getGameMap()
                .stream()
                .filter(c -> c.x == x && isCellEmpty(x, c.y, gameState))
                .collect(Collectors.toList());
    }

    /**
     * Selects the cells of row y owned by playerType that hold no building.
     */
    public List<CellStateContainer> getListOfEmptyCellsForColumnY(int y, PlayerType playerType, GameState gameState) {

        return gameState.getGameMap()
                .stream()
                .filter(c -> c.cellOwner == playerType)
                .filter(c -> c.y == y && isCellEmpty(c.x, y, gameState))
                .collect(Collectors.toList());
    }
    /**
     * Complement of getListOfEmptyCellsForColumnY for the same row and owner: cells holding at
     * least one building.
     */
    public List<CellStateContainer> getListOfFilledCellsForColumnY(int y, PlayerType playerType, GameState gameState) {

        return gameState.getGameMap()
                .stream()
                .filter(c -> c.cellOwner == playerType)
                .filter(c -> c.y == y && !isCellEmpty(c.x, y, gameState))
                .collect(Collectors.toList());
    }

    /**
     * All empty cells owned by playerType, across every row and column.
     */
    public List<CellStateContainer> getListOfEmptyCellsForColumn(PlayerType playerType, GameState gameState) {

        return gameState.getGameMap()
                .stream()
                .filter(c -> c.cellOwner == playerType && isCellEmpty(c.x, c.y, gameState))
                .collect(Collectors.toList());
    }

    /**
     * Gives the same cells as getListOfEmptyCellsForColumnY for the same owner and row, with the
     * filters split into separate steps.
     */
    public List<CellStateContainer> getListOfEmptyCellsForColumn(PlayerType playerType, int y, GameState gameState) {

        return gameState.getGameMap()
                .stream()
                .filter(c -> c.cellOwner == playerType)
                .filter(c -> c.y == y)
                .filter(c -> isCellEmpty(c.x, c.y, gameState) )
                .collect(Collectors.toList());
    }

    /**
     * Occupied cells in column x, of any owner.
     */
    public List<CellStateContainer> getListOfFilledCellsForColumn(int x, GameState gameState) {

        Predicate<CellStateContainer> cellStateContainerPredicate =
                c -> c.x == x && !isCellEmpty(x, c.y, gameState);

        List<CellStateContainer> collect = gameState.getGameMap()
                .stream()
                .filter(cellStateContainerPredicate)
                .collect(Collectors.toList());

        return collect;

    }

    /**
     * Occupied cells on the enemy's side, fixed to PlayerType.B.
     */
    public List<CellStateContainer> getListOfFilledCellsForEnemy(GameState gameState) {

        Predicate<CellStateContainer> cellStateContainerPredicate =
                c -> !isCellEmpty(c.x, c.y, gameState) && c.cellOwner == PlayerType.B;

        List<CellStateContainer> collect = gameState.getGameMap()
                .stream()
                .filter(cellStateContainerPredicate)
                .collect(Collectors.toList());

        return collect;

    }


    /**
     * check if the cell is empty or not
     *
     * @param x         x co-ordinate of the cell
     * @param y         y co-ordinate of the cell
     * @param gameState game state
     * @return true if the cell is empty
     */
    public boolean isCellEmpty(int x, int y, GameState gameState) {

        // Looks the cell up by coordinates in a fresh copy of the map; it counts as empty when its
        // building list has no entries.
        Optional<CellStateContainer> cellOptional = gameState.getGameMap().stream()
                .filter(c -> c.x == x && c.y == y).findFirst();

        if (cellOptional.isPresent()) {
            CellStateContainer cell = cellOptional.get();
            return cell.getBuildings().size() <= 0;
        }
        // Coordinates that match no map cell are reported as empty after printing a message.
        System.out.println("Invalid cell selected");
        return true;
    }

    /**
     * Determine if the player has enough energy to afford the cost of the building
     *
     * @param buildingType
     * @return true - if player can afford
     */
    public boolean canAffordBuilding(BuildingType buildingType, GameState gameState) {
        // Fixed to player A. It is affordable when A's energy is at least the price, so energy 30
        // against a price of 30 returns true.
        return getEnergy(PlayerType.A, gameState) >= getPriceForBuilding(buildingType, gameState);
    }

    public boolean canAffordBuilding(BuildingType buildingType, PlayerType playerType, GameState gameState) {
        return getEnergy(playerType, gameState) >= getPriceForBuilding(buildingType, gameState);
    }



    /**
     * Get the energy for the given player
     *
     * @param playerType
     * @return
     */
    public int getEnergy(PlayerType playerType, GameState gameState) {
        // Sums energy over players of the matching type, giving 0 when none matches.
        return gameState.getPlayers().stream().filter(p -> p.playerType == playerType).mapToInt(p -> p.energy).sum();
    }


    /**
     * get the price for the given building type
     *
     * @param buildingType building type
     * @return price of the building type
     */
    public int getPriceForBuilding(BuildingType buildingType, GameState gameState) {
        // The price is looked up on every call from gameDetails.buildingsStats, so both
        // canAffordBuilding overloads follow the stats the game supplies.
        return gameState.gameDetails.buildingsStats.get(buildingType).price;
    }

    public int getMostExpensiveBuildingPrice(GameState gameState) {
        // Highest price among all building stats, or 0 when the stats hold none.
        return gameState.gameDetails.buildingsStats.values().stream().mapToInt(b -> b.price).max().orElse(0);
    }


}
