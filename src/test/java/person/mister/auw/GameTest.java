package person.mister.auw;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.main.Launcher;

import org.junit.Before;

/** Starts the game stand-in with the mod for each test, and plays input lines on it. */
public abstract class GameTest {
    protected static final String SAVE = "click 200 265";
    protected static final String LINE1 = "click 200 72";

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private Launcher game;

    @Before
    public void start() throws Exception {
        BaseMod.debugMode = false;
        game = new Launcher("person.mister.auw.BaseMod", new PrintStream(shown, true, "UTF-8"));
    }

    /** Plays the lines and returns what they print. */
    protected String play(String... lines) throws Exception {
        shown.reset();
        game.input(lines);
        return shown.toString("UTF-8");
    }
}
