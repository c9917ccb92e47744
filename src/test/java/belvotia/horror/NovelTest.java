/*
 * Follows the novel path against the local story server: the Novels list (ino 4), a novel's cover
 * screen, its chapter list and each chapter's text. It also checks a failed chapter fetch and
 * Back, and that reader settings persist across chapter screens until reset, using
 * StoryReaderTest's helpers.
 */
package belvotia.horror;

import static belvotia.horror.StoryReaderTest.BLACK;
import static belvotia.horror.StoryReaderTest.TEXT;
import static belvotia.horror.StoryReaderTest.WHITE;
import static belvotia.horror.StoryReaderTest.assertReading;
import static belvotia.horror.StoryReaderTest.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class NovelTest extends AppTest {
    /**
     * The cover address the chapter list must keep in uselink; the local server answers any
     * cover.png under /ghostworld/ with its picture.
     */
    static final String COVER = "https://novels.example/ghostworld/novel/cover.png";

    @Test
    public void novelsListLeadsThroughCoverAndChaptersToAChapter() throws Exception {
        Displaylist novels = StoryListTest.open(4);
        assertEquals("Novels", novels.getSupportActionBar().getTitle());
        View novel = rows(novels).getChildAt(0);
        assertTrue(novels.adapter instanceof NovelAda);
        assertEquals("The House on Elm Hill", text(novel, R.id.titleq));

        // Under Robolectric, click only records the started Intent, so start is needed to actually
        // create the cover screen.
        Novelcover cover = start(Novelcover.class, click(novels, novel));
        // The latest dialog, expected to be the cover screen's; it must be up now and gone once
        // the picture has loaded and 3.5 more seconds have passed.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("The House on Elm Hill", cover.novname.getText().toString());
        assertEquals("R. Black", cover.autname.getText().toString());
        await(() -> cover.imageview.getDrawable() != null);
        Thread.sleep(3500);
        // After the real-time sleep, idle runs the tasks queued on the main looper, so anything
        // posted meanwhile takes effect before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());

        Novelread chapters = start(Novelread.class, click(cover, cover.read));
        assertEquals("The House on Elm Hill", chapters.getSupportActionBar().getTitle());
        RecyclerView rows = rows(chapters);
        assertTrue(chapters.adapter instanceof NovelreadAdapter);
        assertEquals(COVER, chapters.uselink);
        // Row pictures load asynchronously, so the first row's image is awaited before the rows
        // are opened.
        await(() -> ((ImageView) rows.getChildAt(0).findViewById(R.id.imageview)).getDrawable() != null);
        String[] titles = {"Prologue", "1. The Key"};
        String[] texts = {"Nobody had lived there for forty years.", "The key was warm, as if someone had just held it."};
        // Each chapter row, by index, must open a Novelchapter titled with that chapter and
        // showing its text at 19 in black on white.
        for (int i = 0; i < titles.length; i++) {
            View row = rows.getChildAt(i);
            assertEquals(titles[i], text(row, R.id.titleq));
            Novelchapter chapter = start(Novelchapter.class, click(chapters, row));
            assertEquals(titles[i], chapter.getSupportActionBar().getTitle());
            assertReading(chapter, texts[i], 19, BLACK, WHITE);
        }
    }

    @Test
    public void chaptersFailedFetchShowsToastAndBackOpensNovels() throws Exception {
        // Position 8 is expected to have no chapters on the story server, so the fetch fails while
        // the server is running.
        Intent missing = new Intent(RuntimeEnvironment.getApplication(), Novelread.class).putExtra("position", 8);
        Novelread chapters = start(Novelread.class, missing);
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Please check your internet connection and try again", ShadowToast.getTextOfLatestToast());
        assertFalse(loading.isShowing());
        chapters.onBackPressed();
        Intent back = shadowOf(chapters).getNextStartedActivity();
        // Back must start the Novels list again (ino 4) and finish this screen.
        assertEquals(Displaylist.class.getName(), back.getComponent().getClassName());
        assertEquals(4, back.getIntExtra("ino", 0));
        assertTrue(chapters.isFinishing());
    }

    @Test
    public void chapterSettingsAreSavedAndKeptUntilReset() {
        Novelchapter chapter = read(Novelchapter.class);
        StoryReaderTest.setFontSize(chapter, 30);
        int[] picked = StoryReaderTest.pickColours(chapter);
        assertReading(chapter, TEXT, 30, picked[0], picked[1]);
        Novelchapter next = read(Novelchapter.class);
        assertReading(next, TEXT, 30, picked[0], picked[1]);
        shadowOf(next).clickMenuItem(R.id.defcolour);
        assertReading(next, TEXT, 19, BLACK, WHITE);
        assertReading(read(Novelchapter.class), TEXT, 19, BLACK, WHITE);
    }
}
