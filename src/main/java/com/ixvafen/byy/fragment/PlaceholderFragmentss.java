/*
 * Displays one practice question taken from an EveryBean that newInstance stores in the arguments.
 * initAllMembersView reads those arguments and registers a local broadcast receiver. It then fills
 * the option list, the question text with a colored type prefix, optional question and answer
 * images, the correct answer, the user's answer and the stats rows. setTextStyle applies day or
 * night colors and the shared text size from BaseApp's model, and runs again whenever the
 * CHANGESTYLES broadcast arrives, until onDestroy unregisters the receiver. Tapping either image
 * opens a full-screen dialog whose pager shows that image's path list.
 */
package com.ixvafen.byy.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.PicturePageAdapter;
import com.ixvafen.byy.adapter.XuanXiangAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BaseFragment;
import com.ixvafen.byy.beans.EveryBean;
import com.ixvafen.byy.presenter.PlaceholderPresenter;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.view.StateView;
import com.ixvafen.byy.widget.ViewPagerFixed;

import java.util.ArrayList;

public class PlaceholderFragmentss extends BaseFragment<PlaceholderPresenter> implements StateView {
    @Bind(R.id.snack_fragment)
    LinearLayout snack_fragment;
    @Bind(R.id.ll_ti)
    LinearLayout ll_ti;
    @Bind(R.id.ll_zhang)
    LinearLayout ll_zhang;
    @Bind(R.id.tv_timu)
    TextView tv_timu;
    @Bind(R.id.iv_timu)
    ImageView iv_timu;
    @Bind(R.id.iv_answer)
    ImageView iv_answer;
    @Bind(R.id.tv_jiexi)
    TextView tv_jiexi;
    @Bind(R.id.tv_true)
    TextView tv_true;
    @Bind(R.id.tv_false)
    TextView tv_false;
    @Bind(R.id.tv_all_num)
    TextView tv_all_num;
    @Bind(R.id.tv_all_right)
    TextView tv_all_right;
    @Bind(R.id.tv_all_collect)
    TextView tv_all_collect;
    @Bind(R.id.tv_submit)
    TextView tv_submit;
    @Bind(R.id.ll_jiexi)
    LinearLayout ll_jiexi;
    @Bind(R.id.ll_all)
    LinearLayout ll_all;
    @Bind(R.id.tv_zqda)
    TextView tv_zqda;
    @Bind(R.id.tv_ndda)
    TextView tv_ndda;
    @Bind(R.id.tv_t_jiexi)
    TextView tv_t_jiexi;
    @Bind(R.id.tv_t_all_num)
    TextView tv_t_all_num;
    @Bind(R.id.tv_t_all_right)
    TextView tv_t_all_right;
    @Bind(R.id.tv_t_all_collect)
    TextView tv_t_all_collect;
    @Bind(R.id.recycle_view)
    RecyclerView recycle_view;
    /**
     * Created in initAllMembersView with the question type, and fed the question's options.
     */
    public XuanXiangAdapter xuanXiangAdapter;
    /**
     * Copied from data.type after the arguments are read; 0, 1 and 2 choose the prefix wording and
     * whether the submit button is shown.
     */
    public int type = 0;
    /**
     * Deserialized from the "everyBean" argument; every view-filling step and setTextStyle
     * dereference it.
     */
    public EveryBean data;
    public LocalBroadcastManager broadcastManager;
    public BroadcastReceiver mItemViewListClickReceiver;
    public boolean isOver = false;
    public boolean isCollect = false;
    public boolean isResult;
    public ArrayList<Integer> daan = new ArrayList<>();
    public Dialog mDialog;
    /**
     * Holds the question image path, added at most once per initAllMembersView, so its indexOf
     * lookup on tap finds position 0.
     */
    public ArrayList<String> mListPicPath;
    /**
     * Holds the answer image path for the answer-image dialog, built the same way as mListPicPath.
     */
    public ArrayList<String> mListPicPaths;
    /**
     * Reassigned each time showPictureDialog builds a new dialog.
     */
    public ViewPagerFixed pager;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_index)
    TextView tv_index;
    @Bind(R.id.tv_all)
    TextView tv_all;
    String title;
    String index;
    String all;

    /**
     * index and all are stored as strings through + "", so index 3 and all 10 become "3" and "10"
     * and are shown later as "3" and "/10".
     */
    public static PlaceholderFragmentss newInstance(String title, int index, int all, EveryBean everyBean, int type) {
        PlaceholderFragmentss fragment = new PlaceholderFragmentss();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("index", index + "");
        bundle.putString("all", all + "");
        bundle.putSerializable("everyBean", everyBean);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int provideContentViewId() {
        // Layout inflated for this fragment; it must contain every id the binder looks up.
        return R.layout.ui_viewpager_play;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected void initAllMembersView(View view) {
        // The receiver is registered before the views are filled, so a later style broadcast
        // reruns setTextStyle on this fragment.
        createLocalBroadcastManager();
        mListPicPath = new ArrayList<>();
        mListPicPaths = new ArrayList<>();
        TextUtil.setText(tv_title, getArguments().getString("title"));
        TextUtil.setText(tv_index, getArguments().getString("index"));
        // The slash is prefixed here, so the tv_index and tv_all pair reads as a position out of a
        // total, such as "3/10".
        TextUtil.setText(tv_all, "/" + getArguments().getString("all"));
        TextUtil.setText(tv_submit, "确认答案");
        // data must be non-null from this point on; every later step reads its fields without a
        // check.
        data = (EveryBean) getArguments().getSerializable("everyBean");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        xuanXiangAdapter = new XuanXiangAdapter(getContext(), 0, data.type);
        recycle_view.setLayoutManager(linearLayoutManager);
        recycle_view.setAdapter(xuanXiangAdapter);
        recycle_view.canScrollVertically(0);
        recycle_view.setHasFixedSize(true);
        recycle_view.setNestedScrollingEnabled(false);
        // Must come after data is assigned, since setTextStyle reads data.myanswer and
        // data.anoption to choose tv_false's color.
        setTextStyle();
        xuanXiangAdapter.addDatas(data.option, 1);
        type = data.type;
        // An empty title hides the question text. Otherwise the prefix wording follows data.type:
        // 0 single choice, 1 multiple choice, 2 indefinite choice, any other value the
        // single-choice wording. The submit button is shown only for types 1 and 2.
        if (StringUtil.isEmpty(data.title)) {
            tv_timu.setVisibility(View.GONE);
        } else {
            tv_timu.setVisibility(View.VISIBLE);
            String resourcetext;
            if (data.type == 0) {
                resourcetext = "<font color='#04CDAD'>" + "(单选题" + data.assortment + ")" + "</font>" + data.title;
                tv_submit.setVisibility(View.GONE);
            } else if (data.type == 1) {
                resourcetext = "<font color='#04CDAD'>" + "(多选题" + data.assortment + ")" + "</font>" + data.title;
                tv_submit.setVisibility(View.VISIBLE);
            } else if (data.type == 2) {
                resourcetext = "<font color='#04CDAD'>" + "(不定项" + data.assortment + ")" + "</font>" + data.title;
                tv_submit.setVisibility(View.VISIBLE);
            } else {
                resourcetext = "<font color='#04CDAD'>" + "(单选题)" + data.assortment + ")" + "</font>" + data.title;
                tv_submit.setVisibility(View.GONE);
            }
            // Html.fromHtml renders the font tag, so only the bracketed type prefix takes the
            // color and the title text after it does not.
            tv_timu.setText(Html.fromHtml(resourcetext));
        }
        if (StringUtil.isEmpty(data.img)) {
            iv_timu.setVisibility(View.GONE);
        } else {
            iv_timu.setVisibility(View.VISIBLE);
            // The path is stored in the list before the tap listener runs, so the indexOf lookup
            // in the click handler has an entry to match.
            mListPicPath.add(TextUtil.getImagePaths(data.img));
            TextUtil.getImagePath(getContext(), data.img, iv_timu, 2);
        }
        // The listener is attached even when there is no image, but in that case the view is GONE
        // and cannot be tapped.
        iv_timu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPictureDialog(mListPicPath.indexOf(TextUtil.getImagePaths(data.img)), 1);
            }
        });
        if (StringUtil.isEmpty(data.answer)) {
            tv_jiexi.setVisibility(View.GONE);
        } else {
            tv_jiexi.setVisibility(View.VISIBLE);

            // The explanation text is trimmed before display, so leading and trailing whitespace
            // from the data is not shown.
            TextUtil.setText(tv_jiexi, data.answer.trim());
        }
        if (StringUtil.isEmpty(data.animg)) {
            iv_answer.setVisibility(View.GONE);
        } else {
            iv_answer.setVisibility(View.VISIBLE);
            mListPicPaths.add(TextUtil.getImagePaths(data.animg));
            TextUtil.getImagePath(getContext(), data.animg, iv_answer, 2);
        }
        iv_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPictureDialog(mListPicPaths.indexOf(TextUtil.getImagePaths(data.animg)), 2);
            }
        });
        TextUtil.setText(tv_true, data.anoption);
        TextUtil.setText(tv_all_num, data.times);
        // data.right goes through StringUtil.doubleToString and gets a percent sign appended for
        // display.
        TextUtil.setText(tv_all_right, StringUtil.doubleToString(data.right) + "%");
        TextUtil.setText(tv_all_collect, data.collect);
        // The "your answer" label and value are shown only when the user has answered;
        // setTextStyle repeats this same visibility rule.
        if (StringUtil.isEmpty(data.myanswer)) {
            tv_ndda.setVisibility(View.GONE);
            tv_false.setVisibility(View.GONE);
        } else {
            tv_ndda.setVisibility(View.VISIBLE);
            tv_false.setVisibility(View.VISIBLE);

            TextUtil.setText(tv_false, data.myanswer);
        }
    }

    @Override
    public PlaceholderPresenter createPresenter() {
        return new PlaceholderPresenter();
    }

    @Override
    public void verification() {

    }

    @Override
    public void success() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the fragment resumes and forces the explanation and stats blocks visible
        // and the submit button hidden, whatever visibility initAllMembersView chose by question
        // type.
        ll_jiexi.setVisibility(View.VISIBLE);
        ll_all.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.GONE);
    }

    /**
     * Called from initAllMembersView and from the broadcast receiver, which LocalBroadcastManager
     * delivers on the main thread. It needs the bound views and data to be set. It refreshes the
     * adapter, resets the same visibilities as onResume, colors every text view for day or night
     * mode, and applies the model's text size.
     */
    public void setTextStyle() {
        xuanXiangAdapter.notifyDataSetChanged();
        ll_jiexi.setVisibility(View.VISIBLE);
        ll_all.setVisibility(View.VISIBLE);
        if (StringUtil.isEmpty(data.myanswer)) {
            tv_ndda.setVisibility(View.GONE);
            tv_false.setVisibility(View.GONE);
        } else {
            tv_ndda.setVisibility(View.VISIBLE);
            tv_false.setVisibility(View.VISIBLE);
        }
        tv_submit.setVisibility(View.GONE);
        Log.e("TAG", "模式为" + BaseApp.getModel().getMoshi());
        // Only the exact string "day" selects the day palette; any other mode value takes the
        // night branch.
        if (BaseApp.getModel().getMoshi().equals("day")) {
            snack_fragment.setBackgroundResource(R.color.theme_backgrond);
            tv_timu.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_jiexi.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_true.setTextColor(getResources().getColor(R.color.theme_color));
            // tv_false takes the theme color only when a non-empty user answer equals the correct
            // option; a differing answer is shown in red.
            if (!StringUtil.isEmpty(data.myanswer) && data.myanswer.equals(data.anoption)) {
                tv_false.setTextColor(getResources().getColor(R.color.theme_color));

            } else {
                tv_false.setTextColor(getResources().getColor(R.color.theme_red));
            }
            tv_all_num.setTextColor(getResources().getColor(R.color.theme_color));
            tv_all_right.setTextColor(getResources().getColor(R.color.theme_color));
            tv_all_collect.setTextColor(getResources().getColor(R.color.theme_color));
            tv_zqda.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_ndda.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_t_jiexi.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_t_all_num.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_t_all_right.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_t_all_collect.setTextColor(getResources().getColor(R.color.theme_blacker));
        } else {
            // The night branch also colors tv_title and tv_all, which the day branch leaves as
            // they are.
            snack_fragment.setBackgroundResource(R.color.theme_night_bg);
            tv_title.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_all.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_timu.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_jiexi.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_true.setTextColor(getResources().getColor(R.color.theme_color));
            if (!StringUtil.isEmpty(data.myanswer) && data.myanswer.equals(data.anoption)) {
                tv_false.setTextColor(getResources().getColor(R.color.theme_color));

            } else {
                tv_false.setTextColor(getResources().getColor(R.color.theme_red));
            }
            tv_all_num.setTextColor(getResources().getColor(R.color.theme_color));
            tv_all_right.setTextColor(getResources().getColor(R.color.theme_color));
            tv_all_collect.setTextColor(getResources().getColor(R.color.theme_color));
            tv_zqda.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_ndda.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_t_jiexi.setTextColor(getResources().getColor(R.color.theme_color));
            tv_t_all_num.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_t_all_right.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_t_all_collect.setTextColor(getResources().getColor(R.color.theme_night_text));
        }
        tv_timu.setTextSize(BaseApp.getModel().getTextSize());
        tv_jiexi.setTextSize(BaseApp.getModel().getTextSize());
        tv_true.setTextSize(BaseApp.getModel().getTextSize());
        tv_false.setTextSize(BaseApp.getModel().getTextSize());
        tv_all_num.setTextSize(BaseApp.getModel().getTextSize());
        tv_all_right.setTextSize(BaseApp.getModel().getTextSize());
        tv_all_collect.setTextSize(BaseApp.getModel().getTextSize());
        tv_zqda.setTextSize(BaseApp.getModel().getTextSize());
        tv_ndda.setTextSize(BaseApp.getModel().getTextSize());
        // The explanation heading is two units smaller than the others, so a model size of 18
        // gives 16 here.
        tv_t_jiexi.setTextSize(BaseApp.getModel().getTextSize() - 2);
        tv_t_all_num.setTextSize(BaseApp.getModel().getTextSize());
        tv_t_all_right.setTextSize(BaseApp.getModel().getTextSize());
        tv_t_all_collect.setTextSize(BaseApp.getModel().getTextSize());
    }

    /**
     * Opens a new full-screen dialog each call and overwrites mDialog. listType 1 pages through
     * the question-image list and any other value through the answer-image list. position is the
     * index of the page shown first.
     */
    public void showPictureDialog(int position, int listType) {
        mDialog = new Dialog(getContext(), R.style.PictureDialog);
        Window window = mDialog.getWindow();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes(); //获取对话框当前的参数值
        // With a factor of 1.0, the dialog window is sized to the full display height and width.
        p.height = (int) (display.getHeight() * 1.0); //高度设置为屏幕的1.0，根据实际情况调整
        p.width = (int) (display.getWidth() * 1.0); //宽度设置为屏幕的1.0，根据实际情况调整
        window.setAttributes(p); //设置生效

        View v = View.inflate(getContext(), R.layout.picture_dialog, null);
        int width = getResources().getDisplayMetrics().widthPixels;// 屏幕宽度
        // Content is laid out at the screen's pixel width and the full height of the window.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        mDialog.setContentView(v, lp);
        pager = (ViewPagerFixed) v.findViewById(R.id.gallery01);
        // Page changes need no handling; each listener method is empty.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

        });
        PicturePageAdapter displayImageAdapter;
        if (listType == 1) {
            displayImageAdapter = new PicturePageAdapter(mListPicPath, getContext());
        } else {
            displayImageAdapter = new PicturePageAdapter(mListPicPaths, getContext());
        }
        pager.setAdapter(displayImageAdapter);
        pager.setPageMargin(0);
        // Each list holds at most one path, so position is 0 for a shown image and the pager opens
        // on it.
        pager.setCurrentItem(position);

        //隐藏系统状态栏
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mDialog.show();
        // A tap on a picture restores the status bar and closes the dialog; there is no other
        // dismiss path in this code.
        displayImageAdapter.setOnPictureClickListener(new PicturePageAdapter.OnPictureClickListener() {
            @Override
            public void OnClick() {
                //显示系统状态栏
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mDialog.dismiss();
            }
        });
    }


    @Override
    public void onDestroy() {
        // The receiver exists only after createLocalBroadcastManager has run; the null check
        // avoids calling unregister on a manager that was never created.
        super.onDestroy();
        //进入到页面后在onDestroy中注销广播。
        if (null != mItemViewListClickReceiver) {
            Log.e("TAG", "在onDestroy中广播已被杀死");
            //注销广播
            broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
        }
    }

    /**
     * Gets the app-wide LocalBroadcastManager and registers a new receiver for the CHANGESTYLES
     * action. Each call creates and registers a fresh receiver and stores it in
     * mItemViewListClickReceiver, which onDestroy later unregisters.
     */
    public void createLocalBroadcastManager() {
        //创建本地广播管理者
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        //创建意图过滤器
        IntentFilter intentFilter = new IntentFilter();
        //添加动作，动作名称就是在发送广播时，封装在intent中的动作。
        intentFilter.addAction("android.intent.action.CHANGESTYLES");
        //创建广播监听器
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // The filter admits only CHANGESTYLES, so this case is the only action that
                // arrives, and it restyles the views in place.
                switch (action) {
                    case "android.intent.action.CHANGESTYLES":
                        setTextStyle();
                        break;
                }
            }
        };
        //注册本地广播监听器
        broadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);
    }
}
