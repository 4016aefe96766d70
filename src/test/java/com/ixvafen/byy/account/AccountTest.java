/*
 * Robolectric tests that drive the account screens through their real views against the stub
 * server. Each step types into fields, taps with tap so the main looper runs what the click
 * posted, then follows the Intent the screen started with follow or nextScreen. Results are
 * checked in three places: the stub server's Member records, BaseApp's model, and the toast or
 * snackbar the screen showed. SMS codes are read back with SMSSDK.lastCode, so a test can only
 * read one after the screen has asked for it.
 */
package com.ixvafen.byy.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvafen.byy.AppTest;
import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.CodeLoginActivity;
import com.ixvafen.byy.activity.ForgotActivity;
import com.ixvafen.byy.activity.ForgotOneActivity;
import com.ixvafen.byy.activity.ForgotTwoActivity;
import com.ixvafen.byy.activity.LoginActivity;
import com.ixvafen.byy.activity.MainActivity;
import com.ixvafen.byy.activity.RegisterActivity;
import com.ixvafen.byy.activity.RegisterOneActivity;
import com.ixvafen.byy.activity.RegisterTwoActivity;
import com.ixvafen.byy.activity.TypeActivity;
import com.ixvafen.byy.base.BaseApp;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.ThreadLocalRandom;

import cn.smssdk.SMSSDK;
import stubserver.Json;
import stubserver.Member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs: register, log in by password or SMS code, reset the password. */
public class AccountTest extends AppTest {

    /**
     * Runs before every test, so handlers registered by screens in earlier tests get no SMS events
     * from this one.
     */
    @Before
    public void noScreenListensForSms() {
        SMSSDK.unregisterAllEventHandler(); // a new process: no screen has registered a handler yet
    }

    /** A phone number no member has. */
    static String freePhone() {
        String tel;
        do {
            // 136 plus eight zero-padded random digits makes an 11-digit number: nextInt giving
            // 4217 yields 13600004217. The loop redraws until no stored member has it.
            tel = String.format("136%08d", ThreadLocalRandom.current().nextInt(100000000));
        } while (server.store().memberBy("tel", tel) != null);
        return tel;
    }

