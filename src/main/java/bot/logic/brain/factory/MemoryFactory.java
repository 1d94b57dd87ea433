/*
 * Turns a GameState into a Memory holding one PlayerMemory per player, with storeInfo called for B
 * and then for A. Each snapshot records energy reserve, summed health, energy income per turn, a
 * row-indexed map of buildings, counts of attack, defense and energy buildings, and the missile
 * total. storeInfo and its helpers read the state passed as an argument, not the stored field.
 * Building the row maps may rewrite x values on the game state's own buildings.
 */
package bot.logic.brain.factory;

import bot.logic.brain.memory.Memory;
import bot.logic.brain.memory.PlayerMemory;

import core.entities.Building;
import core.entities.GameState;
import core.enums.BuildingType;
import core.enums.PlayerType;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import util.BotUtilMethods;
import util.energy.BotUtilEnergy;
import util.missle.MissileUtil;

public class MemoryFactory {
    private final GameState gameState;

    public MemoryFactory(GameState gameState) {
        this.gameState = gameState;
    }

    public Memory build() {

        // B's snapshot is the first Memory argument and A's the second, so swapping these calls
        // would swap which player each Memory slot describes.
        return new Memory(storeInfo(gameState, PlayerType.B), storeInfo(gameState, PlayerType.A));

    }

    /**
     * Builds one player's snapshot: energy reserve, health and income, a per-row building map,
     * building counts by type, and the missile total.
     */
    public PlayerMemory storeInfo(GameState gameState, PlayerType playerType) {
        BotUtilMethods botUtil = new BotUtilMethods();

        PlayerMemory currentPlayerTypeMemory = new PlayerMemory();

        //save current energy reserve
        currentPlayerTypeMemory.setEnergyReserve(botUtil.getEnergy(playerType, gameState));

        //save current health
        currentPlayerTypeMemory.setHealth(gameState.getPlayers().stream().filter(p -> p.playerType == playerType).mapToInt(p -> p.health).sum());

        currentPlayerTypeMemory.setEnergyPerTurn(new BotUtilEnergy().getEnergyGeneratedPerTurn(gameState, playerType));

        //save simple 2D map of building
        currentPlayerTypeMemory.setSimpleMapOfGameTowers(this.createMapOfBuildings(gameState, playerType));

        //save tower stats
        this.setPlayerTowerStats(gameState, playerType, currentPlayerTypeMemory);

        //save Missile stats
        this.setPlayerMissileStats(gameState, playerType, currentPlayerTypeMemory);

        return currentPlayerTypeMemory;
    }

    private Map<Integer, Building[]> createMapOfBuildings(GameState gameState, PlayerType playerType) {

        // A TreeMap keeps the rows sorted, so iteration runs from row 0 upward.
        Map<Integer, Building[]> simpleMapOfGameTowers = new TreeMap<>();

        for (int i = 0; i < gameState.gameDetails.mapHeight; ++i) {
            Building[] buildingsInRow = this.getBuildingsInRow(gameState, i, playerType);
            simpleMapOfGameTowers.put(i, buildingsInRow);
        }

        return simpleMapOfGameTowers;
    }

    private Building[] getBuildingsInRow(GameState gameState, int y, PlayerType playerType) {
        BotUtilMethods botUtilMethods = new BotUtilMethods();
        //save building in row then simplify to have a 2D list instead of 3D list
        List<Building> allBuildingsForPlayer = botUtilMethods.getAllBuildingsForPlayer(playerType, y, gameState);
        // There is one slot per column of a player's half, for example 8 slots when the map width
        // is 16. Slots for empty columns stay null.
        Building[] buildings = new Building[(gameState.gameDetails.mapWidth) / 2];

        allBuildingsForPlayer.forEach(building -> {
            int x = building.getX();

            // Columns in the right half are shifted to local indexes: with width 16, x=12 becomes
            // 4. setX writes this back into the game state's building. If setX throws, the
            // building keeps its x but the shifted value still picks the slot.
            if (x >= gameState.gameDetails.mapWidth / 2) {
                x = x - (gameState.gameDetails.mapWidth / 2);
                try{
                    building.setX(x);
                }catch(RuntimeException exception){
                    //dont overwrite so do nothing
                }
            }
            // If two buildings report the same column, the later one in the list replaces the
            // earlier one.
            buildings[x] = building;
        });

        return buildings;
    }

    private void setPlayerMissileStats(GameState gameState, PlayerType playerType, PlayerMemory currentPlayerTypeMemory) {
        MissileUtil missileUtil = new MissileUtil();
        currentPlayerTypeMemory.setTotalMissles(missileUtil.missileCountInTotal(gameState, playerType));
    }

    /**
     * Each type is counted with a separate query over the player's buildings, and only the list
     * size is stored.
     */
    private void setPlayerTowerStats(GameState gameState, PlayerType playerType, PlayerMemory whichPlayer) {
        BotUtilMethods botUtilMethods = new BotUtilMethods();
        //total Attack buildings
        int totalAttackBuildings = botUtilMethods.getAllBuildingsForPlayer(playerType, BuildingType.ATTACK, gameState).size();
        whichPlayer.setTotalAttackTowers(totalAttackBuildings);

        //total Defense buildings
        int totalDefenseBuildings = botUtilMethods.getAllBuildingsForPlayer(playerType, BuildingType.DEFENSE, gameState).size();
        whichPlayer.setTotalDefenseBuilding(totalDefenseBuildings);

        //total Energy buildings
        int totalEnergyBuildings = botUtilMethods.getAllBuildingsForPlayer(playerType, BuildingType.ENERGY, gameState).size();
        whichPlayer.setTotalEnergyBuilding(totalEnergyBuildings);
    }
}
