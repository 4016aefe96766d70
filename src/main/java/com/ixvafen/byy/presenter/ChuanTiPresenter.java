/*
 * Lets the user pick a picture and uploads a user-written question with optional images. config
 * opens the PictureSelector gallery for a single image, with the camera and compression turned on,
 * and returns the result to the activity under request code 10086. addtopic encrypts the text
 * fields into "args" and attaches each image path that is not empty as a file part. It shows a
 * dialog while the upload runs and dismisses it in both callbacks.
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
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.StateView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class ChuanTiPresenter extends BasePresenter<StateView> {
    /**
     * The calling activity's onActivityResult has to handle request code 10086 to read the chosen
     * file. Single selection mode with minSelectNum(1) means each pick yields one image.
     */
    public void config(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .minSelectNum(1)
                .previewImage(false)
                .selectionMode(PictureConfig.SINGLE)// 单选 or 多选
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .rotateEnabled(true)
                .forResult(10086);//结果回调onActivityResult
    }


    /**
     * The option texts A to G are always put into the map, whatever their content. assortment
     * comes from the cached model, not from a parameter. type and types are two separate values,
     * each sent under its own key.
     */
    public void addtopic(View view, String title, String img, int type, String optionA, String imgA, String optionB, String imgB, String optionC, String imgC, String optionD, String imgD, String optionE, String imgE, String optionF, String imgF, String optionG, String imgG, String anoption,String answer, String animg,int types) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("memberId", BaseApp.getModel().getId());
        map.put("assortment", BaseApp.getModel().getAssortId());
        map.put("type", type);
        map.put("optionA", optionA);
        map.put("optionB", optionB);
        map.put("optionC", optionC);
        map.put("optionD", optionD);
        map.put("optionE", optionE);
        map.put("optionF", optionF);
        map.put("optionG", optionG);
        map.put("anoption", anoption);
        map.put("answer", answer);
        map.put("types", types);

        String json = StringUtil.toJson(map);
        String url = null;
        try {
            url = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        url = StringUtil.replaceBlank(url);
        Log.e("TAG", url);
        // The dialog is shown before the file parts are built and is dismissed in both onSuccess
        // and completeDialog.
        this.view.showDialog();

        // params is a raw HashMap because it holds the encrypted args body together with the file
        // bodies, all built by ToolsUtils.getBody.
        HashMap params = new HashMap<>();
        params.put("args", ToolsUtils.getBody(url));
        if (!StringUtil.isEmpty(img)) {
            File file = new File(img);
            // The file name is embedded in the part key. For img set to "/tmp/a.jpg", the key
            // becomes img"; filename="a.jpg. When that key is placed inside a quoted part name,
            // the header reads name="img"; filename="a.jpg".
            params.put("img" + "\"; filename=\"" + file.getName(), ToolsUtils.getBody(file));
        }
        // The same pattern repeats for each option image. A path that StringUtil.isEmpty reports
        // as empty adds no part.
        if (!StringUtil.isEmpty(imgA)) {
            File file = new File(imgA);
            params.put("imgA" + "\"; filename=\"" + file.getName(), ToolsUtils.getBody(file));
        }
        if (!StringUtil.isEmpty(imgB)) {
            File file = new File(imgB);
            params.put("imgB" + "\"; filename=\"" + file.getName(), ToolsUtils.getBody(file));
        }
        if (!StringUtil.isEmpty(imgC)) {
            File file = new File(imgC);
            params.put("imgC" + "\"; filename=\"" + file.getName(), ToolsUtils.getBody(file));
        }
        if (!StringUtil.isEmpty(imgD)) {
            File file = new File(imgD);
            params.put("imgD" + "\"; filename=\"" + file.getName(), ToolsUtils.getBody(file));
        }
        if (!StringUtil.isEmpty(imgE)) {
            File file = new File(imgE);
            params.put("imgE" + "\"; filename=\"" + file.getName(), ToolsUtils.getBody(file));
        }
        if (!StringUtil.isEmpty(imgF)) {
            File file = new File(imgF);
            params.put("imgF" + "\"; filename=\"" + file.getName(), ToolsUtils.getBody(file));
        }
        if (!StringUtil.isEmpty(imgG)) {
            File file = new File(imgG);
            params.put("imgG" + "\"; filename=\"" + file.getName(), ToolsUtils.getBody(file));
        }
        // The answer image is sent under the field name animg.
        if (!StringUtil.isEmpty(animg)) {
            File file = new File(animg);
            params.put("animg" + "\"; filename=\"" + file.getName(), ToolsUtils.getBody(file));
        }
        HttpUtils.addtopic(new SubscriberRes<ArrayList<String>>(view) {
            @Override
            public void onSuccess(ArrayList<String> model) {
                ChuanTiPresenter.this.view.dismissDialog();
                ChuanTiPresenter.this.view.success();
            }


            @Override
            public void completeDialog() {
                ChuanTiPresenter.this.view.dismissDialog();
            }
        }, params);
    }
}
