package bot.logic.brain;

/**
 * Pairs the enemy and own player memories; both references are fixed once constructed.
 */
public class Memory {
    //Holds the player memory of both players
    public final PlayerMemory enemyInfo; //The enemy information
    public final PlayerMemory myInfo; // Our own players information

    public Memory(PlayerMemory enemyInfo, PlayerMemory myInfo) {
        this.enemyInfo = enemyInfo;
        this.myInfo = myInfo;
    }

    public PlayerMemory getEnemyInfo() {
        return enemyInfo;
    }

    public PlayerMemory getMyInfo() {
        return myInfo;
    }
}
