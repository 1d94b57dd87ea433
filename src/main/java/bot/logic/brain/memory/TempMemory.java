/*
 * Records, for one row, how many attack, defense and energy buildings each side has, and each
 * side's strongest attack row. The per-row counts are read once from the game state through
 * BotUtilMethods, with player B as the enemy and A as me. The strongest-row values come from the
 * Memory's building maps instead, so the fields change only when create() runs again.
 */
package bot.logic.brain.memory;

import core.entities.GameState;
import core.enums.BuildingType;
import core.enums.PlayerType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import util.BotUtilMethods;

public class TempMemory {
    private static final Logger log = LogManager.getLogger(TempMemory.class);
    
    private final Memory memory;
    private final GameState gameState;
    private final int rowY;
    
    public TempMemory(Memory memory,GameState gameState,int rowY){
        this.memory= memory;
        this.gameState= gameState;
        this.rowY=rowY;
        // Filling the fields here means a new object is already populated, so both PlayerMemory
        // building maps in the Memory must be set before this constructor runs.
        create();
    }
    
    public int ESA;
    public int EA;
    public int EE;
    public int ED;
    public int MSA;
    public int MA;
    public int MD;
    public int ME;
    
    /**
     * Counts enemy (E) and my (M) attack, defense and energy buildings on row rowY,
     * plus the row with the most attack towers for each side (ESA, MSA).
     */
    public void create(){
    
        ESA = memory.enemyInfo.getRowWhichHasMostAttackTowers();
        EA =  new BotUtilMethods().getAllBuildingsForPlayer(PlayerType.B, BuildingType.ATTACK, rowY, gameState).size();
        ED = new BotUtilMethods().getAllBuildingsForPlayer(PlayerType.B, BuildingType.DEFENSE, rowY, gameState).size();
        EE = new BotUtilMethods().getAllBuildingsForPlayer(PlayerType.B, BuildingType.ENERGY, rowY, gameState).size();
        
        MSA = memory.myInfo.getRowWhichHasMostAttackTowers();
        MA = new BotUtilMethods().getAllBuildingsForPlayer(PlayerType.A, BuildingType.ATTACK, rowY,gameState).size();
        MD = new BotUtilMethods().getAllBuildingsForPlayer(PlayerType.A, BuildingType.DEFENSE, rowY, gameState).size();
        ME = new BotUtilMethods().getAllBuildingsForPlayer(PlayerType.A, BuildingType.ENERGY, rowY, gameState).size();
        
    }
}
