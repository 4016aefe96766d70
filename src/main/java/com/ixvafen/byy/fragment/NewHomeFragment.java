/*
 * Home screen fragment. When its view is set up, it registers a local broadcast receiver, shows
 * the current question-bank title in the header, and asks the presenter for home data. The
 * presenter delivers a NewHomeBean to model. model then fills the slide banner, four advert images
 * and a ViewPager of category pages, and keeps the bean so later advert taps can read it. Taps on
 * search, the switch row, notice and the adverts go through message. Banner taps use idList and
 * have, which model keeps aligned with banner positions. A SELECTTYPE broadcast stores the new
 * bank names and Const.assortId, refreshes the header and calls presenter.userassort.
 * onDestroyView unregisters the receiver.
 */
package com.ixvafen.byy.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.NoticeActivity;
import com.ixvafen.byy.activity.SearchActivity;
import com.ixvafen.byy.activity.TypeActivity;
import com.ixvafen.byy.activity.WebUrlActivity;
import com.ixvafen.byy.adapter.MyViewPagerAdapterTwo;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.ToolBarFragment;
import com.ixvafen.byy.beans.NewHomeBean;
import com.ixvafen.byy.beans.TypeaBean;
import com.ixvafen.byy.network.Const;
import com.ixvafen.byy.presenter.NewHomePresenter;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.EntityView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */

public class NewHomeFragment extends ToolBarFragment<NewHomePresenter> implements EntityView<NewHomeBean> {

