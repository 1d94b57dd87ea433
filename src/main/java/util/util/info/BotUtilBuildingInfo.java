/*
 * Makes predicates that test a Building's type. The three instance methods return raw Predicates
 * built by isBuildingType, which compares the enum constant with ==.
 */
package util.util.info;

import core.entities.Building;
import core.enums.BuildingType;

import java.util.function.Predicate;

public class BotUtilBuildingInfo {
    //Returns a filter based on the building type
    public Predicate attackBuilding() {
        return isBuildingType(BuildingType.ATTACK);
    }

    public Predicate energyBuilding() {
        return isBuildingType(BuildingType.ENERGY);
    }

    public Predicate defenseBuilding() {
        return isBuildingType(BuildingType.DEFENSE);
    }

    public static Predicate<Building> isBuildingType(BuildingType type) {
        return (Building building) -> building.buildingType == type;
    }


}
