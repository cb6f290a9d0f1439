/*
 * Tests the favorites screen with debug mode on; JUnit runs GameTest.start, which turns it off,
 * before this class's own @Before turns it back on.
 */
package person.mister.auw;

import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** The favorites screen, shown in debug mode. */
public class FavoritesTest extends GameTest {
    private static final String FAVORITES = "click 300 265";

    @Before
    public void debug() {
        BaseMod.debugMode = true;
    }

    @Test
    public void keptFavoriteLoadsBackIntoSign() throws Exception {
        // Add, then Back to the sign editor; after XYZ is saved, Load on the first row brings back
        // the plain text.
        play("look 2 64 0 3", "key R", FAVORITES, "click 170 295", "click 280 295", LINE1, "type XYZ", SAVE);
        assertTrue(play("block 2 64 0").contains("Text1=\"WelcomeXYZ\""));
        play("key R", FAVORITES, "click 200 25", "click 220 295", SAVE);
        assertTrue(play("block 2 64 0").contains("Text1=\"Welcome\""));
    }

    @Test
    public void emptyListDisablesLoad() throws Exception {
        // The disabled Load button prints in the A0A0A0 colour.
        assertTrue(play("look 0 64 0 3", "key R", FAVORITES, "screen").contains("A0A0A0 Load"));
    }
}
