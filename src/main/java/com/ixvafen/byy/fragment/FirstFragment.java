/*
 * Runs the home screen: a list seeded with placeholder items, a search box, a date picker that
 * sends a chosen day to the presenter, and a full-screen popup for choosing a category. A category
 * choice arrives either as a TypeActivity result under request 10086 or as a local SELECTTYPE
 * broadcast. Both paths update assortId and names, store them in the BaseApp model, close the
 * popup and call presenter.userassort. initAllMembersView has to run first, because it creates the
 * receiver and the date format and reads the stored version name. onDestroy unregisters the
 * receiver.
 */
package com.ixvafen.byy.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.NoticeActivity;
import com.ixvafen.byy.activity.RegisterOneActivity;
import com.ixvafen.byy.activity.SearchActivity;
import com.ixvafen.byy.activity.TypeActivity;
import com.ixvafen.byy.activity.WelcomeActivity;
import com.ixvafen.byy.adapter.FirstAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.ToolBarFragment;
import com.ixvafen.byy.beans.FirstBean;
import com.ixvafen.byy.presenter.FirstPresenter;
import com.ixvafen.byy.utils.DateUtil;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.EntityView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import wheel.DatePicker;

/**
 * Implementing EntityView<FirstBean> makes model(FirstBean) the callback for FirstBean results.
 * The FirstPresenter type argument fixes the type of presenter.
 */
public class FirstFragment extends ToolBarFragment<FirstPresenter> implements EntityView<FirstBean> {

    /**
     * Created in createLocalBroadcastManager and used again in onDestroy to unregister the same
     * receiver.
     */
    public LocalBroadcastManager broadcastManager;
    public BroadcastReceiver mItemViewListClickReceiver;

    @Bind(R.id.iv_select)
    ImageView iv_select;

    @Bind(R.id.tv_set_time)
    TextView tv_set_time;
    @Bind(R.id.ll_time)
    LinearLayout ll_time;

    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;

    @Bind(R.id.iv_search)
    ImageView iv_search;
    @Bind(R.id.et_search)
    EditText et_search;
    @Bind(R.id.tv_search)
    TextView tv_search;

    @Bind(R.id.recycle_view)
    RecyclerView recycle_view;

