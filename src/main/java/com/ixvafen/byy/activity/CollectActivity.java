/*
 * Shows the user's saved items as three swipeable tabbed pages. A CollectFragment built with 1, a
 * MyCollectKeChengFragment and a CollectFragment built with 2 are added to the adapter in that
 * order, which sets the page order. The ViewPager is then given the adapter and linked to the
 * TabLayout. The StateView callbacks are empty here.
 */
package com.ixvafen.byy.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.MyViewPagerAdapter;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.fragment.CollectFragment;
import com.ixvafen.byy.fragment.MyCollectKeChengFragment;
import com.ixvafen.byy.presenter.CollectPresenter;
import com.ixvafen.byy.view.StateView;

public class CollectActivity extends ToolBarActivity<CollectPresenter> implements StateView {
    public ViewPager mViewPager;
    public MyViewPagerAdapter viewPagerAdapter;
    public TabLayout mTabLayout;

    @Override
    public CollectPresenter createPresenter() {
        return new CollectPresenter();
    }

    @Override
    protected String provideTitle() {
        return "我的收藏";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_mycollect;
    }

    @Override
    protected String provideButton() {
        return null;
    }


    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();

        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        mTabLayout = (TabLayout) findViewById(R.id.tabLayout);
        // The integer passed to newInstance selects which saved list the fragment shows. Its
        // meaning is defined in CollectFragment.
        viewPagerAdapter.addFragment(CollectFragment.newInstance(1), "考试资讯");
        viewPagerAdapter.addFragment(new MyCollectKeChengFragment(), "我的课程");
        viewPagerAdapter.addFragment(CollectFragment.newInstance(2), "热门课程");
        mTabLayout.addTab(mTabLayout.newTab());
        // A limit of 10 is above the three pages, so once created, every page is kept alive while
        // switching tabs instead of being destroyed and rebuilt.
        mViewPager.setOffscreenPageLimit(10);
        mViewPager.setAdapter(viewPagerAdapter);
        // The adapter must already be set when this runs, because TabLayout builds its tabs from
        // the pager's adapter.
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

    /**
     * Required by StateView. Neither callback does anything on this screen.
     */
    @Override
    public void success() {

    }

    @Override
    public void verification() {

    }
}
