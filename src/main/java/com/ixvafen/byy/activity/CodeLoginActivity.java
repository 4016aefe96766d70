/*
 * Logs a user in with a phone number and an SMS verification code. Text watchers on the two inputs
 * keep isTel and isCode up to date and recolor the login button from them. Tapping tv_code
 * validates the number, asks SMSSDK for a code and locks the button behind a 60-second countdown.
 * A completed code-submission event from SMSSDK posts presenter.codelogin onto the UI thread. The
 * presenter then answers through model, which closes the old main screen and this one and opens
 * the next screen according to the stored profile.
 */
package com.ixvafen.byy.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.Editable;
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
import com.ixvafen.byy.presenter.LoginPresenter;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.EntityView;

import org.json.JSONObject;

//验证码登陆界面
public class CodeLoginActivity extends ToolBarActivity<LoginPresenter> implements EntityView<UserBean> {

    @Bind(R.id.et_tel)
    EditText et_tel;//手机号
    @Bind(R.id.et_code)
    EditText et_code;//验证码
    @Bind(R.id.tv_tel)
    TextView tv_tel;//手机
    @Bind(R.id.tv_title_code)
    TextView tv_title_code;//验证码
    @Bind(R.id.tv_login)
    TextView tv_login;//登录按钮
    /**
     * Clear button for the phone field. It is visible whenever the field holds any text.
     */
    @Bind(R.id.iv_clean_tel)
    ImageView iv_clean_tel;
    @Bind(R.id.iv_clean_code)
    ImageView iv_clean_code;
    /**
     * Button that requests a code. During the countdown its label shows the seconds left.
     */
    @Bind(R.id.tv_code)
    TextView tv_code;

    /**
     * isTel is true only while the phone field holds exactly 11 characters; isCode is true
     * while the code field is non-empty. isOpen is never read here.
     */
    public boolean isOpen, isTel = false,
            isCode = false;//是否开启密码，输入的帐号是否合法，是否已输入验证码

