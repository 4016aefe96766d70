/*
 * Screen listing question-bank teams, loaded from HttpUtils.teamlist with an AES-encrypted "args"
 * parameter. The launching intent supplies title, assortId, classId, statusd and topicstatus. The
 * two status flags decide whether tapping the bank label or a team row opens SelectKeMuNewActivity
 * or SelectProduceActivity. The response fills the adapter and stores a "tiku" id, which is then
 * forwarded as shopId when moving on.
 */
package com.ixvafen.byy.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.SelectTiKuAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.RecycleViewActivity;
import com.ixvafen.byy.beans.SelectTiKuBean;
import com.ixvafen.byy.beans.TypeBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.presenter.SelectTiKuPresenter;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;

import java.util.HashMap;

public class SelectTiKuActivity extends RecycleViewActivity<SelectTiKuPresenter, SelectTiKuAdapter, TypeBean> {

    @Override
    public SelectTiKuPresenter createPresenter() {
        return new SelectTiKuPresenter();
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected SelectTiKuAdapter provideAdapter() {
        return new SelectTiKuAdapter(getContext());
    }


    @Override
    protected String provideTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_selecttiku;
    }


    /**
     * Filled from the teamlist response in getList; it stays null until that response arrives.
     */
    private String tiku;
    private boolean isSelect;
    /**
     * Read from the intent in initAllMembersView, defaulting to 0. The value 0 sends item clicks
     * to SelectKeMuNewActivity, and any other value sends them to SelectProduceActivity.
     */
    public int statusd;
    /**
     * Read from the intent, defaulting to 0. The value 0 sends tv_tiku clicks to
     * SelectKeMuNewActivity with type 1, and any other value to SelectProduceActivity.
     */
    public int topicstatus;
    public int assortId;
    @Bind(R.id.tv_next)
    TextView tv_next;

    /**
     * Both buttons are handled here by view id, and both pass tiku on as the "shopId" extra.
     */
    @OnClick({R.id.tv_next, R.id.tv_tiku})
    protected void message(View view) {
        switch (view.getId()) {
            case R.id.tv_tiku:
                if (topicstatus == 0) {
                    startActivity(new Intent(getContext(), SelectKeMuNewActivity.class).putExtra("title", getIntent().getStringExtra("title")).
                            putExtra("assortId", assortId).putExtra("type", 1).putExtra("shopId", tiku));
                } else {
                    startActivity(new Intent(getContext(), SelectProduceActivity.class).putExtra("title", getIntent().getStringExtra("title")).
                            putExtra("assortId", assortId).putExtra("shopId", tiku));
                }
                break;
            case R.id.tv_next:
                // Builds a comma-led list, starting with tiku when it is non-empty and adding the
                // shopId of each selected row. Example: tiku "t1" plus one selected row "s2" gives
                // ",t1,s2". A length above 1 means at least one entry exists; otherwise a toast is
                // shown.
                StringBuilder s = new StringBuilder();
                if (!StringUtil.isEmpty(tiku)) {
                    s.append("," + tiku);
                }
                for (int i = 0; i < adapter.mData.size(); i++) {
                    if (adapter.mData.get(i).isSelect) {
                        s.append("," + adapter.mData.get(i).shopId);
                    }
                }
                if (s.length() > 1) {
                    // Only tiku is forwarded as shopId here; the built list is used just for the
                    // emptiness check.
                    startActivity(new Intent(getContext(), SelectProduceActivity.class).putExtra("title", getIntent().getStringExtra("title")).
                            putExtra("shopId", tiku));
                } else
                    ToolsUtils.toast(getContext(), "至少选择一个选项");
                break;
        }

    }

    /**
     * Hides tv_next, reads the three int extras (each defaulting to 0), stores this instance in
     * the static mActivity, registers with ActivityUtil and starts loading the list.
     */
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        tv_next.setVisibility(View.GONE);
        statusd = getIntent().getIntExtra("statusd", 0);
        topicstatus = getIntent().getIntExtra("topicstatus", 0);
        assortId = getIntent().getIntExtra("assortId", 0);
        mActivity = this;
        ActivityUtil.addActivity(this);
        getList(rootView);
    }

    @Bind(R.id.tv_tiku)
    TextView tv_tiku;

    /**
     * Forwards the tapped team's name as title, together with teamId, shop (sent as shopId),
     * assortId and type 2. Only the target screen depends on statusd.
     */
    @Override
    public void onItemClick(View view, int i) {
        if (statusd == 0) {
            startActivity(new Intent(getContext(), SelectKeMuNewActivity.class).putExtra("title", adapter.mData.get(i).name).
                    putExtra("assortId", assortId).putExtra("teamId", adapter.mData.get(i).teamId).
                    putExtra("shopId", adapter.mData.get(i).shop).putExtra("type", 2));
        } else {
            startActivity(new Intent(getContext(), SelectProduceActivity.class).putExtra("title", adapter.mData.get(i).name).
                    putExtra("assortId", assortId).putExtra("teamId", adapter.mData.get(i).teamId).
                    putExtra("shopId", adapter.mData.get(i).shop).putExtra("type", 2));
        }


    }


    /**
     * Sends memberId and the assortId extra, plus classId unless it equals "0". The intent must
     * carry classId, because equals is called on it directly. The JSON is encrypted and stripped
     * of blanks before being sent as "args".
     */
    public void getList(View view) {
        HashMap<String, Object> p = new HashMap<>();
        p.put("memberId", BaseApp.getModel().getId());
        if (!getIntent().getStringExtra("classId").equals("0")) {
            p.put("classId", getIntent().getStringExtra("classId"));
        }
        p.put("assortId", getIntent().getIntExtra("assortId", 0));
        String json = StringUtil.toJson(p);
        String encrypt = null;
        try {
            encrypt = AESCrypt.getInstance().encrypt(json);

        } catch (Exception e) {
            e.printStackTrace();
        }
        String replace = StringUtil.replaceBlank(encrypt);
        Log.e("TAG", replace);
        HashMap<String, Object> map = new HashMap<>();
        map.put("args", replace);
        // completeDialog is overridden as empty, so no loading dialog is dismissed when this
        // request finishes.
        HttpUtils.teamlist(new SubscriberRes<SelectTiKuBean>(view) {
            @Override
            public void completeDialog() {


            }

            @Override
            public void onSuccess(SelectTiKuBean departmentBean) {
                // Saves the bank id for later button presses and loads the team list as page 1 of
                // the adapter.
                tiku = departmentBean.tiku;
                adapter.addDatas(departmentBean.team, 1);


            }
        }, map);
    }

    /**
     * Holds the most recently initialised instance, set in initAllMembersView, so other code can
     * reach it statically.
     */
    public static Activity mActivity;
}
