/*
 * Shows one reading passage with a pager of question pages, and keeps colors and text sizes in
 * step with the app's day or night mode. When the view is built, initAllMembersView registers a
 * local receiver, reads the passage bean from the arguments, fills the title, sends two dismiss
 * broadcasts, applies the style and then builds one child page per topic. The receiver re-runs
 * setTextStyle on the bound views, so it has to be removed before they are released. The pager
 * listener writes index, which later decides the page the pager reopens on.
 */
package com.ixvafen.byy.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.PageAdapters;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BaseFragment;
import com.ixvafen.byy.beans.EveryBean;
import com.ixvafen.byy.presenter.YueDuPresenter;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.view.StateView;

import java.util.ArrayList;
import java.util.List;

public class YueDuFragment extends BaseFragment<YueDuPresenter> implements StateView {

    /**
     * Of the three arguments packed here, initAllMembersView reads back only everyBean; title and
     * type just stay in the Bundle.
     */
    public static YueDuFragment newInstance(String title, EveryBean everyBean, int type) {
        YueDuFragment fragment = new YueDuFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putSerializable("everyBean", everyBean);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Bind(R.id.snack_fragment)
    LinearLayout snack_fragment;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_yuedu)
    TextView tv_yuedu;
    @Bind(R.id.tv_text)
    TextView tv_text;
    @Bind(R.id.ll_datiqu)
    LinearLayout ll_datiqu;
    @Bind(R.id.container)
    ViewPager container;

    public EveryBean everyBean;

    /**
     * Pages handed to the pager adapter, one per topic, rebuilt from scratch each time the view is
     * created.
     */
    private List<Fragment> list = new ArrayList<>();
    public BroadcastReceiver mItemViewListClickReceiver;
    public LocalBroadcastManager broadcastManager;

    /**
     * The last selected page; it is not reset when the view is rebuilt, so a recreated pager
     * reopens on the page the user left.
     */
    public int index = 0;
    /**
     * The pixel offset from the previous onPageScrolled call; starting at -1 means the first
     * nonzero comparison sets isLeft to true.
     */
    private int lastValue = -1;
    private boolean isLeft = true;
    public boolean isOver;

    @Override
    public YueDuPresenter createPresenter() {
        return new YueDuPresenter();
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_yuedu;
    }

    @Override
    protected void initAllMembersView(View view) {
        createLocalBroadcastManager();
        everyBean = (EveryBean) getArguments().getSerializable("everyBean");
        TextUtil.setText(tv_title, everyBean.content);
        // This fragment registers for neither of these actions; the plural one is sent first, then
        // the singular one.
        Intent intent2 = new Intent("android.intent.action.DISMISSTYDIALOGS");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent2);
        Intent intent = new Intent("android.intent.action.DISMISSTYDIALOG");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        setTextStyle();
        // With no topics the pager gets no adapter and only the passage is shown.
        if (everyBean != null && everyBean.topic != null && everyBean.topic.size() != 0) {
            list.clear();
            for (int i = 0; i < everyBean.topic.size(); i++) {
                // Each page gets its 1-based number and the topic count, so the third of five
                // topics receives 3 and 5, along with its own topic entry.
                PlaceholderTwoFragment fragment = PlaceholderTwoFragment.
                        newInstance(everyBean.title, i + 1, everyBean.topic.size(), everyBean.topic.get(i), 100);
                list.add(fragment);
            }
            PageAdapters pageAdapter = new PageAdapters(getChildFragmentManager(), list);
            container.setAdapter(pageAdapter);
            // index is 0 on first creation, or the last page selected before the view was rebuilt.
            container.setCurrentItem(index);
            // Keeps up to two pages on each side of the current one alive, so nearby swipes do not
            // recreate them.
            container.setOffscreenPageLimit(2);
            container.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                    // The offset v is 0 once a page has settled, so only frames between pages
                    // change the flag; a last offset of 120 followed by 80 sets isLeft false, and
                    // 80 followed by 120 sets it true.
                    if (v != 0) {
                        if (lastValue >= i1) {
                            isLeft = false;
                        } else if (lastValue < i1) {
                            isLeft = true;
                        }
                    }
                    lastValue = i1;
                }

                @Override
                public void onPageSelected(int i) {
                    // In this class this is the only place index follows the pager, so both swipes
                    // and setCurrentItem calls update it.
                    index = i;
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }

    }

    @Override
    public void verification() {

    }

    @Override
    public void success() {

    }

    /**
     * Reads the mode and text size from the shared BaseApp model on each call, so calling it again
     * after a CHANGESTYLES broadcast picks up new settings.
     */
    public void setTextStyle() {
        Log.e("TAG", "模式为" + BaseApp.getModel().getMoshi());
        // Any mode other than exactly "day" takes the night palette; tv_text uses the same color
        // in both.
        if (BaseApp.getModel().getMoshi().equals("day")) {
            snack_fragment.setBackgroundResource(R.color.theme_backgrond);
            tv_title.setTextColor(getResources().getColor(R.color.theme_text_color));
            tv_yuedu.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_text.setTextColor(getResources().getColor(R.color.theme_font));
            ll_datiqu.setBackgroundResource(R.drawable.radius_solid_white10);
        } else {
            snack_fragment.setBackgroundResource(R.color.theme_night_bg);
            tv_title.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_yuedu.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_text.setTextColor(getResources().getColor(R.color.theme_font));
            ll_datiqu.setBackgroundResource(R.drawable.radius_solid_night10);

        }
        tv_title.setTextSize(BaseApp.getModel().getTextSize());
        tv_yuedu.setTextSize(BaseApp.getModel().getTextSize());
        // The body text stays two units below the other two views, so a model size of 18 gives 18,
        // 18 and 16.
        tv_text.setTextSize(BaseApp.getModel().getTextSize() - 2);
    }


    /**
     * The receiver is removed in onDestroyView, before the bound views are cleared; onDestroy
     * removes it only if it is still registered.
     */
    @Override
    public void onDestroyView() {
        if (mItemViewListClickReceiver != null) {
            broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
            mItemViewListClickReceiver = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mItemViewListClickReceiver != null) {
            Log.e("TAG", "在onDestroy中广播已被杀死");
            broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
        }
    }

    /**
     * This listens only for CHANGESTYLES. Each view creation registers a new receiver, and
     * onDestroyView removes it.
     */
    public void createLocalBroadcastManager() {
        //获取实例
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CHANGESTYLES");
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // The filter admits only one action, so other cases cannot reach this switch.
                switch (action) {
                    case "android.intent.action.CHANGESTYLES":
                        setTextStyle();
                        break;
                }
            }
        };
        broadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);
    }


}
