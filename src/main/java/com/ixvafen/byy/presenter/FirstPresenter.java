/*
 * Updates the current member's profile on the server and keeps the locally cached model in step.
 * province and userassort each send one encrypted "args" field. province ignores the reply, while
 * userassort copies assortId into the cached model once the server accepts it. alter chooses the
 * request field from a numeric type code and sends a multipart body. On success it writes the new
 * value into BaseApp.getModel() for the types that have a matching setter, so the cached model
 * changes only after a successful reply.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.beans.FirstBean;
import com.ixvafen.byy.beans.UserBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.EntityView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class FirstPresenter extends BasePresenter<EntityView<FirstBean>> {
    public void province(View view, String province, String city) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("province", province);
        map.put("city", city);
        String json = StringUtil.toJson(map);
        String arg = null;
        try {
            arg = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(arg);
        Log.e("TAG", args);
        HashMap<String, Object> stringHashMap = new HashMap<>();
        stringHashMap.put("args", args);
        // Both callbacks are empty, so nothing local changes after the province and city are sent.
        HttpUtils.province(new SubscriberRes<ArrayList<String>>(view) {
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(ArrayList<String> strings) {

            }
        }, stringHashMap);
    }

    /**
     * type selects which key carries info: 2 userName, 3 tels, 4 idcard, 5 sex, 6 school, 7
     * education, 8 edutype, 9 nickName, 10 to 14 status, and 15 time. With type 1, info is a local
     * image path. Any other value sends only memberId and type.
     */
    public void alter(View view, int type, String info ) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("type", type);
        if (type == 2) {
            map.put("userName", info);
        } else if (type == 3) {
            map.put("tels", info);
        } else if (type == 4) {
            map.put("idcard", info);
        } else if (type == 5) {
            map.put("sex", info);
        } else if (type == 6) {
            map.put("school", info);
        } else if (type == 7) {
            map.put("education", info);
        } else if (type == 8) {
            map.put("edutype", info);
        } else if (type == 9) {
            map.put("nickName",info);
        } else if (type==10) {
            map.put("status",info);
        } else if (type==11) {
            map.put("status",info);
        } else if (type==12) {
            map.put("status",info);
        } else if (type==13) {
            map.put("status",info);
        } else if (type==14) {
            map.put("status",info);
        } else if (type==15) {
            map.put("time",info);
        }

        String json = StringUtil.toJson(map);
        String arg = null;
        try {
            arg = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(arg);
        Log.e("TAG", args);
        // The map is raw because its values are request bodies built by ToolsUtils.getBody, not
        // plain strings.
        HashMap stringHashMap = new HashMap();
        stringHashMap.put("args", ToolsUtils.getBody(args));
        if (type==1) {
            File file=new File(info);
            // The embedded quotes let the key extend a quoted part name into a filename attribute.
            // For /sdcard/a.jpg the key is img"; filename="a.jpg, which reads as name="img";
            // filename="a.jpg" once it is written inside name="...".
            stringHashMap.put("img\"; filename=\""+file.getName(), ToolsUtils.getBody(file));
        }
        HttpUtils.alter(new SubscriberRes<UserBean>(view) {
            @Override
            public void completeDialog() {

            }


            @Override
            public void onSuccess(UserBean userBean) {
                ToolsUtils.toast(FirstPresenter.this.view.getContext(), "设置成功");
                if (type==1) {
                    // For an avatar, the cached model stores the image address returned by the
                    // server, not the local path that was uploaded.
                    BaseApp.getModel().setAvatar(userBean.img);
                }else if (type==2) {
                    // Types 2 to 8 store info itself. Types 9 to 15 and unknown codes leave the
                    // cached model unchanged.
                    BaseApp.getModel().setUsername(info);
                }else if (type == 3) {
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
            }
        },stringHashMap);
    }

    public void userassort(View view, int assortId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("assortId", assortId);
        String json = StringUtil.toJson(map);
        String arg = null;
        try {
            arg = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(arg);
        Log.e("TAG", args);
        HashMap<String, Object> stringHashMap = new HashMap<>();
        stringHashMap.put("args", args);
        HttpUtils.userassort(new SubscriberRes<ArrayList<String>>(view) {
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(ArrayList<String> strings) {
                // assortId reaches the cached model only from onSuccess, so the local value
                // changes only once the server accepts it.
                BaseApp.getModel().setAssortId(assortId);
            }
        },stringHashMap);

    }
}
