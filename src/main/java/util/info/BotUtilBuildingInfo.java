package util.info;

import core.entities.Building;
import core.enums.BuildingType;

import java.util.function.Predicate;

public class BotUtilBuildingInfo {

    /**
     * Enum identity comparison. It matches whatever type is passed, not only attack.
     */
    public static Predicate<Building> isBuildingType(BuildingType type1) {
        return (building -> {
            boolean attack = building.buildingType == type1;
            return attack;
        });
    }
}
