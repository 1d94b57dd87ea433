package bot.logic.brain;

import bot.logic.attack.AttackImpl;
import bot.logic.brain.factory.MemoryFactory;
import bot.logic.brain.memory.Memory;
import bot.logic.defend.DefendImpl;
import bot.logic.gather.GatherImpl;
import bot.logic.special.SpecialCaseImpl;

import core.entities.GameState;

/**
 * This is the Brain of the Bot
 * it builds the memory of the current game state and wires the logic classes together around it,
 * so the bot can reach all of them from one place
 */

public class Brain  {

    public final AttackImpl attack ;
    public final DefendImpl defend;
    public final GatherImpl gather;
    public final SpecialCaseImpl specialCase;

    public final GameState gameState;
    public final Memory memory;

    public Brain(GameState gameState){
        this.gameState = gameState;
        // Memory is built once here from this game state and shared by all four logic objects, so
        // it reflects only the state given at construction.
        this.memory = new MemoryFactory(gameState).build();

        // The logic objects take memory in their constructors, so it has to be built before them.
        this.attack = new AttackImpl(this.memory);
        this.defend = new DefendImpl(this.memory);
        this.gather = new GatherImpl(this.memory);
        this.specialCase = new SpecialCaseImpl(this.memory);
    }

}
