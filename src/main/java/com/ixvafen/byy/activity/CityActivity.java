/*
 * City picker that returns the chosen name to its caller as the "city" extra with result code 1.
 * initAllMembersView builds a header and puts it at position 0 of the full city list. The header
 * holds the current city, an optional partner card from the HeZuoBean extra and a three-column
 * hot-city grid. It also wires the side index to scroll the list and asks CityPresenter for data.
 * The presenter delivers the data through model, which tags each city with an upper-case initial
 * or "#", sorts the cities and fills both adapters.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.CityAdapter;
import com.ixvafen.byy.adapter.CitySelectAdapter;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.ArrayBean;
import com.ixvafen.byy.beans.CityBean;
import com.ixvafen.byy.beans.HeZuoBean;
import com.ixvafen.byy.presenter.CityPresenter;
import com.ixvafen.byy.utils.CharacterParser;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.view.EntityView;
import com.ixvafen.byy.widget.PingyinCityComparator;
import com.ixvafen.byy.widget.RoundAngleImageViewTop;
import com.ixvafen.byy.widget.WaveSideBar;

import java.util.Collections;

public class CityActivity extends ToolBarActivity<CityPresenter> implements EntityView<ArrayBean<CityBean>> {
    @Bind(R.id.recycle_view)
    RecyclerView recycle_view;
    @Bind(R.id.side_bar)
    WaveSideBar side_bar;
    /**
     * The partner card, shown only when the HeZuoBean extra is present.
     */
    LinearLayout ll_hezuo;
    public View header;
    public TextView tv_city;
    public TextView tv_name;
    public RoundAngleImageViewTop iv_image;
    public RecyclerView recycle_view_hot;
    public CityAdapter cityAdapter;
    public HeZuoBean heZuoBean;
    public CitySelectAdapter citySelectAdapter;
    @Override
    public CityPresenter createPresenter() {
        return new CityPresenter();
    }

    @Override
    protected String provideTitle() {
        return "选择城市";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_city;
    }

    @Override
    protected void initAllMembersView( ) {
        super.initAllMembersView();
        // The header is inflated without a parent and passed to CitySelectAdapter as the list's
        // first row. Its child views are looked up from the header itself, so they are found by
        // hand and not bound.
        header = View.inflate(getContext(), R.layout.ui_head_city, null);
        tv_city = (TextView) header.findViewById(R.id.tv_city);
        tv_name = (TextView) header.findViewById(R.id.tv_name);
        ll_hezuo = (LinearLayout) header.findViewById(R.id.ll_hezuo);
        iv_image = (RoundAngleImageViewTop) header.findViewById(R.id.iv_image);
        recycle_view_hot = (RecyclerView) header.findViewById(R.id.recycle_view_hot);
        // A missing extra yields null, and then the partner card is hidden.
        heZuoBean = (HeZuoBean) getIntent().getSerializableExtra("HeZuoBean");
        if (heZuoBean != null) {
            ll_hezuo.setVisibility(View.VISIBLE);
            TextUtil.setText(tv_name, heZuoBean.name);
            TextUtil.getImagePath(getContext(), heZuoBean.logo, iv_image, 1);
        } else {
            ll_hezuo.setVisibility(View.GONE);
        }
        TextUtil.setText(tv_city, BaseApp.getModel().getCity());
        tv_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the model's city as read at the time of the tap, not the text shown when
                // the screen opened.
                setResult(1,new Intent().putExtra("city",BaseApp.getModel().getCity()));
                finishActivity();
            }
        });
        // 热门城市
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recycle_view_hot.setLayoutManager(layoutManager);
        cityAdapter = new CityAdapter(getContext());
        recycle_view_hot.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The grid has no header, so position indexes the hot list directly.
                setResult(1,new Intent().putExtra("city", cityAdapter.mData.get(position).area_name));
                finishActivity();
            }
        });
        //全部城市
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recycle_view.setLayoutManager(manager);
        citySelectAdapter = new CitySelectAdapter(getContext(), header);
        recycle_view.setAdapter(citySelectAdapter);
        citySelectAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 is the header row, so it is ignored. Every other row is offset by
                // one: position 5 returns mData.get(4).
                if (position != 0) {
                    setResult(1,new Intent().putExtra("city", citySelectAdapter.mData.get(position-1).area_name));
                    finishActivity();
                }
            }
        });
        // The data arrives later through model. Until then both lists are empty and the side bar
        // finds no match.
        presenter.hotcity(rootView);
        side_bar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Scrolls to the first city whose letter matches the tapped index. If no city has
                // that letter, nothing moves. The header is list position 0, so data index i is
                // list position i + 1.
                for (int i = 0; i < citySelectAdapter.mData.size(); i++) {
                    // topc is filled in model, so this comparison relies on model having run
                    // before the side bar is used.
                    if (citySelectAdapter.mData.get(i).topc.equals(index)) {
                        ( (LinearLayoutManager) recycle_view.getLayoutManager()).scrollToPositionWithOffset(i + 1, 0);
                        return;
                    }
                }
            }
        });
    }

    @Override
    public void model(ArrayBean<CityBean> data) {
        // Each city's topc comes from the first character of the string getSelling returns for its
        // name, upper-cased. It is kept if it is A–Z and replaced by "#" otherwise. For example,
        // "beijing" gives "B" and "1st" gives "#".
        PingyinCityComparator cityComparator = new PingyinCityComparator();
        // 根据a-z进行排序源数据
        CharacterParser characterParser = CharacterParser.getInstance();
        for (CityBean cityBean : data.city) {
            // A blank name is replaced with a fixed placeholder before its letter is derived, so
            // each city leaves the loop with both a name and a topc.
            if (StringUtil.isEmpty(cityBean.area_name)) {
                cityBean.area_name = "未知";
                cityBean.topc = characterParser.getSelling(cityBean.area_name)
                        .substring(0, 1).toUpperCase().matches("[A-Z]") ?
                        characterParser.getSelling(cityBean.area_name).substring(0, 1).toUpperCase() : "#";
                continue;
            }
            // 正则表达式，判断首字母是否是英文字母
            cityBean.topc = characterParser.getSelling(cityBean.area_name)
                    .substring(0, 1).toUpperCase().matches("[A-Z]") ?
                    characterParser.getSelling(cityBean.area_name).substring(0, 1).toUpperCase() : "#";
        }
        // Sorting happens before the list reaches the adapter, so the order that the side bar
        // scans is the order on screen.
        Collections.sort(data.city, cityComparator);
        // Both adapters receive their data only here, after tagging and sorting.
        citySelectAdapter.addDatas(data.city,1);
        cityAdapter.addDatas(data.hot,1);

    }
}
