/*
 * Word search screen: a search bar replaces the toolbar, its text drives a live suggestion list,
 * and its search key opens YingYuDegitalActivity for the typed query. Each edit passes the current
 * text to DanCiPresenter and DanCiAdapter, then requests page 1 of 20 results. Tapping a
 * suggestion opens the same detail screen with that item's name and type. The delete icon clears
 * the text, which itself triggers a reload, and cancel closes the screen.
 */
package com.ixvafen.byy.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.ixvafen.byy.adapter.DanCiAdapter;
import com.ixvafen.byy.base.SwipeRefreshActivity;
import com.ixvafen.byy.beans.YingYuBean;
import com.ixvafen.byy.presenter.DanCiPresenter;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;

public class DanCiActivity extends SwipeRefreshActivity<DanCiPresenter, DanCiAdapter, YingYuBean> {

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected DanCiAdapter provideAdapter() {
        return new DanCiAdapter(getContext());
    }

    @Override
    public DanCiPresenter createPresenter() {
        return new DanCiPresenter();
    }


    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_list;
    }

    @Bind(R.id.ll_search)
    LinearLayout ll_search;
    @Bind(R.id.et_search)
    EditText et_search;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Shows the layout's search bar in place of the toolbar.
        ll_search.setVisibility(View.VISIBLE);
        rl_toolbar.setVisibility(View.GONE);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text reaches the presenter and adapter here, before afterTextChanged fires
                // the request, so each request uses the new text.
                presenter.setSearch(et_search.getText().toString());
                adapter.setStr(et_search.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A request is made for every edit, including clearing the field, and each one
                // starts again at page 1 with 20 items.
                presenter.getList(rootView,1,20);
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search or unspecified IME action, from the soft keyboard or a key press,
                // opens the search results screen.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                        || actionId == EditorInfo.IME_ACTION_SEARCH){
                    // event is null for soft-keyboard actions and set for a hardware Enter key;
                    // only the key-down half of a press is handled, so one press opens one screen.
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        String search = et_search.getText().toString();
                        // An empty query only shows a toast, and returning false leaves the key
                        // event to default handling.
                        if (StringUtil.isEmpty(search)) {
                            ToolsUtils.toast(getContext(), "请输入搜索内容");
                            return false;
                        }
                        InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        // Typed searches use type 0 and a fixed title; a tapped suggestion passes
                        // its own type instead.
                        startActivity(new Intent(getContext(), YingYuDegitalActivity.class).putExtra("search",search).putExtra("type",0).putExtra("title","搜索"));
                    }
                }
                // false is returned even after navigating, so the editor may still apply its
                // default action.
                return false;
            }
        });
    }

    @OnClick({R.id.iv_del, R.id.tv_cancel})
    protected void message(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                // Clearing the text fires the TextWatcher, which reloads the list for an empty
                // query.
                et_search.setText("");
                break;
            case R.id.tv_cancel:
                finishActivity();
                break;
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        // position indexes adapter.mData, whose order must match the order shown on screen.
        startActivity(new Intent(getContext(), YingYuDegitalActivity.class).putExtra("search",adapter.mData.get(position).name).putExtra("type",adapter.mData.get(position).type).putExtra("title","搜索"));
    }
}
