/*
 * Runs the second registration step, where the user types an SMS code for the phone number passed
 * in the intent. A 60-second MyCount countdown keeps tv_code locked through flag; when it ends,
 * the user may ask for a new code, and verification() restarts the count. Typing in et_code sets
 * isCode and recolours tv_login, which then sends the number and code to the presenter. An SMSSDK
 * event handler reports sends and failures, and once a code submit completes it registers the
 * device via updateUIPostAsyncTask, after which success() opens the next screen.
 */
package com.ixvafen.byy.activity;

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
import com.ixvafen.byy.presenter.RegisterPresenter;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.StateView;

import org.json.JSONObject;

/**
 * 验证码
 */
public class RegisterTwoActivity extends ToolBarActivity<RegisterPresenter> implements StateView {

    /**
     * True while et_code holds at least one character. It is set by the text watcher and checked
     * again before tv_login submits.
     */
    public boolean isCode;

    @Bind(R.id.et_code)
    EditText et_code;
    @Bind(R.id.tv_title_code)
    TextView tv_title_code;
    @Bind(R.id.tv_login)
    TextView tv_login;
    @Bind(R.id.iv_clean_code)
    ImageView iv_clean_code;
    /**
     * Phone number from the "tel" intent extra. It is shown masked and reused for code requests
     * and registration.
     */
    public String tel;
    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Bind(R.id.tv_code)
    TextView tv_code;
    @Bind(R.id.tv_tel)
    TextView tv_tel;

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_register_two;
    }
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        tel = getIntent().getStringExtra("tel") ;
        // Keeps the first three characters and everything from index 7 on, so "12345678901" shows
        // as "123****8901". tel must have at least 7 characters for the substring calls.
        TextUtil.setText(tv_tel,tel.substring(0,3)+"****"+tel.substring(7));
        //按钮不可点击
        flag = false;
        //倒计时60秒
        new MyCount(60000, 1000).start();

        // tv_title_code is shown the first time et_code gains focus and is not hidden again
        // anywhere in this class.
        et_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b) {
                    tv_title_code.setVisibility(View.VISIBLE);
                }
            }
        });

        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                // Reads the field's whole text rather than the callback arguments. Clearing
                // through iv_clean_code also lands here and hides the clear button.
                if(et_code.getText().toString().length() == 0) {
                    iv_clean_code.setVisibility(View.GONE);
                    isCode = false;
                }else {
                    iv_clean_code.setVisibility(View.VISIBLE);
                    isCode = true;
                }
                // The background only signals readiness; the tv_login click checks isCode again
                // before submitting.
                if(isCode) {
                    tv_login.setBackground(getResources().getDrawable(R.drawable.radius_solid_color25));
                }else {
                    tv_login.setBackground(getResources().getDrawable(R.drawable.radius_solid_gray25));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        flag = false;
        //倒计时60秒
        new MyCount(60000, 1000).start();

        // A handler is registered each time initAllMembersView runs, and onDestroy removes them
        // through unregisterAllEventHandler.
        SMSSDK.registerEventHandler(new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // On a complete result only two events are acted on: a finished code submit leads
                // to registration, and a finished code request shows a message through snb.
                if (result == SMSSDK.RESULT_COMPLETE) {
                    //回调完成
                    if(event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE)   {
                        //进行后续操作
                        updateUIPostAsyncTask();
                    } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE){
                        //验证码发送成功
                        snb("验证码已经发送");
                    }
                } else {
                    try {
                        // On failure, data is cast to a Throwable whose message is parsed as JSON
                        // with "detail" and "status". A message is shown only for a positive
                        // status with a non-empty detail, and any cast or parse failure falls back
                        // to a fixed retry message.
                        JSONObject obj = new JSONObject(((Throwable) data).getMessage());
                        String des = obj.optString("detail");//错误描述
                        int status = obj.optInt("status");//错误代码
                        if (status > 0 && !TextUtils.isEmpty(des)) {
                            snb(des);
                        }
                    } catch (Exception e) {
                        snb("发送端新验证码失败，请稍后再试!");
                    }
                }
            }
        });
    }

    private void updateUIPostAsyncTask() {
        // Posting to rootView queues the work on the view's UI thread, whatever thread afterEvent
        // was called on.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                // The IMEI is stored in the shared model and also sent with tel to registerTwo.
                BaseApp.getModel().setImei(ToolsUtils.getIMEI(getContext()));
                presenter.registerTwo(rootView,tel, ToolsUtils.getIMEI(getContext()));
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every SMSSDK handler, so no callback reaches this activity after it is
        // destroyed.
        SMSSDK.unregisterAllEventHandler();
    }

    @OnClick({
            R.id.iv_close,R.id.iv_clean_code,R.id.tv_login,R.id.tv_code
    })
    protected void message(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finishActivity();
                break;
            case R.id.iv_clean_code:
                TextUtil.setText(et_code, "");
                break;
            case R.id.tv_code:
                // flag stays false while a countdown runs, so taps on tv_code during those 60
                // seconds do nothing.
                if(flag) {
                    presenter.validphone(tel);
                }
                break;
            case R.id.tv_login:
                if(isCode) {
                    // The code is trimmed, so surrounding spaces make isCode true but are not
                    // sent.
                    String code = et_code.getText().toString().trim();
                    presenter.validDate(tel,code);
                }else {
                    ToolsUtils.toast(getContext(),"请检查手机号和验证码是否正确");
                }
                break;
        }
    }

    @Override
    public void success() {
        // An assortId of 0 sends the user to TypeActivity first; any other value goes straight to
        // MainActivity.
        if (BaseApp.getModel().getAssortId() == 0) {
            startActivity(TypeActivity.class);
        } else {
            startActivity(MainActivity.class);
        }
    }

    /**
     * Gate for asking for a new code. It is false from each countdown start until MyCount.onFinish
     * sets it.
     */
    private boolean flag = false;

    /**
     * Inner class so it can reach tv_code and flag. It keeps ticking after the views are unbound,
     * which is why tv_code is null-checked.
     */
    class  MyCount extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (tv_code != null){
                tv_code.setTextColor(getResources().getColor(R.color.theme_blacker));
                // Integer division drops the remainder: with 59600 ms left, the label reads 59.
                // Ticks come about once a second.
                tv_code.setText(millisUntilFinished / 1000 + "秒后重新获取");
            }
        }

        @Override
        public void onFinish() {
            // flag is set before the view check, so requests open up again even when tv_code is
            // already gone.
            flag = true;
            if (tv_code != null){
                tv_code.setTextColor(getResources().getColor(R.color.theme_color));
                tv_code.setText("验证码");
            }
        }
    }

    /**
     * StateView callback that locks tv_code and starts a fresh 60-second MyCount, the same steps
     * taken at startup.
     */
    @Override
    public void verification() {
        //按钮不可点击
        flag = false;
        //倒计时60秒
        new MyCount(60000, 1000).start();
    }
}
