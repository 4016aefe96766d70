/*
 * Shows the children of a category picked in TypeActivity, taken from the "list" extra rather than
 * fetched, and handles a tap in one of two modes. When the "from" extra is "add", a popup lets the
 * user pick one of three kinds, and the item is broadcast as android.intent.action.ADDED.
 * Otherwise the choice is handled as in TypeActivity, except that the parent's title and
 * "assortIds" extra travel alongside the child's own name and id. Both pickers are closed when
 * done.
 */
package com.ixvafen.byy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.TypeAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.RecycleViewActivity;
import com.ixvafen.byy.beans.TypeBean;
import com.ixvafen.byy.network.Const;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.presenter.TypePresenter;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class TypeTwoActivity extends RecycleViewActivity<TypePresenter, TypeAdapter, TypeBean> {
    @Bind(R.id.iv_close)
    ImageView iv_close;
    @Bind(R.id.iv_kong)
    ImageView iv_kong;
    public int type = 0;

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected String provideTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public TypePresenter createPresenter() {
        return new TypePresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // The children come from TypeActivity's "list" extra, so this screen makes no list request
        // of its own.
        ArrayList<TypeBean> list = (ArrayList<TypeBean>) getIntent().getSerializableExtra("list");
        adapter.addDatas(list, 0);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
    }

    @Override
    protected TypeAdapter provideAdapter() {
        presenter.setIv_kong(iv_kong);
        return new TypeAdapter(getContext());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_select_menu;
    }

    @Override
    public void onItemClick(View v, int position) {
        // Only the exact value "add" selects the popup; any other or absent "from" takes the
        // selection path.
        if (!StringUtil.isEmpty(getIntent().getStringExtra("from")) && getIntent().getStringExtra("from").equals("add")) {
            // Passes the tapped TypeBean itself, so the popup writes the chosen kind straight into
            // the adapter's item.
            showPopwindowAdd(adapter.mData.get(position).name, adapter.mData.get(position));
        } else {
            if(MainActivity.mMainActivity == null) {
                BaseApp.getModel().setNames(adapter.mData.get(position).name);
                // Unlike TypeActivity, tiku gets the parent's title from this screen's intent,
                // while names gets the child's name.
                BaseApp.getModel().setTiku(getIntent().getStringExtra("title"));
                BaseApp.getModel().setJixu("");
                Const.assortId=adapter.mData.get(position).assortId;
                // The child's id goes in as assortId and the parent's, read from "assortIds" with
                // 0 as default, as assortIds. For example, child 12 under parent 7 posts 12 first,
                // then 7.
                userassort(rootView,adapter.mData.get(position).assortId,getIntent().getIntExtra("assortIds",0));
            }else{
                Intent itn=new Intent("android.intent.action.SELECTTYPE");
                itn.putExtra("title", adapter.mData.get(position).name);
                // titles carries the parent's title and assortIds the parent's id, next to the
                // child's name and id.
                itn.putExtra("titles", getIntent().getStringExtra("title"));
                itn.putExtra("assortId", adapter.mData.get(position).assortId);
                itn.putExtra("assortIds",getIntent().getIntExtra("assortIds",0));
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(itn);
                // Both pickers close here; in the first-time path alter_fidassortId closes them
                // once both saves succeed.
                if(TypeActivity.mActivity != null){
                    TypeActivity.mActivity.finish();
                }
                finish();
            }
        }
    }

    @Override
    protected String provideButton() {
        return null;
    }

    /**
     * Same chain as in TypeActivity: memberId and assortId go out as encrypted,
     * whitespace-stripped JSON under "args". The onSuccess callback stores assortId and then calls
     * alter_fidassortId with the parent id, so the two requests run in order.
     */
    public void userassort(View view,final int assortId,final int assortIds) {
        //将参数转化成json字符串
        HashMap<String, Object> param = new HashMap<>();
        param.put("memberId", BaseApp.getModel().getId());
        param.put("assortId", assortId);
        String str = StringUtil.toJson(param);
        //加密后的参数
        String json0 = null;
        try {
            json0 = AESCrypt.getInstance().encrypt(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 去除空白字符
        String replaceBlank = StringUtil.replaceBlank(json0);
        Log.e("TAG", replaceBlank);
        HashMap<String, Object> map = new HashMap<>();
        map.put("args", replaceBlank);
        HttpUtils.userassort(new SubscriberRes<ArrayList<String>>(view) {
            @Override
            public void onSuccess(ArrayList<String> model) {
                BaseApp.getModel().setAssortId(assortId);
                alter_fidassortId(rootView,assortIds);
            }

            @Override
            public void completeDialog() {
            }
        }, map);
    }

    /**
     * Sends the parent id the same way. On success it stores the id as assortIds and starts
     * MainActivity, then closes TypeActivity if it is registered and finally this screen, so no
     * picker is left behind.
     */
    public void alter_fidassortId( View view,final int assortIds) {
        //将参数转化成json字符串
        HashMap<String, Object> param = new HashMap<>();
        param.put("memberId", BaseApp.getModel().getId());
        param.put("assortId", assortIds);
        String str = StringUtil.toJson(param);
        //加密后的参数
        String json0 = null;
        try {
            json0 = AESCrypt.getInstance().encrypt(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 去除空白字符
        String replaceBlank = StringUtil.replaceBlank(json0);
        Log.e("TAG", replaceBlank);
        HashMap<String, Object> map = new HashMap<>();
        map.put("args", replaceBlank);
        HttpUtils.alter_fidassortId(new SubscriberRes<ArrayList<String>>(view) {
            @Override
            public void onSuccess(ArrayList<String> model) {
                BaseApp.getModel().setAssortIds(assortIds);
                startActivity(MainActivity.class);
                // mActivity is null if TypeActivity never ran initAllMembersView in this process,
                // so the check keeps finish from being called on null.
                if(TypeActivity.mActivity != null){
                    TypeActivity.mActivity.finish();
                }
                finish();
            }

            @Override
            public void completeDialog() {
            }
        }, map);
    }

    /**
     * Holds the popup most recently opened by showPopwindowAdd. Each tap on an item replaces it,
     * and the popup's listeners dismiss whichever window is stored here.
     */
    public PopupWindow window;

    /**
     * Inflates ui_pop_add_kecheng into a full-screen, focusable popup shown from iv_close and
     * titled with the item's name. Three image buttons set bean.type to 1, 2 or 3 and swap icons
     * so only the pressed one shows four_xuanze. The confirm button broadcasts the bean as
     * android.intent.action.ADDED, or shows a toast when bean.type is none of the three, and then
     * dismisses the popup.
     */
    private void showPopwindowAdd(String title, TypeBean bean) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View menuView = layoutInflater.inflate(R.layout.ui_pop_add_kecheng, null);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) manager).setOrientation(LinearLayoutManager.VERTICAL);
        window = new PopupWindow(menuView, android.app.ActionBar.LayoutParams.MATCH_PARENT,
                android.app.ActionBar.LayoutParams.MATCH_PARENT);
        //点击popwindow外让其消失
        window.setFocusable(true);
        //设置popwindow显示的半透明效果
        ColorDrawable dw = new ColorDrawable(0x38000000);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.Animation_Popup);
        ToolsUtils.showAsDropDown(window, iv_close, 0, 0, 0);
        TextView tv_title = (TextView) menuView.findViewById(R.id.tv_title);
        TextUtil.setText(tv_title, title);
        final ImageView iv_tiku = (ImageView) menuView.findViewById(R.id.iv_tiku);
        final ImageView iv_video = (ImageView) menuView.findViewById(R.id.iv_video);
        final ImageView iv_zonghe = (ImageView) menuView.findViewById(R.id.iv_zonghe);
        iv_tiku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bean.type is written on the adapter's own TypeBean, so the choice stays on that
                // list item even if the popup is then cancelled.
                bean.type = 1;
                iv_tiku.setImageResource(R.mipmap.four_xuanze);
                iv_video.setImageResource(R.mipmap.four_weixuanze);
                iv_zonghe.setImageResource(R.mipmap.four_weixuanze);
            }
        });
        iv_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.type = 2;
                iv_tiku.setImageResource(R.mipmap.four_weixuanze);
                iv_video.setImageResource(R.mipmap.four_xuanze);
                iv_zonghe.setImageResource(R.mipmap.four_weixuanze);
            }
        });
        iv_zonghe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.type = 3;
                iv_tiku.setImageResource(R.mipmap.four_weixuanze);
                iv_video.setImageResource(R.mipmap.four_weixuanze);
                iv_zonghe.setImageResource(R.mipmap.four_xuanze);
            }
        });
        TextView tv_sure = (TextView) menuView.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 1, 2 and 3 build the same ADDED intent, so the chosen kind reaches
                // listeners only through the bean's type field.
                if (bean.type == 1) {
                    Intent itn = new Intent("android.intent.action.ADDED");
                    itn.putExtra("typeBean", bean);
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(itn);
                } else if (bean.type == 2) {
                    Intent itn = new Intent("android.intent.action.ADDED");
                    itn.putExtra("typeBean", bean);
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(itn);
                } else if (bean.type == 3) {
                    Intent itn = new Intent("android.intent.action.ADDED");
                    itn.putExtra("typeBean", bean);
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(itn);
                } else {
                    ToolsUtils.toast(getContext(), "请选择一个商品");
                }
                // Dismissal follows both the broadcast and the toast, so a confirm with no kind
                // chosen still closes the popup, and the item must be tapped again.
                window.dismiss();
            }
        });
        TextView tv_no = (TextView) menuView.findViewById(R.id.tv_no);
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        LinearLayout linearLayout = (LinearLayout) menuView.findViewById(R.id.ll_setting);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                window.dismiss();
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                window.dismiss();
            }
        });
    }
}
