/*
 * Opens About and Privacy and checks that each loads its HTML page from the app's assets into the
 * WebView, that the page is there and not empty, and that Back starts MainActivity.
 */
package belvotia.horror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;

public class PagesTest extends AppTest {
    @Test
    public void aboutAndPrivacyShowTheirPagesAndBackOpensMainMenu() throws Exception {
        Activity about = Robolectric.buildActivity(About.class).setup().get();
        Activity privacy = Robolectric.buildActivity(Privacy.class).setup().get();
        // Paired with screens by index: About shows about.html and Privacy ghost.html.
        String[] pages = {"about.html", "ghost.html"};
        Activity[] screens = {about, privacy};
        for (int i = 0; i < pages.length; i++) {
            WebView web = screens[i].findViewById(R.id.webp);
            assertEquals("file:///android_asset/" + pages[i], shadowOf(web).getLastLoadedUrl());
            try (InputStream page = screens[i].getAssets().open(pages[i])) {
                // read gives the first byte, or -1 at end of file, so > 0 fails on an empty page.
                assertTrue(page.read() > 0);
            }
            screens[i].onBackPressed();
            assertEquals(MainActivity.class.getName(), nextActivity(screens[i]));
        }
    }
}
