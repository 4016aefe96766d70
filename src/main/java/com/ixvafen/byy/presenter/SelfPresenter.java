/*
 * Loads the member's own page data and updates single profile fields, including two image fields.
 * self fetches a SelfBean for the view. alter sends one change, keyed by a numeric type code, as
 * an encrypted multipart request and then mirrors the new value into the global model from
 * BaseApp.getModel(). config opens a simpler picker than the profile editor's: no crop, no preview
 * and no rotation, with a larger override size. Unlike SelfInfoPresenter.alter, a successful
 * change here does not reload the data.
 */
package com.ixvafen.byy.presenter;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.beans.SelfBean;
import com.ixvafen.byy.beans.UserBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.EntityView;

import java.io.File;
import java.util.HashMap;

public class SelfPresenter extends BasePresenter<EntityView<SelfBean>> {

    /**
     * The picked image is returned to the activity under request code 10086. The caller decides
     * whether the path goes to alter as type 1 or type 16.
     */
    public void config(Activity context) {
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .minSelectNum(1)
                .previewImage(false)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .glideOverride(600, 600)
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .forResult(10086);
    }

    /**
     * Sends only the encrypted memberId and passes the returned SelfBean to the view's model
     * method.
     */
    public void self(View view) {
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
        HttpUtils.self(new SubscriberRes<SelfBean>(view) {
            @Override
            public void onSuccess(SelfBean selfBean) {
                SelfPresenter.this.view.model(selfBean);
            }

            @Override
            public void completeDialog() {
            }
        }, hashMap);
    }

    //1头像,2用户名(姓名),3手机号,4身份证,5性别,6毕业学校,7学历,8学生类型(学生,老师),16背景图
    public void alter(View view1, final int type, String info) {
        // Builds the JSON the same way as SelfInfoPresenter.alter. Types 1 and 16 add no JSON
        // value field because their content travels as a file part.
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
        HashMap maps1 = new HashMap<>();
        maps1.put("args", ToolsUtils.getBody(str));
        // The file part's name is "img" for an avatar and "background" for type 16. The filename
        // is embedded in the key so it appears in the part's header.
        if (type == 1) {
            File file = new File(info);
            maps1.put("img\"; filename=\"" + file.getName(), ToolsUtils.getBody(file));
        } else if (type == 16) {
            File file = new File(info);
            maps1.put("background\"; filename=\"" + file.getName(), ToolsUtils.getBody(file));
        }
        HttpUtils.alter(new SubscriberRes<UserBean>(view1) {
            @Override
            public void onSuccess(UserBean userBean) {
                ToolsUtils.toast(SelfPresenter.this.view.getContext(), "设置成功");
                // Image types store the URL from the response: img for type 1 and background for
                // type 16. Other types store the info that was sent. Nothing is re-fetched
                // afterward.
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
                } else if (type == 16) {
                    BaseApp.getModel().setBackground(userBean.background);
                }
            }

            @Override
            public void completeDialog() {
            }
        }, maps1);
    }

}
