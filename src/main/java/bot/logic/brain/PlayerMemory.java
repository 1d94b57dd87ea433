/*
 * Keeps one player's snapshot: energy reserve and income, points, health, building and missile
 * totals, and a map from row to that row's buildings. All members are plain accessors except
 * getRowWhichHasMostAttackTowers, which reads the row map. So setSimpleMapOfGameTowers must run
 * before it, or the null map throws a NullPointerException.
 */
package bot.logic.brain;

import core.entities.Building;
import core.enums.BuildingType;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

public class PlayerMemory {
    private int energyReserve;
    private int energyPerTurn;
    private int points;
    private int health;
    /**
     * Keys are row indices, since getRowWhichHasMostAttackTowers returns a key as the row; array
     * slots may be null and are skipped there.
     */
    private Map<Integer, Building[]> simpleMapOfGameTowers;

    private int totalAttackTowers;
    private int totalDefenseBuilding;
    private int totalEnergyBuilding;

    private int totalMissles;

    public int getEnergyPerTurn() {
        return energyPerTurn;
    }

    /**
     * Counts non-null ATTACK buildings per row and keeps the best. It returns 0 when the map is
     * empty or has no attack buildings, which looks the same as row 0 winning. Example: rows 3 and
     * 5 with two attack buildings each give whichever the map's iteration reaches first.
     */
    public int getRowWhichHasMostAttackTowers() {
        int y = 0;
        long highestCount = 0;
        for (Map.Entry<Integer, Building[]> integerEntry : simpleMapOfGameTowers.entrySet()) {
            long count = Arrays.stream(integerEntry.getValue()).filter(Objects::nonNull).filter(building -> {
                if (building.buildingType == BuildingType.ATTACK) {
                    return true;
                }
                return false;
            }).count();
            // The strict comparison keeps the first row found on a tie, and it ignores rows with
            // zero attack buildings.
            if (highestCount < count) {
                highestCount = count;
                y = integerEntry.getKey();
            }
        }
        return y;
    }

    public void setEnergyPerTurn(int energyPerTurn) {
        this.energyPerTurn = energyPerTurn;
    }

    public Map<Integer, Building[]> getSimpleMapOfGameTowers() {
        return simpleMapOfGameTowers;
    }

    public void setSimpleMapOfGameTowers(Map<Integer, Building[]> simpleMapOfGameTowers) {
        this.simpleMapOfGameTowers = simpleMapOfGameTowers;
    }

    public int getEnergyReserve() {
        return energyReserve;
    }

    public void setEnergyReserve(int energyReserve) {
        this.energyReserve = energyReserve;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getHealth() {
        return health;
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public int getTotalAttackTowers() {
        return totalAttackTowers;
    }

    public void setTotalAttackTowers(int totalAttackTowers) {
        this.totalAttackTowers = totalAttackTowers;
    }

    public int getTotalDefenseBuilding() {
        return totalDefenseBuilding;
    }

    public void setTotalDefenseBuilding(int totalDefenseBuilding) {
        this.totalDefenseBuilding = totalDefenseBuilding;
    }

    public int getTotalEnergyBuilding() {
        return totalEnergyBuilding;
    }

    public void setTotalEnergyBuilding(int totalEnergyBuilding) {
        this.totalEnergyBuilding = totalEnergyBuilding;
    }

    public int getTotalMissles() {
        return totalMissles;
    }

    public void setTotalMissles(int totalMissles) {
        this.totalMissles = totalMissles;
    }
}
