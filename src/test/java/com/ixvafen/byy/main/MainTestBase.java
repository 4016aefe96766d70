package com.ixvafen.byy.main;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvafen.byy.AppTest;
import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.MainActivity;
import com.ixvafen.byy.activity.WelcomeActivity;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.DateUtil;

import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubserver.Json;
import stubserver.Member;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the main screen's tests: the signed-in start, its tabs, lists, web pages and direct backend calls. */
public abstract class MainTestBase extends AppTest {
    /**
     * These are positions in tab_main and must follow the order of its tabs.
     */
    static final int HOME = 0, PRACTICE = 1, FIRST = 2, COURSES = 3, NEWS = 4, ERRORS = 5, SUBJECT_ERRORS = 6, ME = 7;

    /** The main screen of a signed-in member, after the splash has read today's date. */
    protected MainActivity main(Member m) {
        // The splash normally sets these statics; MainActivity is started directly here, so they
        // are set first.
        WelcomeActivity.nownian = DateUtil.nowYear();
        WelcomeActivity.nowdate = DateUtil.nowDate();
        signIn(m);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** What logging in keeps of the member's purchases: power 1 once the category's question bank is bought. */
    protected void keepPower(Member m) {
        // The power comes from the store's user record, so purchases recorded after sign-in show
        // up here.
        BaseApp.getModel().setPower(server.store().userBean(m).get("power").getAsInt());
    }

    /** Chooses a bottom tab and returns its fragment. */
    protected <F extends Fragment> F tab(MainActivity main, int position, Class<F> type) {
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(position).select();
        // Selecting a tab posts the fragment change; running the looper makes the fragment
        // available.
        idle(100);
        return fragment(main.getSupportFragmentManager(), type);
    }

    static <F extends Fragment> F fragment(FragmentManager manager, Class<F> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // This fails the test when the tab's fragment was never added.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The texts a list shows once laid out on a phone screen. */
    protected List<String> rows(RecyclerView list) {
        // Row views exist only after measure and layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return texts(list);
    }

    /** The text of one view of each shown row, in order. */
    protected List<String> rows(RecyclerView list, int id) {
        rows(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without that view, such as headers, are skipped.
            TextView v = (TextView) list.getChildAt(i).findViewById(id);
            if (v != null) out.add(v.getText().toString());
        }
        return out;
    }

    /** Lets answers arrive for a while. */
    protected void settle() {
        // Ten rounds of idle plus sleep give about one second: idle runs posted callbacks, and
        // sleep lets background requests answer.
        for (int i = 0; i < 10; i++) {
            idle(100);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of shortening the wait.
                throw new AssertionError(e);
            }
        }
    }

    /** The banner's pager (the only child of the ConvenientBanner). */
    static ViewPager banner(View root) {
        // The first child of cb_banner is taken to be its ViewPager.
        return (ViewPager) ((android.view.ViewGroup) root.findViewById(R.id.cb_banner)).getChildAt(0);
    }

    /** Taps the banner's page. */
    protected void tapBanner(View root, int page) {
        ViewPager pager = banner(root);
        // The pager creates its page views only after layout; the child index is taken as the page
        // number.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 480);
        pager.getChildAt(page).performClick();
    }

    /** The page a web view loaded: its address is under the server setting; its HTML comes from the backend. */
    protected String page(View webView) throws Exception {
        String url = shadowOf((WebView) webView).getLastLoadedUrl();
        // The web view must load under the app's server_url, or the test fails.
        assertTrue(url, url.startsWith(app.getString(R.string.server_url)));
        // The HTML is fetched again from the stub server to read what the web view loaded.
        return read((HttpURLConnection) new URL(url).openConnection());
    }

    /** A page of the backend, e.g. "api.php/Homepage/slide?id=701" ("HTTP 404" when it has none). */
    protected String get(String path) throws Exception {
        return read((HttpURLConnection) new URL(server.baseUrl() + path).openConnection());
    }

    /** Posts {args: the encrypted JSON of keyValues} to a backend path, as the app does; returns the envelope. */
    protected JsonObject call(String path, Object... keyValues) throws Exception {
        String args = AESCrypt.getInstance().encrypt(Json.GSON.toJson(Json.obj(keyValues)));
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("args=" + URLEncoder.encode(args, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        // A non-200 answer becomes "HTTP n", which does not parse as an object, so envelope codes
        // such as 402 must come with HTTP 200.
        return new JsonParser().parse(read(c)).getAsJsonObject();
    }

    private static String read(HttpURLConnection c) throws Exception {
        // Any status but 200 gives "HTTP n", and the body is not read.
        if (c.getResponseCode() != 200) return "HTTP " + c.getResponseCode();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            // read returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        }
        return new String(body.toByteArray(), StandardCharsets.UTF_8);
    }
}
