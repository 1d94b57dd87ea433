package core.command;

import core.enums.BuildingType;

/**
 * This is a DTO class that is used by different bots to indicate the building they wish to construct.
 *
 * <p>
 *     The available properties are:
 *     * X - X co-ordinate of the cell to construct the building
 *     * Y - Y co-ordinate of the cell to construct the building
 *     * BuildingType - The building to construct
 * </p>
 */
public class Command{

    protected int x;
    protected int y;
    protected BuildingType buildingType;

    /**
     * Constructor used to create the Command
     * @param x The x co-ordinate of the target cell
     * @param y The y co-ordinate of the target cell
     * @param buildingType The building type to construct
     */
    public Command(int x, int y, BuildingType buildingType){
        this.x = x;
        this.y = y;
        this.buildingType = buildingType;
    }

    /**
     * A command made this way has a null building type, so isEmpty() is true. The Command created
     * on the next line is discarded, and this object's fields keep their defaults.
     */
    public Command() {
        new Command(0, 0, null);
    }


    /**
     * Get the X co-ordinate of the target cell
     * @return The X coordinate of the target cell
     */
    public int getX() {
        return x;
    }

    /**
     * Gets the Y co-ordinate of the target cell
     * @return The Y co-ordinate of the target cell
     */
    public int getY() {
        return y;
    }

    /**
     * Indicates if this is an empty command - i.e. no execution command
     * @return
     */
    public boolean isEmpty() {
        // A null building type is the only marker of "do nothing". Coordinates are ignored here.
        return null == buildingType;
    }

    /**
     * Indicates if this is a command to construct an Energy Tower
     * @return
     */
    public boolean isEnergyBuilding() {
        return BuildingType.ENERGY == buildingType;
    }

    /**
     * Indicates if this is a command to construct a Defence Tower
     * @return
     */
    public boolean isDefenseBuilding() {
        return BuildingType.DEFENSE == buildingType;
    }

    /**
     * Indicates if this is a command to construct an Attack Tower
     * @return
     */
    public boolean isAttackBuilding() {
        return BuildingType.ATTACK == buildingType;
    }

    /**
     * Indicates if this is a command to construct a Tesla Tower
     * @return
     */
    public boolean isTeslaBuilding() {
        return BuildingType.TESLA == buildingType;
    }

    /**
     * Builds the 3-value comma separated command string
     * @return String representation of field values
     */
    public String build() {
        // Requires a non-empty command, because a null building type would throw here. Example
        // output: "3,5," followed by the type's command code.
        return String.format("%s,%s,%s", x, y, buildingType.getCommandCode());
    }
}
