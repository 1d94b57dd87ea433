package core.entities;

import core.enums.BuildingType;
import core.enums.PlayerType;

import java.util.EnumMap;

/**
 * Builds small game states in code for the tests: a 16 x 8 map where player A owns x 0-7 and B
 * owns x 8-15, with the engine's prices and a round income of 5.
 */
public final class TestStates {

    private TestStates() {
    }

    public static GameState state(int round, int myEnergy, int enemyEnergy) {
        GameState state = new GameState();
        state.gameDetails = new GameDetails();
        state.gameDetails.round = round;
        state.gameDetails.mapWidth = 16;
        state.gameDetails.mapHeight = 8;
        state.gameDetails.roundIncomeEnergy = 5;
        state.gameDetails.buildingsStats = new EnumMap<>(BuildingType.class);
        int[] prices = {30, 30, 20, 300};
        for (BuildingType type : BuildingType.values()) {
            state.gameDetails.buildingsStats.put(type, new BuildingStats());
            state.gameDetails.buildingsStats.get(type).price = prices[type.ordinal()];
        }
        state.players = new Player[]{player(PlayerType.A, myEnergy), player(PlayerType.B, enemyEnergy)};
        state.gameMap = new CellStateContainer[8][16];
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 16; x++) {
                CellStateContainer cell = new CellStateContainer();
                cell.x = x;
                cell.y = y;
                cell.cellOwner = x < 8 ? PlayerType.A : PlayerType.B;
                state.gameMap[y][x] = cell;
            }
        }
        return state;
    }

    private static Player player(PlayerType type, int energy) {
        Player player = new Player();
        player.playerType = type;
        player.energy = energy;
        player.health = 100;
        return player;
    }

    public static Player player(GameState state, PlayerType type) {
        return state.players[type.ordinal()];
    }

    /**
     * Puts a finished building of the type on the cell, owned by the cell's owner: health 5, an
     * attack does 5 damage every 3 turns with 3 turns of cooldown left, an energy building gives 3.
     */
    public static Building build(GameState state, int x, int y, BuildingType type) {
        Building building = new Building();
        building.x = x;
        building.y = y;
        building.playerType = state.gameMap[y][x].cellOwner;
        building.buildingType = type;
        building.health = 5;
        if (type == BuildingType.ATTACK) {
            building.weaponDamage = 5;
            building.weaponCooldownPeriod = 3;
            building.weaponCooldownTimeLeft = 3;
        }
        if (type == BuildingType.ENERGY) {
            building.energyGeneratedPerTurn = 3;
        }
        state.gameMap[y][x].buildings.add(building);
        return building;
    }

    public static Missile missile(GameState state, int x, int y, PlayerType owner, int speed) {
        Missile missile = new Missile();
        missile.x = x;
        missile.y = y;
        missile.playerType = owner;
        missile.speed = speed;
        missile.damage = 5;
        state.gameMap[y][x].missiles.add(missile);
        return missile;
    }

    public static CellStateContainer cell(GameState state, int x, int y) {
        return state.gameMap[y][x];
    }
}
