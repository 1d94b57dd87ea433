package bot.api.guard;

import core.command.Command;
import core.entities.GameState;
import core.enums.BuildingType;

/**
 * Its used for cases where you want to use the guard method without inheriting the interface
 */
public class DefaultGuard implements Guard{

    /**
     * Static interface methods are not inherited by implementing classes, so this exposes
     * Guard.guardCheck through a class.
     */
    public static boolean guardCheck(Command command, BuildingType buildingType, GameState gameInfo){
        return Guard.guardCheck(command, buildingType, gameInfo);
    }
}
