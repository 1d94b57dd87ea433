package core.entities;

/**
 * This is the model class for a single Missile
 */
public class Missile extends Cell {

    /**
     * Missile also inherits x, y and playerType from Cell, and toString prints them.
     */
    protected int damage;
    protected int speed;

    /**
     * How much the missile can damage a cell for
     * @return Missile damage (int)
     */
    public int getDamage() {
        return damage;
    }

    /**
     * How many cells the missile will travel per turn
     * @return Missile speed (int)
     */
    public int getSpeed() {
        return speed;
    }

    @Override
    public String toString() {
        return "Missile{" +
                "damage=" + damage +
                ", speed=" + speed +
                ", x=" + x +
                ", y=" + y +
                ", playerType=" + playerType +
                '}';
    }
}
