/*
 * Clicks every menu button and checks which screen each one starts, and for the four list buttons
 * also which "ino" extra.
 */
package belvotia.horror;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainMenuTest extends AppTest {
    @Test
    public void eachButtonOpensItsScreen() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] lists = {R.id.scary, R.id.funny, R.id.urban, R.id.novels};
        for (int i = 0; i < lists.length; i++) {
            Intent list = click(menu, menu.findViewById(lists[i]));
            assertEquals(Displaylist.class.getName(), list.getComponent().getClassName());
            // Index 0 (scary) expects ino 1 and index 3 (novels) expects 4; the default 0 would
            // mean the extra was missing.
            assertEquals(i + 1, list.getIntExtra("ino", 0));
        }
        menu.findViewById(R.id.about).performClick();
        assertEquals(About.class.getName(), nextActivity(menu));
        menu.findViewById(R.id.privacy).performClick();
        assertEquals(Privacy.class.getName(), nextActivity(menu));
    }
}
