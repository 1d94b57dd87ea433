package core.enums;

/**
 * Enumeration of the buildings a player can construct. Each carries the code the game engine
 * expects in the command: 0 defence, 1 attack, 2 energy, 4 tesla.
 */
public enum BuildingType {
    DEFENSE(0),
    ATTACK(1),
    ENERGY(2),
    TESLA(4);

    private final int commandCode;

    BuildingType(int commandCode) {
        this.commandCode = commandCode;
    }

    /**
     * The code of this building in the engine's command
     * @return Command code (int)
     */
    public int getCommandCode() {
        return commandCode;
    }
}
