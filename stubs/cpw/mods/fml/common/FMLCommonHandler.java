package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;

/** Stand-in for Forge Mod Loader's FMLCommonHandler: the event bus of the running game. */
public class FMLCommonHandler {
    private static FMLCommonHandler instance = new FMLCommonHandler();
    private final EventBus bus = new EventBus();

    public static FMLCommonHandler instance() {
        return instance;
    }

    public EventBus bus() {
        return bus;
    }

    /** The launcher's: a game that starts anew starts with an empty bus. */
    public static void reset() {
        instance = new FMLCommonHandler();
    }
}