    /**
     * setText fires the field's TextWatchers just as typing would, which is what relights or dims
     * tv_login as checked by lit.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A tap, then the main looper runs what it posted (the click debounce, SMS callbacks). */
    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the screen the activity opens, checks its class and starts it with that intent. */
    <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Starting the target with the very Intent the source built keeps its extras, so the next
        // screen sees what the app passed.
        Intent next = nextScreen(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    void waitForToast(String text) {
        // Polls through waitFor, since the toast may appear only after the server's answer reaches
        // the screen.
        waitFor("toast " + text, () -> text.equals(lastToast()));
    }

    /** Waits for a Snackbar (snb) with that text. */
    void waitForSnackbar(Activity screen, String text) {
        // Matches any view text under the decor view, since the snackbar is drawn inside the
        // screen's own window.
        waitFor("snackbar " + text, () -> texts(screen.getWindow().getDecorView()).contains(text));
    }

    /** Whether the screen's tv_login button has the highlighted (theme colour) background. */
    boolean lit(Activity screen) {
        // Throws ClassCastException if tv_login's background is not a GradientDrawable; only the
        // default colour is compared, not pressed states.
        GradientDrawable bg = (GradientDrawable) screen.findViewById(R.id.tv_login).getBackground();
        return bg.getColor().getDefaultColor() == app.getResources().getColor(R.color.theme_color);
    }

    @Test
    public void registerWithSmsCodeThenTheSamePhoneIsSentToLogIn() {
        String tel = freePhone();
        // A member tied only to this device id, with no phone yet; registration must put the phone
        // on this record rather than create another.
        Member device = server.store().newMember(Json.obj("telId", deviceId)); // as IntroActivity's zhuceid left it
        RegisterOneActivity one = start(RegisterOneActivity.class, new Intent());
        type(one, R.id.et_tel, tel);
        tap(one, R.id.tv_register);
        RegisterTwoActivity two = follow(one, RegisterTwoActivity.class);
        // The second screen masks the middle four digits: 13612345678 shows as 136****5678.
        assertEquals(tel.substring(0, 3) + "****" + tel.substring(7), ((TextView) two.findViewById(R.id.tv_tel)).getText().toString());
        // Types back the code that was sent to this number when the first screen moved on.
        type(two, R.id.et_code, SMSSDK.lastCode(tel));
        tap(two, R.id.tv_login);
        assertEquals(TypeActivity.class.getName(), nextScreen(two).getComponent().getClassName());
        assertEquals(tel, device.str("tel"));
        assertEquals(device.id, BaseApp.getModel().getId());

        // Second pass: the phone is now taken, so the same screen must route to login, carry the
        // phone in BaseApp's model and create no member.
        int members = server.store().members().size();
        RegisterOneActivity again = start(RegisterOneActivity.class, new Intent());
        type(again, R.id.et_tel, tel);
        tap(again, R.id.tv_register);
        assertEquals(LoginActivity.class.getName(), nextScreen(again).getComponent().getClassName());
        assertEquals(tel, BaseApp.getModel().getTel());
        assertEquals(members, server.store().members().size());
    }

    @Test
    public void logInWithPhoneAndPassword() {
        Member member = newMember("right123", 3);
        String tel = member.str("tel");
        RegisterOneActivity one = start(RegisterOneActivity.class, new Intent());
        type(one, R.id.et_tel, tel);
        tap(one, R.id.tv_register);
        LoginActivity login = follow(one, LoginActivity.class);
        assertEquals(tel, ((EditText) login.findViewById(R.id.et_tel)).getText().toString());
        // The assertions below fix when tv_login lights: an empty password is off, a 7-digit phone
        // is off, an 11-digit phone with a password is on.
        assertFalse(lit(login));

        type(login, R.id.et_password, "wrong123");
        assertTrue(lit(login));
        tap(login, R.id.tv_login);
        // A wrong password and an unregistered phone both reach the server; these toasts are its
        // answers.
        waitForToast("密码错误");
        type(login, R.id.et_tel, tel.substring(0, 7));
        assertFalse(lit(login));
        type(login, R.id.et_tel, freePhone());
        assertTrue(lit(login));
        tap(login, R.id.tv_login);
        waitForToast("该手机号未注册");
        type(login, R.id.et_password, "");
        assertFalse(lit(login));

        type(login, R.id.et_tel, tel);
        type(login, R.id.et_password, "right123");
        tap(login, R.id.tv_login);
        assertEquals(MainActivity.class.getName(), nextScreen(login).getComponent().getClassName());
        assertEquals(member.id, BaseApp.getModel().getId());
        assertEquals("right123", BaseApp.getModel().getPassword());
        assertEquals(member.str("token"), BaseApp.getModel().getToken());
        // Logging in rebinds the member's telId to this device's id.
        assertEquals(deviceId, member.str("telId"));
    }

    @Test
    public void logInWithSmsCode() {
        Member member = newMember("pw123456", 0);
        String tel = member.str("tel");
        LoginActivity login = start(LoginActivity.class, new Intent());
        tap(login, R.id.tv_code_login);
        CodeLoginActivity codeLogin = follow(login, CodeLoginActivity.class);
        type(codeLogin, R.id.et_tel, tel);
        tap(codeLogin, R.id.tv_code);
        waitForSnackbar(codeLogin, "验证码已经发送");

        // Appending a digit can never match the sent code, so this is always a wrong code.
        type(codeLogin, R.id.et_code, SMSSDK.lastCode(tel) + "9");
        tap(codeLogin, R.id.tv_login);
        waitForSnackbar(codeLogin, "验证码错误");
        // A refused code must not issue a token; the member's token field stays empty.
        assertEquals("", member.str("token"));

        type(codeLogin, R.id.et_code, SMSSDK.lastCode(tel));
        tap(codeLogin, R.id.tv_login);
        assertEquals(TypeActivity.class.getName(), nextScreen(codeLogin).getComponent().getClassName());
        assertEquals(member.id, BaseApp.getModel().getId());
        assertEquals(member.str("token"), BaseApp.getModel().getToken());
        // Code login for a known phone reuses that member instead of registering a second one.
        assertEquals(1, server.store().members().stream().filter(m -> tel.equals(m.str("tel"))).count());
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        Member member = newMember("old12345", 3);
        String tel = member.str("tel");
        LoginActivity login = start(LoginActivity.class, new Intent());
        tap(login, R.id.tv_forgot);
        ForgotOneActivity one = follow(login, ForgotOneActivity.class);
        type(one, R.id.et_tel, tel);
        tap(one, R.id.tv_login);
        ForgotTwoActivity two = follow(one, ForgotTwoActivity.class);
        type(two, R.id.et_code, SMSSDK.lastCode(tel));
        type(two, R.id.et_password, "new12345");
        tap(two, R.id.tv_login);
        // the screen logs in with the new password on its own
        assertEquals(MainActivity.class.getName(), nextScreen(two).getComponent().getClassName());
        assertEquals("new12345", member.str("password"));
        assertEquals(member.id, BaseApp.getModel().getId());
        assertEquals("new12345", BaseApp.getModel().getPassword());

        // A fresh login screen shows the old password is no longer accepted.
        LoginActivity again = start(LoginActivity.class, new Intent());
        type(again, R.id.et_tel, tel);
        type(again, R.id.et_password, "old12345");
        tap(again, R.id.tv_login);
        waitForToast("密码错误");
    }

    @Test
    public void emptyOrMalformedPhoneIsRefusedWithoutARequest() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        // 11 digits but starting with 2, so only the format check can refuse it.
        type(login, R.id.et_tel, "23800000000");
        type(login, R.id.et_password, "pw123456");
        tap(login, R.id.tv_login);
        waitForSnackbar(login, "手机号格式无效！");
        Thread.sleep(300); // a request's answer would show the server's message as a toast
        idle(100);
        assertNull(lastToast());

        CodeLoginActivity codeLogin = start(CodeLoginActivity.class, new Intent());
        type(codeLogin, R.id.et_tel, "");
        tap(codeLogin, R.id.tv_code);
        // No waitFor needed: tap already idled the looper, and a refusal made before any request
        // shows its toast within that run.
        assertEquals("手机号不能为空", lastToast());
        type(codeLogin, R.id.et_tel, "23800000000");
        tap(codeLogin, R.id.tv_code);
        assertEquals("手机格式无效", lastToast());
        // No code was recorded for the malformed number, so no SMS was requested.
        assertNull(SMSSDK.lastCode("23800000000"));

        RegisterOneActivity register = start(RegisterOneActivity.class, new Intent());
        // Ten digits here, one short.
        type(register, R.id.et_tel, "2380000000");
        tap(register, R.id.tv_register);
        assertEquals("请输入正确手机号", lastToast());
        ForgotOneActivity forgot = start(ForgotOneActivity.class, new Intent());
        type(forgot, R.id.et_tel, "");
        tap(forgot, R.id.tv_login);
        assertEquals("请输入正确手机号", lastToast());
        assertNull(shadowOf(register).getNextStartedActivity());
        assertNull(shadowOf(forgot).getNextStartedActivity());
    }

