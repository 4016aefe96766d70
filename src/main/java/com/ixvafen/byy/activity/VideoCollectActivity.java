/*
 * Hosts three collection tabs on a ViewPager tied to a TabLayout: CollectFragment created with 1,
 * a MyCollectKeChengFragment, then CollectFragment created with 2. The StateView callbacks success
 * and verification do nothing here.
 */
package com.ixvafen.byy.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.MyViewPagerAdapter;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.fragment.CollectFragment;
import com.ixvafen.byy.fragment.MyCollectKeChengFragment;
import com.ixvafen.byy.presenter.VideoCollectPresenter;
import com.ixvafen.byy.view.StateView;

public class VideoCollectActivity extends ToolBarActivity<VideoCollectPresenter> implements StateView {

    /**
     * Both views are looked up with findViewById in initAllMembersView, so they are null until
     * then.
     */
    public ViewPager mViewPager;

    public TabLayout mTabLayout;
    public MyViewPagerAdapter viewPagerAdapter;
    @Override
    public VideoCollectPresenter createPresenter() {
        return new VideoCollectPresenter();
    }

    @Override
    protected String provideTitle() {
        return "我的收藏";
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        mTabLayout = (TabLayout) findViewById(R.id.tabLayout);
        // The order of addFragment calls sets tab order: position 0 is CollectFragment 1, position
        // 1 the course list and position 2 CollectFragment 2.
        viewPagerAdapter.addFragment(CollectFragment.newInstance(1), "考试资讯");
        viewPagerAdapter.addFragment(new MyCollectKeChengFragment(), "我的课程");
        viewPagerAdapter.addFragment(CollectFragment.newInstance(2), "热门课程");
        mTabLayout.addTab(mTabLayout.newTab());
        // A limit of 10 exceeds the three pages, so every page stays created once the pager is set
        // up, and switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(10);
        mViewPager.setAdapter(viewPagerAdapter);
        // Called after setAdapter so the TabLayout has pages to mirror; it clears the tab row,
        // including the tab just added, and refills it from the pager adapter.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_mycollect;
    }

    @Override
    public void success() {

    }

    @Override
    public void verification() {

    }
}
