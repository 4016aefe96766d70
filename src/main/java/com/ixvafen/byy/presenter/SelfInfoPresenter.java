/*
 * Edits the logged-in member's profile. dialog checks a typed value and sends it through alter.
 * alter builds an encrypted multipart request whose field depends on a numeric type code. On
 * success it writes the new value into the global model from BaseApp.getModel() and then reloads
 * the profile through selfInfo. config opens a single-image picker with crop, and the chosen image
 * is expected to come back to alter as type 1. Every request encrypts a JSON map holding the
 * member id with AESCrypt before sending.
 */
package com.ixvafen.byy.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.beans.UserBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.IDCardCheck;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.EntityView;
import com.ixvafen.byy.widget.MyDialog;

import java.io.File;
import java.util.HashMap;

public class SelfInfoPresenter extends BasePresenter<EntityView<UserBean>> {

    /**
     * kind picks the field being edited, 0 through 3. The dialog opens with the current text of
     * tvTitle, and the confirm button runs the checks below before anything is saved.
     */
    public void dialog(TextView tvTitle, int kind) {
        MyDialog myDialog = new MyDialog(view.getContext(), new MyDialog.DCListener() {
            @Override
            public void onRightBtnClick(Dialog dialog) {
                MyDialog myDialog = (MyDialog) dialog;
                String editText = myDialog.getText(R.id.tv_edit);
                // Emptiness is checked before format, so an empty phone number or ID number gets
                // the "empty" toast rather than the format one. A nickname of 13 characters is
                // rejected and one of 12 passes.
                if (kind == 0 && StringUtil.isEmpty(editText)) {
                    ToolsUtils.toast(SelfInfoPresenter.this.view.getContext(), "昵称不能为空");
                    return;
                }
                if (kind == 0 && editText.length() > 12) {
                    ToolsUtils.toast(SelfInfoPresenter.this.view.getContext(), "昵称太长，我的没记住 >_<");
                    return;
                }
                if (kind == 1 && StringUtil.isEmpty(editText)) {
                    ToolsUtils.toast(SelfInfoPresenter.this.view.getContext(), "手机号不能为空");
                    return;
                }
                if (kind == 1 && !TextUtil.isMobile(editText)) {
                    ToolsUtils.toast(SelfInfoPresenter.this.view.getContext(), "手机号格式无效");
                    return;
                }
                if (kind == 2 && StringUtil.isEmpty(editText)) {
                    ToolsUtils.toast(SelfInfoPresenter.this.view.getContext(), "身份证号不能为空");
                    return;
                }
                // validate_effective is treated as returning a non-empty message when the ID
                // number fails, and an empty result means it is valid.
                if (kind == 2 && !StringUtil.isEmpty(IDCardCheck.validate_effective(editText))) {
                    ToolsUtils.toast(SelfInfoPresenter.this.view.getContext(), "身份证号格式不正确");
                    return;
                }
                if (kind == 3 && StringUtil.isEmpty(editText)) {
                    ToolsUtils.toast(SelfInfoPresenter.this.view.getContext(), "毕业学校不能为空");
                    return;
                }
                // The dialog closes and tvTitle shows the new text before the server replies, so
                // the label keeps that text even if the request later fails.
                myDialog.dismiss();
                tvTitle.setText(editText);
                // Maps dialog kinds to alter type codes: 0→2, 1→3, 2→4, 3→6. For example, kind 1
                // becomes type 3, which sends the value as "tels". Any other kind passes every
                // check and updates the label but sends nothing.
                if (kind == 0) {
                    alter(tvTitle, 2, editText);
                } else if (kind == 1) {
                    alter(tvTitle, 3, editText);
                } else if (kind == 2) {
                    alter(tvTitle, 4, editText);
                } else if (kind == 3) {
                    alter(tvTitle, 6, editText);
                }
            }
        });
        myDialog.show();
        // The title falls through to the last label for every kind other than 0, 1 and 2.
        myDialog.setText(R.id.tv_edit, tvTitle.getText().toString())
                .setText(R.id.tv_title, kind == 0 ? "昵称" : kind == 1 ? "手机号" : kind == 2 ? "身份证号" : "毕业学校");
    }

