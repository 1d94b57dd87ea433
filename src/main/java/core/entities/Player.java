package core.entities;

import core.enums.PlayerType;

/**
 * This is the model class for a single player.
 */
public class Player {
    /**
     * The player type
     */
    public PlayerType playerType;

    /**
     * The amount of energy
     */
    public int energy;

    /**
     * The health remaining
     */
    public int health;

    /**
     * The number of hits taken
     */
    public int hitsTaken;

    /**
     * The current score.
     */
    public int score;
}
