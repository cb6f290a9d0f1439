/*
 * Tests that press the editor key on the launcher's command block and signs, click points on the
 * screen, and check either the printed screen text or the block dump, which reads block id,
 * metadata, then the tile entity's tags. Each test starts a new game with debug mode off.
 */
package person.mister.auw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The command block and sign editors, opened with the editor key. */
public class EditorsTest extends GameTest {
    /**
     * Points inside the success count field and the command field of the command block editor.
     */
    private static final String SUCCESS = "click 200 97";
    private static final String COMMAND = "click 100 122";

    @Test
    public void commandBlockEditorSavesNameCountAndCommand() throws Exception {
        // look aims at a block face given as x, y, z and side; R is ClientProxy's editor key.
        String shown = play("look 0 64 0 3", "key R", "screen");
        assertTrue(shown.contains("say Hello"));
        // debugMode is off, so no Favorites button is shown.
        assertFalse(shown.contains("Favorites"));
        // BACK clears the old count before 5 is typed; "type  there" has two spaces, so " there"
        // is appended to the command.
        play("click 200 72", "type Named", SUCCESS, "key BACK", "type 5", COMMAND, "type  there", SAVE);
        assertEquals("137 0 {id=\"Control\", x=0, y=64, z=0, Command=\"say Hello there\", SuccessCount=5, CustomName=\"Named\"}\n", play("block 0 64 0"));
    }

    @Test
    public void badSuccessCountShowsErrorAndSaveKeepsLastValidCount() throws Exception {
        play("look 0 64 0 3", "key R", SUCCESS, "key BACK", "type 7x");
        assertTrue(play("screen").contains("FF0000 One of the numbers is formatted wrong"));
        // The 7 typed before the bad x is the count that gets saved.
        assertTrue(play(SAVE, "block 0 64 0").contains("SuccessCount=7}"));
    }

    @Test
    public void cancelLeavesCommandBlockAsItWas() throws Exception {
        String before = play("block 0 64 0");
        // The point below Cancel; the check then shows the block unchanged and the screen closed.
        play("look 0 64 0 3", "key R", COMMAND, "type  there", "click 250 265");
        assertEquals(before, play("block 0 64 0"));
        assertEquals("no screen is open\n", play("screen"));
    }

    @Test
    public void wallSignBecomesStandingSignFacingTheDirectionShown() throws Exception {
        String shown = play("look 2 64 0 3", "key R", "screen");
        assertTrue(shown.contains(" Wall\n") && shown.contains(" South (3)\n") && shown.contains(" Welcome\n"));
        shown = play(LINE1, "type !", "click 200 122", "key BACK", "click 200 175", "click 200 200", "click 200 200", "click 200 200", "screen");
        assertTrue(shown.contains(" Floor\n") && shown.contains(" East-Northeast (11)\n"));
        play(SAVE);
        // 63 is the standing sign block, and metadata 11 is the rotation the screen showed as
        // East-Northeast (11).
        assertEquals("63 11 {id=\"Sign\", x=2, y=64, z=0, Text1=\"Welcome!\", Text2=\"to the\", Text3=\"editor\", Text4=\"\"}\n", play("block 2 64 0"));
    }

    @Test
    public void newSignStandsOnTopOfStoneOrHangsOnItsSide() throws Exception {
        // Side 1 is the top face, so BaseMod places the new sign one block up; side 5 puts the
        // second one at x plus 1.
        play("yaw 90", "look 6 64 0 1", "key R", LINE1, "type Top", SAVE);
        assertTrue(play("block 6 65 0").startsWith("63 12 {id=\"Sign\", x=6, y=65, z=0, Text1=\"Top\""));
        play("look 6 64 0 5", "key R", LINE1, "type Side", SAVE);
        assertTrue(play("block 7 64 0").startsWith("68 5 {id=\"Sign\", x=7, y=64, z=0, Text1=\"Side\""));
    }

    @Test
    public void colourButtonPutsFormattingCharacterIntoFocusedLine() throws Exception {
        // The first click focuses the second line and the second presses the colour button, so the
        // typed c follows the formatting character.
        play("look 2 64 0 3", "key R", "click 200 97", "click 305 70", "type c", SAVE);
        assertTrue(play("block 2 64 0").contains("Text2=\"to the\u00a7c\""));
    }
}
