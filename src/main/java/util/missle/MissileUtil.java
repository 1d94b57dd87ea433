package util.missle;

import core.entities.CellStateContainer;
import core.entities.GameState;
import core.entities.Missile;
import core.enums.PlayerType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

public class MissileUtil {

    /**
     * looks at a missile and a location and returns if that building would be save or not from the missle.
     * @param buildLocationX x location we want to check if we can build something
     * @param buildLocationY y location we want to check if we can build something
     * @param missile     var to check if we can build something there or not
     * @return true if we can build there or not
     */
    public boolean isThisBuildingSave(int buildLocationX, int buildLocationY, Missile missile) {

        // A missile in another row is never treated as a threat.
        if (missile.getY() != buildLocationY) {
            return true;
        }

        int distance = distanceBetweenCoordsAndMissle(buildLocationX, buildLocationY, missile);

        // Only distances 2 and 3 count as unsafe. Distances 0, 1 and anything from 4 up count as
        // safe.
        if(distance > 1 && distance < 4) {
            return false;
        }
        return true;
    }

    /**
     * @param gameState key gamestate
     * @param playerType Player A or Player B
     * @return all missile in every row and key is the row-number
     */
    public Map<Integer, List<List<Missile>>> findAllMissleLocationForRow(GameState gameState, PlayerType playerType) {
        // Has one key per row, 0..mapHeight-1. Every row and missile is also printed to standard
        // output.
        Map<Integer, List<List<Missile>>> collect = new HashMap<>();
        for(int y=0; y < gameState.gameDetails.mapHeight; y++){
            collect.put(y, findAllMissles(gameState, y, playerType));
        }
        collect.forEach((integer, lists) -> {
            System.out.println("integer = " + integer );
            lists.forEach(missiles -> {
                missiles.forEach(System.out::println);
            });
        });
        return collect;
    }

    /**
     * @param playerType ALL is all form the game
     */
    public List<List<Missile>> findAllMissles(GameState gameState, int y, PlayerType playerType) {
        List<CellStateContainer> gameMap = gameState.getGameMap();
        // Holds one inner list per cell in row y, in map order. Cells without missiles give empty
        // lists.
        List<List<Missile>> collect = gameMap.stream()
                .filter(cellStateContainer -> cellStateContainer.y == y)
                .map(CellStateContainer::getMissiles)
                .collect(Collectors.toList());

        // removeIf changes the lists that getMissiles returns rather than building new ones.
        collect.forEach(missiles -> missiles.removeIf(missile -> missile.getY() != y));

        // Drops missiles for which isPlayers(playerType) is true. ALL skips this step.
        if(playerType != PlayerType.ALL) {
            collect.forEach(missiles -> missiles
                    .removeIf(missile -> missile.isPlayers(playerType)));
        }
        return collect;
    }

    /**
     * Applies the same per-row filtering as findAllMissles, summed over every row.
     */
    public int missileCountInTotal(GameState gameState, PlayerType playerType) {
        int mapHeight = gameState.gameDetails.mapHeight;
        int totalMissiles = 0;
        for (int i = 0; i < mapHeight; i++) {
            List<List<Missile>> allMissilesInRow = findAllMissles(gameState, i, playerType);
            for(List<Missile> missiles : allMissilesInRow) {
                for(Missile missile : missiles) {
                    totalMissiles++;
                }
            }
        }
        return totalMissiles;
    }

    /**
     * Takes the first missile of the first non-empty list, by list order rather than by distance.
     * Empty or all-empty input gives Optional.empty().
     */
    public Optional<Missile> findClosestMissle(List<List<Missile>> misslesInRow) {
        Optional<List<Missile>> first = misslesInRow.stream().filter(missiles -> !missiles.isEmpty()).findFirst();
        if (first.isPresent()) {
            return  Optional.ofNullable(first.get().get(0));
        }
        return Optional.empty();
    }

    /**
     * only calculates turns for one missle
     * @param x x location of building
     * @param y y location of building
     * @param missile one missle in one row
     * @param whoIsAttacking a player
     * @return turns until hit
     */
    public int turnsToBeHit(int x, int y, Missile missile, PlayerType whoIsAttacking) {
        // Throws if the missile is in another row. The result is always at least 1. For example,
        // distance 7 at speed 2 goes 5, 3, 1 and returns 3.
        int remainingDistance = distanceBetweenCoordsAndMissle(x, y, missile);
        int weaponSpeed = missile.getSpeed();
        int counter = 0;
        do{
            remainingDistance = remainingDistance-weaponSpeed;
            counter++;
            if(remainingDistance <= weaponSpeed) {
                return counter;
            }
        } while(remainingDistance > weaponSpeed);

        return counter;
    }

    /**
     * Absolute x difference. For example, x=2 with the missile at x=5 gives 3.
     */
    public int distanceBetweenCoordsAndMissle(int x, int y, Missile missile) {
        if(y != missile.getY()) {
            throw new IllegalArgumentException("Now in same row");
        }
        int distance = x - missile.getX();
        if(distance < 0) {
            return distance * -1;
        }
        return distance;
    }
}
