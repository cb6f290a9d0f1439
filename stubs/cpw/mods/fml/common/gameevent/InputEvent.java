package cpw.mods.fml.common.gameevent;

/** Stand-in for Forge Mod Loader's input events. */
public class InputEvent {
    /** A key pressed in the game, with no screen open; Keyboard.getEventKey() tells which. */
    public static class KeyInputEvent extends InputEvent {
    }
}
