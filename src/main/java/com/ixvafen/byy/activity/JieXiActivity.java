/*
 * Shows a list of questions from the intent as swipeable pages, with a bottom bar to collect the
 * current question, open DaTiKaActivity, report it, share it and open a settings popup.
 * initAllMembersView builds one fragment and one DaTiKaBean per EveryBean, so datas, list and
 * dtklist share indexes. The field index, kept current by the page listener, selects the same
 * question in all three. Collect state is stored in each EveryBean's collectd and mirrored into
 * isCollect and the collect icon on every page change and tap. Text size, day/night mode and beiti
 * are stored through BaseApp.getModel(), and size or mode changes end in setTextStyle, which
 * restyles this screen and sends a local CHANGESTYLES broadcast.
 */
package com.ixvafen.byy.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.DaTiKaAdapters;
import com.ixvafen.byy.adapter.PageAdapterss;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.BaoGaoBean;
import com.ixvafen.byy.beans.DaTiKaBean;
import com.ixvafen.byy.beans.EveryBean;
import com.ixvafen.byy.beans.ShareBean;
import com.ixvafen.byy.fragment.PlaceholderFragmentss;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.presenter.LianXiPresenter;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter type is LianXiPresenter, made in createPresenter. EntityView<BaoGaoBean> is met
 * through model(), whose body is empty here.
 */
public class JieXiActivity extends ToolBarActivity<LianXiPresenter> implements EntityView<BaoGaoBean> {

    /**
     * These package-visible fields are assigned by JieXiActivity$$ViewBinder during binding and
     * nulled on unbind. Private fields could not be reached by the generated binder.
     */
    @Bind(R.id.container)
    ViewPager container;
    @Bind(R.id.iv_pause)
    ImageView iv_pause;
    @Bind(R.id.iv_datika)
    ImageView iv_datika;
    @Bind(R.id.iv_delect)
    ImageView iv_delect;
    @Bind(R.id.iv_share)
    ImageView iv_share;
    @Bind(R.id.ll_di)
    LinearLayout ll_di;
    @Bind(R.id.iv_collect)
    ImageView iv_collect;
    @Bind(R.id.iv_bianji)
    ImageView iv_bianji;
    @Bind(R.id.iv_jiucuo)
    ImageView iv_jiucuo;
    @Bind(R.id.iv_setting)
    ImageView iv_setting;

    /**
     * There is one page fragment per question, in datas order, and it is handed to PageAdapterss.
     */
    private List<PlaceholderFragmentss> list = new ArrayList<>();
    /**
     * This list runs parallel to datas: each entry is created with status -1 and that question's
     * topicId. Collect, report and share read topicId from here at index, and the whole list is
     * sent to DaTiKaActivity.
     */
    public ArrayList<DaTiKaBean> dtklist = new ArrayList<>();
    /**
     * Holds the position of the visible page and serves as the shared index into datas and
     * dtklist. It starts at 0, matching setCurrentItem(0), and is updated in onPageSelected.
     */
    public int index = 0;
    public DaTiKaAdapters adapte;
    /**
     * Holds the topicId used by the most recent collect toggle.
     */
    public String topicId = "";
    public String classId;
    public int type = 0;
    public int types = 0;
    /**
     * Collect state of the current page, taken from datas.get(index).collectd, where 0 means not
     * collected. The collect button flips it.
     */
    public boolean isCollect;
    /**
     * Set only in createLocalBroadcastManager, together with broadcastManager; onDestroy
     * unregisters only when it is non-null.
     */
    public BroadcastReceiver mItemViewListClickReceiver;
    public LocalBroadcastManager broadcastManager;
    /**
     * Flipped by the popup's iv_select. It starts as false for each new activity, whatever beiti
     * value is stored.
     */
    public boolean isBei;
    public static int isover;
    /**
     * Questions read from the "data" extra; a null or empty list makes initAllMembersView close
     * the screen.
     */
    public ArrayList<EveryBean> datas;
    public int jointype;
    public String papersId;
    public String title;
    public String simulationId;
    public String paperesId;
    /**
     * This public static field points at the latest instance set in initAllMembersView and can be
     * read from any class.
     */
    public static Activity lianxi;


