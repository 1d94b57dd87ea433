package bot.api.guard;

import core.command.Command;
import core.entities.GameState;
import core.enums.BuildingType;
import core.enums.PlayerType;

import util.BotUtilMethods;

public interface Guard {



    /**
     * default checks used for buildings placements
     * @param command
     * @param type
     * @param gameInfo
     * @return boolean, true means it can go to the next stage and a command can be placed here
     */
    static boolean guardCheck(Command command, BuildingType type, GameState gameInfo) {
        // Checks run in order, and the first one that fails returns false, so the later lookups
        // are skipped.
        boolean goToNextStage;
        BotUtilMethods botUtil = new BotUtilMethods();

        //check that command hasnt assigned an interaction for that x,y. Command object must be NullObject otherwise the builder has already taken that spot
        goToNextStage = command.isEmpty();
        if (!goToNextStage) return false;

        // Fails when the current energy cannot pay for a building of this type.
        goToNextStage = botUtil.canAffordBuilding(type, gameInfo);
        if (!goToNextStage) return false;

        // Needs at least one empty cell reported for player A. An empty list means there is
        // nowhere to build.
        goToNextStage = botUtil.getListOfEmptyCellsForColumn(PlayerType.A, gameInfo).size() != 0;
        if (!goToNextStage) return false;

        return true;
    }
}