    /** RegisterActivity (no screen of the app opens it): phone, code, password and the agreement. */
    private void registerOnOneScreen(RegisterActivity screen, String tel, String password) {
        type(screen, R.id.et_tel, tel);
        tap(screen, R.id.tv_code);
        type(screen, R.id.et_code, SMSSDK.lastCode(tel));
        type(screen, R.id.et_password, password);
        type(screen, R.id.et_passwords, password);
        tap(screen, R.id.iv_selects);
        tap(screen, R.id.tv_sure);
    }

    @Test
    public void oneScreenRegistrationKeepsThePasswordAndRefusesATakenPhone() {
        String tel = freePhone();
        // Built through ActivityController so each RegisterActivity can be taken through pause,
        // stop and destroy before the next one is built.
        ActivityController<RegisterActivity> typing = Robolectric.buildActivity(RegisterActivity.class, new Intent()).setup();
        RegisterActivity typo = typing.get();
        type(typo, R.id.et_tel, tel);
        type(typo, R.id.et_password, "pw123456");
        type(typo, R.id.et_passwords, "pw654321"); // the confirmation differs
        tap(typo, R.id.iv_selects);
        tap(typo, R.id.tv_sure);
        // The mismatch is refused on the screen itself; no SMS code was asked for here.
        assertEquals("两次密码不一致", lastToast());
        typing.pause().stop().destroy();
        ActivityController<RegisterActivity> first = Robolectric.buildActivity(RegisterActivity.class, new Intent()).setup();
        registerOnOneScreen(first.get(), tel, "pw123456");
        waitForToast("注册成功");
        // Success closes the screen and stores the chosen password on the new member.
        assertTrue(first.get().isFinishing());
        assertEquals("pw123456", server.store().memberBy("tel", tel).str("password"));
        first.pause().stop().destroy();

        // A third attempt with another password must fail as taken and leave the first password in
        // place.
        registerOnOneScreen(start(RegisterActivity.class, new Intent()), tel, "other123");
        waitForToast("该手机号已注册");
        assertEquals("pw123456", server.store().memberBy("tel", tel).str("password"));
    }

    @Test
    public void signedInElsewherePromptOpensTheResetScreen() {
        Member member = newMember("old12345", 3);
        // The "exit" type extra makes CodeLoginActivity open with an AlertDialog; its negative
        // button leads to ForgotActivity.
        CodeLoginActivity codeLogin = start(CodeLoginActivity.class, new Intent().putExtra("type", "exit"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ForgotActivity forgot = follow(codeLogin, ForgotActivity.class);
        type(forgot, R.id.et_tel, member.str("tel"));
        tap(forgot, R.id.tv_code);
        type(forgot, R.id.et_code, SMSSDK.lastCode(member.str("tel")));
        // Four characters, below the six the screen requires; the server password must stay
        // unchanged.
        type(forgot, R.id.et_password, "new1");
        tap(forgot, R.id.tv_sure);
        waitForSnackbar(forgot, "密码长度不能少于6位");
        assertEquals("old12345", member.str("password"));

        type(forgot, R.id.et_password, "new12345");
        tap(forgot, R.id.tv_sure);
        waitForToast("修改成功");
        assertTrue(forgot.isFinishing());
        assertEquals("new12345", member.str("password"));
    }
}
