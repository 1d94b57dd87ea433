/*
 * Decides whether to add energy buildings and hands placement to BotUtilGatherEnergyPlacement.
 * Smart placement runs first, and the default placing then works from its result. The regular path
 * also compares my energy per turn with the enemy's, taken from Memory. The starting-strategy path
 * checks only the ENERGY guard.
 */
package bot.logic.gather;

import bot.api.gather.Gather;
import bot.logic.brain.memory.Memory;

import core.command.Command;
import core.entities.GameState;

import util.BotUtilMethods;
import util.energy.BotUtilGatherEnergyPlacement;

public class GatherImpl extends GatherGuardImpl implements Gather {


        private final Memory memory;
        private BotUtilMethods botUtilMethods = new BotUtilMethods();

        public GatherImpl(Memory memory) {
            this.memory = memory;
        }


        /**
         * Returns false when the ENERGY guard fails. Above 30 per turn it returns true at once; at
         * 30 or below, a tie with the enemy above 20 is refused. Examples: 25 against 25 gives
         * false, 15 against 15 true, 25 against 30 true, 28 against 20 false.
         */
        protected boolean guardCheck(Command command, GameState gameState) {
            boolean canContinue = false;
            if(defaultGuardCheck(command,gameState)) {
                // keep gathering while above 30 per turn, or while not ahead of the enemy
                if (memory.myInfo.getEnergyPerTurn() > 30) {
                    return true;
                } else if (memory.myInfo.getEnergyPerTurn() <= memory.enemyInfo.getEnergyPerTurn()) {
                    canContinue = true;
                }
                if (memory.myInfo.getEnergyPerTurn() > 20
                        && memory.myInfo.getEnergyPerTurn() == memory.enemyInfo.getEnergyPerTurn()) {
                    canContinue=false;
                }
            }
            return canContinue;
        }

        @Override
        public Command defaultLogic(Command command, GameState gameState) {
            if(guardCheck(command ,gameState)) {
                command = BotUtilGatherEnergyPlacement.smartEnergyPlacement(command,gameState);
                // The default placing receives the command that smart placement returned.
                command = BotUtilGatherEnergyPlacement.defaultEnergyPlacing(command,gameState);
            }
            return command;
        }

        public Command defaultLogicStartingStrat(Command command, GameState gameState) {
            // Skips the energy-per-turn comparison, so early turns can gather even when already
            // ahead of the enemy.
            if(defaultGuardCheck(command ,gameState)) {
                command = BotUtilGatherEnergyPlacement.smartEnergyPlacement(command,gameState);
                command = BotUtilGatherEnergyPlacement.defaultEnergyPlacing(command,gameState);
            }
            return command;
        }

        @Override
        public Command aggressiveLogic(Command command, GameState gameState) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Command defensiveLogic(Command command, GameState gameState) {
            throw new UnsupportedOperationException();
        }
}