    /**
     * Opens the picker for one square, cropped, compressed image, with the camera allowed. The
     * result comes back to the activity under request code 10086.
     */
    public void config(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .minSelectNum(1)
                .previewImage(true)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .enableCrop(true)
                .compress(true)
                .glideOverride(300, 300)
                .withAspectRatio(1, 1)
                .rotateEnabled(true)
                .forResult(10086);
    }

    /**
     * Fetches the member's profile with only memberId in the encrypted args and passes the
     * resulting UserBean to the view's model method.
     */
    public void selfInfo(View view) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("memberId", BaseApp.getModel().getId());
        String tokens = StringUtil.toJson(maps);
        String strs = null;
        try {
            strs = AESCrypt.getInstance().encrypt(tokens);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str = StringUtil.replaceBlank(strs);
        Log.e("TAG", str);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("args", str);
        HttpUtils.selfInfo(new SubscriberRes<UserBean>(view) {
            @Override
            public void onSuccess(UserBean userBean) {
                SelfInfoPresenter.this.view.model(userBean);
            }

            @Override
            public void completeDialog() {
            }
        }, hashMap);
    }


    //1头像,2用户名(姓名),3手机号,4身份证,5性别,6毕业学校,7学历,8学生类型(学生,老师)
    public void alter(View view1, final int type, String info) {
        // At most one value key is added, chosen by type. Type 1, and any type not listed, send
        // only memberId and type in the JSON.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("memberId", BaseApp.getModel().getId());
        maps.put("type", type);
        if (type == 2) {
            maps.put("userName", info);
        } else if (type == 3) {
            maps.put("tels", info);
        } else if (type == 4) {
            maps.put("idcard", info);
        } else if (type == 5) {
            maps.put("sex", info);
        } else if (type == 6) {
            maps.put("school", info);
        } else if (type == 7) {
            maps.put("education", info);
        } else if (type == 8) {
            maps.put("edutype", info);
        } else if (type == 9) {
            maps.put("nickName", info);
        } else if (type == 10) {
            maps.put("status", info);
        } else if (type == 11) {
            maps.put("status", info);
        } else if (type == 12) {
            maps.put("status", info);
        } else if (type == 13) {
            maps.put("status", info);
        } else if (type == 14) {
            maps.put("status", info);
        } else if (type == 15) {
            maps.put("time", info);
        }
        String tokens = StringUtil.toJson(maps);
        String strs = null;
        try {
            strs = AESCrypt.getInstance().encrypt(tokens);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str = StringUtil.replaceBlank(strs);
        Log.e("TAG", str);
        // A raw map is used because its values are request bodies from ToolsUtils.getBody rather
        // than plain strings.
        HashMap maps1 = new HashMap<>();
        maps1.put("args", ToolsUtils.getBody(str));
        if (type == 1) {
            File file = new File(info);
            // The key puts a quoted filename inside the part name, so the part's header carries
            // the image file's name next to the field name "img".
            maps1.put("img\"; filename=\"" + file.getName(), ToolsUtils.getBody(file));
        }
        HttpUtils.alter(new SubscriberRes<UserBean>(view1) {
            @Override
            public void onSuccess(UserBean userBean) {
                ToolsUtils.toast(SelfInfoPresenter.this.view.getContext(), "设置成功");
                // For an avatar, the stored value is the img returned by the server, not the local
                // path that was sent. Types 9 and above change nothing locally.
                if (type == 1) {
                    BaseApp.getModel().setAvatar(userBean.img);
                } else if (type == 2) {
                    BaseApp.getModel().setUsername(info);
                } else if (type == 3) {
                    BaseApp.getModel().setTels(info);
                } else if (type == 4) {
                    BaseApp.getModel().setIdcard(info);
                } else if (type == 5) {
                    BaseApp.getModel().setSex(info);
                } else if (type == 6) {
                    BaseApp.getModel().setSchool(info);
                } else if (type == 7) {
                    BaseApp.getModel().setEducation(info);
                } else if (type == 8) {
                    BaseApp.getModel().setEdutype(info);
                }
                // Reloads the profile after every successful change so the view shows the server's
                // current data.
                selfInfo(view1);
            }

            @Override
            public void completeDialog() {
            }
        }, maps1);
    }

}
