/*
 * Shows the subject categories passed in the launching intent's "list" extra as a two-column grid,
 * and a tap opens SelectKeMuTwoActivity with that item's name, its classId and type 1. A local
 * receiver listens for the SELECTTYPE action. On receipt it stores the "title" and "titles" extras
 * in the app model, clears the jixu value and posts the received assortId through userassort. Both
 * requests put a JSON map with memberId (and assortId) through AESCrypt, strip blanks and send the
 * result as the single "args" parameter. On success, userassort records the assortId and calls
 * getTypea, which feeds the fetched categories to the adapter.
 */
package com.ixvafen.byy.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.SelectKeMuAdapter;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.TypeaBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 选择科目
 */
public class SelectKeMuActivity extends ToolBarActivity {

    /**
     * Filled by the generated ViewBinder during bind and set back to null on unbind.
     */
    @Bind(R.id.recycle_view)
    RecyclerView recycle_view;
    public SelectKeMuAdapter selectKeMuAdapter;
    public LocalBroadcastManager broadcastManager;
    public BroadcastReceiver mItemViewListClickReceiver;
    /**
     * Replaced in initAllMembersView by the intent's "list" extra, which is null when the launcher
     * did not supply it.
     */
    public ArrayList<TypeaBean> typelist=new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        // This layout must contain recycle_view, because the ViewBinder looks it up as a required
        // view.
        return R.layout.ui_activity_recycle_list_three;
    }

    @Override
    protected String provideTitle() {
        return "选择练习科目";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // The receiver is created and registered here; onDestroy unregisters it only when this
        // call has set mItemViewListClickReceiver.
        createLocalBroadcastManager();
        iv_col.setImageResource(R.mipmap.two_xuanzekemu);
        iv_col.setVisibility(View.VISIBLE);
        iv_col.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(),TypeActivity.class).putExtra("from","home"));
            }
        });
        // Unchecked cast: the launcher must put an ArrayList of TypeaBean under "list", or this
        // line throws ClassCastException.
        typelist= (ArrayList<TypeaBean>) getIntent().getSerializableExtra("list");
        GridLayoutManager manager = new GridLayoutManager(getContext(),2);
        recycle_view.setLayoutManager(manager);
        selectKeMuAdapter = new SelectKeMuAdapter(getContext());
        recycle_view.setAdapter(selectKeMuAdapter);
        selectKeMuAdapter.addDatas(typelist,1);
        selectKeMuAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Reads from the adapter's mData rather than typelist, so after getTypea reloads
                // the data the clicked position still matches the item shown on screen.
                startActivity(new Intent(getContext(),SelectKeMuTwoActivity.class).putExtra("title",selectKeMuAdapter.mData.get(position).name).putExtra("classId",selectKeMuAdapter.mData.get(position).classId).putExtra("type",1));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against the case where onDestroy runs before initAllMembersView has created the
        // receiver.
        if(mItemViewListClickReceiver  != null){
            Log.e("TAG", "在onDestroy中广播已被杀死" );
            broadcastManager.unregisterReceiver( mItemViewListClickReceiver );
        }
    }

    public void createLocalBroadcastManager() {
        broadcastManager = LocalBroadcastManager.getInstance( getContext() );
        IntentFilter intentFilter = new IntentFilter();
        // This action string must match exactly the one used by whatever sends the broadcast, or
        // onReceive is never called.
        intentFilter.addAction(  "android.intent.action.SELECTTYPE");
        mItemViewListClickReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
            // The extras are read before the action check, and assortId falls back to 0 when the
            // sender left it out.
            String name = intent.getStringExtra("title");

            String titles = intent.getStringExtra("titles");
            int assortId = intent.getIntExtra("assortId",0);

                switch (intent.getAction()){
                    case  "android.intent.action.SELECTTYPE":
                        // The model is updated before the request is sent, so the names and tiku
                        // values change even if userassort later fails.
                        BaseApp.getModel().setNames(name);

                        BaseApp.getModel().setTiku(titles);
                        BaseApp.getModel().setJixu("");
                        // rootView is handed on as the view given to the SubscriberRes callback.
                        userassort(rootView,assortId);
                        break;

                }
            }
        };
        broadcastManager.registerReceiver( mItemViewListClickReceiver,intentFilter );

    }

    public void userassort(View v,int assortId) {
        Map<String, Object> datas = new HashMap<>();
        datas.put("memberId",BaseApp.getModel().getId());
        datas.put("assortId",assortId);
        String json = StringUtil.toJson(datas);
        String target = null;
        try {
            target = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String result = StringUtil.replaceBlank(target);
        Log.e("TAG", result);
        HashMap<String, Object> params = new HashMap<>();
        // The server gets only the encrypted, blank-stripped JSON, under the single key "args".
        params.put("args", result);
        HttpUtils.userassort(new SubscriberRes<ArrayList<String>>(v) {

            @Override
            public void onSuccess(ArrayList<String> strings) {
                // The assortId reaches the model only after the server reports success, and only
                // then is the category list reloaded.
                BaseApp.getModel().setAssortId(assortId);
                getTypea();
            }

            @Override
            public void completeDialog() {

            }

        }, params);
    }

    public void getTypea(){
        Map<String, Object> datas = new HashMap<>();
        datas.put("memberId", BaseApp.getModel().getId());
        String json = StringUtil.toJson(datas);
        String target = null;
        try {
            target = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String result = StringUtil.replaceBlank(target);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", result);
        Log.e("TAG", result );
        HttpUtils.typea(new SubscriberRes<ArrayList<TypeaBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<TypeaBean> typeaBeans) {
                // Passes the same second argument, 1, as the first load in initAllMembersView, so
                // the reload takes the same adapter path.
                selectKeMuAdapter.addDatas(typeaBeans,1);
            }
            @Override
            public void completeDialog() {

            }
        }, params);
    }



}
