/*
 * Checks the story reader Fulliinf: opened from a list it shows the story at size 19 in black on
 * white, and a font size or colours set through its menu are saved in shared preferences and
 * reused by every reader opened later until the reset item. Its helpers are shared with NovelTest.
 */
package belvotia.horror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class StoryReaderTest extends AppTest {
    /**
     * Opaque ARGB black and white, the reader's default font colour and background.
     */
    static final int BLACK = 0xFF000000, WHITE = 0xFFFFFFFF;
    static final String TEXT = "Every night at twelve, three knocks.";

    /**
     * Starts the reader straight from fixed extras, without the server; each call builds a new
     * activity, so it shows whether settings were saved.
     */
    static <T extends Activity> T read(Class<T> reader) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), reader)
                .putExtra("intname", 0).putExtra("strname", "The Knock").putExtra("struse", TEXT);
        return start(reader, intent);
    }

    static void assertReading(Activity reader, String text, float size, int colour, int background) {
        TextView story = reader.findViewById(R.id.textView);
        assertEquals(text, story.getText().toString());
        // getTextSize is in pixels and is compared with delta 0, so 19 and 30 are expected as
        // exact pixel values.
        assertEquals(size, story.getTextSize(), 0);
        assertEquals(colour, story.getCurrentTextColor());
        assertEquals(background, ((ColorDrawable) reader.findViewById(R.id.lbkg).getBackground()).getColor());
    }

    /**
     * The tests read the saved "fontsize", "colorf" and "colorb" from these private "file"
     * preferences.
     */
    static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("file", Context.MODE_PRIVATE);
    }

    /** Sets the font size on the SeekBar dialog that the font size item opens. */
    static void setFontSize(Activity reader, int size) {
        shadowOf(reader).clickMenuItem(R.id.fsize);
        SeekBar bar = (SeekBar) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        bar.setProgress(size);
        // setProgress from code does not call onStopTrackingTouch, so it is called here as if the
        // user had let go of the thumb.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    /** Touches the colour square of the AmbilWarna picker that the item opens, at the given fraction of its size, and presses OK. */
    private static void pickColour(Activity reader, int item, float at) {
        shadowOf(reader).clickMenuItem(item);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        View square = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        // A single ACTION_DOWN at width × at and height × at; at 0.5 on a 200-pixel square that is
        // (100, 100).
        square.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, square.getWidth() * at, square.getHeight() * at, 0));
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs anything the OK click queued on the main looper before settings are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a font colour and a background on the reader and returns them, as saved: {font, background}. */
    static int[] pickColours(Activity reader) {
        pickColour(reader, R.id.fcolour, 0.5f);
        pickColour(reader, R.id.background, 0.2f);
        // Defaults equal the reader's defaults, so a key that was never saved fails the checks
        // below, which also require two distinct colours.
        int font = settings().getInt("colorf", BLACK), background = settings().getInt("colorb", WHITE);
        assertNotEquals(BLACK, font);
        assertNotEquals(WHITE, background);
        assertNotEquals(font, background);
        return new int[] {font, background};
    }

    @Test
    public void storyOpensFromItsListInBlackOnWhite() throws Exception {
        Displaylist list = StoryListTest.open(1);
        Fulliinf story = start(Fulliinf.class, click(list, rows(list).getChildAt(1)));
        assertEquals("2. The Last Passenger", story.getSupportActionBar().getTitle());
        assertReading(story, "The bus was empty, yet the bell rang for the next stop.", 19, BLACK, WHITE);
    }

    @Test
    public void fontSizeIsSavedAndKeptUntilReset() {
        Fulliinf story = read(Fulliinf.class);
        setFontSize(story, 30);
        assertReading(story, TEXT, 30, BLACK, WHITE);
        assertEquals(30, settings().getInt("fontsize", 0));
        Fulliinf next = read(Fulliinf.class);
        assertReading(next, TEXT, 30, BLACK, WHITE);
        // The defcolour item must reset the size too, back to 19, for this reader and later ones.
        shadowOf(next).clickMenuItem(R.id.defcolour);
        assertReading(next, TEXT, 19, BLACK, WHITE);
        assertReading(read(Fulliinf.class), TEXT, 19, BLACK, WHITE);
    }

    @Test
    public void pickedColoursAreSavedAndKept() {
        Fulliinf story = read(Fulliinf.class);
        int[] picked = pickColours(story);
        assertReading(story, TEXT, 19, picked[0], picked[1]);
        assertReading(read(Fulliinf.class), TEXT, 19, picked[0], picked[1]);
    }
}
