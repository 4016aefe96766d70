/*
 * Robolectric tests that walk the app's start: the splash screen's permission prompt, the intro
 * pager, device registration, the no-network dialog, logging in again from a saved password, and
 * picking an exam category. Each test builds or starts a screen, acts on it, and then reads the
 * Intent that screen launched through nextScreen to check which screen comes next. It also checks
 * what the step left behind in the stub server's store and in BaseApp's model. The tests share the
 * application, server and deviceId from AppTest. Tests that need a member call signIn before
 * relaunching or before starting a screen.
 */
package com.ixvafen.byy;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.google.gson.JsonObject;
import com.ixvafen.byy.activity.IntroActivity;
import com.ixvafen.byy.activity.MainActivity;
import com.ixvafen.byy.activity.RegisterOneActivity;
import com.ixvafen.byy.activity.TypeActivity;
import com.ixvafen.byy.activity.TypeTwoActivity;
import com.ixvafen.byy.activity.WelcomeActivity;
import com.ixvafen.byy.base.BaseApp;
import com.xiaosu.lib.permission.PermissionCompat;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.Member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: splash, permissions, intro and device registration, automatic login, and choosing
 * the exam category.
 */
public class StartTest extends AppTest {
    /**
     * The five permissions the splash asks for. They are handed back to its prompt fragment as the
     * asked list, and granted up front by tests that should not meet the prompt.
     */
    private static final String[] ASKED = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION};

    /** The user answers the permission prompt the splash shows. */
    private void answerPermissions(WelcomeActivity welcome, boolean grant) {
        // The prompt fragment is looked up by PermissionCompat's tag. If the splash never asked,
        // this is null and the next assertion fails.
        PermissionCompat.RequestFragment prompt = (PermissionCompat.RequestFragment) welcome.getFragmentManager().findFragmentByTag(PermissionCompat.TAG);
        assertNotNull("the splash asks for permissions", prompt);
        String[] asked = ASKED;
        // Every entry gets the same result, so only an all-granted or all-denied answer is
        // modelled; a mixed answer is never tried.
        int[] results = new int[asked.length];
        for (int i = 0; i < asked.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // On grant, the shadow application is also told the permissions are held, so later
        // permission checks agree with the callback below.
        if (grant) {
            shadowOf(app).grantPermissions(asked);
        }
        // The answer goes straight to the fragment's callback with the request code as written,
        // standing in for the system dialog's reply.
        prompt.onRequestPermissionsResult(0x5e, asked, results);
    }

    @Test
    public void firstLaunchShowsIntroThenRegistersTheDevice() {
        // The splash with permissions granted must lead to the intro; after the intro, the device
        // must be registered on the server and its member id copied into the model.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        answerPermissions(welcome, true);
        Intent intro = nextScreen(welcome);
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());

        IntroActivity introActivity = start(IntroActivity.class, intro);
        ViewPager pages = (ViewPager) introActivity.findViewById(R.id.viewpage);
        // Jumps to the third page (index 2), then sends a down and an up at (500, 500) 50 ms
        // apart, a plain tap that the next assertion expects to open RegisterOneActivity.
        pages.setCurrentItem(2);
        long now = SystemClock.uptimeMillis();
        pages.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 500, 0));
        pages.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 500, 500, 0));

        assertEquals(RegisterOneActivity.class.getName(), nextScreen(introActivity).getComponent().getClassName());
        // The server's member is found by telId equal to the test's deviceId, and its id must be
        // the one the app now keeps in BaseApp's model.
        Member device = server.store().memberBy("telId", deviceId);
        assertNotNull("zhuceid registered this device", device);
        assertEquals(device.id, BaseApp.getModel().getId());
    }

    @Test
    public void refusedPermissionClosesTheApp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        answerPermissions(welcome, false);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void withoutNetworkTheSplashOffersTheSettings() {
        // A null active network makes the device look offline. The permissions are granted
        // beforehand so the prompt does not come before the network check.
        shadowOf((ConnectivityManager) app.getSystemService(app.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shadowOf(app).grantPermissions(ASKED);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("没有可用的网络", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void savedPasswordLogsInAgain() throws Exception {
        Member withCategory = newMember("pw123456", 3);
        signIn(withCategory);
        // The category name is cleared before the relaunch, so the assertion on getNames below can
        // only pass if the automatic login fetched the name again.
        BaseApp.getModel().setNames("");
        relaunch();
        shadowOf(app).grantPermissions(ASKED);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextScreen(welcome).getComponent().getClassName());
        assertEquals(withCategory.str("nickName"), BaseApp.getModel().getNickName());
        assertEquals("小学教师资格", BaseApp.getModel().getNames());
        assertEquals(deviceId, withCategory.str("telId"));

        // A member whose category is 0 must be sent to the category picker instead of the main
        // screen after the same relaunch.
        Member withoutCategory = newMember("pw654321", 0);
        signIn(withoutCategory);
        relaunch();
        welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(TypeActivity.class.getName(), nextScreen(welcome).getComponent().getClassName());
    }

    @Test
    public void choosingACategorySavesItAndOpensTheMainScreen() {
        Member member = newMember("pw123456", 0);
        signIn(member);
        // Row 0 of the picker must save category 1 on the member and open the main screen
        // directly. Row 1 must instead open the second-level picker.
        TypeActivity types = start(TypeActivity.class, new Intent());
        clickRow((RecyclerView) types.findViewById(R.id.recycle_view), 0);
        assertEquals(MainActivity.class.getName(), nextScreen(types).getComponent().getClassName());
        assertEquals(1, member.integer("assortId", 0));
        assertEquals("公务员考试", BaseApp.getModel().getNames());

        types = start(TypeActivity.class, new Intent());
        clickRow((RecyclerView) types.findViewById(R.id.recycle_view), 1);
        Intent second = nextScreen(types);
        assertEquals(TypeTwoActivity.class.getName(), second.getComponent().getClassName());
        TypeTwoActivity level2 = start(TypeTwoActivity.class, second);
        JsonObject withdrawn = server.store().find("assort", "assortId", 4);
        // The store is edited only while holding its monitor, as every direct store edit in these
        // tests does. Removing category 4 makes the next pick fail, and adding the same object
        // back restores it.
        synchronized (server.store()) {
            server.store().array("assort").remove(withdrawn);
        }
        clickRow((RecyclerView) level2.findViewById(R.id.recycle_view), 1);
        // The refusal arrives as a toast after a request, so the test polls for it instead of
        // asserting at once.
        waitFor("the refusal", () -> "该考试类别不存在".equals(lastToast()));
        assertFalse("both pickers stay to choose again", level2.isFinishing() || types.isFinishing());
        synchronized (server.store()) {
            server.store().array("assort").add(withdrawn);
        }
        clickRow((RecyclerView) level2.findViewById(R.id.recycle_view), 1);
        assertEquals(MainActivity.class.getName(), nextScreen(level2).getComponent().getClassName());
        // After the second-level pick, the member holds assortId 4 and assortIds 2, the parent
        // chosen on the first picker. The model also takes 4 as the current category.
        assertEquals(4, member.integer("assortId", 0));
        assertEquals(2, member.integer("assortIds", 0));
        assertEquals(4, BaseApp.getModel().getAssortId());
    }
}
