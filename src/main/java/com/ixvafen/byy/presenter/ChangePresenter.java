/*
 * Checks a password change locally and, if the checks pass, sends the old and new passwords with
 * the member id to the server. The checks stop at the first failure and show a message through the
 * view's snb method. On success the password in the cached model is replaced and the view's
 * success callback runs.
 */
package com.ixvafen.byy.presenter;

import android.view.View;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.view.StateView;

import java.util.ArrayList;
import java.util.HashMap;

public class ChangePresenter extends BasePresenter<StateView> {

    public void changePassword(View view, String oldPassword, String newPassword, String confirmPassword) {
        if (StringUtil.isEmpty(oldPassword)) {
            this.view.snb("请输入原密码");
            return;
        }
        if (StringUtil.isEmpty(newPassword)) {
            this.view.snb("请输入新密吗");
            return;

        }

        // The emptiness checks come before this comparison. A blank new password therefore gets
        // the empty-field message, not the same-as-old message.
        if (newPassword.equals(oldPassword)) {
            this.view.snb("新旧密码不能相同");
            return;

        }

        if (!newPassword.equals(confirmPassword)) {
            this.view.snb("两次密码不一致！=");
            return;

        }
        // The JSON keys are "new" and "old". confirmPassword itself is not sent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("new", newPassword);
        map.put("old", oldPassword);
        map.put("memberId", BaseApp.getModel().getId());

        final String json = StringUtil.toJson(map);
        String url = null;
        try {
            url = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        url = StringUtil.replaceBlank(url);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", url);
        HttpUtils.changePassword(new SubscriberRes<ArrayList<String>>(view) {
            @Override
            public void onSuccess(ArrayList<String> model) {
                // The earlier check makes confirmPassword equal to newPassword at this point, so
                // the cached password becomes the new one.
                BaseApp.getModel().setPassword(confirmPassword);
                ChangePresenter.this.view.success();
            }


            @Override
            public void completeDialog() {

            }
        }, params);
    }


}
