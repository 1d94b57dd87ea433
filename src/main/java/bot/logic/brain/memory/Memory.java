/*
 * Pairs the two players' PlayerMemory records, the enemy's and my own, so strategy code can reach
 * both through one object.
 */
package bot.logic.brain.memory;

public class Memory {

    public final PlayerMemory enemyInfo,myInfo;
    public Memory(PlayerMemory enemyInfo, PlayerMemory myInfo) {
        this.enemyInfo = enemyInfo;
        this.myInfo=myInfo;
    }

    public PlayerMemory getEnemyInfo() {
        return enemyInfo;
    }

    public PlayerMemory getMyInfo() {
        return myInfo;
    }
}
