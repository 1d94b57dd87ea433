/*
 * Collects buildings from the game map by cell owner, row and a caller-supplied predicate, then
 * totals their health or damage per turn. getAllBuildingForCertainPlayer runs the same single-row
 * query for each row from 0 to mapHeight-1 and keys the lists by row. The two sum methods take one
 * such list. No state is kept between calls.
 */
package util.value;

import core.entities.Building;
import core.entities.CellStateContainer;
import core.entities.GameState;
import core.enums.PlayerType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class BotRowValueUtil   {


    /**
     * Filtering is on the cell's owner, so every building on that player's cells in row y passes
     * if the predicate accepts it; no match gives an empty list.
     */
    public List<Building> getAllBuildingInRowYForCertainPlayer(PlayerType playerType, Predicate<Building> buildingType, int y, GameState gameState) {
        List<Building> collect = gameState.getGameMap().stream()
                .filter(c -> c.cellOwner == playerType &&
                        c.y == y)
                .flatMap(c -> c.getBuildings().stream())
                .filter(buildingType)
                .collect(Collectors.toList());
        return collect;
    }

    public Map<Integer, List<Building>> getAllBuildingForCertainPlayer(PlayerType playerType, Predicate<Building> buildingType, GameState gameState) {
        Map<Integer,List<Building>> allRows = new HashMap<>();
        for(int i = 0; i < gameState.gameDetails.mapHeight; i++) {
            // A copy of i is needed because the lambda can only capture an effectively final
            // local, and i changes each loop pass.
            int y = i;
            List<Building> collect = gameState.getGameMap().stream()
                    .filter(c -> c.cellOwner == playerType &&
                            c.y == y)
                    .flatMap(c -> c.getBuildings().stream())
                    .filter(buildingType)
                    .collect(Collectors.toList());
            // Every row in range gets an entry, even an empty list, so get(y) is never null for 0
            // to mapHeight-1.
            allRows.put(i, collect);
        }
        return allRows;
    }

    public int getTotalHpOfBuildingInRow(List<Building> buildingList) {
        // Health values are unboxed and added, and an empty list gives 0.
        int sum = buildingList.stream().map(Building::getHealth).mapToInt(Integer::intValue).sum();
        return sum;
    }

    public double getTotalDpsOfBuildingInRow(List<Building> buildingList) {
        // Per-turn damage is summed as a double, so buildings with 2.5 and 5.0 give 7.5; an empty
        // list gives 0.0.
        double sum = buildingList.stream().map(Building::damagePerTurn).mapToDouble(Double::doubleValue).sum();
        return sum;
    }






}
