package core.entities;

/**
 * This is the model class for the stats of one building type
 */
public class BuildingStats {

    public int price;
}
