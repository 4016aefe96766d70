/*
 * Second step of a password reset for the phone number passed in as the "tel" extra: the user
 * enters an SMS code and a new password, then is signed in. Two text watchers keep isCode and
 * isPassword in step with the fields, and confirm calls presenter.validDate only when both are
 * set. A 60-second MyCount countdown locks the resend button through flag, and verification
 * restarts it. A successful SMSSDK submit posts presenter.forget to the UI thread. The success
 * callback stores the password and IMEI and runs login, which fills BaseApp's model and opens the
 * next screen.
 */
package com.ixvafen.byy.activity;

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
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.UserBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.presenter.ForgotOnePresenter;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.StateView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 忘记密码
 */
public class ForgotTwoActivity extends ToolBarActivity<ForgotOnePresenter> implements StateView {
    /**
     * Bound by ForgotTwoActivity$$ViewBinder, which assigns these package-private fields directly
     * and sets them back to null in unbind.
     */
    @Bind(R.id.tv_title_code)
    TextView tv_title_code;
    @Bind(R.id.tv_login)
    TextView tv_login;
    @Bind(R.id.et_code)
    EditText et_code;
    @Bind(R.id.iv_clean_code)
    ImageView iv_clean_code;
    @Bind(R.id.tv_code)
    TextView tv_code;
    @Bind(R.id.et_password)
    EditText et_password;
    @Bind(R.id.tv_password)
    TextView tv_password;
    @Bind(R.id.iv_clean_password)
    ImageView iv_clean_password;
    @Bind(R.id.iv_open_password)
    ImageView iv_open_password;

    public String tel;  //手机号
    /**
     * isCode and isPassword mirror whether et_code and et_password are non-empty; each text
     * watcher updates its own flag and reads the other one to pick tv_login's background.
     */
    public boolean isCode;
    public boolean isPassword;
    public boolean isOpen;