    /**
     * These fields are filled by the view binder during bind and set back to null by unbind, so
     * they are only usable while the view exists.
     */
    @Bind(R.id.cb_banner)
    ConvenientBanner cb_banner;
    @Bind(R.id.ll_banner)
    LinearLayout ll_banner;
    @Bind(R.id.iv_0)
    ImageView iv_0;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.iv_1)
    ImageView iv_1;
    @Bind(R.id.iv_2)
    ImageView iv_2;
    @Bind(R.id.iv_3)
    ImageView iv_3;

    @Bind(R.id.ll_qiehuan)
    LinearLayout ll_qiehuan;
    @Bind(R.id.ll_menu)
    LinearLayout ll_menu;
    @Bind(R.id.iv_menu)
    ImageView iv_menu;
    @Bind(R.id.iv_notice)
    ImageView iv_notice;
    @Bind(R.id.iv_search)
    ImageView iv_search;

    @Override
    public NewHomePresenter createPresenter() {
        return new NewHomePresenter();
    }


    /**
     * Entry i is the slideId of banner position i. It is sent as the "path" extra when that slide
     * is tapped.
     */
    public List<String> idList = new ArrayList<>();//轮播的ID
    /**
     * Entry i is the stated flag of banner position i. Only the value 1 makes a tap open a page.
     */
    public ArrayList<Integer> have = new ArrayList<>();//是不是有点击事件
    /**
     * Stays null until the first model call. message checks it before reading advert data.
     */
    public NewHomeBean newHomeBean;//首页数据

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_newhome;
    }

    @Override
    protected String provideTitle() {

        return null;
    }

    @Override
    protected void initAllMembersView(View view) {
        // Base setup runs first, before the inherited iv_back, tv_head and presenter are used
        // below.
        super.initAllMembersView(view);
        // The receiver is registered each time the view is built. The matching unregister is in
        // onDestroyView.
        createLocalBroadcastManager();
        ll_qiehuan.setVisibility(View.VISIBLE);
        iv_back.setVisibility(View.GONE);
        ll_menu.setVisibility(View.VISIBLE);
        iv_menu.setVisibility(View.GONE);
        TextUtil.setText(tv_head, BaseApp.getModel().getTiku());
        // The home data comes back through model, which this fragment implements as its EntityView
        // callback.
        presenter.homepage();


    }


    @Override
    public void model(NewHomeBean data) {
        newHomeBean = data;
        List<String> bannerList = new ArrayList<>();
        // Clearing both lists stops a second model call from appending after old entries.
        // Appending would shift positions away from the new banner.
        idList.clear();
        have.clear();
        // data.slide must not be null. An empty list hides the banner row, but the click listener
        // below is still installed.
        if (data.slide.size() > 0) {
            for (int i = 0; i < data.slide.size(); i++) {
                bannerList.add(TextUtil.getImagePaths(data.slide.get(i).imagepath));
                // idList and have are refilled in step with bannerList, so a banner position is
                // also an index into both.
                idList.add(data.slide.get(i).slideId);
                have.add(data.slide.get(i).stated);
            }


            ToolsUtils.initBannerSetting(cb_banner, bannerList);
            ll_banner.setVisibility(View.VISIBLE);
        } else {
            ll_banner.setVisibility(View.GONE);
        }
        cb_banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Example: slides with stated values [1, 0]. Tapping position 0 opens
                // WebUrlActivity with idList.get(0) and type 9; tapping position 1 does nothing.
                if (have.get(position) == 1) {
                    startActivity(new Intent(getContext(), WebUrlActivity.class)
                            .putExtra("title", "活动详情")
                            .putExtra("path", idList.get(position)).putExtra("type", 9));
                }
            }
        });

        // Each advert object must not be null. Only a null imagepath hides its view, so an empty
        // string still shows the image view.
        if (data.advertone.imagepath != null) {
            iv_0.setVisibility(View.VISIBLE);
            TextUtil.getImagePath(getContext(), data.advertone.imagepath, iv_0, 6);
        } else {
            iv_0.setVisibility(View.GONE);
        }
        if (data.adverttwo.imagepath != null) {
            iv_1.setVisibility(View.VISIBLE);
            TextUtil.getImagePath(getContext(), data.adverttwo.imagepath, iv_1, 2);
        } else {
            iv_1.setVisibility(View.GONE);
        }
        if (data.advertthree.imagepath != null) {
            iv_2.setVisibility(View.VISIBLE);
            TextUtil.getImagePath(getContext(), data.advertthree.imagepath, iv_2, 2);
        } else {
            iv_2.setVisibility(View.GONE);
        }
        if (data.advertfour.imagepath != null) {
            iv_3.setVisibility(View.VISIBLE);
            TextUtil.getImagePath(getContext(), data.advertfour.imagepath, iv_3, 2);
        } else {
            iv_3.setVisibility(View.GONE);
        }


        // A new adapter is built on every model call, so the category pages are rebuilt from the
        // latest data.
        MyViewPagerAdapterTwo myViewPagerAdapter = new MyViewPagerAdapterTwo(getChildFragmentManager());
        viewpager.setOffscreenPageLimit(0);
        // Categories are split into pages: the first holds indices 0-7, the second 8-15, and the
        // third all the rest. Example: 20 categories give pages of 8, 8 and 4, and 12 give 8 and
        // 4. With zero categories the adapter has no pages.
        if (data.assort.size() != 0) {
            if (data.assort.size() < 9) {
                XueKeFragment xueKeFragment = XueKeFragment.newInstance(data.assort);
                myViewPagerAdapter.addFragment(xueKeFragment);
            } else if (data.assort.size() < 17) {
                ArrayList<TypeaBean> one = new ArrayList<TypeaBean>();
                ArrayList<TypeaBean> two = new ArrayList<TypeaBean>();
                for (int q = 0; q < data.assort.size(); q++) {
                    if (q < 8) {
                        one.add(data.assort.get(q));
                    } else {
                        two.add(data.assort.get(q));
                    }
                }
                XueKeFragment xueKeFragment = XueKeFragment.newInstance(one);
                myViewPagerAdapter.addFragment(xueKeFragment);

                XueKeFragment xueKeFragment1 = XueKeFragment.newInstance(two);
                myViewPagerAdapter.addFragment(xueKeFragment1);
            } else {
                ArrayList<TypeaBean> one = new ArrayList<TypeaBean>();
                ArrayList<TypeaBean> two = new ArrayList<TypeaBean>();
                ArrayList<TypeaBean> three = new ArrayList<TypeaBean>();
                for (int q = 0; q < data.assort.size(); q++) {
                    if (q < 8) {
                        one.add(data.assort.get(q));
                    } else if (q > 7 && q < 16) {
                        two.add(data.assort.get(q));
                    } else {
                        three.add(data.assort.get(q));
                    }
                }
                XueKeFragment xueKeFragment = XueKeFragment.newInstance(one);
                myViewPagerAdapter.addFragment(xueKeFragment);
                XueKeFragment xueKeFragment1 = XueKeFragment.newInstance(two);
                myViewPagerAdapter.addFragment(xueKeFragment1);
                XueKeFragment xueKeFragment2 = XueKeFragment.newInstance(three);
                myViewPagerAdapter.addFragment(xueKeFragment2);
            }
        }
        viewpager.removeAllViews();
        // Setting the adapter replaces any category pages from an earlier model call.
        viewpager.setAdapter(myViewPagerAdapter);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
     * This handler receives the seven ids that the view binder routes here. ll_menu and iv_menu
     * never reach it.
     */
    @OnClick({R.id.iv_search, R.id.ll_qiehuan, R.id.iv_notice, R.id.iv_0, R.id.iv_1, R.id.iv_2, R.id.iv_3})
    protected void message(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.ll_qiehuan:
                // Switching the question bank is expected to come back as the SELECTTYPE broadcast
                // handled in createLocalBroadcastManager.
                startActivity(TypeActivity.class);
                break;
            case R.id.iv_notice:
                startActivity(NoticeActivity.class);
                break;
            case R.id.iv_0:
                // The null check covers taps that land before data arrives. The advert's imgId
                // goes out as "path" with type 10, whereas banner slides use type 9.
                if (newHomeBean != null && newHomeBean.advertone.stated == 1) {
                    startActivity(new Intent(getContext(), WebUrlActivity.class)
                            .putExtra("title", "详情")
                            .putExtra("path", newHomeBean.advertone.imgId)
                            .putExtra("type", 10));
                }
                break;
            case R.id.iv_1:
                if (newHomeBean != null && newHomeBean.adverttwo.stated == 1) {
                    startActivity(new Intent(getContext(), WebUrlActivity.class)
                            .putExtra("title", "详情")
                            .putExtra("path", newHomeBean.adverttwo.imgId)
                            .putExtra("type", 10));
                }
                break;
            case R.id.iv_2:
                if (newHomeBean != null && newHomeBean.advertthree.stated == 1) {
                    startActivity(new Intent(getContext(), WebUrlActivity.class)
                            .putExtra("title", "详情")
                            .putExtra("path", newHomeBean.advertthree.imgId)
                            .putExtra("type", 10));
                }
                break;
            case R.id.iv_3:
                if (newHomeBean != null && newHomeBean.advertfour.stated == 1) {
                    startActivity(new Intent(getContext(), WebUrlActivity.class)
                            .putExtra("title", "详情")
                            .putExtra("path", newHomeBean.advertfour.imgId)
                            .putExtra("type", 10));
                }
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The receiver field is null only if createLocalBroadcastManager never ran, and in that
        // case there is nothing to unregister.
        if (mItemViewListClickReceiver != null) {
            //当注册了广播之后，记得在销毁的时候，取消注册
            Log.e("TAG", "在onDestroy中广播已被杀死");
            broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
        }
    }


    /**
     * Both fields are set in createLocalBroadcastManager and read in onDestroyView to undo the
     * registration.
     */
    public BroadcastReceiver mItemViewListClickReceiver;
    public LocalBroadcastManager broadcastManager;

    /**
     * 注册本地广播，切换题库后刷新标题并提交所选分类
     */
    public void createLocalBroadcastManager() {
        // getContext must be non-null here, so this only works while the fragment is attached.
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        //通过IntentFilter对象指定要接收的广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SELECTTYPE");
        // ZHIFUCHENGONG is received, but its case does nothing.
        intentFilter.addAction("android.intent.action.ZHIFUCHENGONG");
        mItemViewListClickReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String title = intent.getStringExtra("title");
                String titles = intent.getStringExtra("titles");
                // A missing assortId or assortIds extra reads as 0.
                int assortId = intent.getIntExtra("assortId", 0);

                int assortIds = intent.getIntExtra("assortIds", 0);
                // getAction is one of the two filtered actions, so switching on the string is safe
                // from null.
                switch (intent.getAction()) {
                    case "android.intent.action.SELECTTYPE":
                        // The titles are stored before tv_head is refreshed, because the header
                        // reads getTiku back from the model and must get the new value.
                        BaseApp.getModel().setNames(title);
                        BaseApp.getModel().setTiku(titles);
                        Const.assortId = assortId;
                        TextUtil.setText(tv_head, BaseApp.getModel().getTiku());
                        // Sends the chosen category ids to the presenter along with rootView.
                        presenter.userassort(rootView, assortId, assortIds);
                        break;
                    case "android.intent.action.ZHIFUCHENGONG":
                        break;


                }
            }
        };
        broadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);


    }
}