    /**
     * Supplies null for the base class's button text hook.
     */
    @Override
    protected String provideButton() {
        return null;
    }

    /**
     * The base class uses this to create the presenter that backs the presenter field called in
     * button().
     */
    @Override
    public LianXiPresenter createPresenter() {
        return new LianXiPresenter();
    }

    /**
     * Layout whose ids the ViewBinder looks up.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activty_lianxi;
    }

    /**
     * Reads the "title" extra on each call and caches it in the title field before returning it.
     */
    @Override
    protected String provideTitle() {
        title = getIntent().getStringExtra("title");
        return title;
    }


    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        // Applied before the collect icon is chosen below. isCollect is not yet set from datas
        // here, so the per-question state has to be drawn after it.
        setTextStyle();
        lianxi = this;

        // Unchecked cast of the serializable extra. A missing extra leaves datas null, which the
        // check below handles by closing the screen.
        datas = (ArrayList<EveryBean>) getIntent().getSerializableExtra("data");
     // The back arrow goes through finishActivity, the same path that onKeyDown takes for the
     // hardware back key.
     iv_back.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             finishActivity();
         }
     });
        // With no questions the screen shows a toast and finishes instead of building an empty
        // pager.
        if (datas != null && datas.size() != 0) {
            // All three parallel lists are filled in one pass so index i names the same question
            // everywhere. With 3 questions, the fragments get numbers 1, 2 and 3 of 3, and dtklist
            // gets three beans with status -1 and those questions' topicIds.
            for (int i = 0; i < datas.size(); i++) {
                // The page number is 1-based (i + 1) and the total is datas.size(). The title is
                // read from the intent again rather than from the title field.
                PlaceholderFragmentss fragment = PlaceholderFragmentss.newInstance(getIntent().getStringExtra("title"), i + 1,
                        datas.size(), datas.get(i),0);
                DaTiKaBean daTiKaBean = new DaTiKaBean();
                daTiKaBean.status = -1;
                daTiKaBean.topicId = datas.get(i).topicId;
                dtklist.add(daTiKaBean);
                list.add(fragment);
            }

            // The adapter gets the finished fragment list, so list must be complete before this
            // line.
            PageAdapterss mPageAdapter = new PageAdapterss(getSupportFragmentManager(), list);
            container.setAdapter(mPageAdapter);
            container.setCurrentItem(0);
            // The page listener is attached only further down, so page 0's collect state and icon
            // are set here directly. Uncollected questions get the day icon when the mode is
            // exactly "day" and the night icon otherwise. A collected question uses two_shoucang2
            // in both modes.
            if (datas.get(0).collectd==0){
                isCollect = false;
                if (BaseApp.getModel().getMoshi().equals("day")){
                    iv_collect.setImageResource(R.mipmap.two_shoucang);
                }else {
                    iv_collect.setImageResource(R.mipmap.two_yejianshoucang);
                }

            }else {
                isCollect = true;
                iv_collect.setImageResource(R.mipmap.two_shoucang2);
            }
            // Keeps two pages on each side of the current one alive, so nearby question fragments
            // are not rebuilt while swiping back and forth.
            container.setOffscreenPageLimit(2);
            container.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Swipe direction comes from comparing this offset with the previous one.
                    // lastValue 120 then 180 gives isLeft true, and 180 then 90 gives false. When
                    // positionOffset is 0 (page settled) only lastValue is updated.
                    if (positionOffset != 0) {
                        if (lastValue >= positionOffsetPixels) {
                            isLeft = false;

                        } else if (lastValue < positionOffsetPixels) {
                            isLeft = true;

                        }
                    }
                    lastValue = positionOffsetPixels;
                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps index in step with the pager, so collect, report and share act on the
                    // visible question.
                    index = position;
                    // The icon is redrawn from collectd, which the collect button writes back, so
                    // a toggle still shows after swiping away and returning.
                    if (datas.get(position).collectd==0){
                        isCollect = false;
                        if (BaseApp.getModel().getMoshi().equals("day")){
                            iv_collect.setImageResource(R.mipmap.two_shoucang);
                        }else {
                            iv_collect.setImageResource(R.mipmap.two_yejianshoucang);
                        }

                    }else {
                        isCollect = true;
                        iv_collect.setImageResource(R.mipmap.two_shoucang2);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            // Shows a toast and closes the screen in place of an empty pager.
            ToolsUtils.toast(getContext(), "没有相关题目");
            finishActivity();
        }
    }

    /**
     * EntityView callback, left empty on this screen.
     */
    @Override
    public void model(BaoGaoBean baogao) {
    }

    /**
     * Previous positionOffsetPixels. It is -1 before any scroll, so the first nonzero offset (any
     * value of 0 or more) is not <= -1 and sets isLeft to true.
     */
    private int lastValue = -1;
    /**
     * Swipe direction derived in onPageScrolled.
     */
    private boolean isLeft = true;


    /**
     * The same five ids get listeners in the ViewBinder. iv_pause, iv_delect and iv_bianji are
     * bound but have no case here.
     */
    @OnClick({R.id.iv_datika, R.id.iv_share, R.id.iv_setting,
            R.id.iv_collect, R.id.iv_jiucuo})
    protected void button(View view) {
        switch (view.getId()) {
            case R.id.iv_collect:
                // The flag is flipped first and then drives the rest. It is written to datas so
                // onPageSelected redraws it later. The presenter's collect gets 1 when marking and
                // 2 when clearing, with the same last argument 1. The icon is set right after the
                // presenter call, not in a callback.
                isCollect = !isCollect;
                // The topicId comes from dtklist at the current index, which matches datas at the
                // same index.
                topicId = dtklist.get(index).topicId;
                if (isCollect) {
                    datas.get(index).collectd = 1;
                    presenter.collect(rootView, topicId, 1,1);
                    iv_collect.setImageResource(R.mipmap.two_shoucang2);
                } else {
                    datas.get(index).collectd = 0;
                    presenter.collect(rootView, topicId, 2,1);
                    if (BaseApp.getModel().getMoshi().equals("day")) {
                        iv_collect.setImageResource(R.mipmap.two_shoucang);
                    } else {
                        iv_collect.setImageResource(R.mipmap.two_yejianshoucang);
                    }

                }
                break;
            case R.id.iv_datika:
                // Passes the whole dtklist and type "jiexi". Request code 10001 must match the
                // check in onActivityResult, or the chosen position is ignored.
                startActivityForResult(new Intent(getContext(), DaTiKaActivity.class)
                                .putExtra("datika", dtklist)
                                .putExtra("type", "jiexi")
                        , 10001);


                break;
            case R.id.iv_jiucuo:
                // Opens FeedBackActivity for the visible question's topicId.
                getContext().startActivity(new Intent(getContext(), FeedBackActivity.class)
                        .putExtra("topicId", dtklist.get(index).topicId));
                break;
            case R.id.iv_setting:
                showPopwindowSetting();
                break;
            case R.id.iv_share:

                // Builds a map holding only the current topicId and turns it into JSON. The JSON
                // is encrypted with AESCrypt, passed through StringUtil.replaceBlank, and sent as
                // the "args" field to HttpUtils.stshare.
                Map map = new HashMap();
                map.put("topicId",dtklist.get(index).topicId);
                String json = StringUtil.toJson(map);
                String data = null;
                // If encryption throws, the stack trace is printed and data keeps its null value.
                try {
                    data = AESCrypt.getInstance().encrypt(json);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                String newData = StringUtil.replaceBlank(data);
                Log.e("TAG", newData);
                HashMap<String,Object> sharemap = new HashMap<>();
                sharemap.put("args",newData);
                // On success the share popup is anchored to tv_head and filled from the returned
                // ShareBean's title, img, content and url. completeDialog is overridden with an
                // empty body.
                HttpUtils.stshare(new SubscriberRes<ShareBean>(rootView) {
                    @Override
                    public void onSuccess(ShareBean shareBean) {
                ToolsUtils.showPopwindowShare(getContext(),tv_head,shareBean.title,shareBean.img,shareBean.content,shareBean.url);
                    }

                    @Override
                    public void completeDialog() {

                    }
                },sharemap,1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the DaTiKaActivity request (10001) with result code 3. It moves the pager
        // to the returned "index", which defaults to 0. When that differs from the current page,
        // onPageSelected fires and refreshes index and the collect icon.
        if (requestCode == 10001 && resultCode == 3) {
            int indexs = data.getIntExtra("index", 0);
            container.setCurrentItem(indexs);
        }
    }

    /**
     * Kept as a field so the listeners built inside showPopwindowSetting can dismiss it. Each call
     * creates a new window and replaces it.
     */
    public PopupWindow window;

    /**
     * Builds a full-screen settings popup shown through ToolsUtils.showAsDropDown at tv_head. It
     * has four text size options (12, 14, 16, 18), day and night rows and a beiti toggle. Size and
     * mode choices are stored in BaseApp.getModel() and followed by setTextStyle, so the screen
     * restyles while the popup stays open.
     */
    private void showPopwindowSetting() {
        LayoutInflater mLayoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.ui_pop_setting, null);
        LinearLayoutManager layoutManager = (new LinearLayoutManager(getContext()));
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The popup fills the parent in both directions and is made focusable, so it takes focus
        // while shown.
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        ColorDrawable cd = new ColorDrawable(0x38000000);
        window.setBackgroundDrawable(cd);
        window.setAnimationStyle(R.style.Animation_Popup);
        ToolsUtils.showAsDropDown(window, tv_head, 0, 0, 0);
        final LinearLayout ll_set = (LinearLayout)view.findViewById(R.id.ll_set);
        final TextView tv_size = view.findViewById(R.id.tv_size);
        final View view_line = view.findViewById(R.id.view_line);
        final View view_line2 = view.findViewById(R.id.view_line2);
        final TextView tv_moshi = view.findViewById(R.id.tv_moshi);
        final TextView tv_beiti = view.findViewById(R.id.tv_beiti);
        final TextView tv_twelve = view.findViewById(R.id.tv_twelve);
        final TextView tv_fourteen = view.findViewById(R.id.tv_fourteen);
        final TextView tv_sixteen = view.findViewById(R.id.tv_sixteen);
        final TextView tv_eighteen = view.findViewById(R.id.tv_eighteen);
        // The beiti row is hidden here, though iv_select below still gets its listener and
        // starting icon.
        LinearLayout ll_beiti = (LinearLayout)view.findViewById(R.id.ll_beiti);
        ll_beiti.setVisibility(View.GONE);
        // Each size option stores its size, then recolors all four options. The chosen one gets
        // theme_color and the rest get theme_text_gray in day mode or theme_night_text otherwise.
        // Tapping 16 at night leaves tv_sixteen in theme_color and the other three in
        // theme_night_text.
        tv_twelve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApp.getModel().setTextSize(12);
                if (BaseApp.getModel().getMoshi().equals("day")){
                    tv_twelve.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_fourteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    tv_sixteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    tv_eighteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                }else {
                    tv_twelve.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_fourteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                    tv_sixteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                    tv_eighteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                }
                // setTextStyle runs after the size is stored, so its broadcast goes out with the
                // new size already in the model.
                setTextStyle();
            }
        });
        tv_fourteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApp.getModel().setTextSize(14);
                if (BaseApp.getModel().getMoshi().equals("day")){
                    tv_twelve.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    tv_fourteen.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_sixteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    tv_eighteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                }else {
                    tv_twelve.setTextColor(getResources().getColor(R.color.theme_night_text));
                    tv_fourteen.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_sixteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                    tv_eighteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                }
                setTextStyle();
            }
        });
        tv_sixteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApp.getModel().setTextSize(16);
                if (BaseApp.getModel().getMoshi().equals("day")){
                    tv_twelve.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    tv_fourteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    tv_sixteen.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_eighteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                }else {
                    tv_twelve.setTextColor(getResources().getColor(R.color.theme_night_text));
                    tv_fourteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                    tv_sixteen.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_eighteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                }
                setTextStyle();
            }
        });
        tv_eighteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApp.getModel().setTextSize(18);
                if (BaseApp.getModel().getMoshi().equals("day")){
                    tv_twelve.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    tv_fourteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    tv_sixteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    tv_eighteen.setTextColor(getResources().getColor(R.color.theme_color));
                }else {
                    tv_twelve.setTextColor(getResources().getColor(R.color.theme_night_text));
                    tv_fourteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                    tv_sixteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                    tv_eighteen.setTextColor(getResources().getColor(R.color.theme_color));
                }
                setTextStyle();
            }
        });
        LinearLayout ll_day = (LinearLayout)view.findViewById(R.id.ll_day);
        final ImageView iv_day =(ImageView) view.findViewById(R.id.iv_day);
        final TextView tv_day = (TextView) view.findViewById(R.id.tv_day);
        LinearLayout ll_night = (LinearLayout)view.findViewById(R.id.ll_night);
        final ImageView iv_night =(ImageView) view.findViewById(R.id.iv_night);
        final TextView tv_night = (TextView) view.findViewById(R.id.tv_night);
        // Stores the mode, then repaints the whole panel from what getMoshi() now returns. The
        // size highlight is rebuilt from getTextSize(), and a size other than 12, 14, 16 or 18
        // leaves all four options in their earlier colors.
        ll_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApp.getModel().setMoshi("day");
                if (BaseApp.getModel().getMoshi().equals("day")) {
                    ll_set.setBackgroundResource(R.drawable.radius_solid_day_top);
                    tv_size.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    tv_moshi.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    tv_beiti.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    view_line.setBackgroundResource(R.color.theme_backgrond);
                    view_line2.setBackgroundResource(R.color.theme_backgrond);
                    iv_day.setImageResource(R.mipmap.two_taiyang);
                    iv_night.setImageResource(R.mipmap.two_yueliang2);
                    tv_day.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_night.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    if (BaseApp.getModel().getTextSize() == 12) {
                        tv_twelve.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_fourteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                        tv_sixteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                        tv_eighteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    } else if (BaseApp.getModel().getTextSize() == 14) {
                        tv_twelve.setTextColor(getResources().getColor(R.color.theme_text_gray));
                        tv_fourteen.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_sixteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                        tv_eighteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    } else if (BaseApp.getModel().getTextSize() == 16) {
                        tv_twelve.setTextColor(getResources().getColor(R.color.theme_text_gray));
                        tv_fourteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                        tv_sixteen.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_eighteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    } else if (BaseApp.getModel().getTextSize() == 18) {
                        tv_twelve.setTextColor(getResources().getColor(R.color.theme_text_gray));
                        tv_fourteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                        tv_sixteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                        tv_eighteen.setTextColor(getResources().getColor(R.color.theme_color));
                    }
                } else {
                    tv_size.setTextColor(getResources().getColor(R.color.theme_night_text));
                    tv_moshi.setTextColor(getResources().getColor(R.color.theme_night_text));
                    tv_beiti.setTextColor(getResources().getColor(R.color.theme_night_text));
                    ll_set.setBackgroundResource(R.drawable.radius_solid_night_top);
                    view_line.setBackgroundResource(R.color.theme_night_text);
                    view_line2.setBackgroundResource(R.color.theme_night_text);
                    iv_day.setImageResource(R.mipmap.two_taiyang2);
                    iv_night.setImageResource(R.mipmap.two_yueliang);
                    tv_day.setTextColor(getResources().getColor(R.color.theme_night_text));
                    tv_night.setTextColor(getResources().getColor(R.color.theme_color));
                    if (BaseApp.getModel().getTextSize() == 12) {
                        tv_twelve.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_fourteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                        tv_sixteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                        tv_eighteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                    } else if (BaseApp.getModel().getTextSize() == 14) {
                        tv_twelve.setTextColor(getResources().getColor(R.color.theme_night_text));
                        tv_fourteen.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_sixteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                        tv_eighteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                    } else if (BaseApp.getModel().getTextSize() == 16) {
                        tv_twelve.setTextColor(getResources().getColor(R.color.theme_night_text));
                        tv_fourteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                        tv_sixteen.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_eighteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                    } else if (BaseApp.getModel().getTextSize() == 18) {
                        tv_twelve.setTextColor(getResources().getColor(R.color.theme_night_text));
                        tv_fourteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                        tv_sixteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                        tv_eighteen.setTextColor(getResources().getColor(R.color.theme_color));
                    }
                }
                setTextStyle();
            }
        });
        // Same as ll_day except that "night" is stored. The repaint block is identical, so the
        // branch taken again follows getMoshi().
        ll_night.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApp.getModel().setMoshi("night");
                if (BaseApp.getModel().getMoshi().equals("day")) {
                    ll_set.setBackgroundResource(R.drawable.radius_solid_day_top);
                    tv_size.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    tv_moshi.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    tv_beiti.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    view_line.setBackgroundResource(R.color.theme_backgrond);
                    view_line2.setBackgroundResource(R.color.theme_backgrond);
                    iv_day.setImageResource(R.mipmap.two_taiyang);
                    iv_night.setImageResource(R.mipmap.two_yueliang2);
                    tv_day.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_night.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    if (BaseApp.getModel().getTextSize() == 12) {
                        tv_twelve.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_fourteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                        tv_sixteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                        tv_eighteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    } else if (BaseApp.getModel().getTextSize() == 14) {
                        tv_twelve.setTextColor(getResources().getColor(R.color.theme_text_gray));
                        tv_fourteen.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_sixteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                        tv_eighteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    } else if (BaseApp.getModel().getTextSize() == 16) {
                        tv_twelve.setTextColor(getResources().getColor(R.color.theme_text_gray));
                        tv_fourteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                        tv_sixteen.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_eighteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    } else if (BaseApp.getModel().getTextSize() == 18) {
                        tv_twelve.setTextColor(getResources().getColor(R.color.theme_text_gray));
                        tv_fourteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                        tv_sixteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                        tv_eighteen.setTextColor(getResources().getColor(R.color.theme_color));
                    }
                } else {
                    tv_size.setTextColor(getResources().getColor(R.color.theme_night_text));
                    tv_moshi.setTextColor(getResources().getColor(R.color.theme_night_text));
                    tv_beiti.setTextColor(getResources().getColor(R.color.theme_night_text));
                    ll_set.setBackgroundResource(R.drawable.radius_solid_night_top);
                    view_line.setBackgroundResource(R.color.theme_night_text);
                    view_line2.setBackgroundResource(R.color.theme_night_text);
                    iv_day.setImageResource(R.mipmap.two_taiyang2);
                    iv_night.setImageResource(R.mipmap.two_yueliang);
                    tv_day.setTextColor(getResources().getColor(R.color.theme_night_text));
                    tv_night.setTextColor(getResources().getColor(R.color.theme_color));
                    if (BaseApp.getModel().getTextSize() == 12) {
                        tv_twelve.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_fourteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                        tv_sixteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                        tv_eighteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                    } else if (BaseApp.getModel().getTextSize() == 14) {
                        tv_twelve.setTextColor(getResources().getColor(R.color.theme_night_text));
                        tv_fourteen.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_sixteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                        tv_eighteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                    } else if (BaseApp.getModel().getTextSize() == 16) {
                        tv_twelve.setTextColor(getResources().getColor(R.color.theme_night_text));
                        tv_fourteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                        tv_sixteen.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_eighteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                    } else if (BaseApp.getModel().getTextSize() == 18) {
                        tv_twelve.setTextColor(getResources().getColor(R.color.theme_night_text));
                        tv_fourteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                        tv_sixteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                        tv_eighteen.setTextColor(getResources().getColor(R.color.theme_color));
                    }
                }
                setTextStyle();
            }
        });
        // Paints the panel once on opening for the current mode and size. The same colors are
        // repeated in the ll_day and ll_night listeners, so a color change has to be made in all
        // three places.
        if (BaseApp.getModel().getMoshi().equals("day")){
            ll_set.setBackgroundResource(R.drawable.radius_solid_day_top);
            tv_size.setTextColor(getResources().getColor(R.color.theme_text_gray));
            tv_moshi.setTextColor(getResources().getColor(R.color.theme_text_gray));
            tv_beiti.setTextColor(getResources().getColor(R.color.theme_text_gray));
            view_line.setBackgroundResource(R.color.theme_backgrond);
            view_line2.setBackgroundResource(R.color.theme_backgrond);
            iv_day.setImageResource(R.mipmap.two_taiyang);
            iv_night.setImageResource(R.mipmap.two_yueliang2);
            tv_day.setTextColor(getResources().getColor(R.color.theme_color));
            tv_night.setTextColor(getResources().getColor(R.color.theme_text_gray));
            if (BaseApp.getModel().getTextSize()==12) {
                tv_twelve.setTextColor(getResources().getColor(R.color.theme_color));
                tv_fourteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                tv_sixteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                tv_eighteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
            }else if (BaseApp.getModel().getTextSize()==14){
                tv_twelve.setTextColor(getResources().getColor(R.color.theme_text_gray));
                tv_fourteen.setTextColor(getResources().getColor(R.color.theme_color));
                tv_sixteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                tv_eighteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
            }else if (BaseApp.getModel().getTextSize()==16){
                tv_twelve.setTextColor(getResources().getColor(R.color.theme_text_gray));
                tv_fourteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                tv_sixteen.setTextColor(getResources().getColor(R.color.theme_color));
                tv_eighteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
            }else if (BaseApp.getModel().getTextSize()==18){
                tv_twelve.setTextColor(getResources().getColor(R.color.theme_text_gray));
                tv_fourteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                tv_sixteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                tv_eighteen.setTextColor(getResources().getColor(R.color.theme_color));
            }
        }else {
            // Any stored mode other than "day" gets night colors in the popup, while setTextStyle
            // restyles the screen only for exactly "day" or "night".
            tv_size.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_moshi.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_beiti.setTextColor(getResources().getColor(R.color.theme_night_text));
            ll_set.setBackgroundResource(R.drawable.radius_solid_night_top);
            view_line.setBackgroundResource(R.color.theme_night_text);
            view_line2.setBackgroundResource(R.color.theme_night_text);
            iv_day.setImageResource(R.mipmap.two_taiyang2);
            iv_night.setImageResource(R.mipmap.two_yueliang);
            tv_day.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_night.setTextColor(getResources().getColor(R.color.theme_color));
            if (BaseApp.getModel().getTextSize()==12) {
                tv_twelve.setTextColor(getResources().getColor(R.color.theme_color));
                tv_fourteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                tv_sixteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                tv_eighteen.setTextColor(getResources().getColor(R.color.theme_night_text));
            }else if (BaseApp.getModel().getTextSize()==14){
                tv_twelve.setTextColor(getResources().getColor(R.color.theme_night_text));
                tv_fourteen.setTextColor(getResources().getColor(R.color.theme_color));
                tv_sixteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                tv_eighteen.setTextColor(getResources().getColor(R.color.theme_night_text));
            }else if (BaseApp.getModel().getTextSize()==16){
                tv_twelve.setTextColor(getResources().getColor(R.color.theme_night_text));
                tv_fourteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                tv_sixteen.setTextColor(getResources().getColor(R.color.theme_color));
                tv_eighteen.setTextColor(getResources().getColor(R.color.theme_night_text));
            }else if (BaseApp.getModel().getTextSize()==18){
                tv_twelve.setTextColor(getResources().getColor(R.color.theme_night_text));
                tv_fourteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                tv_sixteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                tv_eighteen.setTextColor(getResources().getColor(R.color.theme_color));
            }
        }
        // Toggles isBei and stores "yes" or "no" as beiti, then updates the icon. Unlike the size
        // and mode options, it does not call setTextStyle or send a broadcast.
        final ImageView iv_select = (ImageView)view.findViewById(R.id.iv_select);
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBei = !isBei;
                if (isBei){
                    BaseApp.getModel().setBeiti("yes");
                    iv_select.setImageResource(R.mipmap.two_beiti);
                }else {
                    iv_select.setImageResource(R.mipmap.two_beiti2);
                    BaseApp.getModel().setBeiti("no");
                }
            }
        });
        // The starting icon comes from the stored beiti; only the exact string "yes" shows the
        // selected icon.
        if (BaseApp.getModel().getBeiti().equals("yes")){
            iv_select.setImageResource(R.mipmap.two_beiti);
        }else {
            iv_select.setImageResource(R.mipmap.two_beiti2);
        }
        LinearLayout ll_setting = (LinearLayout)view.findViewById(R.id.ll_setting);
        // Tapping ll_setting closes the popup.
        ll_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                window.dismiss();
            }
        });
    }

    /**
     * Restyles the bottom bar, toolbar and title for the stored mode, then broadcasts
     * CHANGESTYLES. For a mode that is neither "day" nor "night" nothing is restyled, but the
     * broadcast is still sent.
     */
    private void setTextStyle() {

        if (BaseApp.getModel().getMoshi().equals("day")) {
            ll_di.setBackgroundResource(R.color.white);
            // Shows the collected or uncollected icon according to isCollect.
            iv_collect.setImageResource(isCollect ? R.mipmap.two_shoucang2 : R.mipmap.two_shoucang);
            iv_bianji.setImageResource(R.mipmap.two_biji);
            iv_jiucuo.setImageResource(R.mipmap.two_jiucuo);
            iv_setting.setImageResource(R.mipmap.two_gengduo);
            rl_toolbar.setBackgroundResource(R.color.white);
            tv_head.setTextColor(getResources().getColor(R.color.theme_blacker));

        } else if (BaseApp.getModel().getMoshi().equals("night")) {
            // The night branch uses night icons for every bar button except a collected question,
            // which keeps two_shoucang2 as in day mode.
            ll_di.setBackgroundResource(R.color.theme_night_bg_qian);
            iv_collect.setImageResource(isCollect ? R.mipmap.two_shoucang2 : R.mipmap.two_yejianshoucang);
            iv_bianji.setImageResource(R.mipmap.two_yejianbiji);
            iv_jiucuo.setImageResource(R.mipmap.two_yejianjiucuo);
            iv_setting.setImageResource(R.mipmap.two_yejiangengduo);
            rl_toolbar.setBackgroundResource(R.color.theme_night_bg);
            tv_head.setTextColor(getResources().getColor(R.color.theme_night_text));
        }
        // The intent carries no extras, so receivers find the new size and mode only in
        // BaseApp.getModel(). LocalBroadcastManager delivers it only to receivers registered in
        // this process for the action.
        Intent intents = new Intent("android.intent.action.CHANGESTYLES");//创建新的intent对象
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intents);//发送本地广播
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // broadcastManager is set in the same method as the receiver, so a non-null receiver means
        // the manager is set as well.
        if (mItemViewListClickReceiver != null) {
            Log.e("TAG", "在onDestroy中广播已被杀死");
            broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Only the back key closes the screen. Returning false lets the system continue its
     * default handling of the event. Other keys get the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both the back arrow and this key go through finishActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Registers a receiver for the DISMISSTYDIALOGS action with the local broadcast manager and
     * keeps both in fields so onDestroy can unregister them.
     */
    public void createLocalBroadcastManager() {
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.DISMISSTYDIALOGS");//只有持有相同的action的接受者才能接收此广播
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //这里可以得到发送广播的action
                String action = intent.getAction();
                // The switch runs on the action string taken from the received intent.
                switch (action) {
                    case "android.intent.action.DISMISSTYDIALOGS":
                        break;
                }
            }
        };
        //动态注册广播
        broadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);
    }
}
