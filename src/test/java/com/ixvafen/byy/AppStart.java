/*
 * Drives the app in Robolectric in the order a first-time user meets it. It opens the welcome
 * activity, grants the permission prompt if one is shown, then opens the intro activity with each
 * of its pages, and finally the screen a tap on the last page leads to. Each following activity is
 * built by the test from the Intent that nextScreen returns. Every screen reached goes through
 * screen(), which prints its texts and saves a PNG under target/screens.
 */
package com.ixvafen.byy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.ixvafen.byy.activity.IntroActivity;
import com.ixvafen.byy.activity.WelcomeActivity;
import com.xiaosu.lib.permission.PermissionCompat;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (README): the backend stand-in, then the app from WelcomeActivity as a
 * user goes through it — permissions granted, splash, intro pages — printing each screen it
 * reaches and saving its picture under target/screens/. Run by `mvn test -Pstart`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTest {
    /**
     * Counts the pictures saved; the count numbers the files so they sort in the order the screens
     * were reached.
     */
    private int shots;

    @Test
    public void run() throws Exception {
        System.out.println("Backend stand-in: " + server.baseUrl());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        screen(welcome);
        // Looked up by PermissionCompat's tag. A null result means no prompt was added, and the
        // grant step is skipped.
        PermissionCompat.RequestFragment prompt = (PermissionCompat.RequestFragment) welcome.getFragmentManager().findFragmentByTag(PermissionCompat.TAG);
        if (prompt != null) {
            System.out.println("The app asks for permissions; the user grants them.");
            grantAll(welcome, prompt);
        }
        Intent next = nextScreen(welcome);
        Activity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        screen(intro);
        ViewPager pages = (ViewPager) intro.findViewById(R.id.viewpage);
        // Page 0 was already saved just above, so the loop starts at page 1.
        for (int page = 1; page < pages.getAdapter().getCount(); page++) {
            pages.setCurrentItem(page);
            idle(500);
            screen(intro);
        }
        long now = SystemClock.uptimeMillis();
        // A tap on the last page at (300, 300): a down event, then an up event 50 ms later at the
        // same spot.
        pages.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 300, 0));
        pages.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 300, 300, 0));
        Intent register = nextScreen(intro);
        // The Intent's target class is loaded by name and built as an Activity, so the test needs
        // no compile-time reference to it.
        screen(Robolectric.buildActivity(Class.forName(register.getComponent().getClassName()).asSubclass(Activity.class), register).setup().get());
    }

    private void grantAll(Activity activity, PermissionCompat.RequestFragment prompt) {
        String[] asked = {android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.ACCESS_COARSE_LOCATION};
        shadowOf(app).grantPermissions(asked);
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so the
        // callback reads every permission as granted.
        int[] granted = new int[asked.length];
        prompt.onRequestPermissionsResult(0x5e, asked, granted);
    }

    /** Prints the screen and saves its picture. */
    private void screen(Activity activity) throws Exception {
        idle(300);
        View root = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the decor view must already be laid
        // out at this point.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // shots is raised before use, so the first file is 01-WelcomeActivity.png.
        File file = new File(dir, String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + shots + ": " + activity.getClass().getSimpleName() + " " + texts(root) + " -> " + file);
    }
}
