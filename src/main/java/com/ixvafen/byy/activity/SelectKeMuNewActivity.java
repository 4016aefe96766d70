/*
 * Lists subjects (TypeBean) vertically as loaded by SelectKeMuNewPresenter, lets the user mark
 * them, and passes the choice on to SelectProduceActivity. provideAdapter reads type, teamId and
 * shopId from the intent. initAllMembersView hands these, together with assortId and iv_kong, to
 * the presenter and asks for page 1 with 20 entries. The message method handles both the next
 * button, which builds comma-prefixed classId strings from adapter.mData, and the select-all
 * toggle, which sets isSelect on every item. A local SELECTSHUAXIN broadcast checks whether every
 * item is selected and syncs isAll and the tv_edit label to match; onDestroy unregisters that
 * receiver.
 */
package com.ixvafen.byy.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.SelectKeMuNewAdapter;
import com.ixvafen.byy.base.RecycleViewActivity;
import com.ixvafen.byy.beans.TypeBean;
import com.ixvafen.byy.presenter.SelectKeMuNewPresenter;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;

public class SelectKeMuNewActivity extends RecycleViewActivity<SelectKeMuNewPresenter, SelectKeMuNewAdapter, TypeBean> {

    /**
     * Set to this instance in initAllMembersView, so a later instance overwrites it.
     */
    public static Activity mActivity;
    @Bind(R.id.tv_text)
    TextView tv_text;
    @Bind(R.id.tv_next)
    TextView tv_next;
    /**
     * True while the select-all toggle is on. It is flipped by tv_edit and recomputed whenever a
     * SELECTSHUAXIN broadcast arrives.
     */
    public boolean isAll;
    @Bind(R.id.iv_kong)
    ImageView iv_kong;
    public LocalBroadcastManager broadcastManager;
    public BroadcastReceiver mItemViewListClickReceiver;
    public int teamId;
    public int type;
    public int shopId;
    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected SelectKeMuNewAdapter provideAdapter() {
        // The defaults are type 1, teamId 0 and shopId 0 when the extras are missing.
        // initAllMembersView passes these fields to the presenter, so this method must already
        // have run by then.
        type= getIntent().getIntExtra("type",1);
        teamId= getIntent().getIntExtra("teamId",0);
        shopId=getIntent().getIntExtra("shopId",0);
        return new SelectKeMuNewAdapter(getContext());
    }

    @Override
    protected String provideTitle() {
        // The same title extra is forwarded to SelectProduceActivity from message.
        return getIntent().getStringExtra("title");
    }

    @Override
    public SelectKeMuNewPresenter createPresenter() {
        return new SelectKeMuNewPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        mActivity = this;
        ActivityUtil.addActivity(this);
        createLocalBroadcastManager();
        TextUtil.setText(tv_text,"选择科目");
        tv_next.setVisibility(View.VISIBLE);
        presenter.setAssortId(getIntent().getIntExtra("assortId",0));
        presenter.setType(type);
        presenter.setTeamId(teamId);
        presenter.setShopId(shopId);
        presenter.setIv_kong(iv_kong);
        // Requests the first page, 20 entries long, with rootView as the callback view.
        presenter.getList(rootView,1,20);

    }
  @OnClick({R.id.tv_next, R.id.tv_edit   })
    protected void  message(View v) {
      switch (v.getId()) {
          case R.id.tv_next:
              // Example: items with classId 3, 5 and 7, where 3 and 7 are selected, give
              // selectedIds ",3,7" and allIds ",3,5,7".
              StringBuilder selectedIds=new StringBuilder();
              StringBuilder allIds=new StringBuilder();
                for (int j = 0 ; j < adapter.mData.size() ; j ++){
                    if(adapter.mData.get(j).isSelect) {
                        selectedIds.append("," + adapter.mData.get(j).classId);
                    }
                }
                for (int j = 0 ; j < adapter.mData.size() ; j ++){
                        allIds.append("," + adapter.mData.get(j).classId);

                }
              // Each selected item adds a comma plus its id, so a length above 1 means at least
              // one item is selected.
              if(selectedIds.length()>1){
                  // The strings match only when every item is selected. In that case the original
                  // intent's string "shopId" extra is passed on instead of the id list.
                  if(selectedIds.toString().equals(allIds.toString())){
                startActivity(new Intent(getContext(), SelectProduceActivity.class).putExtra("title",getIntent().getStringExtra("title"))
                      .putExtra("assortId",getIntent().getIntExtra("assortId",0))
                          .putExtra("shopId",getIntent().getStringExtra("shopId")));
                  }else{
                      startActivity(new Intent(getContext(), SelectProduceActivity.class).putExtra("title",getIntent().getStringExtra("title"))
                              .putExtra("assortId",getIntent().getIntExtra("assortId",0))
                              .putExtra("shopId",selectedIds.toString().substring(1)));
                  }
            }else{
                  ToolsUtils.toast(getContext(),"至少选择一个科目");
              }

              break;
          case R.id.tv_edit:
              // The label shows what the next tap will do: "取消全选" while everything is selected,
              // "全选" otherwise.
              isAll=!isAll;
              if(isAll){
                  TextUtil.setText(tv_edit,"取消全选");
                  for (int j = 0 ; j < adapter.mData.size() ; j ++){
                      adapter.mData.get(j).isSelect=true;
                  }
              }else{
                  TextUtil.setText(tv_edit,"全选");
                  for (int j = 0 ; j < adapter.mData.size() ; j ++){
                      adapter.mData.get(j).isSelect=false;
                  }
              }
              // Forces the list to redraw so every row reflects its new isSelect value.
              adapter.notifyDataSetChanged();
              break;

      }


  }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if createLocalBroadcastManager has already built the receiver.
        if (mItemViewListClickReceiver != null) {
            Log.e("TAG", "在onDestroy中广播已被杀死");
            broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
        }
    }

    public void createLocalBroadcastManager() {
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SELECTSHUAXIN");
        mItemViewListClickReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {


                switch (intent.getAction()) {
                    case "android.intent.action.SELECTSHUAXIN":
                        StringBuilder selectedIds = new StringBuilder();
                        StringBuilder allIds = new StringBuilder();
                        for (int j = 0; j < adapter.mData.size(); j++) {
                            if (adapter.mData.get(j).isSelect) {
                                selectedIds.append("," + adapter.mData.get(j).classId);
                            }
                        }

                        for (int j = 0; j < adapter.mData.size(); j++) {
                            allIds.append("," + adapter.mData.get(j).classId);

                        }


                        // Uses the same string comparison as tv_next. When mData is empty, both
                        // strings are empty, so isAll becomes true and the label switches to
                        // "取消全选".
                        if (allIds.toString().equals(selectedIds.toString())) {
                            isAll = true;
                            TextUtil.setText(tv_edit,"取消全选");
                        } else {
                            isAll = false;
                            TextUtil.setText(tv_edit,"全选");
                        }

                        break;

                }
            }
        };
        broadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);

    }


    /**
     * A tap on an item does nothing at the activity level.
     */
    @Override
    public void onItemClick(View v, int p) {
    }

    @Override
    protected String provideButton() {
        return "全选";
    }

    @Override
    protected int provideContentViewId() {
        // This layout must contain tv_text, tv_next, iv_kong and tv_edit, because the ViewBinder
        // looks each of them up as a required view.
        return R.layout.ui_activity_dapei;
    }



}
