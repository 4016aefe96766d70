/*
 * Shows a list screen of course-exchange entries and lets the user redeem one with an exchange
 * code. At start-up the presenter receives the empty-state image and loads the list. Tapping a row
 * opens a full-screen popup with a code field, where the assortId of that row is captured.
 * Confirming sends memberId, assortId and the typed code as JSON, encrypted and sent as a single
 * "args" parameter. On success the popup is closed and the activity finishes. The window field is
 * shared by the popup builder and the network callback.
 */
package com.ixvafen.byy.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.DaPeiAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.RecycleViewActivity;
import com.ixvafen.byy.beans.TypeBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.presenter.DuiHuanPresenter;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class DuiHuanActivity extends RecycleViewActivity<DuiHuanPresenter, DaPeiAdapter, TypeBean> {

    /**
     * Holds the most recently opened redeem popup; each row tap replaces it, and it stays null
     * until the first tap, which is why cardpay checks it before dismissing.
     */
    public PopupWindow window;
    /**
     * Injected through DuiHuanActivity$$ViewBinder; the view must exist in the layout or binding
     * fails.
     */
    @Bind(R.id.iv_kong)
    ImageView iv_kong;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_recycle_list;
    }

    @Override
    protected String provideTitle() {
        return "兑换课程";
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected DaPeiAdapter provideAdapter() {
        return new DaPeiAdapter(getContext());
    }

    @Override
    protected String provideButton() {
        // No toolbar button text is supplied for this screen.
        return null;
    }

    @Override
    public DuiHuanPresenter createPresenter() {
        return new DuiHuanPresenter();
    }

    @Override
    protected void initAllMembersView() {
        // The base setup runs first, and then iv_kong is handed to the presenter before getList
        // starts, so the presenter already holds that view when the request begins; getList gets
        // rootView and the arguments 1 and 20.
        super.initAllMembersView();
        presenter.setIv_kong(iv_kong);
        presenter.getList(rootView,1,20);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes adapter.mData directly, so the row tapped must still be present in
        // that list; only its assortId travels on to the popup and from there to cardpay.
        int assortid = adapter.mData.get(position).assortId;
        showPopwindowDuiHuan(assortid);
    }


    // 弹出输入兑换码的窗口
    private void showPopwindowDuiHuan(final int assortId) {
        // 一个自定义的布局，作为显示的内容
        View contentView = ((LayoutInflater)
                getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.ui_pop_duihuan, null);
        LinearLayoutManager ll = new LinearLayoutManager(getContext());
        ll.setOrientation(LinearLayoutManager.VERTICAL);
        // MATCH_PARENT in both directions makes the popup cover the screen, and setFocusable(true)
        // lets the EditText inside take keyboard input.
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        // Translucent black scrim: alpha 0x38 out of 0xFF, about 22% opacity, over black.
        ColorDrawable dw = new ColorDrawable(0x38000000);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.Animation_Popup);
        // Anchored to tv_head with zero offsets; the listeners below are attached after the popup
        // is already showing.
        ToolsUtils.showAsDropDown(window,tv_head, 0, 0, 0);
        final EditText tv_content = (EditText) contentView.findViewById(R.id.tv_content);
        TextView left_tab = (TextView) contentView.findViewById(R.id.tv_no);
        TextView right_tab = (TextView) contentView.findViewById(R.id.tv_sure);

        right_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is read at click time, not when the popup opens, so whatever the user
                // typed last is sent.
                String cardnum = tv_content.getText().toString();
                // Empty input only shows a toast and leaves the popup open; no request is made.
                if (StringUtil.isEmpty(cardnum))
                    ToolsUtils.toast(getContext(), "请输入兑换码");
                else{
                    // The popup is not dismissed here; it closes only in cardpay's success
                    // callback, so a failed redeem leaves it on screen for another try.
                    cardpay(rootView,assortId,cardnum);
                }
            }
        });
        left_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        // Tapping ll_setting closes the popup the same way as the cancel button.
        LinearLayout ll_setting = (LinearLayout) contentView
                .findViewById(R.id.ll_setting);
        ll_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                window.dismiss();
            }
        });
    }


    /**
     * Builds the redeem request from three fields (memberId of the current model, assortId,
     * cardnum). It serialises them to JSON, encrypts that, strips blanks from the result and posts
     * it under the single key "args". If encryption throws, the trace is printed and encrypt stays
     * null when it reaches replaceBlank.
     */
    public void cardpay(View view, int assortId,String cardnum) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", BaseApp.getModel().getId());
        params.put("assortId", assortId);
        params.put("cardnum", cardnum);
        String json = StringUtil.toJson(params);
        String encrypt = null;
        try {
            encrypt = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Blank characters are removed from the encrypted text before it is logged and sent.
        String s = StringUtil.replaceBlank(encrypt);
        Log.e("TAG", s);
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("args", s);
        // SubscriberRes receives the view passed in, here rootView from the popup's confirm
        // button.
        HttpUtils.cardpay(new SubscriberRes<ArrayList<String>>(view) {
            @Override
            public void onSuccess(ArrayList<String> model) {
                ToolsUtils.toast(DuiHuanActivity.this.getContext(), "兑换成功");
                if (window != null)
                    window.dismiss();
                DuiHuanActivity.this.finishActivity();
            }

            @Override
            public void completeDialog() {
            }
        }, parameters);
    }
}
