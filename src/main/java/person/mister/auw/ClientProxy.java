package person.mister.auw;

import org.lwjgl.input.Keyboard;

public class ClientProxy {
    /** The key that opens the editor for the block looked at. */
    public int keyCode = Keyboard.KEY_R;
}
