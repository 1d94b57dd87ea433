package core.entities;

import core.enums.PlayerType;

/**
 * This is the model class for anything that stands on a cell of the map
 */
public class Cell {

    protected int x;
    protected int y;
    protected PlayerType playerType;

    /**
     * Get the X co-ordinate of the cell
     * @return The X co-ordinate
     */
    public int getX() {
        return x;
    }

    /**
     * Get the Y co-ordinate of the cell
     * @return The Y co-ordinate
     */
    public int getY() {
        return y;
    }

    /**
     * Indicates if this belongs to the given player
     * @param playerType The player to check
     * @return true if the owner is that player
     */
    public boolean isPlayers(PlayerType playerType) {
        return this.playerType == playerType;
    }
}
