/*
 * Checks that Splash starts no screen at once and has started MainActivity after 3.5 seconds of
 * wall-clock sleep, with no looper idling in between.
 */
package belvotia.horror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends AppTest {
    @Test
    public void splashOpensMainMenuAfterThreeSeconds() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertNull(nextActivity(splash));
        Thread.sleep(3500);
        assertEquals(MainActivity.class.getName(), nextActivity(splash));
    }
}
