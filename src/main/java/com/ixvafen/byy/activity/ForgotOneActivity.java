/*
 * First step of password recovery: the user enters a phone number. A text watcher checks each
 * change with TextUtil.isMobile and updates isTel, the clear icon, the tv_tel label text and the
 * tv_login background to match. Pressing tv_login sends the number to presenter.validphone only
 * when isTel is true; otherwise it shows a toast. verification then opens ForgotTwoActivity with
 * the number in the "tel" extra.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.presenter.ForgotOnePresenter;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.StateView;

/**
 * @efunction：忘记密码1
 */
public class ForgotOneActivity extends ToolBarActivity<ForgotOnePresenter> implements StateView {
    @Bind(R.id.et_tel)
    EditText et_tel;
    @Bind(R.id.tv_tel)
    TextView tv_tel;
    @Bind(R.id.tv_login)
    TextView tv_login;
    @Bind(R.id.iv_clean_tel)
    ImageView iv_clean_tel;
    /**
     * True only while the current text passed TextUtil.isMobile; message reads it to decide
     * whether to submit.
     */
    public boolean isTel;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_forgot_one;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        et_tel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Only shows the label when the field gains focus; nothing here hides it again.
                if (b) {
                    tv_tel.setVisibility(View.VISIBLE);
                }
            }
        });
        et_tel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String tel = et_tel.getText().toString();
                // An empty field resets isTel and hides the clear icon, but leaves the label text
                // and the tv_login background as they were.
                if (tel.length() == 0) {
                    isTel = false;
                    iv_clean_tel.setVisibility(View.GONE);
                } else {
                    if (TextUtil.isMobile(tel)) {
                        iv_clean_tel.setVisibility(View.VISIBLE);
                        TextUtil.setText(tv_tel, "手机号");
                        isTel = true;
                    } else {
                        isTel = false;
                        // An invalid number still shows the clear icon, and the label switches to
                        // the 11-digit hint.
                        iv_clean_tel.setVisibility(View.VISIBLE);
                        TextUtil.setText(tv_tel, "手机号（11位数字）");
                    }
                    if (isTel) {
                        tv_login.setBackground(getResources().getDrawable(R.drawable.radius_solid_color25));
                    } else {
                        tv_login.setBackground(getResources().getDrawable(R.drawable.radius_solid_gray25));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public ForgotOnePresenter createPresenter() {
        return new ForgotOnePresenter();
    }

    @Override
    public void success() {

    }

    @Override
    public void verification() {
        // Reads the phone text at the moment of the callback and passes it on under the "tel" key.
        startActivity(new Intent(getContext(), ForgotTwoActivity.class).putExtra("tel", et_tel.getText().toString()));
    }

    @OnClick({R.id.iv_close, R.id.iv_clean_tel, R.id.tv_login})
    protected void message(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finishActivity();
                break;
            case R.id.iv_clean_tel:
                // Setting empty text fires the watcher, which resets isTel and hides the clear
                // icon.
                TextUtil.setText(et_tel, "");
                break;
            case R.id.tv_login:
                if (isTel) {
                    String tel = et_tel.getText().toString();
                    presenter.validphone(tel);
                } else {
                    ToolsUtils.toast(getContext(), "请输入正确手机号");
                }
                break;

        }

    }
}
