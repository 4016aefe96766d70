/*
 * Takes a phone number, checks with the server whether it is already registered, and either starts
 * code verification or sends the user to login. A text watcher on et_tel keeps isTel, the clear
 * icon, the hint label and the register button's background in step with whether the input is a
 * mobile number. On register, a valid number is packed as JSON, AES-encrypted and sent as args to
 * HttpUtils.check_tels. A status of "0" asks the presenter to send a code. Any other status stores
 * the number in the app model and opens LoginActivity. When the presenter calls verification,
 * RegisterTwoActivity opens with the number.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.UserBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.presenter.RegisterPresenter;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.StateView;

import java.util.HashMap;
import java.util.Map;

public class RegisterOneActivity extends ToolBarActivity<RegisterPresenter> implements StateView {
    @Bind(R.id.et_tel)
    EditText et_tel;
    @Bind(R.id.tv_tel)
    TextView tv_tel;
    @Bind(R.id.tv_login)
    TextView tv_login;
    @Bind(R.id.iv_clean_tel)
    ImageView iv_clean_tel;
    @Bind(R.id.tv_register)
    TextView tv_register;

    /**
     * Set only by the text watcher; the register click uses it to decide whether to contact the
     * server.
     */
    public boolean isTel = false;

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }


    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();

        // When no LoginActivity instance is held, activities tracked by ActivityUtil are finished
        // before this one is added to the list.
        if (LoginActivity.mActivity == null) {
            ActivityUtil.finishActivitys();
        }
        ActivityUtil.addActivity(this);

        // Gaining focus shows the label above the field; losing focus never hides it again.
        et_tel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    tv_tel.setVisibility(View.VISIBLE);
                }
            }
        });

        et_tel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-reads the field instead of using s; both give the same text at this point.
                String tel = et_tel.getText().toString();
                // Empty input clears isTel and hides the clear icon; the label is left as it was.
                if (tel.length() == 0) {
                    isTel = false;
                    iv_clean_tel.setVisibility(View.GONE);
                } else if (TextUtil.isMobile(tel)) {
                    iv_clean_tel.setVisibility(View.VISIBLE);
                    TextUtil.setText(tv_tel, "手机号");
                    isTel = true;
                    if (isTel) {
                        tv_register.setBackground(getResources().getDrawable(R.drawable.radius_solid_color25));
                    } else {
                        tv_register.setBackground(getResources().getDrawable(R.drawable.radius_solid_gray25));
                    }
                } else {
                    // Non-empty text that is not a mobile number still shows the clear icon so it
                    // can be wiped, and the label shows the 11-digit hint.
                    isTel = false;
                    iv_clean_tel.setVisibility(View.VISIBLE);
                    TextUtil.setText(tv_tel, "手机号（11位数字）");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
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
    protected int provideContentViewId() {
        return R.layout.ui_activity_register_one;
    }


    @OnClick({R.id.tv_login, R.id.iv_clean_tel, R.id.tv_register, R.id.iv_close, R.id.tv_xieyi})
    protected void message(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                finishActivity();
                break;
            case R.id.iv_clean_tel:
                // Emptying the field fires the watcher, which then hides this icon and sets isTel
                // to false.
                TextUtil.setText(et_tel, "");
                break;
            case R.id.tv_register://注册
                if (isTel) {
                    String tel = et_tel.getText().toString();
                    Map<String, String> map = new HashMap<>();
                    map.put("tel", tel);
                    // The request body is the JSON of a single tel entry, which is encrypted
                    // before sending.
                    String json = StringUtil.toJson(map);
                    String encrypted = null;
                    try {
                        encrypted = AESCrypt.getInstance().encrypt(json);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // If encryption throws, encrypted stays null and is passed on as null.
                    String decode = StringUtil.replaceBlank(encrypted);
                    // The cleaned ciphertext logged here is the same value sent under the args
                    // key.
                    Log.e("TAG", decode);
                    HashMap<String, Object> args = new HashMap<>();
                    args.put("args", decode);
                    // The server's reply decides the route: bean.status "0" means the number is
                    // new and a code is requested through the presenter.
                    HttpUtils.check_tels(new SubscriberRes<UserBean>(rootView) {
                        @Override
                        public void onSuccess(UserBean bean) {
                            if (bean.status.equals("0")) {//没注册过
                                presenter.validphone(tel);//验证码
                            } else {
                                // A known number is kept in BaseApp's model before LoginActivity
                                // opens.
                                BaseApp.getModel().setTel(tel);
                                startActivity(LoginActivity.class);
                            }
                        }

                        @Override
                        public void completeDialog() {

                        }
                    }, args);

                } else {
                    // Shown when the watcher has not marked the current text as a mobile number.
                    ToolsUtils.toast(getContext(), "请输入正确手机号");
                }

                break;
            case R.id.iv_close:
                finishActivity();
                break;
            case R.id.tv_xieyi://注册协议
                startActivity(new Intent(getContext(), WebUrlActivity.class).putExtra("title", "用户隐私声明").putExtra("type",0));

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void success() {

    }

    /**
     * StateView callback from the presenter; it passes the current untrimmed et_tel text to
     * RegisterTwoActivity as the tel extra.
     */
    @Override
    public void verification() {


        startActivity(new Intent(getContext(), RegisterTwoActivity.class).putExtra("tel", et_tel.getText().toString()));

    }

}
