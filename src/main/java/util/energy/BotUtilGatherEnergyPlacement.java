/*
 * Both static methods fill an empty command with an energy-building placement and return any
 * non-empty command untouched, so a command chosen earlier takes priority. defaultEnergyPlacing
 * asks BotUtilMethods for a random placement from the back. smartEnergyPlacement first builds one
 * back-of-row candidate per qualifying row and then picks one of them at random.
 */
package util.energy;

import core.command.Command;
import core.entities.GameState;
import core.enums.BuildingType;
import core.enums.PlayerType;

import java.util.ArrayList;
import java.util.List;

import util.BotUtilMethods;

public class BotUtilGatherEnergyPlacement {

    public static Command defaultEnergyPlacing(Command command, GameState gameState) {
        if (command.isEmpty()) {
            return new BotUtilMethods().placeBuildingRandomlyFromBack(BuildingType.ENERGY, gameState);
        }
        return command;
    }

    public static Command smartEnergyPlacement(Command command, GameState gameState) {
        if(!command.isEmpty()) {
            return command;
        }
        List<Command> possibleGatherPoints = new ArrayList<>();
        for(int y = 0; y < gameState.gameDetails.mapHeight; y++) {
            int enemyAttackOnRow = new BotUtilMethods().getAllBuildingsForPlayer(PlayerType.B, BuildingType.ATTACK, y, gameState).size();
            int myEnergyOnRow = new BotUtilMethods().getAllBuildingsForPlayer(PlayerType.A, BuildingType.ENERGY, y, gameState).size();
            // A row qualifies only if player B has no attack buildings there and player A has
            // fewer than two energy buildings there.
            if(enemyAttackOnRow == 0 && myEnergyOnRow < 2) {
                possibleGatherPoints.add(
                        new BotUtilMethods().placeBuildingInRowFromBack(BuildingType.ENERGY, y, gameState));
            }
        }
        if(!possibleGatherPoints.isEmpty()) {
            // Math.random is in [0,1), so the cast floors to an index from 0 to size-1; with 3
            // candidates, 0.7 gives index 2.
            int possiblePlacePoint = (int)(Math.random() * possibleGatherPoints.size());
            command = possibleGatherPoints.get(possiblePlacePoint);
        }
        // If no row qualifies, the original empty command is returned.
        return command;
    }

}
