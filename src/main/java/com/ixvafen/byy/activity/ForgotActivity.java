/*
 * Resets a password using an SMS code. Pressing tv_code asks the presenter to validate the phone,
 * but only while flag is true. verification then clears flag and starts a 60-second countdown on
 * the label, and onFinish sets flag again. Pressing tv_sure sends phone, code and password to
 * presenter.validDate. When SMSSDK reports that the code was accepted, updateUIPostAsyncTask calls
 * presenter.forget on the UI thread. The handler registered in initAllMembersView is removed in
 * onDestroy.
 */
package com.ixvafen.byy.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.presenter.ForgotPresenter;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.view.StateView;

import org.json.JSONObject;

/**
 * @efunction：忘记密码
 */
public class ForgotActivity extends ToolBarActivity<ForgotPresenter> implements StateView {
    @Bind(R.id.et_tel)
    EditText et_tel;
    @Bind(R.id.et_code)
    EditText et_code;
    @Bind(R.id.et_password)
    EditText et_password;
    @Bind(R.id.tv_code)
    TextView tv_code;
    /**
     * Gates tv_code clicks. It starts false, becomes true in initAllMembersView, is false while
     * the countdown runs, and is true again when it ends.
     */
    private boolean flag = false;
    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_forgot;
    }

    @Override
    protected String provideTitle() {
        return "重置密码";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        flag = true;
        SMSSDK.registerEventHandler(new EventHandler() {
            public void afterEvent(int event, int result, Object data) {
                // A failed event carries the error in data. Its message is parsed as JSON, and
                // detail is shown only if status is positive and detail is non-empty.
                if (result == SMSSDK.RESULT_COMPLETE) {
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        // 提交验证码成功
                        updateUIPostAsyncTask();
                    } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        // 验证码发送成功
                        snb("验证码已经发送");
                    }
                } else {
                    try {
                        JSONObject objectmsg = new JSONObject(((Throwable) data).getMessage());
                        String info = objectmsg.optString("detail");
                        int status = objectmsg.optInt("status");
                        if (status > 0 && !TextUtils.isEmpty(info)) {
                            snb(info);
                        }
                    } catch (Exception e) {
                        // Also reached when data is not a Throwable or its message is not JSON,
                        // since the cast and the parse both throw inside this try.
                        snb("发送端新验证码失败，请稍后再试!");
                    }
                }
            }
        });
    }

    @Override
    public ForgotPresenter createPresenter() {
        return new ForgotPresenter();
    }


    @OnClick({R.id.tv_code, R.id.tv_sure})
    protected void button(View view) {
        String phone = et_tel.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_code:
                if (flag) {
                    hideSoftMethod(et_tel);
                    presenter.validphone(phone);
                }
                break;
            case R.id.tv_sure:
                hideSoftMethod(et_tel);
                String code = et_code.getText().toString().trim();
                String password = et_password.getText().toString().trim();
                presenter.validDate(phone, code, password);

                break;
        }
    }

    @Override
    public void success() {
    }

    @Override
    public void verification() {
        flag = false;
        new MyCount(60000, 1000).start();
    }

    /**
     * Counts down 60000 ms in 1000 ms steps. onTick shows whole seconds left using integer
     * division, so 42500 ms left shows "42s".
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            flag = true;
            // The timer can outlive the bound views; unbind sets tv_code to null, and this check
            // skips the update then.
            if (tv_code != null) {
                tv_code.setText("验证码");
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (tv_code != null) {

                tv_code.setText((millisUntilFinished / 1000) + "s");
            }
        }
    }


    private void updateUIPostAsyncTask() {
        // Posting to rootView runs the presenter call on the UI thread, whatever thread delivered
        // the SMSSDK event.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                String phone = et_tel.getText().toString();
                String password = et_password.getText().toString().trim();
                presenter.forget(rootView, phone, password);
            }
        });
    }

    protected void onDestroy() {
        super.onDestroy();
        // Removes every registered SMSSDK handler, not only this screen's, so a destroyed activity
        // is no longer called back.
        SMSSDK.unregisterAllEventHandler();
    }
}
