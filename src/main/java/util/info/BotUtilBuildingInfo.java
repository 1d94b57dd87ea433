package util.info;

import core.entities.Building;
import core.enums.BuildingType;

import java.util.function.Predicate;

public class BotUtilBuildingInfo {

    /**
     * Enum identity comparison. It matches whatever type is passed.
     */
    public static Predicate<Building> isBuildingType(BuildingType type) {
        return building -> building.buildingType == type;
    }
}
