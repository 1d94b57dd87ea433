/*
 * Scans columns from mapWidth / 2 - 2 down to 0 and returns an attack command for the first listed
 * empty cell of the first column that has one. It throws when every column is full.
 */
package util.attack;

import core.command.Command;
import core.entities.CellStateContainer;
import core.entities.GameState;
import core.enums.BuildingType;
import core.exception.ShouldNotHappenException;

import java.util.List;

import util.BotUtilMethods;

public class AttackUtil {


    public Command placeAttackBuilding(GameState gameState) {

        // With a map width of 16 the scan starts at column 6.
        for (int i = gameState.gameDetails.mapWidth / 2 - 2; i >= 0; i--) {
            List<CellStateContainer> listOfFreeCells = new BotUtilMethods().getListOfEmptyCellsForColumn(i,gameState);
            if (!listOfFreeCells.isEmpty()) {
                CellStateContainer pickedCell = listOfFreeCells.get(0);
                return new Command(pickedCell.x, pickedCell.y, BuildingType.ATTACK);
            }
        }
        throw new ShouldNotHappenException("placeBuildingBehindofDefenseRow");
    }
}
