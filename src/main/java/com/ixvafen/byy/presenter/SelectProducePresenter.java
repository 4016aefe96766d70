/*
 * Loads the products available for one shop and adds a chosen product to the member's cart. Both
 * requests follow the same steps. A JSON map that always holds the logged-in member's id is
 * AES-encrypted, passed through StringUtil.replaceBlank and sent as the single "args" field
 * through HttpUtils. setShopId, setIv_kong and setFl_content must all be called before getList,
 * because the success callback reads the shop id and changes both views. A successful addcar
 * closes this screen along with the earlier selection screens.
 */
package com.ixvafen.byy.presenter;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.DaPeiActivity;
import com.ixvafen.byy.activity.SelectKeMuNewActivity;
import com.ixvafen.byy.activity.SelectTiKuActivity;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.RechargeBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.ArrayView;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectProducePresenter extends ListPresenter<ArrayView<RechargeBean>> {

    /**
     * Read only by getList. addcar takes its own shopId parameter and ignores this field.
     */
    private String shopId;
    /**
     * getList shows this view when the list is empty and hides it otherwise. It is dereferenced
     * without a null check, so it must be set before a response arrives.
     */
    private ImageView iv_kong;
    private FrameLayout fl_content;

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setIv_kong(ImageView iv_kong) {
        this.iv_kong = iv_kong;
    }

    public void setFl_content(FrameLayout fl_content) {
        this.fl_content = fl_content;
    }


    /**
     * 商品列表
     *
     * @param view
     * @param page
     * @param limit
     */
    @Override
    public void getList(View view, final int page, int limit) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("memberId", BaseApp.getModel().getId());
        maps.put("shopId", shopId);
        String tokens = StringUtil.toJson(maps);
        String strs = null;
        // If encryption throws, the stack trace is only printed and strs stays null when it
        // reaches replaceBlank.
        try {
            strs = AESCrypt.getInstance().encrypt(tokens);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str = StringUtil.replaceBlank(strs);
        Log.e("TAG", str);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("args", str);
        // page and limit are not used. Each call requests the shop's whole list and hands it to
        // addNews with 1 as the second argument.
        HttpUtils.shoplist(new SubscriberRes<ArrayList<RechargeBean>>(view) {
            @Override
            public void onSuccess(ArrayList<RechargeBean> rechargeBeans) {
                if (rechargeBeans != null) {
                    SelectProducePresenter.this.view.addNews(rechargeBeans, 1);
                }
                // A null list and an empty list are handled the same way. For example, 0 items
                // shows iv_kong on a white background, and 3 items hides it and restores the theme
                // background.
                if (rechargeBeans == null || rechargeBeans.size() == 0) {
                    iv_kong.setVisibility(View.VISIBLE);
                    fl_content.setBackgroundResource(R.color.white);
                } else {
                    iv_kong.setVisibility(View.GONE);
                    fl_content.setBackgroundResource(R.color.theme_backgrond);
                }
            }

            @Override
            public void completeDialog() {
                SelectProducePresenter.this.view.hideProgress();
            }
        }, hashMap);
    }

    /**
     * Adds the product identified by the shopId argument, which shadows the field, to the current
     * member's cart. No progress dialog is involved.
     */
    public void addcar(View view1, String shopId) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("memberId", BaseApp.getModel().getId());
        maps.put("shopId", shopId);
        String tokens = StringUtil.toJson(maps);
        String strs = null;
        try {
            strs = AESCrypt.getInstance().encrypt(tokens);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str = StringUtil.replaceBlank(strs);
        HashMap<String, Object> maps1 = new HashMap<>();
        maps1.put("args", str);
        Log.e("TAG", str);
        HttpUtils.addcar(new SubscriberRes<ArrayList<String>>(view1) {
            @Override
            public void completeDialog() {
            }

            @Override
            public void onSuccess(ArrayList<String> strings) {
                // Finishes this view, then each selection screen whose static mActivity is still
                // non-null, so the whole chain closes after a successful add.
                SelectProducePresenter.this.view.finishActivity();
                if (SelectTiKuActivity.mActivity != null) {
                    SelectTiKuActivity.mActivity.finish();
                }
                if (SelectKeMuNewActivity.mActivity != null) {
                    SelectKeMuNewActivity.mActivity.finish();
                }
                if (DaPeiActivity.mActivity != null) {
                    DaPeiActivity.mActivity.finish();
                }
                ToolsUtils.toast(SelectProducePresenter.this.view.getContext(), "添加成功");
            }
        }, maps1);
    }
}
