/*
 * Lists products in a RecyclerView, lets the user toggle any number of them, and passes the chosen
 * ids to the presenter's addcar. SelectProducePresenter loads the first page using the shopId from
 * the intent and the container and empty-state views handed to it. Tapping a row flips that row's
 * isSelect flag, and tv_sure joins the ids of all selected rows with commas.
 */
package com.ixvafen.byy.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.RechargeAdapter;
import com.ixvafen.byy.base.RecycleViewActivity;
import com.ixvafen.byy.beans.RechargeBean;
import com.ixvafen.byy.presenter.SelectProducePresenter;
import com.ixvafen.byy.utils.ActivityUtil;

public class SelectProduceActivity extends RecycleViewActivity<SelectProducePresenter, RechargeAdapter, RechargeBean> {

    @Override
    public SelectProducePresenter createPresenter() {
        return new SelectProducePresenter();
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected RechargeAdapter provideAdapter() {
        return new RechargeAdapter(getContext());
    }


    @Override
    protected String provideTitle() {
        // The title comes from the "title" intent extra; the screens that launch this one all set
        // it.
        return getIntent().getStringExtra("title");
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_recycle_list;
    }


    /**
     * The presenter must get fl_content, shopId and iv_kong before getList runs, because it uses
     * them while loading. The request is for page 1 with 20 rows.
     */
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        tv_sure.setVisibility(View.VISIBLE);
        fl_content.setBackgroundResource(R.color.white);
        presenter.setFl_content(fl_content);
        presenter.setShopId(getIntent().getStringExtra("shopId"));
        presenter.setIv_kong(iv_kong);
        presenter.getList(rootView, 1, 20);

    }

    /**
     * Toggles selection in place and redraws only that row. The flag lives on the adapter's data
     * objects, so message reads it straight from adapter.mData.
     */
    @Override
    public void onItemClick(View view, int position) {
        adapter.mData.get(position).isSelect = !adapter.mData.get(position).isSelect;
        adapter.notifyItemChanged(position);
    }

    @Bind(R.id.tv_sure)
    TextView tv_sure;
    @Bind(R.id.fl_content)
    FrameLayout fl_content;
    @Bind(R.id.iv_kong)
    ImageView iv_kong;

    /**
     * Example: if rows with shopId "a" and "c" are selected, the builder holds ",a,c" and addcar
     * receives "a,c". With nothing selected the builder stays empty, the length check fails, and
     * no request is sent.
     */
    @OnClick({R.id.tv_sure})
    protected void message(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < adapter.mData.size(); i++) {
                    if (adapter.mData.get(i).isSelect) {
                        stringBuilder.append("," + adapter.mData.get(i).shopId);
                    }
                }
                if (stringBuilder.length() > 1)
                    presenter.addcar(rootView, stringBuilder.toString().substring(1));
                break;
        }
    }

}
