package com.ixvafen.byy.profile;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.ChangeActivity;
import com.ixvafen.byy.activity.ChangeOneActivity;
import com.ixvafen.byy.activity.RegisterOneActivity;
import com.ixvafen.byy.activity.SettingActivity;
import com.ixvafen.byy.base.BaseApp;

import org.junit.Test;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;

import cn.smssdk.SMSSDK;
import stubserver.Member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Settings from the "me" tab (cache, logging out, the password by SMS code) and the password change screen. */
public class AccountTest extends MeTabTest {

    /** The code Login/new_login answers for that phone and password. */
    private int login(String tel, String password) throws Exception {
        String answer = fetch(server.baseUrl() + "api.php/Login/new_login?tel=" + tel + "&password=" + URLEncoder.encode(password, "UTF-8"));
        return new JsonParser().parse(answer).getAsJsonObject().get("code").getAsInt();
    }

    private void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void settingsShowAndClearTheCacheAndLogOut() throws Exception {
        Member m = newMember("pw123456", 3);
        Files.write(new File(app.getCacheDir(), "page.cache").toPath(), new byte[2048]);
        openMeTab(m);
        SettingActivity settings = tapMe(R.id.ll_setting);
        assertEquals("2.00KB", text(settings, R.id.tv_clean));

        settings.findViewById(R.id.ll_clean).performClick();
        tapPopup(settings.window, R.id.tv_sure);
        assertEquals(0, app.getCacheDir().list().length);
        assertEquals("0.00KB", text(settings, R.id.tv_clean));

        idle(100);
        settings.findViewById(R.id.tv_exit).performClick();
        tapPopup(settings.window, R.id.tv_sure);
        assertEquals(RegisterOneActivity.class.getName(), nextScreen(settings).getComponent().getClassName());
        assertTrue(main.isFinishing() && settings.isFinishing());
        relaunch();
        assertEquals(0, BaseApp.getModel().getId());
        assertNull(BaseApp.getModel().getTel());
    }

    @Test
    public void changedPasswordReplacesTheOldOneAtLogin() throws Exception {
        Member m = newMember("pw123456", 3);
        openMeTab(m);
        ChangeActivity change = start(ChangeActivity.class, new Intent());
        type(change, R.id.et_oldpassword, "wrong-one");
        type(change, R.id.et_newpassword, "new654321");
        type(change, R.id.et_newpasswords, "new654321");
        change.findViewById(R.id.tv_sure).performClick();
        waitFor("the refusal", () -> "原密码错误".equals(lastToast()));
        assertEquals("pw123456", stored(m, "password"));

        type(change, R.id.et_oldpassword, "pw123456");
        idle(100);
        change.findViewById(R.id.tv_sure).performClick();
        assertEquals(RegisterOneActivity.class.getName(), nextScreen(change).getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals(0, BaseApp.getModel().getId());
        assertEquals(400, login(m.str("tel"), "pw123456"));
        assertEquals(200, login(m.str("tel"), "new654321"));
    }

    @Test
    public void passwordIsResetWithTheSmsCodeSentToThePhone() throws Exception {
        Member m = newMember("pw123456", 3);
        openMeTab(m);
        SettingActivity settings = tapMe(R.id.ll_setting);
        settings.findViewById(R.id.ll_changes).performClick();
        ChangeOneActivity change = open(nextScreen(settings));
        assertEquals(m.str("tel").substring(0, 3) + "****" + m.str("tel").substring(7), text(change, R.id.tv_tel));

        change.findViewById(R.id.tv_code).performClick();
        idle(100);
        String code = SMSSDK.lastCode(m.str("tel"));
        type(change, R.id.et_password, "sms765432");
        type(change, R.id.et_code, code.equals("0000") ? "1111" : "0000");
        change.findViewById(R.id.tv_next).performClick();
        idle(100);
        assertFalse(change.isFinishing());
        assertEquals("pw123456", stored(m, "password"));

        type(change, R.id.et_code, code);
        change.findViewById(R.id.tv_next).performClick();
        waitFor("the password reset", () -> change.isFinishing());
        assertTrue(settings.isFinishing());
        assertEquals("sms765432", stored(m, "password"));
        assertEquals("sms765432", BaseApp.getModel().getPassword());
        assertEquals(400, login(m.str("tel"), "pw123456"));
    }
}
