/*
 * Device-picker screen. Setup fills the list with three sample WifiBean entries, but keeps the
 * list hidden while ll_result is shown. Tapping iv_col or tv_again hides ll_result, shows the list
 * and sets tv_result's text. Tapping a row makes it the only selected entry and copies its name
 * into tv_wifi.
 */
package com.ixvafen.byy.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.WifiAdapter;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.WifiBean;
import com.ixvafen.byy.utils.TextUtil;

import java.util.ArrayList;

public class TouPingActivity extends ToolBarActivity {


    @Bind(R.id.tv_wifi)
    TextView tv_wifi;
    @Bind(R.id.tv_search)
    TextView tv_search;

    @Bind(R.id.tv_result)
    TextView tv_result;
    @Bind(R.id.recycle_view)
    RecyclerView recycle_view;
    @Bind(R.id.ll_result)
    LinearLayout ll_result;
    public WifiAdapter wifiAdapter;

    @Override
    protected String provideTitle() {
        return "选择投屏设备";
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
    protected int provideContentViewId() {
        return R.layout.ui_activity_touping;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // iv_col is given the refresh icon and made visible; its clicks go to button.
        iv_col.setImageResource(R.mipmap.one_shuaxin);
        iv_col.setVisibility(View.VISIBLE);
        // Starting state: the result panel is visible and the list is gone, so the sample rows
        // appear only after one of the two buttons is clicked.
        ll_result.setVisibility(View.VISIBLE);
        recycle_view.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recycle_view.setLayoutManager(manager);
        wifiAdapter = new WifiAdapter(getContext());
        // The footer is turned off before the adapter is attached to the list.
        wifiAdapter.setShowFooter(false);
        recycle_view.setAdapter(wifiAdapter);

        wifiAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every isSelect flag is cleared before the tapped row is marked, so at most one
                // row is selected. For example, tapping position 2 leaves only "示例设备2" selected
                // and writes that name into tv_wifi.
                for (int i = 0; i < wifiAdapter.mData.size(); i++) {
                    wifiAdapter.mData.get(i).isSelect = false;
                }
                wifiAdapter.mData.get(position).isSelect = true;
                wifiAdapter.notifyDataSetChanged();
                TextUtil.setText(tv_wifi, wifiAdapter.mData.get(position).name);
            }
        });
        ArrayList<WifiBean> list = new ArrayList<>();
        // Builds three beans named "示例设备" followed by 0, 1 and 2.
        for (int i = 0; i < 3; i++) {
            WifiBean bean = new WifiBean();
            bean.name = "示例设备" + i;
            list.add(bean);
        }
        wifiAdapter.addDatas(list, 1);
    }


    @OnClick({R.id.iv_col, R.id.tv_again})
    protected void button(View v) {
        // Both cases do the same thing: hide the result panel, show the device list and set
        // tv_result's text.
        switch (v.getId()) {
            case R.id.iv_col:
                ll_result.setVisibility(View.GONE);
                recycle_view.setVisibility(View.VISIBLE);
                TextUtil.setText(tv_result, "选择要投屏的电视");
                break;
            case R.id.tv_again:
                ll_result.setVisibility(View.GONE);
                recycle_view.setVisibility(View.VISIBLE);
                TextUtil.setText(tv_result, "选择要投屏的电视");
                break;
        }
    }
}
