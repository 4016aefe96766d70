/*
 * Shows one reading passage with a pager of question pages, restyles itself for the app's day or
 * night mode, and steps through the questions as answers are confirmed by local broadcast.
 * initAllMembersView registers the receiver, reads the passage bean, applies the style, resets
 * index and builds one child page per topic. When a DIANJIQUEREN broadcast carries this passage's
 * readtitleId, the receiver passes the topic and status on, then either advances the pager or,
 * after the last question, returns to the first page and notifies the answer sheet. The pager
 * listener and the receiver share index and list, and the receiver has to be removed before the
 * bound views are released.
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

public class YueDusFragment extends BaseFragment<YueDuPresenter> implements StateView {

    /**
     * Of the three arguments packed here, initAllMembersView reads back only everyBean; title and
     * type just stay in the Bundle.
     */
    public static YueDusFragment newInstance(String title, EveryBean everyBean, int type) {
        YueDusFragment fragment = new YueDusFragment();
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
     * One page per topic; its size sets the last index that the confirm logic compares against.
     */
    private List<Fragment> list = new ArrayList<>();
    public BroadcastReceiver mItemViewListClickReceiver;
    public LocalBroadcastManager broadcastManager;

    /**
     * The position of the current question; the receiver reads it to decide whether to advance or
     * wrap around.
     */
    public int index = 0;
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
        // Only the singular dismiss action is sent here, and this fragment does not listen for it.
        Intent intent = new Intent("android.intent.action.DISMISSTYDIALOG");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        setTextStyle();

        // Reset before building, so a recreated view always opens on the first question and the
        // confirm logic counts from there.
        index = 0;
        // Clearing outside the topic check keeps an empty topic list from leaving old pages
        // behind; with size 0 the last index is -1, so a confirmation matches neither branch.
        list.clear();
        if (everyBean != null && everyBean.topic != null && everyBean.topic.size() != 0) {
            for (int i = 0; i < everyBean.topic.size(); i++) {
                // Each page gets its 1-based number and the topic count, so the second of four
                // topics receives 2 and 4, along with its topic entry and the passage's
                // readtitleId.
                PlaceholderFragment fragment = PlaceholderFragment.
                        newInstance(everyBean.title, i + 1, everyBean.topic.size(), everyBean.topic.get(i), 100, everyBean.readtitleId);
                list.add(fragment);
            }
            PageAdapters pageAdapter = new PageAdapters(getChildFragmentManager(), list);
            container.setAdapter(pageAdapter);
            // index is always 0 here because it was reset just above.
            container.setCurrentItem(index);
            // Keeps up to two pages on each side alive, so moving one step forward does not
            // recreate them.
            container.setOffscreenPageLimit(2);
            container.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                    // The offset v is 0 once a page has settled, so only frames between pages
                    // change the flag; a last offset of 120 followed by 80 sets isLeft false.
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
                    // This also runs when the receiver moves the pager, so index stays on the page
                    // actually shown.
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
        // The body text stays two units below the headings, so a model size of 18 gives 18, 18 and
        // 16.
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

    public void createLocalBroadcastManager() {
        //获取实例
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CHANGESTYLES");
        // A second action, so one receiver serves both style changes and answer confirmations.
        intentFilter.addAction("android.intent.action.DIANJIQUEREN");
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Extras are read before the action is checked; status falls back to -1 when
                // absent, and topicId and readtitleId are null when absent.
                String topicId = intent.getStringExtra("topicId");
                int status = intent.getIntExtra("status", -1);
                String readtitleId = intent.getStringExtra("readtitleId");
                String action = intent.getAction();
                switch (action) {
                    case "android.intent.action.CHANGESTYLES":
                        setTextStyle();
                        break;
                    case "android.intent.action.DIANJIQUEREN":
                        // Move to the next question, or report to the answer sheet after the last one
                        if (index < list.size() - 1) {
                            // Every registered receiver gets this broadcast, so only the instance
                            // whose passage id equals the extra reacts; a null extra never
                            // matches.
                            if (everyBean.readtitleId.equals(readtitleId)) {
                                // The answered topic and its status are passed on before the pager
                                // moves.
                                Intent intent2 = new Intent("android.intent.action.DATIKABUTIAO");
                                intent2.putExtra("topicId", topicId);
                                intent2.putExtra("status", status);
                                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent2);
                                // setCurrentItem fires onPageSelected, which moves index forward
                                // by one; with three questions, a confirmation on page 0 moves to
                                // page 1.
                                container.setCurrentItem(index + 1);
                            }
                        } else if (index == list.size() - 1) {
                            if (everyBean.readtitleId.equals(readtitleId)) {
                                // index is reset to 0 here and the pager is moved back with it.
                                index = 0;
                                // The pager is moved to page 0 together with index before DATIKA
                                // goes out, so both agree on the first question.
                                container.setCurrentItem(index);
                                Intent intent2 = new Intent("android.intent.action.DATIKA");
                                intent2.putExtra("topicId", topicId);
                                intent2.putExtra("status", status);
                                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent2);
                            }
                        }
                        break;
                }
            }
        };
        broadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);
    }


}
