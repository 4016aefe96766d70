/*
 * Sends encrypted requests for the logged-in member's home data and profile changes, and reports
 * results to an EntityView<HomeBean>. Every request follows the same path. It puts the member id
 * from BaseApp.getModel() into a map, converts the map to JSON, and encrypts it with AESCrypt. It
 * then strips blanks and sends the result to HttpUtils under the single key "args". alter writes
 * each accepted change back into the shared BaseApp model. For types 15 and 17, and after
 * userassort succeeds, it calls getHome so the home data is fetched again with the new values.
 * dialog feeds an edited signature into alter as type 9.
 */
package com.ixvafen.byy.presenter;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.beans.HomeBean;
import com.ixvafen.byy.beans.UserBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.EntityView;
import com.ixvafen.byy.widget.MyDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class HomePresenter extends BasePresenter<EntityView<HomeBean>> {

    /**
     * Sends only the member id. The HomeBean reply goes straight to view.model. completeDialog is
     * empty, so this request touches no progress state.
     */
    public void getHome(View rootView) {
        Map<String, Object> datas = new HashMap<>();
        datas.put("memberId", BaseApp.getModel().getId());
        String json = StringUtil.toJson(datas);
        String encrypt = null;
        try {
            encrypt = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        encrypt = StringUtil.replaceBlank(encrypt);
        Log.e("TAG", encrypt);
        Map<String, Object> params = new HashMap<>();
        params.put("args", encrypt);

        // The subscriber is bound to rootView, and onSuccess is the only place the view receives
        // the home data.
        SubscriberRes<HomeBean> homeBeanSubscriberRes = new SubscriberRes<HomeBean>(rootView) {
            @Override
            public void onSuccess(HomeBean homeBeans) {
                view.model(homeBeans);
            }

            @Override
            public void completeDialog() {

            }
        };
        HttpUtils.home(homeBeanSubscriberRes, params);
    }

    /**
     * 签名编辑弹窗，type 为 0 时签名不能为空且不超过10个字
     */
    public void dialog(TextView tv_sign, int type) {
        // The checks below apply only when type is 0; any other type accepts any text, even an
        // empty one. The length check counts Java chars, so ten Chinese characters pass and eleven
        // show the length toast. While a check fails the dialog stays open, so the user can
        // correct the text.
        MyDialog myDialog = new MyDialog(view.getContext(), new MyDialog.DCListener() {

            @Override
            public void onRightBtnClick(Dialog dialog) {
                String signature = ((MyDialog) dialog).getText(R.id.tv_edit);
                if (type == 0 && StringUtil.isEmpty(signature)) {
                    ToolsUtils.toast(view.getContext(), "签名不能为空");
                } else if (type == 0 && signature.length() > 10) {
                    ToolsUtils.toast(view.getContext(), "请限制在10个字以内");
                } else {
                    dialog.dismiss();
                    // The TextView is updated before the server replies, and the new text is then
                    // sent as a nickName change (type 9).
                    tv_sign.setText(signature);
                    alter(tv_sign, 9, signature);
                }
            }
        });
        myDialog.show();
        // The edit field is prefilled with the TextView's current text, so confirming without
        // editing resends the same signature.
        myDialog.setText(R.id.tv_edit, tv_sign.getText().toString())
                .setText(R.id.tv_title, "签名");

    }

    /**
     * Each type selects the one key that carries info: 2 userName, 3 tels, 4 idcard, 5 sex, 6
     * school, 7 education, 8 edutype, 9 nickName, 10 to 14 status, 15 time, 17 fate. Type 1 adds
     * no key here because info is a file path. The type number itself is always sent, so an
     * unlisted type such as 16 sends only memberId and type.
     */
    public void alter(View rootView, int type, String info) {
        Map<String, Object> datas = new HashMap<>();
        datas.put("memberId", BaseApp.getModel().getId());
        datas.put("type", type);
        if (type == 2) {
            datas.put("userName", info);
        } else if (type == 3) {
            datas.put("tels", info);
        } else if (type == 4) {
            datas.put("idcard", info);
        } else if (type == 5) {
            datas.put("sex", info);
        } else if (type == 6) {
            datas.put("school", info);
        } else if (type == 7) {
            datas.put("education", info);
        } else if (type == 8) {
            datas.put("edutype", info);
        } else if (type == 9) {
            datas.put("nickName", info);
        } else if (type == 10) {
            datas.put("status", info);
        } else if (type == 11) {
            datas.put("status", info);
        } else if (type == 12) {
            datas.put("status", info);
        } else if (type == 13) {
            datas.put("status", info);
        } else if (type == 14) {
            datas.put("status", info);
        } else if (type == 15) {
            datas.put("time", info);
        } else if (type == 17) {
            datas.put("fate", info);
        }
        String json = StringUtil.toJson(datas);
        String encrypt = null;
        try {
            encrypt = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        encrypt = StringUtil.replaceBlank(encrypt);
        Log.e("TAG", encrypt);
        // Unlike the other requests in these presenters, this one sends RequestBody values, so the
        // encrypted args is wrapped with ToolsUtils.getBody.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("args", ToolsUtils.getBody(encrypt));
        if (type == 1) {
            File file = new File(info);
            // The map key embeds the file name. For info "/sdcard/a.jpg" the key becomes img";
            // filename="a.jpg, which shapes the part header to carry both the field name img and
            // the file name.
            params.put("img\"; filename=\"" + file.getName(), ToolsUtils.getBody(file));
        }

        SubscriberRes<UserBean> res = new SubscriberRes<UserBean>(rootView) {
            @Override
            public void onSuccess(UserBean userBean) {
                ToolsUtils.toast(view.getContext(), "设置成功");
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
                } else if (type == 15) {
                    BaseApp.getModel().setTimeds(info);
                    // Types 15 and 17 send the local broadcast "android.intent.action.SETTIMES" so
                    // registered receivers can react, and then reload the home data.
                    Intent intent = new Intent("android.intent.action.SETTIMES");
                    LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(intent);
                    getHome(rootView);
                } else if (type == 17) {
                    BaseApp.getModel().setFate(info);
                    Intent intent = new Intent("android.intent.action.SETTIMES");
                    LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(intent);
                    getHome(rootView);
                }
            }

            @Override
            public void completeDialog() {

            }
        };
        HttpUtils.alter(res, params);
    }

    /**
     * The server's string list is ignored. Only after a successful reply is assortId stored in the
     * model and the home screen reloaded.
     */
    public void userassort(View rootView, int assortId) {
        Map<String, Object> datas = new HashMap<>();
        datas.put("memberId", BaseApp.getModel().getId());
        datas.put("assortId", assortId);
        String json = StringUtil.toJson(datas);
        String encrypt = null;
        try {
            encrypt = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        encrypt = StringUtil.replaceBlank(encrypt);
        Log.e("TAG", encrypt);
        Map<String, Object> params = new HashMap<>();
        params.put("args", encrypt);

        SubscriberRes<ArrayList<String>> res = new SubscriberRes<ArrayList<String>>(rootView) {
            @Override
            public void onSuccess(ArrayList<String> strings) {
                BaseApp.getModel().setAssortId(assortId);
                getHome(rootView);
            }

            @Override
            public void completeDialog() {

            }
        };
        HttpUtils.userassort(res, params);
    }
}
