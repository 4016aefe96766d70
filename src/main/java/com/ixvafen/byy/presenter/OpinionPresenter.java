/*
 * Sends user feedback. opinion builds an AES-encrypted JSON of the member id and text, adds each
 * selected image as a file part, shows a dialog, and submits everything through
 * HttpUtils.opintion. On success it closes the screen. config opens a PictureSelector image
 * gallery and returns the choice to the calling Activity.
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
import com.ixvafen.byy.beans.MyPhotoBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.StateView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpinionPresenter extends BasePresenter<StateView> {

    /**
     * photolist must be non-null; an empty list sends only the args part. The member id comes from
     * the app-wide model held by BaseApp.
     */
    public void opinion(View view, String content, List<MyPhotoBean> photolist){

        Map<String,Object> map=new HashMap<>();
        map.put("memberId",BaseApp.getModel().getId());
        map.put("content",content);

        String s = StringUtil.toJson(map);

        String body=null;


        // If encryption throws, the exception is only printed and body stays null for the steps
        // that follow.
        try {
            body =  AESCrypt.getInstance().encrypt(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        body= StringUtil.replaceBlank(body);
        Log.e("TAG", body);
        HashMap map1=new HashMap<>();
        // Here args is wrapped by ToolsUtils.getBody, the same helper used for each image file
        // below.
        map1.put("args", ToolsUtils.getBody(body));


        if (photolist.size()!=0){
            // Part keys are built per index: for example, i=0 with file a.jpg gives the key
            // s0img"; filename="a.jpg, so each image gets a distinct part.
            for (int i=0;i<photolist.size();i++){
                File file=new File(photolist.get(i).imagepath);
                // multipart part name carrying the file name of each image
                map1.put("s"+i+"img\"; filename=\""+file.getName(),ToolsUtils.getBody(file));
            }
        }

        // The dialog opened here is closed in both onSuccess and completeDialog.
        this.view.showDialog();
        HttpUtils.opintion(new SubscriberRes<ArrayList<String>>(view) {
            @Override
            public void onSuccess(ArrayList<String> result) {
                ToolsUtils.toast(OpinionPresenter.this.view.getContext(),"\u63d0\u4ea4\u6210\u529f");
                OpinionPresenter.this.view.dismissDialog();
                OpinionPresenter.this.view.finishActivity();
            }

            @Override
            public void completeDialog() {
                OpinionPresenter.this.view.dismissDialog();
            }
        },map1);


    }

    /**
     * Allows 1 to 9 images, with a camera entry, compression and no cropping; the result reaches
     * the Activity's result callback under request code 10086.
     */
    public void config(Activity context){
        PictureSelector.create(context).openGallery(PictureMimeType.ofImage()).minSelectNum(1)
                .previewImage(false).selectionMode(PictureConfig.MULTIPLE).isCamera(true)
                .maxSelectNum(9).enableCrop(false).compress(true).glideOverride(600, 600)
                .withAspectRatio(1,1).rotateEnabled(false).forResult(10086);
    }
}
