/*
 * Sums energyGeneratedPerTurn over every energy building of the given player, then adds the game's
 * roundIncomeEnergy.
 */
package util.energy;

import core.entities.Building;
import core.entities.GameState;
import core.enums.BuildingType;
import core.enums.PlayerType;

import java.util.List;

import util.BotUtilMethods;

public class BotUtilEnergy {

    public int getEnergyGeneratedPerTurn(GameState gameState, PlayerType playerType) {
        List<Building> allEnergyBuildings = new BotUtilMethods().getAllBuildingsForPlayer(playerType, BuildingType.ENERGY, gameState);
        int total = 0;
        for(Building building : allEnergyBuildings) {
            total += building.energyGeneratedPerTurn;
        }
        // Two buildings giving 3 each with roundIncomeEnergy 5 yield 11, and a player with no
        // energy buildings still gets the round income.
        total += gameState.gameDetails.roundIncomeEnergy;
        return total;
    }
}
