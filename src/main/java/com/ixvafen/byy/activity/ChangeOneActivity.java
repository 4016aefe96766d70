/*
 * Runs a password-change screen for the phone number held in the app model. The user requests an
 * SMS code, types it with a new password, and the code is checked through SMSSDK before the
 * password is sent. Two text watchers keep isNext and isPassword current and recolor the next
 * button only when both are true. The SMSSDK handler registered at setup answers a confirmed code
 * by posting forget to the view's queue; forget turns tel and password into JSON, encrypts it with
 * AESCrypt and sends it through HttpUtils. A 60-second MyCount, together with flag, spaces out
 * code requests, and onDestroy drops the SMSSDK handlers.
 */
package com.ixvafen.byy.activity;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ChangeOneActivity extends ToolBarActivity {
    /**
     * Static reference to the most recently created instance, assigned in initAllMembersView, so
     * code elsewhere can reach this screen.
     */
    public static Activity mActivity;
    @Bind(R.id.et_password)
    EditText et_password;  //密码
    @Bind(R.id.iv_clean_password)
    ImageView iv_clean_password;  //密码删除
    @Bind(R.id.iv_open_password)
    ImageView iv_open_password;  //显示密码
    @Bind(R.id.tv_tel)
    TextView tv_tel;    //手机号
    @Bind(R.id.tv_code)
    TextView tv_code;    //获取倒计时
    @Bind(R.id.et_code)
    EditText et_code;    //输入验证码

    /**
     * True while a new code may be requested; message clears it on a request and MyCount.onFinish
     * sets it again.
     */
    private boolean flag = false;   //是否可以获取验证码
    public boolean isOpen1;    //密码是否显示
    public boolean isPassword;  //密码是否有内容
    /**
     * True once the code field holds at least four characters; the next button does nothing while
     * it is false.
     */
    public boolean isNext = false;
    @Bind(R.id.tv_next)
    TextView tv_next;   //下一步
    @Override
    protected String provideTitle() {
        return "修改密码";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_change_two;
    }
    @Override
    public BasePresenter createPresenter() {
        return null;
    }
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        mActivity = this;
        String tel = BaseApp.getModel().getTel();
        // The stored number is shown as formatted by TextUtil.setTel, while the requests below use
        // the raw value.
        TextUtil.setText(tv_tel, TextUtil.setTel(tel));
        // Allows the first code request as soon as the screen is set up.
        flag = true;
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Untrimmed length: typing "123" leaves isNext false, and the fourth character
                // sets it true.
                if (et_code.getText().toString().length() >= 4) {
                    isNext = true;
                } else {
                    isNext = false;
                }
                // Both watchers recompute the same test, so whichever field changed last decides
                // the button's background.
                if (isPassword && isNext) {
                    tv_next.setBackground(getResources().getDrawable(R.drawable.radius_solid_color25));
                } else {
                    tv_next.setBackground(getResources().getDrawable(R.drawable.radius_solid_gray25));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed, so a password of only spaces counts as empty and hides the clear icon.
                if (et_password.getText().toString().trim().length() > 0) {
                    isPassword = true;
                    iv_clean_password.setVisibility(View.VISIBLE);
                } else {
                    isPassword = false;
                    iv_clean_password.setVisibility(View.GONE);
                }
                if (isPassword && isNext) {
                    tv_next.setBackground(getResources().getDrawable(R.drawable.radius_solid_color25));
                } else {
                    tv_next.setBackground(getResources().getDrawable(R.drawable.radius_solid_gray25));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        SMSSDK.registerEventHandler(new EventHandler() {

            @Override
            public void afterEvent(int event, int result, Object data) {
                // A completed submit starts the password change, and a completed request only
                // shows a notice; other completed events are ignored.
                if (result == SMSSDK.RESULT_COMPLETE) {
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        updateUIPostAsyncTask();
                    } else {
                        if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                            snb("验证码已经发送");
                        }
                    }
                } else {
                    JSONObject object = null;
                    try {
                        // On failure the data is cast to Throwable and its message is parsed as
                        // JSON; the detail text is shown only when status is positive and detail
                        // is non-empty, and a parse error shows the generic message.
                        object = new JSONObject(((Throwable) data).getMessage());
                        String des = object.optString("detail"); // 错误描述
                        int status = object.optInt("status"); // 错误代码
                        if (status > 0 && !TextUtils.isEmpty(des)) {
                            snb(des);
                            return;
                        }
                    } catch (Exception e) {
                        snb("发送端新验证码失败，请稍后再试!");
                    }
                }
            }
        });
    }
    private void updateUIPostAsyncTask() {
        // Posting to rootView runs forget, with its toasts and network call, on the main thread's
        // message queue.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                // The password is read when verification succeeds, so edits made after tapping
                // next are the ones sent.
                String tel = BaseApp.getModel().getTel();
                String password = et_password.getText().toString().trim();    //密码
                forget(tel, password);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every registered SMSSDK handler, not only the one added by this screen.
        SMSSDK.unregisterAllEventHandler();
    }
    /**
     * 点击事件
     */
    @OnClick({R.id.iv_open_password, R.id.tv_code, R.id.tv_next})
    protected void message(View v) {
        String tel = BaseApp.getModel().getTel();   //手机号
        switch (v.getId()) {
            case R.id.iv_open_password:
                isOpen1 = !isOpen1;
                if (isOpen1) {
                    iv_open_password.setImageResource(R.mipmap.zero_mima2);
                    // Switching the input type shows the password in plain text; the else branch
                    // restores the masked type.
                    et_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    iv_open_password.setImageResource(R.mipmap.zero_mima);
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.tv_code:
                if (StringUtil.isEmpty(tel)) {
                    ToolsUtils.toast(getContext(), "手机号不能为空");
                    return;
                }
                if (!TextUtil.isMobile(tel)) {
                    ToolsUtils.toast(getContext(), "手机号格式无效");
                    return;
                }
                // Clearing flag before starting the timer blocks a second request until the 60 s
                // countdown, ticking every 1000 ms, has finished.
                if (flag) {
                    flag = !flag;
                    new MyCount(60000, 1000).start();// 开始计时
                    SMSSDK.getVerificationCode("86", tel);
                }
                break;
            case R.id.tv_next:
                // The same checks run again here because the button is clickable even when it is
                // drawn gray.
                if (isNext) {
                    String code = et_code.getText().toString().trim();  //验证码
                    String password = et_password.getText().toString().trim();    //密码
                    if (StringUtil.isEmpty(tel)) {
                        ToolsUtils.toast(getContext(), "手机号不能为空");
                        return;
                    }
                    if (!TextUtil.isMobile(tel)) {
                        ToolsUtils.toast(getContext(), "手机号格式无效");
                        return;
                    }
                    if (StringUtil.isEmpty(code)) {
                        ToolsUtils.toast(getContext(), "验证码不能为空");
                        return;
                    }
                    if (StringUtil.isEmpty(password)) {
                        ToolsUtils.toast(getContext(), "密码不能为空");
                        return;
                    }
                    // Only asks SMSSDK to check the code; the password is sent later, from the
                    // handler's completed-submit branch.
                    SMSSDK.submitVerificationCode("86", tel, code);
                }
                break;
        }
    }

    public void forget(String tel, String password) {
        // 账号
        if (StringUtil.isEmpty(tel)) {
            ToolsUtils.toast(getContext(), "手机号不能为空");
            return;
        }
        if (!TextUtil.isMobile(tel)) {
            ToolsUtils.toast(getContext(), "手机号格式无效");
            return;
        }
        if (StringUtil.isEmpty(password)) {
            ToolsUtils.toast(getContext(), "密码不能为空");
            return;
        }

        // Tel and password go into one JSON object, which is encrypted, stripped of blanks by
        // replaceBlank and sent as a single parameter.
        Map map = new HashMap<>();
        map.put("tel", tel);
        map.put("password", password);
        String json = StringUtil.toJson(map);
        String str = null;
        try {
            str = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String param = StringUtil.replaceBlank(str);
        SubscriberRes<Object> subscriber = new SubscriberRes<Object>(rootView) {
            @Override
            public void onSuccess(Object arg) {
                ToolsUtils.toast(getContext(), "修改成功");
                BaseApp.getModel().setPassword(password);
                SettingActivity.mActivity.finish();
                finishActivity();
            }

            // Overridden with an empty body, so this subscriber does nothing in completeDialog.
            @Override
            public void completeDialog() {

            }
        };

        HttpUtils.forget(subscriber, param);
    }


    /*
   * 定义一个倒计时的内部类
    */
    class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Allows a new code request and restores the button label.
            flag = true;
            // Checked because the timer can still fire after the view reference has been cleared.
            if (tv_code != null) {
                tv_code.setText("验证码");
            }
        }
        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            if (tv_code != null) {
                // Integer division rounds down: 59000 ms shows "59秒后重新发送", while 58999 ms shows
                // 58.
                tv_code.setText(millisUntilFinished / 1000 + "秒后重新发送");
            }
        }
    }
}
