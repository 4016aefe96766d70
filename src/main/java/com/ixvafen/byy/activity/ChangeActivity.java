/*
 * Screen that reads the old password and the new one typed twice, and passes all three to
 * ChangePresenter. After the presenter reports success, it ends the session and sends the user
 * back to registration. The binder fills the EditText fields before button can run. presenter and
 * rootView are inherited from ToolBarActivity.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.presenter.ChangePresenter;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.view.StateView;

public class ChangeActivity extends ToolBarActivity<ChangePresenter> implements StateView{
    @Bind(R.id.et_oldpassword)
    EditText et_oldpassword;  //原密码
    @Bind(R.id.et_newpassword)
    EditText et_newpassword;  //新密码
    @Bind(R.id.et_newpasswords)
    EditText et_newpasswords;  //重复新密码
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
        return R.layout.ui_activity_change;
    }

    @Override
    public void verification() {
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
    }

    @Override
    public ChangePresenter createPresenter() {
        return new ChangePresenter();
    }

    @OnClick({R.id.tv_sure})
    protected void button(View v){
        switch (v.getId()){
            case R.id.tv_sure: //确定
                // Text is passed untrimmed and unchecked here; an empty field reaches the
                // presenter as an empty string.
                String oldPassword = et_oldpassword.getText().toString();
                String newPassword = et_newpassword.getText().toString();
                String newPasswords = et_newpasswords.getText().toString();
                // rootView is passed along with the three strings.
                presenter.changePassword(rootView,oldPassword,newPassword,newPasswords);
                break;
        }
    }

    @Override
    public void success() {
        // Closes this screen and the main screen through the static MainActivity.mMainActivity,
        // which must be set by then. It then clears the model held by BaseApp and opens
        // RegisterOneActivity, so after a password change the user starts again from registration.
        finishActivity();
        MainActivity.mMainActivity.finish();
        BaseApp.getModel().clear();
        startActivity(RegisterOneActivity.class);
    }
}
