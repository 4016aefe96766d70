package com.ixvafen.byy;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvafen.byy.activity.MainActivity;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import butterknife.internal.DebouncingOnClickListener;

import stubserver.Json;
import stubserver.Member;
import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric against the backend stand-in: each test starts as a fresh install
 * (empty preferences) on its own device id.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * The counter keeps generated phone numbers distinct even if two calls read the same nanoTime.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();
    /**
     * The server is static and shared by all tests. ensureStarted reuses it once it is running.
     */
    protected static StubServer server;
    protected Application app;
    protected String deviceId;

    @Before
    public void freshInstall() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = StubServer.ensureStarted(app.getString(R.string.server_url));
        // Each test gets its own device id, so members the server keys by telId never collide
        // across tests.
        deviceId = "device-" + System.nanoTime();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        // This clears the static main-screen reference left by an earlier test.
        MainActivity.mMainActivity = null;
        // ButterKnife's click debouncer is static: a click ending an earlier test must not swallow this test's.
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        relaunch();
    }

    /** What a new start of the process does: the stored preferences are read again. */
    protected void relaunch() throws Exception {
        // Clearing the cached PreferenceUtils instance makes the next use read stored preferences
        // again. onCreate then repeats the application's start-up.
        Field util = PreferenceUtils.class.getDeclaredField("mUtil");
        util.setAccessible(true);
        util.set(null, null);
        app.onCreate();
    }

    /** A member of the server with a phone and password, and the given category (0: none). */
    protected Member newMember(String password, int assortId) {
        // The number is "137" plus 8 digits. For example, 1234567890123 µs + 5 gives 1234567890128
        // % 10^8 = 67890128, so tel is "13767890128" and the nickname ends in "0128".
        String tel = String.format("137%08d", (System.nanoTime() / 1000 + SEQ.incrementAndGet()) % 100000000);
        Member m = server.store().newMember(Json.obj("tel", tel, "password", password, "nickName", "学员" + tel.substring(7)));
        if (assortId > 0) {
            m.set("assortId", assortId);
            // The category name is copied from the stored assort record, so the member carries the
            // name that matches its id.
            m.set("names", server.store().find("assort", "assortId", assortId).get("name").getAsString());
        }
        return m;
    }

    /** The member as the app keeps it after logging in. */
    protected void signIn(Member m) {
        BaseApp.getModel().setIsIntro("ok");
        BaseApp.getModel().setId(m.id);
        BaseApp.getModel().setTel(m.str("tel"));
        BaseApp.getModel().setPassword(m.str("password"));
        BaseApp.getModel().setNames(m.str("names"));
        // A member without assortId is stored as category 0.
        BaseApp.getModel().setAssortId(m.integer("assortId", 0));
    }

    /** Runs the main looper, letting time pass, until the condition holds (requests answer on it). */
    protected void waitFor(String what, Callable<Boolean> condition) {
        // This is a 15-second wall-clock limit, not looper time. Answers arrive from other
        // threads.
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    fail("timed out waiting for " + what);
                }
                // Advancing the looper 50ms runs delayed posts. The short sleep gives server and
                // network threads time to answer.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(10);
            }
        } catch (Exception e) {
            // Only exceptions from the condition are wrapped. fail() throws an Error, which passes
            // this catch unchanged.
            throw new AssertionError(e);
        }
        // One more idle runs whatever the matching answer posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    protected void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the activity to start another of the app's screens, and returns that intent. */
    protected Intent nextScreen(Activity activity) {
        final Intent[] next = new Intent[1];
        waitFor("a screen after " + activity.getClass().getSimpleName(), () -> {
            // getNextStartedActivity consumes each intent. Intents with no component are dropped,
            // and the loop waits for one of the app's own screens.
            next[0] = shadowOf(activity).getNextStartedActivity();
            return next[0] != null && next[0].getComponent() != null;
        });
        return next[0];
    }

    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected <T extends Activity> T start(Intent intent, Class<T> screen) {
        return start(screen, intent);
    }

    protected String lastToast() {
        // This is null while no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps row position of a list once the list shows it. */
    protected void clickRow(RecyclerView list, int position) {
        waitFor("row " + position, () -> {
            // The list is laid out at 1080x1920 on every try. Without a layout pass RecyclerView
            // binds no rows, and no ViewHolder is found.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Every text shown under the view. */
    protected List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Visibility is checked on the TextView itself only. Ancestors are walked whatever their
        // visibility.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
