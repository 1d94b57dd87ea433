package bot.logic.attack;

import bot.api.attack.Attack;
import bot.logic.brain.memory.Memory;

import core.command.Command;
import core.entities.GameState;
import core.enums.BuildingType;
import core.enums.PlayerType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import util.BotUtilMethods;
import util.attack.BotUtilAttack;
import util.attack.BotUtilCounterAttack;

/**
 * Reuses AttackGuardImpl's guard. The placement methods only replace the command when a guard
 * passes.
 */
public class AttackImpl extends AttackGuardImpl implements Attack {

    private final Memory memory;
    private static final Logger log = LogManager.getLogger(AttackImpl.class);
    private BotUtilMethods botUtilMethods;

    public AttackImpl(Memory memory) {
        botUtilMethods = new BotUtilMethods();
        this.memory = memory;
    }


    /**
     * Guard with no row restriction: empty command, affordable, and some free cell for player A.
     */
    protected boolean guardCheck(Command command, GameState gameInfo) {

        return this.defaultGuardCheck(command, gameInfo);
    }

    /**
     * Adds a row check in front of the shared guard, so a full row y is rejected before any other
     * check.
     */
    protected boolean guardCheck(int y, Command command, GameState gameInfo) {
        boolean goToNextStage;

        //the row y must still have an empty cell on my side, otherwise nothing can be built there
        goToNextStage = new BotUtilMethods().getListOfEmptyCellsForColumnY(y, PlayerType.A, gameInfo).size() != 0;
        if (!goToNextStage) return false;


        return this.defaultGuardCheck(command, gameInfo);
    }

    @Override
    public Command passiveAttack(Command command, GameState gameInfo) {
        //try to place an attack if possible no condition
        if (this.guardCheck(command, gameInfo)) {
            command = BotUtilAttack.placeAttackBuildRandomlyFromFrontBehindofDefenseRow(gameInfo);
        }
        return command;
    }

    @Override
    public Command smartPassiveAttack(Command command, GameState gameInfo) {
        //TODO: need to implement the tower to the row where player has the healthiest defense units

        //try to counter attack first
        if (this.guardCheck(command, gameInfo)) {
            command = this.counterAttack(command, gameInfo);
        }

        //if it still not a command try to place in the row where I have the most attack towers, for row 0 the enemy's
        int rowY = memory.myInfo.getRowWhichHasMostAttackTowers();
        // If the counter attack already filled the command, the isEmpty check in the shared guard
        // fails and this step is skipped.
        if (this.guardCheck(rowY, command, gameInfo)) {
            if (rowY == 0) {
               rowY = memory.enemyInfo.getRowWhichHasMostAttackTowers();
            }

            command = BotUtilAttack.placeBuildingBehindofDefenseRow(BuildingType.ATTACK, gameInfo, rowY);
        }

        //else try to place a tower regardless of y somewhere
        command = this.passiveAttack(command, gameInfo);

        return command;
    }

    @Override
    public Command aggressiveAttack(Command command, GameState gameInfo) {
        throw new UnsupportedOperationException();
    }


    /**
     * The four counter-attack helpers run in priority order. Each receives the command returned by
     * the previous one, so an earlier choice reaches the later helpers.
     */
    public Command counterAttack(Command command, GameState gameInfo) {
        //priority 1
        command = BotUtilCounterAttack.counterAttack_EA1_MAisGreaterThanEA(command, memory, gameInfo);
        //priority 2
        command = BotUtilCounterAttack.counterAttack_iHaveDefenseBuildingAndEnemyHasNone(command, memory, gameInfo);
        //priority 3
        command = BotUtilCounterAttack.counterAttack_basic(command, memory, gameInfo);
        //priority 4
        command = BotUtilCounterAttack.counterAttack_openRowEnergyRow(command, memory, gameInfo);


        return command;
    }


    @Override
    public Command defensiveAttack(Command command, GameState gameInfo) {
        throw new UnsupportedOperationException();
    }
}
