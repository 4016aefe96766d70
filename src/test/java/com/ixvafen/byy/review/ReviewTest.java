package com.ixvafen.byy.review;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.ixvafen.byy.AppTest;
import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.MainActivity;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.base.BaseApp;

import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import stubserver.Json;
import stubserver.Member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the review tests: a signed-in member of category 3 with its records, the main screen's tabs. */
public abstract class ReviewTest extends AppTest {
    /**
     * Bottom-tab positions for tab().
     */
    static final int ERRORS = 5, ME = 7;

    /** A signed-in member of category 3 (primary teachers) whose question bank is bought. */
    protected Member member() {
        Member m = newMember("pw123456", 3);
        // Buys the question bank of category 3, which the error book requires.
        server.store().recordPurchase(m.id, "assort", 3);
        signIn(m);
        // Read after the purchase, so the power copied into the app model reflects it.
        BaseApp.getModel().setPower(server.store().userBean(m).get("power").getAsInt());
        return m;
    }

    /** An answer as the practice module records it (status 1 right, 0 wrong; a wrong one also in the error book). */
    protected void answer(Member m, int topicId, int status, String addtime) {
        // The topic must be in the store. Its class, subject and category ids are copied so the
        // records group as the app's own do.
        JsonObject t = server.store().find("topic", "topicId", topicId);
        JsonObject a = Json.obj("topicId", topicId, "status", status, "classId", t.get("classId").getAsInt(),
                "subjectId", t.get("subjectId").getAsInt(), "assortId", t.get("assortId").getAsInt(), "addtime", addtime);
        synchronized (server.store()) {
            m.records(Member.ANSWERS).add(a);
            if (status != 1) m.records(Member.ERRORS).add(Json.obj("topicId", topicId, "classId", t.get("classId").getAsInt(),
                    "subjectId", t.get("subjectId").getAsInt(), "assortId", t.get("assortId").getAsInt(), "num", 1, "addtime", addtime));
        }
    }

    /** The main screen with the bottom tab chosen; returns its fragment. */
    protected Fragment tab(int position) {
        // A new main screen on every call. Nothing is kept from earlier calls.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(position).select();
        // Lets the tab switch and its fragment transaction run before the visible fragment is
        // looked for.
        idle(100);
        // Hidden tabs are skipped. The first visible fragment with a view is taken.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.isVisible() && f.getView() != null) return f;
        throw new AssertionError("no tab " + position);
    }

    /** A click, then the main looper runs (ButterKnife ignores a second click in the same frame). */
    protected void tap(View view) {
        view.performClick();
        idle(50);
    }

    /** Taps the view, then starts the screen it opens, checking its class. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(View view, Activity from, Class<T> screen) {
        tap(view);
        Intent next = nextScreen(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    /** The texts (not empty) a list shows on a phone screen, once the list has at least n items. */
    protected List<String> rows(RecyclerView list, int n) {
        // Waits on the adapter's data, not on child views, which only exist after layout.
        waitFor(n + " rows", () -> list.getAdapter() != null && ((BaseAdapter<?, ?>) list.getAdapter()).mData.size() >= n);
        // Measured and laid out at 1080x1920 so the RecyclerView binds its rows. Unlaid, it holds
        // no children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> shown = texts(list);
        // Blank labels are dropped so that asserted positions don't shift with them.
        shown.removeIf(String::isEmpty);
        return shown;
    }

    protected RecyclerView list(Activity screen) {
        return (RecyclerView) screen.findViewById(R.id.recycle_view);
    }

    protected View row(RecyclerView list, int position) {
        // Lays the list out first so the holder exists. A row beyond the 1920 px gives null.
        rows(list, position + 1);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A picture the member picks in the system picker: the result Intent carries its file Uri. */
    protected File pick(Activity screen) throws Exception {
        // nanoTime keeps file names apart when one test picks more than once.
        File photo = new File(app.getCacheDir(), "photo" + System.nanoTime() + ".png");
        // The PNG signature plus three bytes, 11 bytes in all.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3});
        // Fails unless the screen has already started the picker.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        // The picked file comes back through the activity result, as from the system picker.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return photo;
    }
}
