package belvotia.horror;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import ghostworld.StoryServer;

/** Runs the app under Robolectric as a phone would, against the server's stand-in in stubs/. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startApp() throws Exception {
        // Every test calls this: start returns at once while the server runs, and a test that
        // stopped it gets a new one here.
        StoryServer.start();
        // Picasso.get() takes its context from this provider.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * Idles the main looper, where Volley and Picasso deliver, until the condition holds; the clock
     * moves on with it, so that Picasso's dispatcher hands on its batched results.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds of 25 ms, about ten seconds of real and of looper time, before the
        // assert fails.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            // The real sleep lets Volley's and Picasso's worker threads run; the looper idle then
            // delivers their results.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue(condition.getAsBoolean());
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The list's rows, once they have come from the server. */
    static RecyclerView rows(Activity list) throws InterruptedException {
        RecyclerView rows = list.findViewById(R.id.recycle);
        await(() -> rows.getChildCount() > 0);
        return rows;
    }

    static Intent click(Activity screen, View view) {
        view.performClick();
        // Null if the click started nothing; each started intent is returned only once.
        return shadowOf(screen).getNextStartedActivity();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String nextActivity(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
