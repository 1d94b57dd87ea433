package core.entities;

import core.enums.BuildingType;
import core.enums.PlayerType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This is the model class that contains the current state of the game.
 *
 * <p>
 *     The current state is made up of:
 *     + The game details - a 'static' object that only gets populated once and after that contains information about the game
 *     + The players - This includes information about their current health, energy, score etc.
 *     + The cell states - A grid of cells on the battle field. The grid is <em>game_map_width</em> columns x <em>game_map_height</em> rows. The columns are zero indexed.<br>
 *     <span style="background-color: #FFFF00"> <b><i>IMPORTANT</i></b></span> - The entire grid contains both player's side.
 *     <br>+ Player A (your bot) has the left side of the grid <b><i>[0, game_map_width/2)</i></b><br>
 *     <br>+ Player B (enemy bot) has the right side of the grid <b><i>[game_map_width/2, game_map_width)</i></b><br>
 *     </p>
 *
 * </p>
 */
public class GameState {

    //region Static information
    /**
     * Static information about the current game being played.
     */
    public GameDetails gameDetails;
    //endregion

    //region Player Information
    /**
     * Contains most up to date information about each player
     */
    protected Player[] players;
    //endregion

    //region Battlefield Layout
    /**
     * Contains the state of the battlefield.
     * <p>
     * Format: y, x
     * Where: y represents the row and x represents the column
     * Both are zero indexed
     */
    protected CellStateContainer[][] gameMap;
    //endregion

    //region Accessors - copies are returned instead of the underlying containers

    /**
     * Used by utils to get a copy of the players in the game
     *
     * @return List of players
     */
    public List<Player> getPlayers() {
        // Copies the array into a new list. The Player objects inside are shared with this state.
        return new ArrayList<>(Arrays.asList(players));
    }

    /**
     * Used by utils to get a copy of all the cells
     *
     * @return List of cells
     */
    public List<CellStateContainer> getGameMap() {

        // Flattens row by row, since gameMap is indexed [y][x]. Cells are the same objects as in
        // the grid, so changing one changes the state.
        ArrayList<CellStateContainer> list = new ArrayList<>();
        for (CellStateContainer[] aGameMap : gameMap) {
            list.addAll(Arrays.asList(aGameMap));
        }
        return list;
    }
    //endregion

    //region state modification
    //These are methods that modify the state of the game

    public void modifyState_EnergyBuildingAt(int x, int y, PlayerType playerType){

        // Placement is refused on a cell the given player does not own.
        if(this.gameMap[y][x].cellOwner != playerType){
            throw new IllegalArgumentException("That player cant place stuff here");
        }

        // Clearing first means the cell holds exactly this one building afterward, replacing
        // whatever stood there.
        this.gameMap[y][x].buildings.clear();

        this.gameMap[y][x].buildings.add(getEnergyBuildingStats(playerType, x, y));
    }
    public void modifyState_AttackBuildingAt(int x, int y, PlayerType playerType){

        if(this.gameMap[y][x].cellOwner != playerType){
            throw new IllegalArgumentException("That player cant place stuff here");
        }

        this.gameMap[y][x].buildings.clear();

        this.gameMap[y][x].buildings.add(getAttackBuildingStats(playerType, x, y));
    }


    /**
     * These energy stats are fixed here and are not read from gameDetails.buildingsStats.
     */
    Building getEnergyBuildingStats(PlayerType playerType, int x, int y){
        Building buildingSingle = new Building();

        buildingSingle.x = x;
        buildingSingle.y = y;
        buildingSingle.constructionTimeLeft = -1;
        buildingSingle.health = 5;
        buildingSingle.price = 20;
        buildingSingle.buildingType = BuildingType.ENERGY;
        buildingSingle.energyGeneratedPerTurn = 3;
        buildingSingle.weaponDamage = 0;
        buildingSingle.weaponSpeed = 0;
        buildingSingle.weaponCooldownTimeLeft = 0;
        buildingSingle.weaponCooldownPeriod = 0;
        buildingSingle.destroyScore = 0;
        buildingSingle.playerType = playerType;
        return buildingSingle;
    }
    /**
     * These attack stats are fixed here and are not read from gameDetails.buildingsStats.
     */
    Building getAttackBuildingStats(PlayerType playerType, int x, int y){
        Building buildingSingle = new Building();

        buildingSingle.x = x;
        buildingSingle.y = y;
        buildingSingle.constructionTimeLeft = -1;
        buildingSingle.health = 5;
        buildingSingle.price = 30;
        buildingSingle.buildingType = BuildingType.ATTACK;
        buildingSingle.energyGeneratedPerTurn = 0;
        buildingSingle.weaponDamage = 5;
        buildingSingle.weaponSpeed = 2;
        buildingSingle.weaponCooldownTimeLeft = 3;
        buildingSingle.weaponCooldownPeriod = 2;
        buildingSingle.destroyScore = 0;
        buildingSingle.playerType = playerType;
        return buildingSingle;
    }


    //endregion
}
