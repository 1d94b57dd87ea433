package core.entities;

import core.enums.PlayerType;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the model class for one cell of the map: its owner, buildings and missiles
 */
public class CellStateContainer {

    public int x;
    public int y;
    public PlayerType cellOwner;
    protected List<Building> buildings = new ArrayList<>();
    protected List<Missile> missiles = new ArrayList<>();

    public List<Building> getBuildings() {
        return buildings;
    }

    /**
     * A copy is returned, so callers may remove from it without changing the cell
     * @return List of missiles
     */
    public List<Missile> getMissiles() {
        return new ArrayList<>(missiles);
    }
}
