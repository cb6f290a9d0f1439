/*
 * Tests the spawner editor, opened on the spawner at 4 64 0 before each test, by clicking named
 * points and checking the printed screen and the spawner's dump. Several checks read the spawner
 * without pressing Save, so typed values and list changes reach the spawner's tile entity while
 * the editor is still open.
 */
package person.mister.auw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** The spawner editor on the launcher's spawner: Zombie at weight 30, Skeleton at 10. */
public class SpawnerTest extends GameTest {
    /**
     * Points on the editor: the second list row and the Add, Remove, Edit and Include Position
     * buttons.
     */
    private static final String ROW2 = "click 90 160";
    private static final String ADD = "click 90 105";
    private static final String REMOVE = "click 145 105";
    private static final String EDIT = "click 90 80";
    private static final String POSITION = "click 90 55";
    /**
     * Done in the entity picker, whose Cancel sits at 250 295.
     */
    private static final String DONE = "click 200 295";
    private static final String ERROR = "One of the numbers is formatted wrong.";

    @Before
    public void open() throws Exception {
        play("look 4 64 0 3", "key R");
    }

    private String spawner() throws Exception {
        return play("block 4 64 0");
    }

    @Test
    public void listShowsWeightsAndTypedWeightChangesSelectedEntry() throws Exception {
        String shown = play("screen");
        // GuiScrollBox prints the selected row in FFFF55 and others in FFFFFF, so the weight 30
        // Zombie starts selected.
        assertTrue(shown.contains(" FFFF55 30\n") && shown.contains(" FFFFFF 10\n"));
        assertTrue(play(ROW2, "screen").contains("118 86 E0E0E0 10\n"));
        // Two BACKs clear the 10 before 25 is typed.
        play("click 120 87", "key BACK", "key BACK", "type 25");
        assertTrue(spawner().contains("Type=\"Skeleton\", Weight=25}"));
    }

    @Test
    public void addEntityAddsPickedEntityAtWeight20AndCancelAddsNothing() throws Exception {
        // Add opens the picker; the row at y 50 is Pig, added at weight 20.
        play(ADD, "click 200 50", DONE);
        assertTrue(spawner().contains("{Properties={}, Type=\"Pig\", Weight=20}"));
        play(ADD, "click 200 20", "click 250 295");
        assertFalse(spawner().contains("Cow"));
    }

    @Test
    public void editStartsOnSelectedEntityAndDoneTurnsItIntoThePickedOne() throws Exception {
        // The picker marks the row of the selected entry's kind, here Skeleton.
        assertTrue(play(ROW2, EDIT, "screen").contains(" FFFF55 Skeleton\n"));
        play("click 200 35", DONE, SAVE);
        String saved = spawner();
        // 52 is the mob spawner block; Creeper replaces Skeleton and keeps its weight of 10.
        assertTrue(saved.startsWith("52 0 ") && saved.contains("{Properties={}, Type=\"Creeper\", Weight=10}") && !saved.contains("Skeleton"));
    }

    @Test
    public void removingEveryEntryDisablesRemoveAndEditAndShowsError() throws Exception {
        play(REMOVE);
        assertFalse(spawner().contains("Zombie"));
        String shown = play(REMOVE, "screen");
        // With no entries left, Remove and Edit print disabled and the number error is shown,
        // while the spawner keeps Skeleton as its EntityId.
        assertTrue(shown.contains("A0A0A0 Remove") && shown.contains("A0A0A0 Edit") && shown.contains(ERROR));
        assertTrue(spawner().contains("EntityId=\"Skeleton\""));
        // Even with the picker cancelled, the spawner's EntityId becomes Pig.
        play(ADD, "click 250 295");
        assertTrue(spawner().contains("EntityId=\"Pig\""));
    }

    @Test
    public void includePositionTogglesWhetherPosReachesSpawner() throws Exception {
        assertFalse(spawner().contains("Pos="));
        assertTrue(play(POSITION, "screen").contains("Include Position: yes"));
        // Turning it on writes the spawner's own position as the spawn data's Pos.
        assertTrue(spawner().contains("SpawnData={Pos=[4.0d, 64.0d, 0.0d]}"));
        play(POSITION);
        assertFalse(spawner().contains("Pos="));
    }

    @Test
    public void numbersChangeSpawnerAndBadOnesKeepItsPreviousValues() throws Exception {
        // The SpawnCount field; BACK clears its old value and 9 is stored as a short.
        play("click 320 187", "key BACK", "type 9");
        String before = spawner();
        assertTrue(before.contains("SpawnCount=9s"));
        // A 0 appended in another field brings the error and leaves the spawner as it was.
        assertTrue(play("click 320 137", "type 0", "screen").contains(ERROR));
        assertEquals(before, spawner());
        // BACK takes the 0 away again before the x is typed into a third field.
        play("key BACK", "click 320 162", "type x");
        assertEquals(before, spawner());
    }
}