    @Override
    public ForgotOnePresenter createPresenter() {
        return new ForgotOnePresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_forgot_two;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        tel = getIntent().getStringExtra("tel");
        et_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tv_title_code.setVisibility(View.VISIBLE);
                    // Focusing the code field hides the password field's clear icon, and the
                    // password focus listener does the reverse, so only the focused field's icon
                    // can be showing after a focus change until the other field is edited.
                    iv_clean_password.setVisibility(View.GONE);
                }
            }
        });
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The untrimmed length decides, so whitespace alone counts as input here.
                if (et_code.getText().toString().length() == 0) {
                    iv_clean_code.setVisibility(View.GONE);
                    isCode = false;
                } else {
                    iv_clean_code.setVisibility(View.VISIBLE);
                    isCode = true;
                }
                // Both watchers repeat this check so that tv_login's background follows the pair
                // of flags after either field changes, e.g. code "1234" with an empty password
                // keeps the gray drawable.
                if (isCode && isPassword) {
                    tv_login.setBackground(getResources().getDrawable(R.drawable.radius_solid_color25));
                } else {
                    tv_login.setBackground(getResources().getDrawable(R.drawable.radius_solid_gray25));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tv_password.setVisibility(View.VISIBLE);
                    iv_clean_code.setVisibility(View.GONE);
                }
            }
        });
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_password.getText().toString().length() == 0) {
                    iv_clean_password.setVisibility(View.GONE);
                    isPassword = false;
                } else {
                    iv_clean_password.setVisibility(View.VISIBLE);
                    isPassword = true;
                }
                if (isCode && isPassword) {
                    tv_login.setBackground(getResources().getDrawable(R.drawable.radius_solid_color25));
                } else {
                    tv_login.setBackground(getResources().getDrawable(R.drawable.radius_solid_gray25));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // With flag false and a 60 000 ms timer ticking every 1 000 ms, taps on tv_code are
        // ignored for the first minute after the screen opens.
        flag = false;
        new MyCount(60000, 1000).start();
        // This handler stays registered until onDestroy clears it. A completed submit-code event
        // continues the reset through updateUIPostAsyncTask, and a completed get-code event just
        // passes a notice to snb.
        SMSSDK.registerEventHandler(new EventHandler() {
            public void afterEvent(int event, int result, Object data) {
                if (result == SMSSDK.RESULT_COMPLETE) {
                    //回调完成
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        //提交验证码成功
                        updateUIPostAsyncTask();
                    } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        //获取验证码成功
                        snb("验证码已经发送");
                    }
                } else {
                    // On failure, data is cast to Throwable and its message is parsed as JSON. The
                    // server's detail text is shown when status is positive and detail is
                    // non-empty, e.g. status 1 with a detail string. A message that is not JSON,
                    // or data that is not a Throwable, goes to the catch and shows the generic
                    // notice instead.
                    try {
                        JSONObject object = new JSONObject(((Throwable) data).getMessage());
                        String des = object.optString("detail");
                        if (object.optInt("status") > 0 && !TextUtils.isEmpty(des)) {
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
        // Posting through rootView queues the work on the main thread, so reading et_password and
        // calling the presenter happen there even if afterEvent arrives on another thread; the
        // password is trimmed, as in success and validDate.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                String password = et_password.getText().toString().trim();
                presenter.forget(rootView, tel, password);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every SMSSDK handler, including the one registered in initAllMembersView, so
        // afterEvent no longer reaches this activity after it is destroyed.
        SMSSDK.unregisterAllEventHandler();
    }

    /**
     * The single click entry point for all six ids; the generated binder wraps each one in a
     * debouncing listener.
     */
    @OnClick({R.id.iv_clean_code, R.id.iv_clean_password, R.id.iv_open_password, R.id.tv_code, R.id.tv_login, R.id.iv_close})
    protected void message(View view) {
        switch (view.getId()) {
            case R.id.iv_clean_code:
                TextUtil.setText(et_code, "");
                break;
            case R.id.iv_clean_password:
                TextUtil.setText(et_password, "");
                break;
            case R.id.iv_open_password:
                // Each tap flips isOpen: true shows the open-eye icon and a visible-password input
                // type, and false restores the masked text-password type.
                isOpen = !isOpen;
                if (isOpen) {
                    iv_open_password.setImageResource(R.mipmap.zero_mima2);
                    et_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    iv_open_password.setImageResource(R.mipmap.zero_mima);
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.tv_code:  //验证码
                // Resend works only after MyCount.onFinish has set flag; verification, the
                // StateView callback, clears it again and starts a new countdown.
                if (flag) {
                    presenter.validphone(tel);
                }
                break;
            case R.id.tv_login: //确认
                // Both fields must be non-empty, and the values are trimmed before validDate, so "
                // 1234 " is sent as "1234".
                if (isCode && isPassword) {
                    String code = et_code.getText().toString().trim();
                    String password = et_password.getText().toString().trim();
                    presenter.validDate(tel, code, password);
                } else {
                    ToolsUtils.toast(getContext(), "请检查手机号和验证码是否正确");
                }
                break;
            case R.id.iv_close:
                finishActivity();
                break;
        }
    }


    /**
     * StateView callback that stores the trimmed new password and the device IMEI in BaseApp's
     * model, then logs in with the same values.
     */
    @Override
    public void success() {
        String password = et_password.getText().toString().trim();
        BaseApp.getModel().setPassword(password);
        BaseApp.getModel().setImei(ToolsUtils.getIMEI(getContext()));
        login(rootView, tel, password, ToolsUtils.getIMEI(getContext()));
    }

    /**
     * The device IMEI is sent under the JSON key "code", not the SMS code.
     */
    public void login(View view, String tel, String password, String imei) {
        Map<String, String> data = new HashMap<>();
        data.put("tel", tel);
        data.put("password", password);
        data.put("code", imei);
        // The tel/password/code map is sent as AES-encrypted JSON. If encryption throws,
        // encrypted stays null and is still passed on to replaceBlank.
        String json = StringUtil.toJson(data);
        String encrypted = null;
        try {
            encrypted = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String params = StringUtil.replaceBlank(encrypted);
        HttpUtils.login(new SubscriberRes<UserBean>(view) {
            @Override
            public void onSuccess(UserBean model) {
                // Copies the returned user field by field into BaseApp's model; password comes
                // from the local argument, while passwords comes from the response.
                BaseApp.getModel().setId(model.memberId);
                BaseApp.getModel().setUsername(model.userName);
                BaseApp.getModel().setNickName(model.nickName);
                BaseApp.getModel().setTel(model.tel);
                BaseApp.getModel().setTels(model.tels);
                BaseApp.getModel().setPassword(password);
                BaseApp.getModel().setPasswords(model.passwords);
                BaseApp.getModel().setBirthday(model.birthday);
                BaseApp.getModel().setSex(model.sex);
                BaseApp.getModel().setSchool(model.school);
                BaseApp.getModel().setEducation(model.education);
                BaseApp.getModel().setEdutype(model.edutype);
                BaseApp.getModel().setAvatar(model.img);
                BaseApp.getModel().setLevel(model.level);
                BaseApp.getModel().setLevelnum(model.levelnum);
                BaseApp.getModel().setAlipay(model.alipay);
                BaseApp.getModel().setTrueName(model.trueName);
                BaseApp.getModel().setIdcard(model.idcard);
                BaseApp.getModel().setMoneys(model.moneys);
                BaseApp.getModel().setBackground(model.background);
                BaseApp.getModel().setPower(model.power);
                BaseApp.getModel().setTimed(model.timed);
                BaseApp.getModel().setTimeds(model.timeds);
                BaseApp.getModel().setAddtime(model.addtime);
                BaseApp.getModel().setSimulation(model.simulation);
                BaseApp.getModel().setBar(model.bar);
                BaseApp.getModel().setPapers(model.papers);
                BaseApp.getModel().setNums(model.nums);
                BaseApp.getModel().setVersion(model.android);
                BaseApp.getModel().setAssortId(model.assortId);
                BaseApp.getModel().setNames(model.names);
                BaseApp.getModel().setToken(model.token);
                BaseApp.getModel().setFate(model.fate);
                BaseApp.getModel().setRightlv(model.rightlv);
                // assortId is read back from the model just filled in: 0 opens TypeActivity, and
                // any other value opens MainActivity.
                if (BaseApp.getModel().getAssortId() == 0) {
                    startActivity(TypeActivity.class);
                } else {
                    startActivity(MainActivity.class);
                }
            }

            @Override
            public void completeDialog() {

            }
        }, params);
    }

    /**
     * Re-locks resend: flag goes back to false and a fresh 60-second MyCount starts.
     */
    @Override
    public void verification() {
        flag = false;
        new MyCount(60000, 1000).start();
    }

    // 自定义本地函数倒计时
    private boolean flag = false;

    /**
     * Countdown for the resend button. It changes tv_code only when that field is non-null, which
     * covers the field being cleared by the binder's unbind.
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 总时长,计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时结束
            // Reaching zero re-enables resend: flag true lets tv_code clicks call validphone, and
            // the button gets back the theme colour and its label.
            flag = true;
            if (tv_code != null) {
                tv_code.setTextColor(getResources().getColor(R.color.theme_color));
                tv_code.setText("验证码");
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {// 每隔countDownInterval秒会回调一次方法,并会计算当前到计时结束还有多少时间
            if (tv_code != null) {
                tv_code.setTextColor(getResources().getColor(R.color.theme_blacker));
                // Integer division truncates, e.g. 45 800 ms left shows 45, and a first tick just
                // under 60 000 ms shows 59.
                tv_code.setText(millisUntilFinished / 1000 + "秒后重新获取");
            }
        }
    }
}