    public String imei;

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_code_login;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        //加入Activity栈
        ActivityUtil.addActivity(CodeLoginActivity.this);
        if ("exit".equals(getIntent().getStringExtra("type"))) {
            exit();
        }
        et_tel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus on the phone field shows its label and hides the code field's clear
                // button. The code field's listener below does the reverse, so only the focused
                // field's clear button tends to stay visible.
                if (hasFocus) {
                    tv_tel.setVisibility(View.VISIBLE);
                    iv_clean_code.setVisibility(View.GONE);
                }
            }
        });
        et_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tv_title_code.setVisibility(View.VISIBLE);
                    iv_clean_tel.setVisibility(View.GONE);
                }
            }
        });
        et_tel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: after the 10th digit the last branch runs, isTel is false and the label
                // shows the 11-digit hint. The 11th digit sets isTel true, and if a code is
                // already typed, the button gets the color drawable. Only the 11-character branch
                // recolors the button here.
                String phone = et_tel.getText().toString();
                if (phone.length() == 0) {
                    isTel = false;
                    iv_clean_tel.setVisibility(View.GONE);
                } else if (phone.length() == 11) {
                    iv_clean_tel.setVisibility(View.VISIBLE);
                    TextUtil.setText(tv_tel,"手机号");
                    isTel = true;
                    if (isTel && isCode) {
                        tv_login.setBackground(getResources().getDrawable(R.drawable.radius_solid_color25));
                    } else {
                        tv_login.setBackground(getResources().getDrawable(R.drawable.radius_solid_gray25));
                    }
                }else {
                    isTel = false;
                    iv_clean_tel.setVisibility(View.VISIBLE);
                    TextUtil.setText(tv_tel,"手机号（11位数字）");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty code counts as entered. Its length is not checked, and the button
                // color always follows both flags after each change.
                if (et_code.getText().toString().length() == 0) {
                    iv_clean_code.setVisibility(View.GONE);
                    isCode = false;
                } else {
                    iv_clean_code.setVisibility(View.VISIBLE);
                    isCode = true;
                }
                if (isTel && isCode) {
                    tv_login.setBackground(getResources().getDrawable(R.drawable.radius_solid_color25));
                } else {
                    tv_login.setBackground(getResources().getDrawable(R.drawable.radius_solid_gray25));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // flag is set true here and false once a code request starts; tv_code ignores taps while
        // it is false.
        flag = true;
        // Both success outcomes are handled in one place: a submitted code triggers the login
        // request, and a sent code shows a notice.
        SMSSDK.registerEventHandler(new EventHandler() {
            public void afterEvent(int event, int result, Object data) {
                if (result == SMSSDK.RESULT_COMPLETE) {
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {//提交验证码成功
                        // 验证码验证成功
                        updateUIPostAsyncTask();
                    } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {//获取验证码成功
                        //验证码发送成功
                        snb("验证码已经发送");
                    }
                } else {
                    try {
                        // On failure, data is cast to Throwable and its message is parsed as JSON.
                        // A snackbar appears only when status is above 0 and detail is non-empty.
                        // A message that is not JSON, or data that is not a Throwable, lands in
                        // the catch and shows the generic retry text.
                        JSONObject jsonObject = new JSONObject(((Throwable) data).getMessage());
                        String desc = jsonObject.optString("detail");
                        int status = jsonObject.optInt("status");
                        if (status > 0 && !TextUtils.isEmpty(desc)) {
                            snb(desc);

                        }
                    } catch (Exception e) {
                        snb("发送端新验证码失败，请稍后再试!");
                    }
                }
            }
        });
    }

    private void updateUIPostAsyncTask() {
        // View.post runs the Runnable on the UI thread, so the field is read there. The phone
        // number sent is whatever et_tel holds at that moment, not when the code was typed.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                String tel = et_tel.getText().toString();
                presenter.codelogin(rootView, tel, ToolsUtils.getIMEI(getContext()));
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters SMSSDK's event handlers, including the one added in initAllMembersView. This
        // keeps the anonymous handler, which holds this activity, from receiving events after
        // destruction.
        SMSSDK.unregisterAllEventHandler();
        //回收到销毁的时候
    }


    /**
     * 自定义警告栏前往重置密码页面
     */
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        // Both dialog buttons share this listener. Only BUTTON2, the reset-password button, acts,
        // and the other button just closes the dialog.
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case AlertDialog.BUTTON2:// 重置密码按钮
                    startActivity(ForgotActivity.class);
                    break;
            }
        }
    };

    public void exit() {
        // Shown from initAllMembersView when the intent carries type "exit". The second button
        // leads to ForgotActivity through listener.
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        AlertDialog dialog = ad.create();
        dialog.setTitle("系统提示");
        dialog.setMessage("账号在其他设备登录，如非本人操作，请尽快修改密码");
        dialog.setButton("确定", listener);
        dialog.setButton2("重置密码", listener);
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. A stored number that passes isMobile replaces whatever is in the
        // phone field, so edits made before leaving the screen are lost.
        if (TextUtil.isMobile(BaseApp.getModel().getTel())) {
            TextUtil.setTexts(et_tel, BaseApp.getModel().getTel());
        }
    }

    @OnClick({R.id.iv_clean_code, R.id.iv_clean_tel, R.id.iv_close, R.id.tv_regist, R.id.tv_code,
            R.id.tv_password_login, R.id.tv_login})
    protected void message(View v) {
        // One handler serves all seven bound click targets, told apart by view id.
        switch (v.getId()) {
            case R.id.iv_clean_code://验证码右侧X能点击
                TextUtil.setText(et_code, "");
                break;
            case R.id.iv_clean_tel://手机号右侧X能点击
                TextUtil.setText(et_tel, "");
                break;
            case R.id.iv_close:
                finishActivity();
                break;
            case R.id.tv_password_login:
                startActivity(LoginActivity.class);
                finishActivity();
                break;
            case R.id.tv_regist:
                startActivity(RegisterOneActivity.class);

                break;

            case R.id.tv_code:
                // flag is false from the moment a code is requested until MyCount.onFinish, so
                // taps during the countdown return here.
                if (!flag) {
                    return;
                }
                String tel = et_tel.getText().toString();
                if (StringUtil.isEmpty(tel)) {
                    ToolsUtils.toast(getContext(), "手机号不能为空");
                    return;
                }else if (!TextUtil.isMobile(tel)) {
                    ToolsUtils.toast(getContext(), "手机格式无效");
                    return;
                }
                // "86" is passed as the country code, so every number is sent under that one code.
                SMSSDK.getVerificationCode("86", tel);

                // flag is cleared only after both checks pass and the request is sent, so an empty
                // or invalid number never starts the countdown.
                flag = false;
                //倒计时
                new MyCount(1000 * 60, 1000).start();
                break;
            case R.id.tv_login:
                String phone = et_tel.getText().toString();
                String codes = et_code.getText().toString();
                // Uses the flags kept by the text watchers rather than checking the strings again.
                // For example, a 10-digit number leaves isTel false and gets the toast.
                if (isTel && isCode) {
                    presenter.validDate(phone, codes);
                } else {
                    ToolsUtils.toast(getContext(), "请检查手机号和验证码是否正确");
                }
                break;
        }
    }

    @Override
    public void model(UserBean userBean) {
        if (MainActivity.mMainActivity != null) {
            MainActivity.mMainActivity.finish();
        }
        finish();
        if (StringUtil.isEmpty(BaseApp.getModel().getNames())) {
            startActivity(TypeActivity.class);
        } else {
            startActivity(MainActivity.class);//有身份，跳转
        }
    }

    /**
     * The field initializer runs at construction, before initAllMembersView sets this to true, so
     * tv_code taps are ignored until setup completes.
     */
    private boolean flag = false;

    /**
     * Inner class, so it can write the activity's flag and tv_code. The null checks cover ticks
     * that arrive after unbind has cleared tv_code.
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //结束
        @Override
        public void onFinish() {
            flag = true;
            if (tv_code != null ) {
                tv_code.setText("验证码");
            }
        }

        //进行中
        @Override
        public void onTick(long millisUntilFinished) {
            if (tv_code != null ) {
                // Integer division truncates, so 59,400 ms left shows as "59s". With a 60,000 ms
                // total and 1,000 ms ticks, the label counts down until onFinish restores it.
                tv_code.setText((millisUntilFinished / 1000) + "s");
            }
        }
    }
}
