package core.entities;

import core.enums.BuildingType;

/**
 * This is the model class for a single building
 */
public class Building extends Cell {

    public BuildingType buildingType;
    public int health;
    public int constructionTimeLeft;
    public int price;
    public int energyGeneratedPerTurn;
    public int weaponDamage;
    public int weaponSpeed;
    public int weaponCooldownTimeLeft;
    public int weaponCooldownPeriod;
    public int destroyScore;

    public void setX(int x) {
        this.x = x;
    }

    public int getHealth() {
        return health;
    }

    /**
     * The weapon damage spread over its cooldown period, 0 for a building with no weapon
     * @return Damage per turn (double)
     */
    public double damagePerTurn() {
        if (weaponCooldownPeriod == 0) {
            return weaponDamage;
        }
        return (double) weaponDamage / weaponCooldownPeriod;
    }
}
