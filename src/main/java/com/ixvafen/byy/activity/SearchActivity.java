/*
 * Runs a search screen that swaps the toolbar for a search box. It shows hot and history terms,
 * live suggestions while typing, and course results. Suggestions come from getJiShi on every text
 * change, and full results come from search. search is triggered by the keyboard action, a
 * suggestion tap or a term tag tap. Both request paths build a JSON map with the current member
 * id, AES-encrypt it, strip blanks and send it as "args". The presenter loads the hot and history
 * terms and returns them through model, which rebuilds both tag rows.
 */
package com.ixvafen.byy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.JiShiAdapter;
import com.ixvafen.byy.adapter.NewKeChengAdapter;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.ArrayBean;
import com.ixvafen.byy.beans.JiShiBean;
import com.ixvafen.byy.beans.NewKeChengBean;
import com.ixvafen.byy.beans.SearchBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.presenter.SearchPresenter;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.EntityView;
import com.ixvafen.byy.widget.WordWrapView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SearchActivity extends ToolBarActivity<SearchPresenter> implements EntityView<SearchBean> {

    @Bind(R.id.ll_kong)
    LinearLayout ll_kong;
    @Bind(R.id.ll_searchss)
    LinearLayout ll_searchss;
    @Bind(R.id.et_search)
    EditText et_search;
    @Bind(R.id.tv_text)
    TextView tv_text;
    @Bind(R.id.recycle_view_search)
    RecyclerView recycle_view_search;
    @Bind(R.id.wordWrapView_hot)
    WordWrapView wordWrapView_hot;
    @Bind(R.id.recycle_view_jishi)
    RecyclerView recycle_view_jishi;
    @Bind(R.id.wordWrapView_history)
    WordWrapView wordWrapView_history;
    /**
     * Adapter for course results; tapping a row opens NewVideoActivity with that row's shopId and
     * teamId.
     */
    public NewKeChengAdapter searchAdapter;
    /**
     * Adapter for live suggestions; showPopwindowJiShi replaces it with a new instance bound to
     * the popup's list, after which getJiShi results go there instead.
     */
    public JiShiAdapter jiShiAdapter;
    /**
     * Assigned only when showPopwindowJiShi builds its popup.
     */
    public PopupWindow window;
    @Override
    public SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ll_search.setVisibility(View.VISIBLE);
        rl_toolbar.setVisibility(View.GONE);
        // The prefilled text is set before the TextWatcher is added further down, so it does not
        // by itself start a suggestion request.
        et_search.setText(getIntent().getStringExtra("content"));
        // The hot and history terms arrive later through model.
        presenter.hotsearch(rootView);

        LinearLayoutManager newlayoutManager = new LinearLayoutManager(getContext());
        recycle_view_search.setLayoutManager(newlayoutManager);
        searchAdapter = new NewKeChengAdapter(getContext());
        searchAdapter.setShowFooter(false);
        recycle_view_search.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(getContext(), NewVideoActivity.class)
                        .putExtra("shopId", searchAdapter.mData.get(position).shopId)
                        .putExtra("teamId", searchAdapter.mData.get(position).teamId));
            }
        });

        LinearLayoutManager jishilayoutManager = new LinearLayoutManager(getContext());
        recycle_view_jishi.setLayoutManager(jishilayoutManager);
        jiShiAdapter = new JiShiAdapter(getContext());
        jiShiAdapter.setShowFooter(false);
        recycle_view_jishi.setAdapter(jiShiAdapter);
        jiShiAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a suggestion runs a full search on its title and hides the suggestion
                // list at once.
                search(rootView, jiShiAdapter.mData.get(position).title);
                recycle_view_jishi.setVisibility(View.GONE);

            }
        });

        // Every non-empty edit sends a suggestion request, so typing "abc" one key at a time
        // issues three requests, for "a", "ab" and "abc".
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box, for example through the clear icon, hides suggestions instead
                // of querying with empty text.
                if (StringUtil.isEmpty(s.toString())) {
                    recycle_view_jishi.setVisibility(View.GONE);
                } else {
                    getJiShi(rootView, s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the unspecified and search actions count. A soft-keyboard action that
                // arrives without a key event counts too; of key events only the press does.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        String content = et_search.getText().toString();
                        if (StringUtil.isEmpty(content)) {
                            // An empty box only shows a toast and sends no request.
                            ToolsUtils.toast(getContext(), "请输入搜索内容");
                        } else {
                            InputMethodManager imm = (InputMethodManager) et_search.getContext().
                                    getSystemService(INPUT_METHOD_SERVICE);//隐藏虚拟键盘
                            // The keyboard is hidden before searching so the results area is not
                            // covered.
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                            search(rootView, content);
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the editor still applies its
                // default handling.
                return false;
            }
        });
    }

    @Override
    protected String provideTitle() {
        return "搜索";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_search;
    }

    @OnClick({R.id.iv_del, R.id.tv_cancel,R.id.iv_delects})
    protected void message(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finishActivity();
                break;
            case R.id.iv_del:
                // Setting empty text fires the TextWatcher, which hides the suggestion list.
                et_search.setText("");
                break;
            case R.id.iv_delects:
                // The presenter is asked to act on the history list; any refreshed terms come back
                // through model.
                presenter.del_search(rootView);
                break;
        }
    }

    /**
     * Requests suggestions for the typed text. The body is {"memberId": current member id, "name":
     * name}, and it is encrypted and sent as "args" to before_search.
     */
    public void getJiShi(View v, final String name) {
        Map maps = new HashMap();
        maps.put("memberId", BaseApp.getModel().getId());
        maps.put("name", name);
        String json = StringUtil.toJson(maps);
        // If encryption throws, str stays null and that null is what gets passed on.
        String str = null;
        try {
            str = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String temp = StringUtil.replaceBlank(str);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("args", temp);
        Log.e("TAG", temp);
        HttpUtils.before_search(new SubscriberRes<ArrayList<JiShiBean>>(v) {
            @Override
            public void onSuccess(ArrayList<JiShiBean> obj) {
                // A null or empty reply hides the list rather than showing an empty one.
                if (obj != null && obj.size() > 0) {
                    recycle_view_jishi.setVisibility(View.VISIBLE);
                    // The adapter is given the typed text together with the new rows.
                    jiShiAdapter.setStr(name);
                    jiShiAdapter.addDatas(obj, 1);
                } else {
                    recycle_view_jishi.setVisibility(View.GONE);
                }
            }

            @Override
            public void completeDialog() {

            }
        }, hashMap);
    }

    /**
     * Clears both tag rows and hides suggestions before rebuilding, so a repeated callback
     * replaces the old tags instead of appending to them.
     */
    @Override
    public void model(SearchBean obj) {
        wordWrapView_hot.removeAllViews();
        wordWrapView_history.removeAllViews();
        recycle_view_jishi.setVisibility(View.GONE);
        // Each hot term becomes a padded grey tag; tapping it searches for that term's name.
        for (final JiShiBean e : obj.hot) {
            final TextView tv = new TextView(this);
            tv.setTextSize(14);
            tv.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv.setBackgroundResource(R.drawable.radius_solid_text_gray25);
            tv.setPadding(50, 20, 50, 20);
            tv.setText(e.name);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag's text was set from e.name, so the search uses that same name.
                    search(rootView, tv.getText().toString());
                }
            });
            wordWrapView_hot.addView(tv);
        }
        // The content list fills the history row in the same way as the hot terms.
        for (final JiShiBean e : obj.content) {
            final TextView tv = new TextView(this);
            tv.setTextSize(14);
            tv.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv.setBackgroundResource(R.drawable.radius_solid_text_gray25);
            tv.setPadding(50, 20, 50, 20);
            tv.setText(e.name);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    search(rootView, tv.getText().toString());
                }
            });
            wordWrapView_history.addView(tv);
        }
    }

    /**
     * 显示popupWindow
     */
    private void showPopwindowJiShi() {
        // Inflates a full-screen, focusable popup with a translucent black background and shows it
        // below the toolbar.
        View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ui_pop_search, null);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        //半透明
        ColorDrawable colorDrawable = new ColorDrawable(0x38000000);
        window.setBackgroundDrawable(colorDrawable);
        window.setAnimationStyle(R.style.Animation_Popup);
        ToolsUtils.showAsDropDown(window, toolBar, 0, 0, 0);

        // This local list shadows the field of the same name, so recycle_view_jishi elsewhere
        // still refers to the list in the activity layout.
        RecyclerView recycle_view_jishi = (RecyclerView) view.findViewById(R.id.recycle_view_jishi);
        recycle_view_jishi.setLayoutManager(new LinearLayoutManager(getContext()));
        // The field is replaced here, so the popup list now receives later suggestion results, and
        // the adapter in the activity layout no longer gets updates.
        jiShiAdapter = new JiShiAdapter(getContext());
        jiShiAdapter.setShowFooter(false);
        recycle_view_jishi.setAdapter(jiShiAdapter);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                window.dismiss();
            }
        });

    }

    /**
     * Runs a full search. The body is {"memberId": current member id, "search": name, "p": 1,
     * "pages": 100}, encrypted and sent as "args". Results go into searchAdapter, and an empty
     * reply shows the empty layout.
     */
    public void search(View v, String name) {
        HashMap map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("search", name);
        map.put("p", 1);
        map.put("pages", 100);
        String json = StringUtil.toJson(map);
        String str = null;
        try {
            str = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String temp = StringUtil.replaceBlank(str);
        Log.e("TAG", temp);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("args", temp);
        HttpUtils.search(new SubscriberRes<ArrayBean<NewKeChengBean>>(v) {
            @Override
            public void onSuccess(ArrayBean<NewKeChengBean> obj) {
                // A null or empty content list takes the else branch, which shows the empty view,
                // toasts "no related content" and hides the results.
                if (obj.content != null && obj.content.size() > 0) {
                    ll_kong.setVisibility(View.GONE);
                    ll_searchss.setVisibility(View.VISIBLE);
                    // The result layout is made visible before the rows are handed to the adapter.
                    searchAdapter.addDatas(obj.content, 1);
                } else {
                    ll_kong.setVisibility(View.VISIBLE);
                    ToolsUtils.toast(getContext(), "未搜索到相关内容");
                    ll_searchss.setVisibility(View.GONE);
                }
            }

            @Override
            public void completeDialog() {

            }
        }, hashMap);
    }
}
