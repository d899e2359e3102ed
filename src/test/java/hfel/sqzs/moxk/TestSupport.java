package hfel.sqzs.moxk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import flc.ast.HomeActivity;
import flc.ast.activity.HomeSelLevelActivity;
import flc.ast.adapter.SelLevelAdapter;
import org.robolectric.Robolectric;
import speed.PlaySpeedHolder;
import stark.common.basic.utils.FastClickUtil;

/** Drives the app as a user does: from the start screen, tapping, waiting. */
final class TestSupport {
    private TestSupport() {
    }

    /** Statics outlive a test in Robolectric's shared class loader: start each test afresh. */
    static void reset() throws Exception {
        java.lang.reflect.Field last = FastClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        PlaySpeedHolder.xhySpeedList = new ArrayList<>();
        PlaySpeedHolder.cyxxSpeedList = new ArrayList<>();
        PlaySpeedHolder.cpyySpeedList = new ArrayList<>();
        PlaySpeedHolder.cyccSpeedList = new ArrayList<>();
        PlaySpeedHolder.cyzcSpeedList = new ArrayList<>();
        PlaySpeedHolder.zbtSpeedList = new ArrayList<>();
    }

    static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Builds the activity that from started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        try {
            Class<T> cls = (Class<T>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(cls, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets time pass on the main looper, so timers, delayed posts and animations run. */
    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Something covers the screen a moment: it pauses and resumes without stopping. */
    static void cover(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    }

    /** A tap after the fast-click interval. */
    static void tap(View view) {
        pass(600);
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for work done off the main thread to come back. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Opens the level select of this home entry and waits for its grid. */
    static HomeSelLevelActivity levels(HomeActivity home, int entryId) throws InterruptedException {
        tap(home.findViewById(entryId));
        HomeSelLevelActivity sel = follow(home);
        await(() -> grid(sel) != null);
        return sel;
    }

    /** The level grid page on screen. */
    static RecyclerView grid(Activity activity) {
        return find(activity.getWindow().getDecorView(), RecyclerView.class, SelLevelAdapter.class);
    }

    private static RecyclerView find(View v, Class<RecyclerView> type, Class<?> adapter) {
        if (type.isInstance(v) && adapter.isInstance(((RecyclerView) v).getAdapter())
                && ((RecyclerView) v).getChildCount() > 0) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) v).getChildAt(i), type, adapter);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps level n (1-based) of the grid on screen and builds the game it opens. */
    static <T extends Activity> T openLevel(HomeSelLevelActivity sel, int n) {
        RecyclerView grid = grid(sel);
        tap(grid.findViewHolderForAdapterPosition((n - 1) % 40).itemView);
        return follow(sel);
    }

    static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /** The resource a drawable was made from. */
    static int res(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }
}
