/*
 * Gathers one player's buildings of a type chosen by the caller's predicate, for one row or for
 * every row. It keeps the cells with that owner and row, flattens their buildings and applies the
 * predicate. The two sum methods then total health or damage per turn over a list, usually one
 * these getters returned.
 */
package util.util.value;

import core.entities.Building;
import core.entities.CellStateContainer;
import core.entities.GameState;
import core.enums.PlayerType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class BotRowValueUtil {

    //This will return the buildings of the given type in a Row for a player

    public List<Building> getAllBuildingInRowYForCertainPlayer(PlayerType playerType, Predicate<Building> buildingType, int y, GameState gameState) {
        // A row with no matching cells or buildings gives an empty list, not null.
        List<Building> collect = gameState.getGameMap().stream().filter(cellStateContainer -> cellStateContainer.cellOwner == playerType && cellStateContainer.y == y).flatMap(cellStateContainer -> cellStateContainer.getBuildings().stream()).filter(buildingType).collect(Collectors.toList());
        return collect;
    }

    /**
     * Every row from 0 to mapHeight-1 gets a key, even when its list is empty. The whole map is
     * scanned once per row, so a height of 8 means 8 full passes.
     */
    public Map<Integer, List<Building>> getAllBuildingForCertainPlayer(PlayerType playerType, Predicate<Building> buildingType, GameState gameState) {
        Map<Integer, List<Building>> allRows = new HashMap<>();
        for (int i = 0; i < gameState.gameDetails.mapHeight; i++) {
            // The lambda needs an effectively final copy of the loop index.
            int finalI = i;
            List<Building> collect = gameState.getGameMap().stream().filter(cellStateContainer -> cellStateContainer.cellOwner == playerType && cellStateContainer.y == finalI).flatMap(cellStateContainer -> cellStateContainer.getBuildings().stream()).filter(buildingType).collect(Collectors.toList());
            allRows.put(i, collect);
        }
        return allRows;
    }

    public int getTotalHpOfBuildingInRow(List<Building> buildingList) {
        // An empty list sums to 0.
        int sum = buildingList.stream().map(Building::getHealth).mapToInt(Integer::intValue).sum();
        return sum;
    }

    //Gets a list of buildings return the summed dps of all the building in a row for a given player
    public double getTotalDpsOfBuildingInRow(List<Building> buildingList) {
        // Summed as doubles; an empty list gives 0.0.
        double sum = buildingList.stream().map(Building::damagePerTurn).mapToDouble(Double::doubleValue).sum();
        return sum;
    }


}
