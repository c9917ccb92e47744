/*
 * Checks the story lists of categories 1 to 3: each gets its title, adapter and first story from
 * the local server and opens that story in Fulliinf. It also checks that a failed fetch drops the
 * loading dialog with a toast, and that Back starts MainActivity.
 */
package belvotia.horror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ghostworld.StoryServer;

public class StoryListTest extends AppTest {

    /**
     * Opens a list directly with the same "ino" extra MainActivity sends; NovelTest and
     * StoryReaderTest use it too.
     */
    static Displaylist open(int ino) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Displaylist.class).putExtra("ino", ino);
        return start(Displaylist.class, intent);
    }

    @Test
    public void eachCategoryListsItsStoriesAndOpensOne() throws Exception {
        String[] titles = {"Scary Stories", "Funny Stories", "Urban Legends"};
        Class<?>[] adapters = {ScaryAda.class, FunnyAda.class, UrbanAda.class};
        String[][] first = {{"The Knock at Midnight", "Anna Grey"}, {"The Polite Ghost", "Mia Lane"},
                {"The Vanishing Hitchhiker", "Folk tale"}};
        // The arrays are indexed at ino - 1, so category 1 checks "The Knock at Midnight" by Anna
        // Grey; list 4 has its own adapter and is covered in NovelTest.
        for (int ino = 1; ino <= 3; ino++) {
            Displaylist list = open(ino);
            assertEquals(titles[ino - 1], list.getSupportActionBar().getTitle());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            View row = rows(list).getChildAt(0);
            assertEquals(adapters[ino - 1], list.adapter.getClass());
            assertEquals(first[ino - 1][0], text(row, R.id.titleq));
            assertEquals(first[ino - 1][1], text(row, R.id.author));
            Intent story = click(list, row);
            assertEquals(Fulliinf.class.getName(), story.getComponent().getClassName());
            assertEquals(first[ino - 1][0], story.getStringExtra("strname"));
        }
    }

    @Test
    public void failedFetchDropsTheDialogAndShowsToast() throws Exception {
        // Stopping the server makes the request fail to connect; start in the next test's setup
        // builds a new one, since stop clears the field.
        StoryServer.stop();
        open(1);
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("please check your internet connection and Try again", ShadowToast.getTextOfLatestToast());
        assertFalse(loading.isShowing());
    }

    @Test
    public void backOpensMainMenu() {
        Displaylist list = open(2);
        list.onBackPressed();
        assertEquals(MainActivity.class.getName(), nextActivity(list));
    }
}
