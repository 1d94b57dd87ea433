package core.enums;

/**
 * Enumeration to identify the player
 * <li>A - Your robot - located on the LEFT side</li>
 * <li>B - Enemy robot - located on the RIGHT side</li>
 * <li>ALL - Used as an identifier to reference both sides</li>
 */
public enum PlayerType {
    /**
     * Owner filters compare with ==, so ALL matches only cells whose owner is ALL.
     */
    A, B, ALL
}
