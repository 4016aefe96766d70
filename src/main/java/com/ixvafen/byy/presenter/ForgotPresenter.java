/*
 * Drives a password reset by phone number: validphone requests an SMS code, validDate submits it
 * to SMSSDK, and forget posts the new password. Every step checks its inputs first and shows the
 * first failing rule through view.snb without sending anything. After a successful reset this
 * variant toasts and then finishes the activity itself, instead of notifying the view through
 * success().
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;

import cn.smssdk.SMSSDK;

import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.StateView;

import java.util.HashMap;
import java.util.Map;

public class ForgotPresenter extends BasePresenter<StateView> {
    /**
     * Validation stops at the first problem: an empty phone, an invalid mobile format, or an empty
     * password. Password length is checked only in validDate, not here.
     */
    public void forget(View view,String phone, String password) {
        if (StringUtil.isEmpty(phone)) {
            this.view.snb("手机号不能为空");
        } else if (!TextUtil.isMobile(phone)) {
            this.view.snb("手机号格式无效");
        } else if (StringUtil.isEmpty(password)) {
            this.view.snb("密码不能为空");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("tel", phone);
            map.put("password", password);
            String json = StringUtil.toJson(map);
            String args = null;
            try {
                args = AESCrypt.getInstance().encrypt(json);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String s = StringUtil.replaceBlank(args);
            Log.e("TAG", s);
            // HttpUtils.forget takes the encrypted string itself rather than a map holding it
            // under "args".
            HttpUtils.forget(new SubscriberRes<Object>(view) {
                @Override
                public void completeDialog() {

                }

                @Override
                public void onSuccess(Object o) {
                    ToolsUtils.toast(ForgotPresenter.this.view.getContext(),"修改成功");
                    ForgotPresenter.this.view.finishActivity();
                }
            }, s);
        }
    }

    public void validphone(String phone) {
        if (StringUtil.isEmpty(phone)) {
            view.snb("手机号不能为空");
        } else if (!TextUtil.isMobile(phone)) {
            view.snb("手机号格式无效");
        } else {
            // The request always uses country code 86. The view moves to its verification state
            // immediately, without knowing whether the SMS was sent.
            SMSSDK.getVerificationCode("86", phone);
            view.verification();
        }
    }

    public void validDate(String phone, String code, String password) {
        if (StringUtil.isEmpty(phone)) {
            view.snb("手机号不能为空");
        } else if (!TextUtil.isMobile(phone)) {
            view.snb("手机号格式无效");
        } else if (StringUtil.isEmpty(password)) {
            view.snb("密码不能为空");
        } else if (password.length() < 6) {
            view.snb("密码长度不能少于6位");
        } else {
            SMSSDK.submitVerificationCode("86", phone, code);
        }
    }
}
