package core.entities;

import core.enums.BuildingType;

import java.util.Map;

/**
 * This is the model class for the static information about the game being played
 */
public class GameDetails {

    public int round;
    public int mapWidth;
    public int mapHeight;
    public int roundIncomeEnergy;
    public Map<BuildingType, BuildingStats> buildingsStats;
}
