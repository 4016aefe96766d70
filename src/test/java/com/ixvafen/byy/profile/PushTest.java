/*
 * Simulates the two push broadcasts the receiver handles. Opening a notification must start the
 * notices screen in a new task. A custom message must send the member to the login screen in exit
 * mode, finish the main screen and show a sign-out prompt. Each broadcast is limited to the app's
 * own package.
 */
package com.ixvafen.byy.profile;

import android.app.AlertDialog;
import android.content.Intent;

import com.ixvafen.byy.activity.LoginActivity;
import com.ixvafen.byy.activity.MainActivity;
import com.ixvafen.byy.activity.NoticeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages as the push service hands them to base.MyReceiver. */
public class PushTest extends MeTabTest {

    @Test
    public void openedNotificationShowsNoticesAndCustomMessageSignsOut() {
        signIn(newMember("pw123456", 3));
        main = start(MainActivity.class, new Intent());

        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName()));
        idle(100);
        Intent notices = shadowOf(app).getNextStartedActivity();
        assertEquals(NoticeActivity.class.getName(), notices.getComponent().getClassName());
        // FLAG_ACTIVITY_NEW_TASK is required because the notices screen is started from a
        // non-activity context.
        assertTrue((notices.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.MESSAGE", "您的账号已在其他设备登录"));
        Intent login = nextScreen(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("exit", login.getStringExtra("type"));
        open(login);
        assertTrue(main.isFinishing());
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("账号在其他设备登录，如非本人操作，请尽快修改密码", shadowOf(prompt).getMessage().toString());
    }
}
