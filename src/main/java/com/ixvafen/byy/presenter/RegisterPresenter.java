/*
 * Drives sign-up. register and registerTwo validate the phone, encrypt a JSON body and send it,
 * while validphone and validDate check the phone and hand the SMS code steps to SMSSDK. register
 * posts phone and password and closes the screen on success. registerTwo posts phone and code,
 * copies the returned user into the shared BaseApp model and opens TypeActivity. Validation
 * failures go to the view's snb method and stop before any request.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;

import cn.smssdk.SMSSDK;

import com.ixvafen.byy.activity.TypeActivity;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.beans.UserBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.StateView;

import java.util.HashMap;
import java.util.Map;

public class RegisterPresenter extends BasePresenter<StateView> {
    /**
     * Checks run in order and stop at the first failure: empty phone, then a phone rejected by
     * TextUtil.isMobile, then empty password. A request is made only when all three pass.
     */
    public void register(View view,String phone,String password){
        if (StringUtil.isEmpty(phone)) {
            this.view.snb("\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a\uff01");
        } else if (!TextUtil.isMobile(phone)) {
            this.view.snb("\u624b\u673a\u53f7\u683c\u5f0f\u65e0\u6548\uff01");

        }else if(StringUtil.isEmpty(password)) {
            this.view.snb("\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a\uff01");
        }else {
            Map<String,Object> map=new HashMap<>();
            map.put("tel",phone);
            map.put("password",password);
            String s = StringUtil.toJson(map);

            String body=null;
            // If encryption throws, the stack trace is printed and body stays null for the
            // remaining steps.
            try {
                body =  AESCrypt.getInstance().encrypt(s);
            } catch (Exception e) {
                e.printStackTrace();
            }
            body= StringUtil.replaceBlank(body);
            // Here the encrypted string goes straight to HttpUtils.Register rather than under an
            // args key in a map.
            HttpUtils.Register(new SubscriberRes<UserBean>(view) {
                @Override
                public void onSuccess(UserBean user) {

                    ToolsUtils.toast(RegisterPresenter.this.view.getContext(),"\u6ce8\u518c\u6210\u529f");
                   // finishActivity closes this screen, whereas registerTwo navigates on to
                   // TypeActivity instead.
                   RegisterPresenter.this.view.finishActivity();

                }

                @Override
                public void completeDialog() {}
            },body);
        }
    }


    /**
     * Only the phone is checked here; code is put into the payload as given.
     */
    public void registerTwo(View view,String phone,String code){
        if (StringUtil.isEmpty(phone)) {
            this.view.snb("\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a\uff01");
        } else if (!TextUtil.isMobile(phone)) {
            this.view.snb("\u624b\u673a\u53f7\u683c\u5f0f\u65e0\u6548\uff01");
        } else {
            Map<String,Object> map=new HashMap<>();
            map.put("tel",phone);
            map.put("code",code);
            String s = StringUtil.toJson(map);

            String body=null;
            try {
                body =  AESCrypt.getInstance().encrypt(s);
            } catch (Exception e) {
                e.printStackTrace();
            }
            body= StringUtil.replaceBlank(body);
            Log.e("TAG", body);
            HttpUtils.codezhuce(new SubscriberRes<UserBean>(view) {
                @Override
                public void onSuccess(UserBean bean) {
                    // Every field is copied into the app-wide model before the toast and
                    // navigation, so TypeActivity and later screens read the new session; bean.img
                    // feeds the avatar and bean.android feeds the version.
                    BaseApp.getModel().setId(bean.memberId);
                    BaseApp.getModel().setUsername(bean.userName);
                    BaseApp.getModel().setNickName(bean.nickName);
                    BaseApp.getModel().setTel(bean.tel);
                    BaseApp.getModel().setTels(bean.tels);
                    BaseApp.getModel().setPasswords(bean.passwords);
                    BaseApp.getModel().setBirthday(bean.birthday);
                    BaseApp.getModel().setSex(bean.sex);
                    BaseApp.getModel().setSchool(bean.school);
                    BaseApp.getModel().setEducation(bean.education);
                    BaseApp.getModel().setEdutype(bean.edutype);
                    BaseApp.getModel().setAvatar(bean.img);
                    BaseApp.getModel().setLevel(bean.level);
                    BaseApp.getModel().setLevelnum(bean.levelnum);
                    BaseApp.getModel().setAlipay(bean.alipay);
                    BaseApp.getModel().setTrueName(bean.trueName);
                    BaseApp.getModel().setIdcard(bean.idcard);
                    BaseApp.getModel().setMoneys(bean.moneys);
                    BaseApp.getModel().setBackground(bean.background);
                    BaseApp.getModel().setPower(bean.power);
                    BaseApp.getModel().setTimed(bean.timed);
                    BaseApp.getModel().setTimeds(bean.timeds);
                    BaseApp.getModel().setAddtime(bean.addtime);
                    BaseApp.getModel().setSimulation(bean.simulation);
                    BaseApp.getModel().setBar(bean.bar);
                    BaseApp.getModel().setPapers(bean.papers);
                    BaseApp.getModel().setNums(bean.nums);
                    BaseApp.getModel().setVersion(bean.android);
                    BaseApp.getModel().setAssortId(bean.assortId);
                    BaseApp.getModel().setNames(bean.names);
                    BaseApp.getModel().setToken(bean.token);
                    BaseApp.getModel().setFate(bean.fate);
                    BaseApp.getModel().setRightlv(bean.rightlv);
                    ToolsUtils.toast(RegisterPresenter.this.view.getContext(),"\u6ce8\u518c\u6210\u529f");

                    RegisterPresenter.this.view.startActivity(TypeActivity.class);
                }

                @Override
                public void completeDialog() {}
            },body);
        }
    }


    /**
     * 验证码
     */
    public void validphone(String phone){
        // Validation mirrors register. When it passes, the SMS request is fired and the view's
        // verification hook runs as soon as that call returns.
        if (StringUtil.isEmpty(phone)){
            view.snb("\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
        }else if (!TextUtil.isMobile(phone)){
            view.snb("\u624b\u673a\u683c\u5f0f\u65e0\u6548");
        }else {

            // The first argument is the country code that SMSSDK takes alongside the phone number.
            SMSSDK.getVerificationCode("86", phone);
            view.verification();

        }

    }
    /**
     * 验证码验证
     */
    public void validDate(String phone,String code){
        // Only the submit happens here; nothing in this method reacts to whether the code is
        // accepted.
        if (StringUtil.isEmpty(phone)){
            view.snb("\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
        }else if (!TextUtil.isMobile(phone)){
            view.snb("\u624b\u673a\u53f7\u683c\u5f0f\u65e0\u6548");
        }else {

            SMSSDK.submitVerificationCode("86", phone, code);
        }
    }
}
