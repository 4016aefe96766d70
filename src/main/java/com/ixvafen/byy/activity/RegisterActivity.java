/*
 * Collects a phone number, an SMS code, a password typed twice and an agreement tick, then drives
 * registration through an SMSSDK event handler and the presenter. Pressing submit checks that the
 * password is non-empty and matches its confirmation and that the box is ticked, then hands tel
 * and code to presenter.validDate. The handler registered in initAllMembersView reacts to SMSSDK
 * events: a completed code-submit event posts a call to presenter.register, and failures are shown
 * from the error's JSON. The presenter's verification callback disables the code button and starts
 * a 60-second countdown that re-enables it. onDestroy unregisters the SMSSDK handlers.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.presenter.RegisterPresenter;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.StateView;

import org.json.JSONObject;

public class RegisterActivity extends ToolBarActivity<RegisterPresenter> implements StateView {
    @Bind(R.id.et_tel)
    EditText et_tel;
    @Bind(R.id.et_code)
    EditText et_code;
    @Bind(R.id.tv_code)
    TextView tv_code;
    @Bind(R.id.et_password)
    EditText et_password;
    @Bind(R.id.et_passwords)
    EditText et_passwords;

    @Bind(R.id.iv_selects)
    ImageView iv_selects;

    /**
     * Gates the get-code button: true while no countdown runs, false from verification() until
     * MyCount.onFinish sets it back.
     */
    private boolean flag = false;
    /**
     * Toggled by taps on iv_selects; submit refuses to validate the code while it is false.
     */
    public boolean isAgree = false;

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    /**
     * Countdown that shows the remaining seconds on tv_code and re-enables code requests when it
     * ends; tv_code is null-checked because the binder's unbind can clear it while the timer is
     * still running.
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Sets flag back so tv_code clicks request a code again, and restores the button's
         * original label.
         */
        public void onFinish() {
            flag = true;
            if (tv_code != null) tv_code.setText("验证码");
        }

        /**
         * Integer division truncates, so with 59500 ms left the label reads 59s.
         */
        public void onTick(long millisUntilFinished) {
            if (tv_code != null) tv_code.setText(millisUntilFinished / 1000 + "s");
        }
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        flag = true;
        // Only a completed submit-verification event leads to registration; a completed get-code
        // event just shows a notice.
        SMSSDK.registerEventHandler(new EventHandler() {
            public void afterEvent(int event, int result, Object data) {
                if (result == SMSSDK.RESULT_COMPLETE) {
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {//回调完成
                        updateUIPostAsyncTask();
                    } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {//发送验证码
                        snb("验证码已经发送");
                    }
                } else {
                    // On failure, data is cast to Throwable and its message parsed as JSON; for
                    // example {"status":1,"detail":"x"} shows x. A zero status or empty detail
                    // shows nothing, and any exception (failed cast or non-JSON message) shows the
                    // generic failure text instead.
                    try {
                        JSONObject obj = new JSONObject(((Throwable) data).getMessage());
                        String des = obj.optString("detail");
                        if (obj.optInt("status") > 0 && !TextUtils.isEmpty(des)) {
                            snb(des);
                        }
                    } catch (Exception e) {
                        snb("发送端新验证码失败，请稍后再试!");
                    }
                }
            }
        });
    }

    @Override
    protected String provideTitle() {
        return "注册";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_register;
    }

    /**
     * Posts through rootView so that reading the fields and calling presenter.register run on the
     * view's UI thread; the text is read untrimmed here.
     */
    private void updateUIPostAsyncTask() {
        rootView.post(new Runnable() {
            @Override
            public void run() {
                String tel = et_tel.getText().toString();
                String password = et_password.getText().toString();
                presenter.register(rootView, tel, password);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the handler registered in initAllMembersView so SMSSDK events no longer reach this
        // destroyed activity.
        SMSSDK.unregisterAllEventHandler();
    }

    @OnClick({R.id.tv_code, R.id.tv_xieyi, R.id.iv_selects, R.id.tv_sure})
    protected void message(View view) {
        // Read for every click, though only the tv_code and tv_sure branches use it.
        String tel = et_tel.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_selects:
                isAgree = !isAgree;
                if (isAgree) {
                    iv_selects.setImageResource(R.mipmap.b_xuanzhong);
                } else {
                    iv_selects.setImageResource(R.mipmap.b_weixuan);
                }

                break;
            case R.id.tv_code://获取验证码
                // While the countdown runs flag is false, so repeated taps do nothing.
                if (flag) {
                    hideSoftMethod(et_tel);
                    presenter.validphone(tel);
                }
                break;
            case R.id.tv_sure://完成所有认证
                hideSoftMethod(et_tel);

                String code = et_code.getText().toString().trim();
                String password = et_password.getText().toString().trim();
                // The code is checked only after the agreement box is ticked and the password is
                // non-empty and matches the confirmation.
                if (TextUtils.isEmpty(password)) {
                    ToolsUtils.toast(getContext(), "密码不能为空");
                    break;
                }
                // This comparison uses the untrimmed text while the emptiness check above uses the
                // trimmed text, so "abc " and "abc" count as different.
                if (!et_password.getText().toString().equals(et_passwords.getText().toString())) {
                    ToolsUtils.toast(getContext(), "两次密码不一致");
                    break;
                }
                if(isAgree) {
                    presenter.validDate(tel, code);
                }else{
                    ToolsUtils.toast(getContext(),"您需要同意百育云课堂会员协议方可注册");

                }
                break;
            case R.id.tv_xieyi://注册协议
                startActivity(new Intent(getContext(), WebUrlActivity.class).putExtra("title", "用户隐私声明").putExtra("type",0));

                break;
        }
    }

    @Override
    public void success() {

    }

    /**
     * StateView callback from the presenter; it locks the code button and starts a 60000 ms
     * countdown that ticks every 1000 ms.
     */
    @Override
    public void verification() {
        flag = false;
        new MyCount(60000, 1000).start();
    }


}
