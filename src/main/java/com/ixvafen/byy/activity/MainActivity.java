/*
 * Builds the bottom tab bar from TABS and swaps fragments in the fl_main container as tabs are
 * chosen. fragments holds one fragment per tab, created the first time that tab is shown, and
 * current holds the index on show. A local broadcast tells the screen that the account was signed
 * in elsewhere, and the screen then opens the login screen. The receiver registered in
 * initAllMembersView is unregistered in onDestroy.
 */
package com.ixvafen.byy.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseActivity;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.fragment.CuoTiFragment;
import com.ixvafen.byy.fragment.FirstFragment;
import com.ixvafen.byy.fragment.HomeFragment;
import com.ixvafen.byy.fragment.KeMuErrorFragment;
import com.ixvafen.byy.fragment.MyClassFragment;
import com.ixvafen.byy.fragment.NewHomeFragment;
import com.ixvafen.byy.fragment.SelfFragment;
import com.ixvafen.byy.fragment.ZiXunFragment;

/**
 * The main screen: the bottom tabs host the top-level fragments, each created when its tab is
 * first chosen. Other screens reach the running instance through mMainActivity.
 */
public class MainActivity extends BaseActivity<BasePresenter> {
    /**
     * Cleared in onDestroy only while it still points at this instance, so an older MainActivity
     * being destroyed never clears a newer one.
     */
    public static MainActivity mMainActivity;
    /**
     * The order here must match the cases of createTab: position 0 is NewHomeFragment, and
     * position 7 falls to the default, SelfFragment.
     */
    private static final String[] TABS = {"首页", "练习", "备考", "课程中心", "资讯", "错题本", "科目错题", "我的"};
    /**
     * Indexed by tab position; a slot stays null until its tab is shown for the first time.
     */
    private final Fragment[] fragments = new Fragment[TABS.length];
    /**
     * -1 means no fragment is shown yet, so the first showTab has nothing to hide.
     */
    private int current = -1;
    /** A custom push message (base.MyReceiver): signed in elsewhere, so the login screen says so. */
    private final BroadcastReceiver otherLogin = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Starts LoginActivity with type "exit"; this activity itself is not finished here.
            startActivity(new Intent(context, LoginActivity.class).putExtra("type", "exit"));
        }
    };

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
        return R.layout.ui_activity_main;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        mMainActivity = this;
        // Only local broadcasts with exactly this action reach the receiver; a system-wide
        // broadcast with the same action does not.
        LocalBroadcastManager.getInstance(this).registerReceiver(otherLogin, new IntentFilter("android.intent.action.OTHERLOGIN"));
        TabLayout tab_main = (TabLayout) findViewById(R.id.tab_main);
        for (String tab : TABS) {
            // The tabs are added before the listener exists, so adding them never calls showTab;
            // the first tab is shown explicitly after the listener is set.
            tab_main.addTab(tab_main.newTab().setText(tab));
        }
        tab_main.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        showTab(0);
    }

    /**
     * Any position past 6 gives SelfFragment, but callers may only pass 0 to TABS.length - 1,
     * because the fragments array is indexed by the same value.
     */
    private Fragment createTab(int position) {
        switch (position) {
            case 0:
                return new NewHomeFragment();
            case 1:
                return new HomeFragment();
            case 2:
                return new FirstFragment();
            case 3:
                return new MyClassFragment();
            case 4:
                return new ZiXunFragment();
            case 5:
                return new CuoTiFragment();
            case 6:
                return new KeMuErrorFragment();
            default:
                return new SelfFragment();
        }
    }

    /**
     * Shows the tab's fragment and hides the one shown before.
     */
    private void showTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        // A fragment is added once and is afterwards only shown or hidden, so each tab keeps its
        // views and state while another tab is up. Example: choosing 0, then 3, then 0 adds 0;
        // then adds 3 and hides 0; then hides 3 and shows 0.
        if (fragments[position] == null) {
            fragments[position] = createTab(position);
            transaction.add(R.id.fl_main, fragments[position]);
        } else {
            transaction.show(fragments[position]);
        }
        // commit only schedules the transaction. current is updated at once, so the next call
        // hides the right fragment even if this transaction has not run yet.
        transaction.commit();
        current = position;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(otherLogin);
        if (mMainActivity == this) {
            mMainActivity = null;
        }
    }
}
