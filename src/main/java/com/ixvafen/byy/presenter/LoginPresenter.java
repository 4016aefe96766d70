/*
 * Handles sign-in by password or by SMS code, and checks SMS codes. login and codelogin first
 * validate their input and report the first failed check through the view's snb. They then show a
 * dialog and send the encrypted JSON to the server. On success they copy the returned UserBean
 * field by field into the shared model from BaseApp.getModel(), where the other presenters in this
 * package read the member id, and only then hand the bean to the view. validDate only checks the
 * number and submits the code through SMSSDK; nothing in this class receives the outcome.
 */
package com.ixvafen.byy.presenter;

import android.view.View;

import cn.smssdk.SMSSDK;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.beans.UserBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.EntityView;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<EntityView<UserBean>> {

    /**
     * The checks run in order (empty phone, phone format, empty password) and stop at the first
     * failure. For example, an empty phone with an empty password reports only the phone message.
     * code is never checked and is sent as given, even if it is null or empty.
     */
    public void login(final View view, final String username, final String password, String code) {
        if (StringUtil.isEmpty(username)) {
            this.view.snb("手机号不能为空！");
        } else if (!TextUtil.isMobile(username)) {
            this.view.snb("手机号格式无效！");
        } else if (StringUtil.isEmpty(password)) {
            this.view.snb("密码不能为空！");
        } else {
            Map map = new HashMap<>();
            map.put("tel", username);
            map.put("password", password);
            map.put("code", code);
            String json = StringUtil.toJson(map);
            String jiaMiBean = null;
            try {
                jiaMiBean = AESCrypt.getInstance().encrypt(json);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Unlike the list presenters, this passes the encrypted string straight to
            // HttpUtils.login instead of wrapping it in an "args" map.
            String args = StringUtil.replaceBlank(jiaMiBean);
            // The dialog opened here is dismissed in both onSuccess and completeDialog.
            this.view.showDialog();
            HttpUtils.login(new SubscriberRes<UserBean>(view) {
                @Override
                public void onSuccess(final UserBean entity) {
                    LoginPresenter.this.view.dismissDialog();
                    // The memberId stored here is the value that the request-sending presenters in
                    // this package read back through getModel().getId() for their "memberId"
                    // field.
                    BaseApp.getModel().setId(entity.memberId);
                    BaseApp.getModel().setUsername(entity.userName);
                    BaseApp.getModel().setNickName(entity.nickName);
                    BaseApp.getModel().setTel(entity.tel);
                    BaseApp.getModel().setTels(entity.tels);
                    // The password saved in the model is the one the user typed, not a value from
                    // the response. passwords, however, does come from the response.
                    BaseApp.getModel().setPassword(password);
                    BaseApp.getModel().setPasswords(entity.passwords);
                    BaseApp.getModel().setBirthday(entity.birthday);
                    BaseApp.getModel().setSex(entity.sex);
                    BaseApp.getModel().setSchool(entity.school);
                    BaseApp.getModel().setEducation(entity.education);
                    BaseApp.getModel().setEdutype(entity.edutype);
                    BaseApp.getModel().setAvatar(entity.img);
                    BaseApp.getModel().setLevel(entity.level);
                    BaseApp.getModel().setLevelnum(entity.levelnum);
                    BaseApp.getModel().setAlipay(entity.alipay);
                    BaseApp.getModel().setTrueName(entity.trueName);
                    BaseApp.getModel().setIdcard(entity.idcard);
                    BaseApp.getModel().setMoneys(entity.moneys);
                    BaseApp.getModel().setBackground(entity.background);
                    BaseApp.getModel().setPower(entity.power);
                    BaseApp.getModel().setTimed(entity.timed);
                    BaseApp.getModel().setTimeds(entity.timeds);
                    BaseApp.getModel().setAddtime(entity.addtime);
                    BaseApp.getModel().setSimulation(entity.simulation);
                    BaseApp.getModel().setBar(entity.bar);
                    BaseApp.getModel().setPapers(entity.papers);
                    BaseApp.getModel().setNums(entity.nums);
                    // The model's version is filled from the bean's android field.
                    BaseApp.getModel().setVersion(entity.android);
                    BaseApp.getModel().setAssortId(entity.assortId);
                    BaseApp.getModel().setNames(entity.names);
                    BaseApp.getModel().setToken(entity.token);
                    BaseApp.getModel().setFate(entity.fate);
                    BaseApp.getModel().setRightlv(entity.rightlv);
                    // The view gets the entity only after the model is filled, so its model()
                    // callback can already read the stored values.
                    LoginPresenter.this.view.model(entity );
                }

                @Override
                public void completeDialog() {
                    LoginPresenter.this.view.dismissDialog();
                }
            }, args);
        }
    }

    /**
     * Only the phone number is validated; code is sent unchecked through HttpUtils.codezhuce. On
     * success the model is filled as in login, except that password, timeds, fate and rightlv are
     * not set here.
     */
    public void codelogin(final View view, final String tel, final String code) {
        if (StringUtil.isEmpty(tel)) {
            this.view.snb("手机号不能为空！");
        } else if (!TextUtil.isMobile(tel)) {
            this.view.snb("手机号格式无效！");
        } else {
            Map map = new HashMap<>();
            map.put("tel", tel);
            map.put("code", code);
            String json = StringUtil.toJson(map);
            String jiaMiBean = null;
            try {
                jiaMiBean = AESCrypt.getInstance().encrypt(json);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String args = StringUtil.replaceBlank(jiaMiBean);
            android.util.Log.e("TAG", args);
            this.view.showDialog();
            HttpUtils.codezhuce(new SubscriberRes<UserBean>(view) {
                @Override
                public void onSuccess(final UserBean entity) {
                    LoginPresenter.this.view.dismissDialog();

                    BaseApp.getModel().setId(entity.memberId);
                    BaseApp.getModel().setUsername(entity.userName);
                    BaseApp.getModel().setNickName(entity.nickName);
                    BaseApp.getModel().setTel(entity.tel);
                    BaseApp.getModel().setTels(entity.tels);
                    BaseApp.getModel().setPasswords(entity.passwords);
                    BaseApp.getModel().setBirthday(entity.birthday);
                    BaseApp.getModel().setSex(entity.sex);
                    BaseApp.getModel().setSchool(entity.school);
                    BaseApp.getModel().setEducation(entity.education);
                    BaseApp.getModel().setEdutype(entity.edutype);
                    BaseApp.getModel().setAvatar(entity.img);
                    BaseApp.getModel().setLevel(entity.level);
                    BaseApp.getModel().setLevelnum(entity.levelnum);
                    BaseApp.getModel().setAlipay(entity.alipay);
                    BaseApp.getModel().setTrueName(entity.trueName);
                    BaseApp.getModel().setIdcard(entity.idcard);
                    BaseApp.getModel().setMoneys(entity.moneys);
                    BaseApp.getModel().setBackground(entity.background);
                    BaseApp.getModel().setPower(entity.power);
                    BaseApp.getModel().setTimed(entity.timed);
                    BaseApp.getModel().setAddtime(entity.addtime);
                    BaseApp.getModel().setSimulation(entity.simulation);
                    BaseApp.getModel().setBar(entity.bar);
                    BaseApp.getModel().setPapers(entity.papers);
                    BaseApp.getModel().setNums(entity.nums);
                    BaseApp.getModel().setVersion(entity.android);
                    BaseApp.getModel().setAssortId(entity.assortId);
                    BaseApp.getModel().setNames(entity.names);
                    BaseApp.getModel().setToken(entity.token);

                    LoginPresenter.this.view.model(entity );
                }

                @Override
                public void completeDialog() {
                    LoginPresenter.this.view.dismissDialog();
                }
            }, args);
        }
    }

    /**
     *  验证验证码
     */
    public void validDate(String tel, final String code) {
        // Errors are shown as toasts on the view's context rather than through snb. A valid number
        // is submitted with country code 86 together with the raw code, and nothing here receives
        // the verification result.
        if (StringUtil.isEmpty(tel)) {
            ToolsUtils.toast(view.getContext(), "手机号不能为空");
        } else if (!TextUtil.isMobile(tel)) {
            ToolsUtils.toast(view.getContext(), "手机号格式无效");
        } else {
            SMSSDK.submitVerificationCode("86", tel, code);
        }
    }
}