    /**
     * Captured once when the fragment is created and never updated, so the picker's preselected
     * day stays the creation day.
     */
    private Calendar calendar = Calendar.getInstance();
    public FirstAdapter firstAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_one;
    }

    @Override
    protected String provideTitle() {
        return "首页";
    }

    @Override
    public FirstPresenter createPresenter() {
        return new FirstPresenter();
    }

    public String names;
    /**
     * window and tv_content belong to the most recently built popup, and each showPopwindow call
     * replaces both.
     */
    public PopupWindow window;
    public TextView tv_content;

    @Override
    protected void initAllMembersView(View rootView) {
        super.initAllMembersView(rootView);
        iv_col.setVisibility(View.VISIBLE);
        iv_select.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycle_view.setLayoutManager(layoutManager);
        firstAdapter = new FirstAdapter(getContext());
        firstAdapter.setShowFooter(false);
        recycle_view.setAdapter(firstAdapter);
        recycle_view.canScrollVertically(0);
        recycle_view.setHasFixedSize(true);
        recycle_view.setNestedScrollingEnabled(false);
        // Eight empty FirstBean items fill the list at once, before any presenter result arrives.
        ArrayList<FirstBean> list = new ArrayList<FirstBean>();
        for (int i = 0; i < 8; i++) {
            list.add(new FirstBean());
        }
        firstAdapter.addDatas(list, 1);

        // Starting from the stored category means that pressing enter in the popup without picking
        // anything resends the saved assortId.
        assortId = BaseApp.getModel().getAssortId();
        createLocalBroadcastManager();
        // Defaults are written only when a value is missing: Moshi "day", Beiti "no", and text
        // size 14 for any stored size of zero or below.
        if (StringUtil.isEmpty(BaseApp.getModel().getMoshi())) {
            BaseApp.getModel().setMoshi("day");
        }
        if (StringUtil.isEmpty(BaseApp.getModel().getBeiti())) {
            BaseApp.getModel().setBeiti("no");
        }
        if (BaseApp.getModel().getTextSize() <= 0) {
            BaseApp.getModel().setTextSize(14);
        }
        iv_col.setVisibility(View.VISIBLE);
        iv_select.setVisibility(View.VISIBLE);
        // sdf must exist before a date is picked, because onDatePicked parses with it. The
        // yyyy-MM-dd pattern matches the year-month-day text built there.
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Read once here. checkNewestVersionAsyncTask compares it later and doNewVersionUpdate
        // shows it.
        m_newVerName = BaseApp.getModel().getVersion();
    }

    /**
     * Opens the category popup whenever a result arrives while the stored assortId is zero or
     * below.
     */
    @Override
    public void model(FirstBean model) {
        if (BaseApp.getModel().getAssortId() <= 0) {
            showPopwindow();
        }
    }

    @OnClick({R.id.iv_col, R.id.iv_select, R.id.ll_time, R.id.tv_search, R.id.tv_set_time})
    protected void message(View v) {
        // Each case matches one of the five ids that the binder routes here.
        switch (v.getId()) {
            case R.id.iv_col:
                startActivity(NoticeActivity.class);
                break;
            case R.id.iv_select:
                showPopwindow();
                break;
            case R.id.tv_search:
                // The keyword is sent even when empty, under the extra key content.
                String keyword = et_search.getText().toString();
                Intent intent = new Intent(getContext(), SearchActivity.class);
                startActivity(intent.putExtra("content", keyword));
                break;
            case R.id.tv_set_time:
            case R.id.ll_time:
                // Only a user whose stored tel passes TextUtil.isMobile gets the picker. Anyone
                // else is sent to RegisterOneActivity.
                if (TextUtil.isMobile(BaseApp.getModel().getTel())) {
                    DatePicker picker = new DatePicker(getActivity());
                    // A start year N offers only N and N+1.
                    picker.setRange(WelcomeActivity.nownian, WelcomeActivity.nownian + 1);//年份范围
                    // Calendar.MONTH counts from 0, so adding 1 turns January's 0 into the
                    // picker's 1.
                    picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));//默认设置的日期
                    picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                        @Override
                        public void onDatePicked(String year, String month, String day) {
                            String s = year + "-" + month + "-" + day;
                            Date date = null;
                            Date now = null;
                            try {
                                now = sdf.parse(WelcomeActivity.nowdate);
                                date = sdf.parse(s);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            DateUtil.getGapCount(now, date);
                            // presenter.alter receives the text s rather than a parsed Date, with
                            // 15 as its second argument.
                            presenter.alter(rootView, 15, s);
                        }
                    });
                    picker.show();
                } else {
                    startActivity(RegisterOneActivity.class);
                }
                break;
        }
    }

    public int assortId;

    /**
     * Builds a new full-screen popup on every call and anchors it to tv_head. Its enter row saves
     * names and resends assortId, and its select row opens TypeActivity for a result.
     */
    private void showPopwindow() {
        View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ui_pop_type, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayout.VERTICAL);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(false);
        // An alpha of 0x38 is 56 of 255, so the black backdrop is about 22% opaque.
        ColorDrawable dw = new ColorDrawable(0x38000000);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.Animation_Popup);
        ToolsUtils.showAsDropDown(window, tv_head, 0, 0, 0);

        tv_content = (TextView) view.findViewById(R.id.tv_content);
        // Shows the stored category title, so the popup opens with the current choice.
        TextUtil.setText(tv_content, BaseApp.getModel().getNames());
        TextView tv_enter = (TextView) view.findViewById(R.id.tv_enter);
        LinearLayout ll_select = (LinearLayout) view.findViewById(R.id.ll_select);
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // names is set only by an activity result or a broadcast; pressing enter before
                // either keeps the stored name.
                if (names != null) BaseApp.getModel().setNames(names);
                // assortId is whatever initAllMembersView, onActivityResult or the broadcast last
                // set.
                presenter.userassort(rootView, assortId);
                window.dismiss();
            }
        });
        ll_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply is handled in onActivityResult, which matches this same 10086 code.
                startActivityForResult(TypeActivity.class, 10086);
            }
        });
        LinearLayout ll_setting = (LinearLayout) view.findViewById(R.id.ll_setting);
        ll_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                window.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 10086 with result code 1 is acted on. Any other result, such as a cancel,
        // leaves the popup and the model unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10086:
                if (10086 == requestCode && 1 == resultCode) {
                    // A missing extra gives 0. The model then stores 0, and that makes model open
                    // the popup again on the next result.
                    assortId = data.getIntExtra("assortId", 0);
                    String title = data.getStringExtra("title");
                    names = title;
                    BaseApp.getModel().setAssortId(assortId);
                    TextUtil.setText(tv_content, data.getStringExtra("title"));
                    BaseApp.getModel().setNames(title);
                    // window is null if showPopwindow has never run.
                    if (window != null) window.dismiss();
                    presenter.userassort(rootView, assortId);
                }
                break;
            default:
                break;
        }
    }

    ProgressDialog m_progressDlg;

    /**
     * Unregistering stops broadcasts sent after the fragment is gone from reaching the receiver,
     * which would otherwise update views and call the presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mItemViewListClickReceiver != null) {
            Log.e("TAG", "在onDestroy中广播已被杀死");
            broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
        }
    }

    /**
     * Registers one receiver for SELECTTYPE on the app-local LocalBroadcastManager. It must run
     * once per fragment: a second call replaces mItemViewListClickReceiver, and onDestroy
     * unregisters only the receiver held there.
     */
    public void createLocalBroadcastManager() {
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SELECTTYPE");
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // names and assortId are overwritten before the action is checked. A missing extra
                // gives null for the string and 0 for the id.
                names = intent.getStringExtra("title");
                String tk = intent.getStringExtra("titles");
                assortId = intent.getIntExtra("assortId", 0);
                switch (intent.getAction()) {
                    case "android.intent.action.SELECTTYPE":
                        TextUtil.setText(tv_content, names);
                        BaseApp.getModel().setNames(names);
                        // Unlike onActivityResult, this path also stores the titles extra as Tiku
                        // and resets Jixu.
                        BaseApp.getModel().setTiku(tk);
                        BaseApp.getModel().setJixu("");
                        if (window != null) window.dismiss();
                        presenter.userassort(rootView, assortId);
                        break;
                }
            }
        };
        broadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);
    }

    SimpleDateFormat sdf;

    /**
     * Compares the installed version name with the stored one on a background thread. When the
     * stored one is higher, onPostExecute shows the update dialog back on the main thread.
     */
    class checkNewestVersionAsyncTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            String verName = ToolsUtils.getVerName(getContext());
            // only the first three characters of the server version are compared
            String newVerName = m_newVerName.length() > 3 ? m_newVerName.substring(0, 3) : m_newVerName;
            // Both strings are parsed as doubles. For example, installed "1.2" and stored "1.35"
            // become 1.2 and 1.3, so the result is true. A name that is not a number makes
            // Double.parseDouble throw NumberFormatException.
            if (Double.parseDouble(verName) < Double.parseDouble(newVerName)) {
                return true;
            }
            return false;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                doNewVersionUpdate();
            }
            super.onPostExecute(result);
        }
    }

    public File file;
    public String m_newVerName;

    /**
     * The message shows the full stored version name, not the three-character prefix that was
     * compared. The positive button opens this package's store page, and the negative button only
     * closes the dialog.
     */
    private void doNewVersionUpdate() {
        String verName = ToolsUtils.getVerName(getContext());
        String str = "当前版本：" + verName + " ,发现新版本：" + m_newVerName + " ,是否更新？";
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle("软件更新")
                .setMessage(str)
                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        goToMarket(getContext(), "com.ixvafen.byy");
                    }
                })
                .setNegativeButton("暂不更新",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                            }
                        }).create();
        dialog.show();
    }

    /**
     * Builds a market details URI for the package. When no installed app handles it, the
     * ActivityNotFoundException is caught and only printed, so the tap has no visible effect.
     */
    public static void goToMarket(Context context, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
