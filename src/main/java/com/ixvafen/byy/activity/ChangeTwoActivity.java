/*
 * Screen for entering and confirming a new password. Two text watchers track whether each field
 * holds non-blank text in isPassword and isPasswords, show or hide that field's clear icon, and
 * colour the submit button only when both flags are set. The click handler message, wired by the
 * view binder, clears a field, switches a field between masked and visible text, or sends the
 * stored old password and both entered values to ChangePresenter. The presenter answers through
 * StateView: success shows a toast, then finishes the earlier ChangeOneActivity and then this
 * screen.
 */
package com.ixvafen.byy.activity;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.presenter.ChangePresenter;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.StateView;

public class ChangeTwoActivity extends ToolBarActivity<ChangePresenter> implements StateView {
    @Bind(R.id.et_password)
    EditText et_password;
    @Bind(R.id.iv_clean_password)
    ImageView iv_clean_password;
    @Bind(R.id.iv_open_password)
    ImageView iv_open_password;

    @Bind(R.id.et_passwords)
    EditText et_passwords;
    @Bind(R.id.iv_clean_passwords)
    ImageView iv_clean_passwords;
    @Bind(R.id.iv_open_passwords)
    ImageView iv_open_passwords;
    @Bind(R.id.tv_submit)
    TextView tv_submit;

    @Override
    public ChangePresenter createPresenter() {
        return new ChangePresenter();
    }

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
        return R.layout.ui_activity_change_three;
    }

    @Override
    protected void initAllMembersView( ) {
        super.initAllMembersView();

        // Each watcher updates only its own flag but repaints the button from both flags, so the
        // button stays correct whichever field changed last.
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming makes whitespace-only input count as empty. Typing three spaces hides
                // the clear icon and keeps the button grey.
                if (et_password.getText().toString().trim().length() > 0) {
                    isPassword = true;
                    iv_clean_password.setVisibility(View.VISIBLE);
                } else {
                    isPassword = false;
                    iv_clean_password.setVisibility(View.GONE);
                }
                // Only the background changes here. The submit click is still delivered to message
                // whatever the flags are.
                if (isPassword && isPasswords) {
                    tv_submit.setBackground(getResources().getDrawable(R.drawable.radius_solid_color25));
                } else {
                    tv_submit.setBackground(getResources().getDrawable(R.drawable.radius_solid_gray25));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_passwords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_passwords.getText().toString().trim().length() > 0) {
                    isPasswords = true;
                    iv_clean_passwords.setVisibility(View.VISIBLE);
                } else {
                    isPasswords = false;
                    iv_clean_passwords.setVisibility(View.GONE);
                }
                if (isPassword && isPasswords) {
                    tv_submit.setBackground(getResources().getDrawable(R.drawable.radius_solid_color25));
                } else {
                    tv_submit.setBackground(getResources().getDrawable(R.drawable.radius_solid_gray25));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.iv_clean_password, R.id.iv_open_password, R.id.iv_clean_passwords, R.id.iv_open_passwords, R.id.tv_submit})
    protected void message( View view ) {
        switch (view.getId()) {
            case R.id.iv_clean_password:
                // Setting empty text fires the watcher, which then hides this icon and greys the
                // button.
                et_password.setText("");
                break;
            case R.id.iv_open_password:
                // isOpen1 starts false. The first tap switches the field to visible-password input
                // with the second icon, and the next tap restores masking.
                isOpen1 = !isOpen1;
                if (isOpen1) {
                    iv_open_password.setImageResource(R.mipmap.zero_mima2);
                    et_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    iv_open_password.setImageResource(R.mipmap.zero_mima);
                    // Masking needs both the text class flag and the password variation flag.
                    et_password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                break;
            case R.id.iv_clean_passwords:
                et_passwords.setText("");
                break;
            case R.id.iv_open_passwords:
                // Same toggle as above, kept separately for the confirmation field in isOpen2.
                isOpen2 = !isOpen2;
                if (isOpen2) {
                    iv_open_passwords.setImageResource(R.mipmap.zero_mima2);
                    et_passwords.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    iv_open_passwords.setImageResource(R.mipmap.zero_mima);
                    et_passwords.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                break;
            case R.id.tv_submit:
                // The old password comes from the model's getPassword(). The new and confirmation
                // values go through unchanged and untrimmed, even if they are blank.
                String oldPassword = BaseApp.getModel().getPassword();
                String newPassword = et_password.getText().toString();
                String confirmPassword = et_passwords.getText().toString();
                // The comparison of the new and confirmation values is left to the presenter; this
                // screen does not check whether they match.
                presenter.changePassword(rootView ,oldPassword,newPassword,confirmPassword);
                break;
        }
    }

    /**
     * Written by the watchers and read by both of them. The flags start false, so the button keeps
     * its layout background until the first edit.
     */
    public boolean isPassword;
    public  boolean isPasswords;
    /**
     * Per-field visibility toggles. Each one is flipped on every tap of its eye icon.
     */
    public boolean isOpen1;
    public boolean isOpen2;
    @Override
    public void success() {
        ToolsUtils.toast(getContext() ,"修改成功");
        // The earlier step is closed through its static mActivity reference before this screen
        // closes, so both leave the back stack together.
        ChangeOneActivity.mActivity.finish();
        finishActivity();
    }

    /**
     * Required by StateView. This screen does nothing when it is called.
     */
    @Override
    public void verification() {

    }
}
