package util.util.missle;

import core.entities.CellStateContainer;
import core.entities.GameState;
import core.entities.Missile;
import core.enums.PlayerType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

//Util class for finding distances from missiles
//Also can be used for the brain to keep track of the locations of missile
public class MissileUtil {
    /**
     * A building in another row is always treated as safe. In the same row only distances 2 and 3
     * count as danger, so 0, 1 and 4 or more return true.
     */
    public boolean isThisBuildingSave(int buildLocationX, int buildLocationY, Missile missile) {
        if (missile.getY() != buildLocationY) {
            return true;
        }
        int distance = distanceBetweenCoordsAndMissle(buildLocationX, buildLocationY, missile);
        if (distance > 1 && distance < 4) {
            //Dangers zone
            return false;
        }
        return true;

    }

    public Map<Integer, List<List<Missile>>> findAllMissleLocationForRow(GameState gameState, PlayerType playerType) {
        // Keys run from 0 to mapHeight - 1, one per row. Every row is also printed to standard
        // output.
        var collect = new HashMap<Integer, List<List<Missile>>>();
        for (int i = 0; i < gameState.gameDetails.mapHeight; i++) {
            collect.put(i, findAllMissles(gameState, i, playerType));
        }
        collect.forEach((integer, lists) -> {
            System.out.println("integer = " + integer);
            lists.forEach(missiles -> missiles.forEach(System.out::println));
        });
        return collect;
    }

    //Find list to all of the missles in the row y
    public List<List<Missile>> findAllMissles(GameState gameState, int y, PlayerType playerType) {
        List<CellStateContainer> gameMap = gameState.getGameMap();
        List<List<Missile>> collect = gameMap.stream().filter(cellStateContainer -> cellStateContainer.y == y).map(CellStateContainer::getMissiles).collect(Collectors.toList());

        //This gets rid of missles that are not in row y
        collect.forEach(missiles -> missiles.removeIf(missile -> missile.getY() != y));
        if (playerType != PlayerType.ALL) {
            collect.forEach(missiles -> missiles.removeIf(missile -> missile.isPlayers(playerType)));
        }
        return collect;
    }

    //Return the amount of missiles a player has in total
    public int missileCountInTotal(GameState gameState, PlayerType playerType) {
        int mapHeight = gameState.gameDetails.mapHeight;
        int totalMissiles = 0;
        for (int i = 0; i < mapHeight; i++) {
            List<List<Missile>> allMissilesInRow = findAllMissles(gameState, i, playerType);
            for (List<Missile> missiles : allMissilesInRow) {
                for (Missile missile : missiles) {
                    totalMissiles++;
                }
            }
        }
        return totalMissiles;
    }

    public Optional<Missile> findClosestMissle(List<List<Missile>> misslesInRow) {
        //misslesInRow holds the missiles of each cell in the row
        Optional<List<Missile>> first = misslesInRow.stream().filter(missiles -> !missiles.isEmpty()).findFirst();
        if (!first.isPresent()) {
            return Optional.empty();
        }
        return Optional.ofNullable(first.get().get(0));
    }

    /**
     * The X and y represent the location where we would like to place a building. The function
     * Then will return the amount of turn needed for this building to be hit
     */

    public int turnsToBeHit(int x, int y, Missile missile, PlayerType whoIsAttacking) {
        // Steps the distance down by the missile speed until at most one step remains, so the
        // result is always at least 1. Example: distance 10 and speed 2 go 8, 6, 4, 2, giving 4.
        int remainingDistance = distanceBetweenCoordsAndMissle(x, y, missile);
        int weaponSpeed = missile.getSpeed();
        int counter = 0;
        while (true) {
            remainingDistance -= weaponSpeed;
            counter++;
            if (remainingDistance <= weaponSpeed) {
                return counter;
            }
        }
    }

    public int distanceBetweenCoordsAndMissle(int x, int y, Missile missile) {
        // Absolute x difference, so x 2 against missile x 5 gives 3. Throws
        // IllegalArgumentException when the missile is in another row.
        if (y != missile.getY()) {
            throw new IllegalArgumentException("Now in same row");
        }
        int distance = x - missile.getX();
        if (distance < 0) {
            return distance * -1;
        }
        return distance;
    }


}
