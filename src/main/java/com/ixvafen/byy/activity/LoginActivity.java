/*
 * Login screen that checks the phone and password fields as they are typed and colours the login
 * button to match. A tap on the button passes the number, password and device IMEI to
 * LoginPresenter.login. The flags isTel, isPassword and isOpen are shared between the text
 * watchers and the click handler, and login goes ahead only when isTel and isPassword are both
 * true. The EntityView callback model closes this screen and any MainActivity, then opens
 * TypeActivity or MainActivity depending on whether BaseApp's model has names. When started with
 * the extra type "exit", it also closes MainActivity and shows a signed-in-elsewhere dialog.
 */
package com.ixvafen.byy.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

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

public class LoginActivity extends ToolBarActivity<LoginPresenter> implements EntityView<UserBean> {

    @Bind(R.id.et_tel)
    EditText et_tel;
    @Bind(R.id.et_password)
    EditText et_password;
    @Bind(R.id.tv_tel)
    TextView tv_tel;
    @Bind(R.id.tv_tels)
    TextView tv_tels;
    @Bind(R.id.tv_password)
    TextView tv_password;
    @Bind(R.id.tv_login)
    TextView tv_login;
    @Bind(R.id.iv_clean_tel)
    ImageView iv_clean_tel;
    @Bind(R.id.iv_clean_password)
    ImageView iv_clean_password;
    @Bind(R.id.iv_open_password)
    ImageView iv_open_password;
    /**
     * Flipped by the eye icon in message. True means the password is shown as plain text.
     */
    public boolean isOpen;//输入框明文密文转换
    /**
     * Set by the phone watcher. True only when the field holds exactly 11 characters.
     */
    public boolean isTel;//账号输入正确
    /**
     * Set by the password watcher. True whenever the field is non-empty, and the length is not
     * checked.
     */
    public boolean isPassword;//密码输入正确
    public String imei;
    public static Activity mActivity;
    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_login_two;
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
        mActivity=this;
        ActivityUtil.addActivity(this);
        // With type "exit", MainActivity is finished and the warning dialog is shown. Setup still
        // continues below, so the form is ready behind the dialog.
        String type = getIntent().getStringExtra("type");
        if ("exit".equals(type)){
            if (MainActivity.mMainActivity!=null){
                MainActivity.mMainActivity.finish();
            }
            exit();
        }
        // Masks the stored number by keeping the first three characters and everything from index
        // 7. For example, 13812345678 becomes 138****5678.
        if (!StringUtil.isEmpty(BaseApp.getModel().getTel())){
            TextUtil.setText(tv_tels,BaseApp.getModel().getTel().substring(0,3)+"****"+BaseApp.getModel().getTel().substring(7));
        }
        // Each field, on gaining focus, hides the other field's clear icon. This way leaving a
        // field does not leave its clear icon showing.
        et_tel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    tv_tel.setVisibility(View.GONE);
                    iv_clean_password.setVisibility(View.GONE);
                }
            }
        });
        et_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    tv_password.setVisibility(View.VISIBLE);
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
                String phone = et_tel.getText().toString();
                // Only the length is checked, not the characters. Empty hides the clear icon and
                // clears isTel. Any other length shows the clear icon. Exactly 11 sets isTel and
                // the plain phone label, while other lengths, such as 10, keep isTel false and
                // show the hint asking for 11 digits.
                if (phone.length() == 0) {
                    isTel = false;
                    iv_clean_tel.setVisibility(View.GONE);
                } else {
                    if (phone.length() == 11) {
                        iv_clean_tel.setVisibility(View.VISIBLE);
                        TextUtil.setText(tv_tel, "手机号");
                        isTel = true;
                    } else {
                        isTel = false;
                        iv_clean_tel.setVisibility(View.VISIBLE);
                        TextUtil.setText(tv_tel, "手机号（11位数字）");
                    }
                }
                // Recomputed on every keystroke. The password watcher repeats this check because
                // either field can be the one that completes the form, so both must refresh the
                // button.
                if (isTel && isPassword) {
                    tv_login.setBackground(getResources().getDrawable(R.drawable.radius_solid_color25));
                } else {
                    tv_login.setBackground(getResources().getDrawable(R.drawable.radius_solid_gray25));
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
                // Empty hides the clear icon and clears isPassword. Any text, even one character,
                // sets isPassword.
                if (et_password.getText().toString().length() == 0) {
                    iv_clean_password.setVisibility(View.GONE);
                    isPassword = false;
                } else {
                    iv_clean_password.setVisibility(View.VISIBLE);
                    isPassword = true;
                }
                if (isTel && isPassword) {
                    tv_login.setBackground(getResources().getDrawable(R.drawable.radius_solid_color25));
                } else {
                    tv_login.setBackground(getResources().getDrawable(R.drawable.radius_solid_gray25));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    public void exit(){
        // setButton and setButton2 register the two labels as BUTTON_POSITIVE and BUTTON_NEGATIVE,
        // which the shared listener tells apart by which.
        AlertDialog dialog=new AlertDialog.Builder(this).create();
        dialog.setTitle("系统提示");
        dialog.setMessage("账号在其他设备登录，如非本人操作，请尽快修改密码");
        dialog.setButton("确定",listener);
        dialog.setButton2("重置密码",listener);
        dialog.show();
    }
    /**
     * Shared by both dialog buttons. The which argument says which button was pressed.
     */
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which){
                case DialogInterface.BUTTON_POSITIVE:
                    // The positive button does nothing beyond the dialog's own dismissal.
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    // The negative button opens the password reset flow.
                    startActivity(ForgotOneActivity.class);
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume. The stored number is copied into the phone field only if
        // TextUtil.isMobile accepts it.
        if (TextUtil.isMobile(BaseApp.getModel().getTel())) {
            TextUtil.setTexts(et_tel, BaseApp.getModel().getTel());
        }
    }

    @OnClick({R.id.tv_regist, R.id.tv_forgot, R.id.tv_code_login, R.id.tv_login, R.id.iv_clean_tel, R.id.iv_clean_password, R.id.iv_open_password, R.id.iv_close})
    protected void message(View view) {
        // Single handler for every click bound by the ViewBinder, chosen by view id.
        switch (view.getId()) {
            case R.id.iv_clean_tel:
                //清空手机号
                TextUtil.setText(et_tel, "");
                break;
            case R.id.iv_clean_password:
                //清空密码
                TextUtil.setText(et_password, "");
                break;
            case R.id.iv_open_password:
                //输入框 明文密文 转化
                isOpen = !isOpen;
                if (isOpen) {
                    //明文
                    iv_open_password.setImageResource(R.mipmap.zero_mima2);
                    et_password.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    //密文
                    iv_open_password.setImageResource(R.mipmap.zero_mima);
                    et_password.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.tv_login:
                //登录
                if (isTel && isPassword) {
                    String tel = et_tel.getText().toString().trim();
                    String password = et_password.getText().toString().trim();
                    BaseApp.getModel().setImei(ToolsUtils.getIMEI(getContext()));
                    presenter.login(rootView, tel, password, ToolsUtils.getIMEI(getContext()));
                } else {
                    ToolsUtils.toast(getContext(), "请检查账号密码是否正确");
                }
                break;
            case R.id.tv_code_login:
                //验证码登录
                startActivity(CodeLoginActivity.class);
                break;
            case R.id.tv_forgot:
                //忘记密码
                startActivity(ForgotOneActivity.class);
                break;
            case R.id.tv_regist:
                //快速注册
                startActivity(RegisterOneActivity.class);
                break;
            case R.id.iv_close:
                // The close icon leaves through the base class's finishActivity.
                finishActivity();
                break;
            default:
                break;
        }
    }

    @Override
    public void model(UserBean user) {
        // The user argument is not read. Routing uses the names stored in BaseApp's model: empty
        // goes to TypeActivity, otherwise MainActivity. Any existing MainActivity is finished
        // first.
        if (MainActivity.mMainActivity!=null){
            MainActivity.mMainActivity.finish();
        }
        // finish only schedules this activity to close, so the startActivity calls below still
        // run.
        finish();
        if (StringUtil.isEmpty(BaseApp.getModel().getNames())) {
            startActivity(TypeActivity.class);
        } else {
            startActivity(MainActivity.class);
        }
    }
}
