/*
 * Two-tab screen that switches between a DownloadFragmentTwo and a PdfFragment inside fl_content.
 * Each fragment is created and added the first time its tab is chosen; after that it is only
 * hidden or shown, so both keep their state while the activity lives. message handles taps on the
 * tab labels: it calls setSelect, recolors the labels and toggles the indicator views.
 * initAllMembersView selects tab 0 without recoloring, so the first look comes from the layout.
 */
package com.ixvafen.byy.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.DownLoadBean;
import com.ixvafen.byy.fragment.DownloadFragmentTwo;
import com.ixvafen.byy.fragment.PdfFragment;
import com.ixvafen.byy.presenter.DownloadPresenter;
import com.ixvafen.byy.view.EntityView;

public class DownLoadActvity extends ToolBarActivity<DownloadPresenter> implements EntityView<DownLoadBean> {


    @Override
    public DownloadPresenter createPresenter() {
        return new DownloadPresenter();
    }

    @Override
    protected String provideTitle() {
        return "我的缓存";
    }

    @Override
    protected String provideButton() {
        return null;
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_download;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        setSelect(0);
    }

    /**
     * Created lazily by setSelect; null means the tab has never been shown, which lets
     * hideFragment skip it.
     */
    private Fragment mTab01;
    @Bind(R.id.tv_kecheng)
    TextView tv_kecheng;
    @Bind(R.id.view_kecheng)
    View view_kecheng;


    private Fragment mTab02;
    @Bind(R.id.tv_kaodian)
    TextView tv_kaodian;
    @Bind(R.id.view_kaodian)
    View view_kaodian;


    @OnClick({R.id.tv_kecheng, R.id.tv_kaodian})
    protected void message(View view) {
        switch (view.getId()) {
            case R.id.tv_kecheng://我的缓存课程
                setSelect(0);
                // The selected label gets theme_blacker and a visible indicator; the other gets
                // theme_night_bg_qian and an INVISIBLE indicator, which keeps its space so the
                // layout does not shift.
                tv_kecheng.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_kaodian.setTextColor(getResources().getColor(R.color.theme_night_bg_qian));
                view_kecheng.setVisibility(View.VISIBLE);
                view_kaodian.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_kaodian:
                setSelect(1);
                tv_kecheng.setTextColor(getResources().getColor(R.color.theme_night_bg_qian));
                tv_kaodian.setTextColor(getResources().getColor(R.color.theme_blacker));
                view_kecheng.setVisibility(View.INVISIBLE);
                view_kaodian.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Each transaction first hides whichever fragments exist, then adds or shows the one for i.
     * For example, choosing 1 after 0 hides mTab01 and adds a new PdfFragment, and returning to 0
     * hides that fragment and shows mTab01 again. Any value other than 0 or 1 only hides
     * everything.
     */
    private void setSelect(int i) {
        // 获取fragment管理器
        FragmentManager fm = getSupportFragmentManager();
        // 开启一个事务
        FragmentTransaction transaction = fm.beginTransaction();
        // 先隐藏所有的fragment
        hideFragment(transaction);
        // 根据点击来判断当前选择的是哪一个
        switch (i) {
            case 0:
                if (mTab01 == null) {
                    mTab01 = new DownloadFragmentTwo();
                    transaction.add(R.id.fl_content, mTab01);
                } else {
                    transaction.show(mTab01);
                }
                break;
            case 1:
                if (mTab02 == null) {
                    mTab02 = new PdfFragment();
                    transaction.add(R.id.fl_content, mTab02);
                } else {
                    transaction.show(mTab02);
                }
                break;
        }
        // commit schedules the change instead of applying it at once, and it throws if called
        // after the activity has saved its state.
        transaction.commit();
    }

    /**
     * 隐藏所有的fragment
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mTab01 != null) {
            transaction.hide(mTab01);
        }
        if (mTab02 != null) {
            transaction.hide(mTab02);
        }
    }


    @Override
    public void model(DownLoadBean model) {

    }

}
