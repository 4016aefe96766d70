/*
 * Lists partner entries for a city. On start, the model's city is shown and
 * presenter.outfit(rootView, city) loads the entries. Results return through model, which builds a
 * new adapter each time. A search submits its text through the same outfit call, cancel reloads
 * the model's city, and choosing a city in CityActivity (request 10001, result 1) updates the
 * label and reloads.
 */
package com.ixvafen.byy.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.HeZuoOneAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.ArrayBean;
import com.ixvafen.byy.beans.HeZuoBean;
import com.ixvafen.byy.presenter.HeZuoPresenter;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.EntityView;

public class HeZuoActivity extends ToolBarActivity<HeZuoPresenter> implements EntityView<ArrayBean<HeZuoBean>> {
    @Bind(R.id.tv_city)
    TextView tv_city;

    @Bind(R.id.et_searchsss)
    EditText et_searchsss;

    @Bind(R.id.tv_cancel)
    TextView tv_cancel;

    @Bind(R.id.recycle_view)
    RecyclerView recycle_view;
    @Bind(R.id.iv_kong)
    LinearLayout iv_kong;
    /**
     * Null until the first model callback, and replaced on each later one.
     */
    public HeZuoOneAdapter heZuoOneAdapter;

    @Override
    public HeZuoPresenter createPresenter() {
        return new HeZuoPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_hezuo;
    }

    @Override
    protected String provideTitle() {
        return "合作机构";
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        TextUtil.setText(tv_city, BaseApp.getModel().getCity());
        // The list is first loaded for the model's city. Both this call and the search below go
        // through the same presenter method.
        presenter.outfit(rootView, BaseApp.getModel().getCity());
        et_searchsss.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The non-short-circuit | evaluates both comparisons but gives the same result as
                // ||. Only the unspecified and search actions trigger a query.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED | actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // IME actions arrive without an event; keyboard-originated actions are handled
                    // on the down event only.
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        String s = et_searchsss.getText().toString();
                        // Empty input shows a toast instead of sending a query.
                        if (StringUtil.isEmpty(s)) {
                            ToolsUtils.toast(getContext(), "请输入搜索内容");
                        } else {
                            // The keyboard is hidden before the query is sent.
                            InputMethodManager imm = (InputMethodManager) et_searchsss.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            presenter.outfit(rootView, s);
                        }
                    }
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
    }

    @OnClick({R.id.ll_city, R.id.tv_cancel})
    protected void button(View view) {
        switch (view.getId()) {
            case R.id.ll_city:
                // heZuoOneAdapter is only created in model(), so it may still be null when the city
                // is tapped. The first loaded item is passed as the "HeZuoBean" extra.
                if (heZuoOneAdapter != null && heZuoOneAdapter.mData != null && heZuoOneAdapter.mData.size() > 0) {
                    // The first loaded entry is passed as the "HeZuoBean" extra. Request code
                    // 10001 is matched again in onActivityResult.
                    startActivityForResult(new Intent(getContext(), CityActivity.class).putExtra("HeZuoBean", heZuoOneAdapter.mData.get(0)), 10001);
                } else {
                    startActivityForResult(new Intent(getContext(), CityActivity.class), 10001);
                }
                break;
            case R.id.tv_cancel:
                // Cancel reloads the model's city but leaves the search text in the box.
                presenter.outfit(rootView, BaseApp.getModel().getCity());
                break;
        }
    }

    @Override
    public void model(ArrayBean<HeZuoBean> listBugBean) {
        if (listBugBean != null) {
            RecyclerView.LayoutManager layoutManager;
            // 超过5条时两列显示
            if (listBugBean.content != null && listBugBean.content.size() > 5) {
                layoutManager = new GridLayoutManager(getContext(), 2);
            } else {
                layoutManager = new LinearLayoutManager(getContext());
            }
            recycle_view.setLayoutManager(layoutManager);
            // A new adapter per result replaces the old rows instead of appending to them.
            heZuoOneAdapter = new HeZuoOneAdapter(getContext());
            heZuoOneAdapter.setShowFooter(false);
            recycle_view.setAdapter(heZuoOneAdapter);
            heZuoOneAdapter.addDatas(listBugBean.content, 1);
            // The empty-state view is shown when the content is null or empty, and also when the
            // whole result is null.
            if (listBugBean.content == null || listBugBean.content.size() == 0) {
                iv_kong.setVisibility(View.VISIBLE);
            } else {
                iv_kong.setVisibility(View.GONE);
            }
        } else {
            iv_kong.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 10001 with result code 1 is handled; any other result leaves the city label
        // and the list as they are.
        if (requestCode == 10001 && resultCode == 1) {
            TextUtil.setText(tv_city, data.getStringExtra("city"));
            presenter.outfit(rootView, data.getStringExtra("city"));
        }
    }

    @Override
    protected String provideButton() {
        return null;
    }
}
