/*
 * Runs a paged question-practice screen whose content depends on the integer "type" extra.
 * initAllMembersView reads that extra and picks one loader. Each loader encrypts a small JSON
 * request, fetches a question list, builds one pager fragment per page into list and one
 * answer-card entry per question into dtklist, and then installs a page listener. The listener
 * tracks index, updates the collect icon and, in some modes, grades the page just left. Fragments
 * report answers through local broadcasts that update dtklist; jiaojuan opens a confirm dialog
 * whose positive button collects the answered entries, sends them through the presenter, and
 * receives the report in model(). Timed modes count seconds on a Timer thread into the static
 * count and show the elapsed time in tv_head through mHandler.
 */
package com.ixvafen.byy.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.DaTiKaAdapter;
import com.ixvafen.byy.adapter.PageAdapter;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.ArrayBean;
import com.ixvafen.byy.beans.BaoGaoBean;
import com.ixvafen.byy.beans.DaTiKaBean;
import com.ixvafen.byy.beans.EveryBean;
import com.ixvafen.byy.beans.ShareBean;
import com.ixvafen.byy.fragment.PlaceholderFragment;
import com.ixvafen.byy.fragment.YueDusFragment;
import com.ixvafen.byy.fragment.ZuoWenFragment;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.presenter.LianXiPresenter;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.utils.saveUtils;
import com.ixvafen.byy.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 顺序练习
 */
public class LianXiActivity extends ToolBarActivity<LianXiPresenter> implements EntityView<BaoGaoBean> {
    // 练习类型(0顺序练习1机考2套卷3章节)
    public int type;
    /**
     * Read from the intent in initAllMembersView with a default of 1, and passed only to
     * HttpUtils.testsimulation as its extra last argument; no other loader sends it.
     */
    public int jointype = 1;
    /**
     * Toolbar and bottom-bar icons bound by ButterKnife. setTextStyle swaps each image between a
     * day set and a night set, initAllMembersView and showPopwindowChakan show or hide iv_pause,
     * iv_datika and iv_share per mode, and the page listeners keep iv_collect in step with the
     * current question's collectd flag.
     */
    @Bind(R.id.iv_datika) ImageView iv_datika;
    @Bind(R.id.iv_setting) ImageView iv_setting;
    @Bind(R.id.iv_collect) ImageView iv_collect;
    @Bind(R.id.iv_share) ImageView iv_share;
    @Bind(R.id.iv_jiucuo) ImageView iv_jiucuo;
    @Bind(R.id.iv_bianji) ImageView iv_bianji;
    @Bind(R.id.iv_pause) ImageView iv_pause;
    @Bind(R.id.iv_delect) ImageView iv_delect;
    /**
     * ll_di gets its background twice during start-up: first a plain color in setTextStyle, then a
     * rounded drawable at the end of initAllMembersView. The drawable is what shows until the mode
     * changes in the settings popup, which calls setTextStyle again and puts the plain color back.
     */
    @Bind(R.id.snack_layout) LinearLayout snack_layout;
    @Bind(R.id.ll_di) LinearLayout ll_di;
    // 标题
    public String title;
    // 机考试卷ID
    public String paperesId;
    // 套卷ID
    public String papersId;
    /**
     * Built only in the submit listener for a paperesId paper: it holds one pair, paperesId mapped
     * to the JSON of mylist, and is handed to saveUtils.saveSettingNote. initAllMembersView reads
     * that value back into datas when the same paper is opened again.
     */
    public HashMap<String, String> mymap;
    // 记住我做过的题
    public ArrayList<EveryBean> mylist;
    /**
     * Saved JSON of a previous attempt at the same paperesId paper, or empty when none was stored.
     * When it is not empty, the start-up path offers showPopwindowChakan instead of loading the
     * paper at once, and the continue button parses it into the review pages.
     */
    public String datas;
    /**
     * Set only by testmachine, testexam, testclassexam and testsimulation. The other loaders
     * attach an adapter they don't keep. onResume uses this field only when it is not null, so in
     * those other modes its setType switch never runs.
     */
    public PageAdapter pageAdapter;
    /**
     * Looked up by id rather than bound, and assigned before any loader starts, so every network
     * callback can attach its adapter and page listener to it.
     */
    public ViewPager container;
    /**
     * Not assigned anywhere in this class; it is passed as the last argument of HttpUtils.stshare
     * when sharing.
     */
    public int types;
    // 模拟考Id
    public String simulationId;
    /**
     * Static handle to the most recently initialised instance; it is assigned in
     * initAllMembersView.
     */
    public static Activity lianxi;
    /**
     * One fragment per pager page. In type 4 a reading item is a single page but adds several
     * dtklist entries, so list and dtklist can differ in size; cellOf and pageOf convert between
     * the two indexes.
     */
    private List<Fragment> list = new ArrayList<>();
    /**
     * Answer-card entries, one per question. status is -1 for unanswered, 1 when the chosen
     * options equal anoption, and 0 otherwise. The list is passed to DaTiKaActivity, to
     * ResultActivity and to the submit request, and the back logic counts its -1 entries.
     */
    public ArrayList<DaTiKaBean> dtklist = new ArrayList<>();
    /**
     * The most recently shown popup. Each show method replaces it, the submit listener dismisses
     * it before sending, and onKeyDown checks isShowing on it so that Back does not open a second
     * dialog over a visible popup.
     */
    public PopupWindow window;
    // 背题
    public boolean isBei;
    // 收藏
    public boolean isCollect;
    /**
     * Current pager page, written by every onPageSelected. collect, share and feedback turn it
     * into a dtklist position with cellOf before reading topicId.
     */
    public int index;
    /**
     * Topic id of the last collect or uncollect tap; it is overwritten on every tap of iv_collect.
     */
    public String topicId = "";
    /**
     * Elapsed seconds, incremented on the Timer thread and formatted into tv_head by
     * updateTextView. Being static, it is reset in initAllMembersView and again after a submit is
     * sent.
     */
    private static int count = 0;
    /**
     * Pixel offset seen by the previous onPageScrolled call. It starts at -1, so the first
     * non-zero scroll with any offset of 0 or more counts as moving forward.
     */
    private int lastValue = -1;
    /**
     * True when the last scroll had a growing offset, which is how a forward swipe looks. The
     * grading listeners of testmachine, testexam and testclassexam only score the page just left
     * when this is true.
     */
    private boolean isLeft = true;
    // 定时器
    private Timer mTimer = null;
    // 定时任务
    private TimerTask mTimerTask = null;
    // 是否暂停
    private boolean isPause = false;
    // 是否停止
    private boolean isStop = true;
    // 延迟
    private static int delay = 1000;
    // 周期
    private static int period = 1000;
    // 更新text
    private static final int UPDATE_TEXTVIEW = 0;
    public int timunumber = 0;
    // 是否会员
    public boolean isVip;
    /**
     * The loaded response. Its content list is indexed by page, so the page listeners read
     * collectd from it and cellOf walks its topictype values. It stays null in type 5 and in the
     * saved-answer review.
     */
    public ArrayBean<EveryBean> arrayBean;
    /**
     * 0 while answering and 1 while reviewing saved answers after the continue button in
     * showPopwindowChakan. When it is 1, the back logic closes without asking to submit, pause
     * does nothing, the card popup hides its submit button, and onResume refreshes the adapters.
     */
    public static int isover;


    @Override
    protected String provideTitle() {
        // Caches the title extra in the field title. button and the submit listener later compare
        // this field with "随机练习" to choose the answer-card type and the submit arguments.
        title = getIntent().getStringExtra("title");
        return title;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activty_lianxi;
    }

    @Override
    public LianXiPresenter createPresenter() {
        return new LianXiPresenter();
    }

    @Override
    protected String provideButton() {
        return "交卷";
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        // Applies the day or night images before any data arrives. isCollect is still false at
        // this point, so the collect icon starts in its not-collected form until a loader reads
        // the first question.
        setTextStyle();
        lianxi = this;
        // Both statics outlive any single instance. Without this reset, a new screen would inherit
        // the previous run's elapsed seconds or its review flag.
        isover = 0;
        count = 0;
        // Looked up here, before any loader below is called, because every loader's callback
        // writes to the pager.
        container = (ViewPager) findViewById(R.id.container);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counts entries still at -1. If all are unanswered, the screen closes and the
                // timer stops; this also happens when dtklist is empty because loading hasn't
                // finished, since 0 equals 0. Otherwise jiaojuan asks for confirmation while
                // answering, and review mode just closes. Example: 10 entries with 3 answered
                // gives 7, which is not 10, so jiaojuan runs.
                int count = 0;
                for (int i = 0; i < dtklist.size(); i++) {
                    if (dtklist.get(i).status == -1) {
                        count++;
                    }
                }
                if (count == dtklist.size()) {
                    finishActivity();
                    stopTimer();
                } else {
                    if (isover == 0) {
                        jiaojuan();
                    } else {
                        finishActivity();
                        stopTimer();
                    }
                }
            }
        });
        // type picks the loader: 0 getBar, 1 testmachine or the saved-answer popup, 2 testexam, 3
        // testclassexam, 4 testsimulation, 5 testone, 6 test_random, 7 test_randomtype. Any other
        // value loads nothing and leaves an empty pager.
        type = getIntent().getIntExtra("type", 0);
        jointype = getIntent().getIntExtra("jointype", 1);
        // 顺序练习
        if (type == 0) {
            iv_pause.setVisibility(View.GONE);
            // The same classId extra key is also read by types 3 and 7, each sending it to a
            // different request.
            String classId = getIntent().getStringExtra("classId");
            getBar(classId);
        } else if (type == 1) {
            // 机考练习
            paperesId = getIntent().getStringExtra("paperesId");
            // Uses paperesId both as the store name and as the key, matching saveSettingNote in
            // the submit listener, which stores mymap keyed by paperesId under the same name.
            datas = saveUtils.getSettingNote(getContext(), paperesId, paperesId);
            if (!StringUtil.isEmpty(datas)) {
                // The popup opens 100 ms later through showPopWindowHandler. In this branch
                // testmachine runs only if the user picks tv_no in that popup, so no questions
                // load until then.
                showPopWindowHandler.sendEmptyMessageDelayed(0, 100);
            } else {
                // No saved attempt, so the timed-exam icons are shown and the paper is fetched
                // directly.
                iv_pause.setVisibility(View.VISIBLE);
                iv_datika.setVisibility(View.VISIBLE);
                iv_share.setVisibility(View.VISIBLE);
                testmachine(paperesId);
            }
        } else if (type == 2) {
            // 套卷练习
            iv_pause.setVisibility(View.VISIBLE);
            iv_datika.setVisibility(View.VISIBLE);
            iv_share.setVisibility(View.VISIBLE);
            // Only one of papersId, paperesId and simulationId is filled in per screen. button and
            // the submit listener rely on this, because they test them in that order to decide
            // which request to send.
            papersId = getIntent().getStringExtra("papersId");
            testexam(papersId);
        } else if (type == 3) {
            // 章节模拟
            iv_pause.setVisibility(View.GONE);
            String classId = getIntent().getStringExtra("classId");
            testclassexam(classId);
        } else if (type == 4) {
            // 模拟考
            iv_pause.setVisibility(View.VISIBLE);
            iv_datika.setVisibility(View.VISIBLE);
            iv_share.setVisibility(View.VISIBLE);
            simulationId = getIntent().getStringExtra("simulationId");
            testsimulation(simulationId);
        } else if (type == 5) {
            iv_pause.setVisibility(View.GONE);
            iv_datika.setVisibility(View.GONE);
            // This local shadows the field topicId; the field stays empty until the collect icon
            // is tapped.
            String topicId = getIntent().getStringExtra("topicId");
            testone(topicId);
        } else if (type == 6) {
            // 随机练习 (按照数量来)
            iv_pause.setVisibility(View.GONE);
            // The count is passed on as the string it came in as, not parsed here.
            String num = getIntent().getStringExtra("num");
            test_random(num);
        } else if (type == 7) {
            // 随机练习 (按照分类来)
            iv_pause.setVisibility(View.GONE);
            String classId = getIntent().getStringExtra("classId");
            test_randomtype(classId);
        }
        // Registered after the loader call, but the loaders only answer asynchronously, so the
        // receiver is in place before any fragment exists to broadcast.
        createLocalBroadcastManager();
        // Replaces the plain background that setTextStyle gave ll_di a few lines earlier with the
        // rounded drawable for the current mode.
        if (BaseApp.getModel().getMoshi().equals("day")) {
            ll_di.setBackgroundResource(R.drawable.radius_solid_white);
        } else {
            ll_di.setBackgroundResource(R.drawable.radius_solid_night);
        }
    }

    @OnClick({R.id.iv_datika, R.id.iv_setting, R.id.iv_share, R.id.iv_collect, R.id.iv_jiucuo, R.id.iv_pause, R.id.tv_edit})
    protected void button(View view) {
        // Bottom-bar taps. Every branch that reads a topicId converts the page index with cellOf
        // first, so on a reading page the first sub-topic's card entry is used.
        switch (view.getId()) {
            case R.id.iv_datika:
                // All answer-card launches use request code 10001, which onActivityResult matches.
                // The type and id extras follow the same order of id checks as the submit
                // listener, and the final branch sends neither.
                if (!StringUtil.isEmpty(papersId)) {
                    // 试卷ID 套卷id
                    startActivityForResult(new Intent(getContext(), DaTiKaActivity.class)
                            .putExtra("datika", dtklist).putExtra("mylist", mylist).putExtra("type", "papersId").putExtra("id", papersId), 10001);
                } else if (!StringUtil.isEmpty(paperesId)) {
                    //机考id
                    startActivityForResult(new Intent(getContext(), DaTiKaActivity.class)
                            .putExtra("datika", dtklist).putExtra("mylist", mylist).putExtra("type", "paperesId").putExtra("id", paperesId), 10001);
                } else if (!StringUtil.isEmpty(simulationId)) {
                    startActivityForResult(new Intent(getContext(), DaTiKaActivity.class)
                            .putExtra("datika", dtklist).putExtra("mylist", mylist).putExtra("type", "simulationId").putExtra("id", simulationId), 10001);
                } else if ("随机练习".equals(title)) {
                    startActivityForResult(new Intent(getContext(), DaTiKaActivity.class)
                            .putExtra("datika", dtklist).putExtra("mylist", mylist).putExtra("type", "suiji"), 10001);
                } else {
                    startActivityForResult(new Intent(getContext(), DaTiKaActivity.class)
                            .putExtra("datika", dtklist).putExtra("mylist", mylist), 10001);
                }
                break;
            case R.id.iv_setting:
                showPopwindowSetting();
                break;
            case R.id.iv_collect:
                // isCollect flips first, so the branch below acts on the new state: true sends a
                // collect, false an uncollect.
                isCollect = !isCollect;
                // Example: pages [single, reading with 3 sub-topics, single] and index 2 give
                // cellOf 2 + (3 - 1) = 4, which is the entry after the three reading entries at
                // positions 1 to 3.
                topicId = dtklist.get(cellOf(arrayBean, index)).topicId;
                if (isCollect) {
                    // arrayBean.content is indexed by page; cellOf gives the page's first card entry.
                    if (arrayBean != null) {
                        arrayBean.content.get(index).collectd = 1;
                    }
                    // The third argument is 1 to collect and 2 to remove, matching the two
                    // branches. The icon changes immediately, without waiting for the request's
                    // result.
                    presenter.collect(rootView, topicId, 1, 1);
                    iv_collect.setImageResource(R.mipmap.two_shoucang2);
                } else {
                    if (arrayBean != null) {
                        arrayBean.content.get(index).collectd = 0;
                    }
                    presenter.collect(rootView, topicId, 2, 1);
                    if (BaseApp.getModel().getMoshi().equals("day")) {
                        iv_collect.setImageResource(R.mipmap.two_shoucang);
                    } else {
                        iv_collect.setImageResource(R.mipmap.two_yejianshoucang);
                    }
                }
                break;
            case R.id.iv_share:
                // The share request is built like the loaders' requests: a topicId map is turned
                // into JSON, encrypted with AESCrypt, stripped of blanks by replaceBlank and sent
                // as "args".
                Map map = new HashMap<>();
                map.put("topicId", dtklist.get(cellOf(arrayBean, index)).topicId);
                String context = StringUtil.toJson(map);
                try {
                    context = AESCrypt.getInstance().encrypt(context);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If encryption throws, context becomes null and that null is still passed on
                    // to replaceBlank and the request.
                    context = null;
                }
                String args = StringUtil.replaceBlank(context);
                Log.e("TAG", args);
                HashMap<String, Object> params = new HashMap<>();
                params.put("args", args);
                HttpUtils.stshare(new SubscriberRes<ShareBean>(rootView) {
                    @Override
                    public void onSuccess(ShareBean shareBean) {
                        // The share popup is anchored on tv_head and filled from the four fields
                        // of the response.
                        ToolsUtils.showPopwindowShare(getContext(), tv_head, shareBean.title, shareBean.img, shareBean.content, shareBean.url);
                    }

                    @Override
                    public void completeDialog() {

                    }
                }, params, types);
                break;
            case R.id.iv_jiucuo:
                // Opens FeedBackActivity for the current question's card entry, looked up through
                // cellOf like collect and share.
                getContext().startActivity(new Intent(getContext(), FeedBackActivity.class)
                        .putExtra("topicId", dtklist.get(cellOf(arrayBean, index)).topicId));
                break;
            case R.id.iv_pause:
                // Pause only works while answering. The timer stops here, and the popup's continue
                // button restarts it; in review mode the tap does nothing.
                if (isover == 0) {
                    stopTimer();
                    showPopwindowPause();
                }
                break;
            case R.id.tv_edit:
                // The toolbar text button goes through the same confirmation as the back paths.
                jiaojuan();
                break;
        }
    }

    public void getBar(String classId) {
        // Request pattern shared by every loader: memberId and the selector go into a map, the map
        // becomes JSON, is encrypted with AESCrypt and stripped of blanks by replaceBlank, and the
        // result is sent as the single "args" parameter.
        Map map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("classId", classId);
        String context = StringUtil.toJson(map);
        try {
            context = AESCrypt.getInstance().encrypt(context);
        } catch (Exception e) {
            e.printStackTrace();
            context = null;
        }
        String args = StringUtil.replaceBlank(context);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        Log.e("TAG", args);
        // showZLDialog opens the loading dialog; the callback's completeDialog closes it with
        // dissmissZLDialog.
        showZLDialog();
        HttpUtils.bar(new SubscriberRes<ArrayBean<EveryBean>>(rootView) {
            @Override
            public void onSuccess(ArrayBean<EveryBean> everyBeanBaseBean) {
                // A null response, a null content list or an empty one all end the screen with a
                // toast. Returning here keeps content.get(0) below from being reached on an empty
                // list.
                if (everyBeanBaseBean == null || everyBeanBaseBean.content == null || everyBeanBaseBean.content.size() == 0) {
                    ToolsUtils.toast(getContext(), "没有相关题目");
                    finishActivity();
                    return;
                }
                // Here arrayBean is assigned after the empty check. Some other loaders assign it
                // before the check, which leaves the field holding the empty response when they
                // finish the screen.
                arrayBean = everyBeanBaseBean;
                for (int i = 0; i < everyBeanBaseBean.content.size(); i++) {
                    String title = getIntent().getStringExtra("title");
                    // Fragment arguments are the title, a 1-based question number, the total
                    // count, the item, and a mode value equal to this screen's type (0 here).
                    Fragment pageFragment = PlaceholderFragment.newInstance(title, i + 1, everyBeanBaseBean.content.size(), everyBeanBaseBean.content.get(i), 0);
                    DaTiKaBean bean = new DaTiKaBean();
                    // Each card entry starts unanswered. Its topicId is what the DATIKA broadcasts
                    // match against, and collectd is copied so the card can show it.
                    bean.status = -1;
                    bean.topicId = everyBeanBaseBean.content.get(i).topicId;
                    bean.collectd = everyBeanBaseBean.content.get(i).collectd;
                    dtklist.add(bean);
                    list.add(pageFragment);
                }
                // The adapter isn't kept in pageAdapter in this mode, so onResume's setType call
                // does not reach it.
                container.setAdapter(new PageAdapter(getSupportFragmentManager(), list));
                // 默认显示第一页
                container.setCurrentItem(0);
                // The collect icon and isCollect follow the first question, because the pager
                // opens on page 0 and onPageSelected may not fire for the initial page.
                if (everyBeanBaseBean.content.get(0).collectd == 0) {
                    isCollect = false;
                    if (BaseApp.getModel().getMoshi().equals("day")) {
                        iv_collect.setImageResource(R.mipmap.two_shoucang);
                    } else {
                        iv_collect.setImageResource(R.mipmap.two_yejianshoucang);
                    }
                } else {
                    isCollect = true;
                    iv_collect.setImageResource(R.mipmap.two_shoucang2);

                }
                // Keeps two pages on each side of the current one alive, so nearby fragments keep
                // their selections while the user swipes.
                container.setOffscreenPageLimit(2);
                container.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                        // v is the scroll fraction and i1 the pixel offset. Example: offsets 0,
                        // 120, 300 on a forward swipe each exceed the last, so isLeft becomes
                        // true; a backward swipe decreases the offset, so lastValue is at least i1
                        // and isLeft becomes false.
                        if (v != 0) {
                            if (lastValue >= i1) {
                                // 表示 递减  也就是从右向左移动
                                isLeft = false;
                            } else if (lastValue < i1) {
                                // 表示 左移动
                                isLeft = true;
                            }
                        }
                        // The offset is stored on every call, including settled calls where v is
                        // 0, so the next swipe is compared from zero.
                        lastValue = i1;
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // This mode doesn't grade pages here; it only records the page and
                        // refreshes the collect icon from that page's collectd.
                        index = position;
                        if (arrayBean.content.get(position).collectd == 0) {
                            isCollect = false;
                            if (BaseApp.getModel().getMoshi().equals("day")) {
                                iv_collect.setImageResource(R.mipmap.two_shoucang);
                            } else {
                                iv_collect.setImageResource(R.mipmap.two_yejianshoucang);
                            }
                        } else {
                            isCollect = true;
                            iv_collect.setImageResource(R.mipmap.two_shoucang2);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });
            }

            @Override
            public void completeDialog() {
                dissmissZLDialog();
            }
        }, params);
    }

    public void testmachine(String paperesId) {
        // Loads a timed paper by paperesId and grades each page as the user swipes forward past
        // it, storing the answer in both dtklist and mylist.
        Map map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("paperesId", paperesId);
        String context = StringUtil.toJson(map);
        try {
            context = AESCrypt.getInstance().encrypt(context);
        } catch (Exception e) {
            e.printStackTrace();
            context = null;
        }
        String args = StringUtil.replaceBlank(context);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        Log.e("TAG", args);
        showZLDialog();
        HttpUtils.testmachine(new SubscriberRes<ArrayBean<EveryBean>>(rootView) {
            @Override
            public void onSuccess(ArrayBean<EveryBean> mylistBaseBean) {
                if (mylistBaseBean == null || mylistBaseBean.content == null || mylistBaseBean.content.size() == 0) {
                    ToolsUtils.toast(getContext(), "没有相关题目");
                    finishActivity();
                    return;
                }
                arrayBean = mylistBaseBean;
                // The timer starts only once a non-empty paper has arrived; an empty response
                // finishes the screen before this line.
                startTimer();
                // mylist refers to the same list as arrayBean.content, so the myanswer and status
                // written below are also visible through arrayBean and are what the submit
                // listener saves as JSON.
                mylist = mylistBaseBean.content;
                for (int i = 0; i < mylistBaseBean.content.size(); i++) {
                    String title = getIntent().getStringExtra("title");
                    // Mode value 1 tells PlaceholderFragment this page belongs to a timed paper.
                    // The saved-answer review uses the same value.
                    Fragment pageFragment = PlaceholderFragment.newInstance(title, i + 1, mylistBaseBean.content.size(), mylistBaseBean.content.get(i), 1);
                    DaTiKaBean bean = new DaTiKaBean();
                    bean.status = -1;
                    bean.topicId = mylistBaseBean.content.get(i).topicId;
                    bean.collectd = mylistBaseBean.content.get(i).collectd;
                    dtklist.add(bean);
                    list.add(pageFragment);
                }
                // Kept in pageAdapter so onResume can switch it with setType when isover is set.
                pageAdapter = new PageAdapter(getSupportFragmentManager(), list);
                container.setAdapter(pageAdapter);
                container.setOffscreenPageLimit(2);
                // 默认显示第一页
                container.setCurrentItem(0);
                if (mylistBaseBean.content.get(0).collectd == 0) {
                    isCollect = false;
                    if (BaseApp.getModel().getMoshi().equals("day")) {
                        iv_collect.setImageResource(R.mipmap.two_shoucang);
                    } else {
                        iv_collect.setImageResource(R.mipmap.two_yejianshoucang);
                    }
                } else {
                    isCollect = true;
                    iv_collect.setImageResource(R.mipmap.two_shoucang2);
                }
                container.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                        if (v != 0) {
                            if (lastValue >= i1) {
                                // 表示 递减  也就是从右向左移动
                                isLeft = false;
                            } else if (lastValue < i1) {
                                // 表示 左移动
                                isLeft = true;
                            }
                        }
                        lastValue = i1;
                    }

                    @Override
                    public void onPageSelected(int position) {
                        index = position;
                        // On a forward swipe the page just left, position - 1, is scored. Scoring
                        // only forward swipes means moving back does not overwrite an answer.
                        if (isLeft) {
                            String topicId = mylistBaseBean.content.get(position - 1).topicId;
                            // 得到自己的答案
                            StringBuilder string = new StringBuilder();
                            // Selected options are joined with a leading comma and the first
                            // character is then dropped. Example: A and C selected gives ",A,C"
                            // and then "A,C", which must equal anoption exactly, in the same order
                            // and with no spaces.
                            for (int j = 0; j < mylistBaseBean.content.get(position - 1).option.size(); j++) {
                                if (mylistBaseBean.content.get(position - 1).option.get(j).isSelect == true) {
                                    string.append("," + mylistBaseBean.content.get(position - 1).option.get(j).option);
                                }
                            }
                            String myanswer = "";
                            if (!StringUtil.isEmpty(string.toString())) {
                                myanswer = string.toString().substring(1);
                            }
                            // 判断答案
                            int status = -1;
                            // No selection scores -1 (unanswered), an exact match 1, anything else
                            // 0.
                            if (StringUtil.isEmpty(myanswer)) {
                                status = -1;
                            } else if (myanswer.equals(mylistBaseBean.content.get(position - 1).anoption)) {
                                status = 1;
                            } else {
                                status = 0;
                            }
                            // The matching dtklist position j is also used as the mylist position.
                            // This works because this loader adds exactly one entry per content
                            // item, in the same order.
                            for (int j = 0; j < dtklist.size(); j++) {
                                if (dtklist.get(j).topicId.equals(topicId)) {
                                    dtklist.get(j).status = status;
                                    mylist.get(j).myanswer = myanswer;
                                    mylist.get(j).status = status;
                                }
                            }
                            if (position == list.size()) {
                                jiaojuan();
                            }
                        }
                        // After grading, the collect icon is refreshed for the newly shown page.
                        if (arrayBean.content.get(position).collectd == 0) {
                            isCollect = false;
                            if (BaseApp.getModel().getMoshi().equals("day")) {
                                iv_collect.setImageResource(R.mipmap.two_shoucang);
                            } else {
                                iv_collect.setImageResource(R.mipmap.two_yejianshoucang);
                            }
                        } else {
                            isCollect = true;
                            iv_collect.setImageResource(R.mipmap.two_shoucang2);
                        }

                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });
            }

            @Override
            public void completeDialog() {
                dissmissZLDialog();
            }
        }, params);
    }

    public void testexam(String papersId) {
        // Same flow as testmachine, but for a paper chosen by papersId: it starts the timer,
        // stores pageAdapter and grades the page left on each forward swipe.
        Map map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("papersId", papersId);
        String context = StringUtil.toJson(map);
        try {
            context = AESCrypt.getInstance().encrypt(context);
        } catch (Exception e) {
            e.printStackTrace();
            context = null;
        }
        String args = StringUtil.replaceBlank(context);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        Log.e("TAG", args);
        showZLDialog();
        HttpUtils.testexam(new SubscriberRes<ArrayBean<EveryBean>>(rootView) {
            @Override
            public void onSuccess(ArrayBean<EveryBean> mylistBaseBean) {
                // arrayBean is assigned before the empty check, so after an empty response the
                // field holds that response while the screen finishes.
                arrayBean = mylistBaseBean;
                if (mylistBaseBean == null || mylistBaseBean.content == null || mylistBaseBean.content.size() == 0) {
                    ToolsUtils.toast(getContext(), "没有相关题目");
                    finishActivity();
                    return;
                }
                startTimer();
                mylist = mylistBaseBean.content;
                for (int i = 0; i < mylistBaseBean.content.size(); i++) {
                    String title = getIntent().getStringExtra("title");
                    // Mode value 2 marks these pages as belonging to this kind of paper.
                    Fragment pageFragment = PlaceholderFragment.newInstance(title, i + 1, mylistBaseBean.content.size(), mylistBaseBean.content.get(i), 2);
                    DaTiKaBean bean = new DaTiKaBean();
                    bean.status = -1;
                    bean.topicId = mylistBaseBean.content.get(i).topicId;
                    bean.collectd = mylistBaseBean.content.get(i).collectd;
                    dtklist.add(bean);
                    list.add(pageFragment);
                }
                pageAdapter = new PageAdapter(getSupportFragmentManager(), list);
                container.setAdapter(pageAdapter);
                // 默认显示第一页
                container.setCurrentItem(0);
                if (mylistBaseBean.content.get(0).collectd == 0) {
                    isCollect = false;
                    if (BaseApp.getModel().getMoshi().equals("day")) {
                        iv_collect.setImageResource(R.mipmap.two_shoucang);
                    } else {
                        iv_collect.setImageResource(R.mipmap.two_yejianshoucang);
                    }
                } else {
                    isCollect = true;
                    iv_collect.setImageResource(R.mipmap.two_shoucang2);
                }
                container.setOffscreenPageLimit(2);
                container.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                        if (v != 0) {
                            if (lastValue >= i1) {
                                // 表示 递减  也就是从右向左移动
                                isLeft = false;
                            } else if (lastValue < i1) {
                                // 表示 左移动
                                isLeft = true;
                            }
                        }
                        lastValue = i1;
                    }

                    @Override
                    public void onPageSelected(int position) {
                        index = position;
                        // Same grading as in testmachine: the previous page's selected options are
                        // joined and compared with anoption, and the result is written to dtklist
                        // and to the same position in mylist.
                        if (isLeft) {
                            String topicId = mylistBaseBean.content.get(position - 1).topicId;
                            // 得到自己的答案
                            StringBuilder string = new StringBuilder();
                            for (int j = 0; j < mylistBaseBean.content.get(position - 1).option.size(); j++) {
                                if (mylistBaseBean.content.get(position - 1).option.get(j).isSelect == true) {
                                    string.append("," + mylistBaseBean.content.get(position - 1).option.get(j).option);
                                }
                            }
                            String myanswer = "";
                            if (!StringUtil.isEmpty(string.toString())) {
                                myanswer = string.toString().substring(1);
                            }
                            // 判断答案
                            int status = -1;
                            if (StringUtil.isEmpty(myanswer)) {
                                status = -1;
                            } else if (myanswer.equals(mylistBaseBean.content.get(position - 1).anoption)) {
                                status = 1;
                            } else {
                                status = 0;
                            }
                            for (int j = 0; j < dtklist.size(); j++) {
                                if (dtklist.get(j).topicId.equals(topicId)) {
                                    dtklist.get(j).status = status;
                                    mylist.get(j).myanswer = myanswer;
                                    mylist.get(j).status = status;
                                }
                            }
                            if (position == list.size()) {
                                jiaojuan();
                            }
                        }
                        if (arrayBean.content.get(position).collectd == 0) {
                            isCollect = false;
                            if (BaseApp.getModel().getMoshi().equals("day")) {
                                iv_collect.setImageResource(R.mipmap.two_shoucang);
                            } else {
                                iv_collect.setImageResource(R.mipmap.two_yejianshoucang);
                            }
                        } else {
                            isCollect = true;
                            iv_collect.setImageResource(R.mipmap.two_shoucang2);

                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });
            }

            @Override
            public void completeDialog() {
                dissmissZLDialog();
            }
        }, params);
    }

    public void testclassexam(String classId) {
        // Loads questions for classId with per-page grading like testmachine, but without a timer,
        // so tv_head keeps the title.
        Map map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("classId", classId);
        String context = StringUtil.toJson(map);
        try {
            context = AESCrypt.getInstance().encrypt(context);
        } catch (Exception e) {
            e.printStackTrace();
            context = null;
        }
        String args = StringUtil.replaceBlank(context);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        Log.e("TAG", args);
        showZLDialog();
        HttpUtils.testclassexam(new SubscriberRes<ArrayBean<EveryBean>>(rootView) {
            @Override
            public void onSuccess(ArrayBean<EveryBean> mylistBaseBean) {
                arrayBean = mylistBaseBean;
                if (mylistBaseBean == null || mylistBaseBean.content == null || mylistBaseBean.content.size() == 0) {
                    ToolsUtils.toast(getContext(), "没有相关题目");
                    finishActivity();
                    return;
                }
                mylist = mylistBaseBean.content;
                for (int i = 0; i < mylistBaseBean.content.size(); i++) {
                    String title = getIntent().getStringExtra("title");
                    // Mode value 3 is passed to each PlaceholderFragment.
                    Fragment pageFragment = PlaceholderFragment.newInstance(title, i + 1, mylistBaseBean.content.size(), mylistBaseBean.content.get(i), 3);
                    DaTiKaBean bean = new DaTiKaBean();
                    bean.status = -1;
                    bean.topicId = mylistBaseBean.content.get(i).topicId;
                    bean.collectd = mylistBaseBean.content.get(i).collectd;
                    dtklist.add(bean);
                    list.add(pageFragment);
                }
                pageAdapter = new PageAdapter(getSupportFragmentManager(), list);
                container.setAdapter(pageAdapter);
                // 默认显示第一页
                container.setCurrentItem(0);
                if (mylistBaseBean.content.get(0).collectd == 0) {
                    isCollect = false;
                    if (BaseApp.getModel().getMoshi().equals("day")) {
                        iv_collect.setImageResource(R.mipmap.two_shoucang);
                    } else {
                        iv_collect.setImageResource(R.mipmap.two_yejianshoucang);
                    }
                } else {
                    isCollect = true;
                    iv_collect.setImageResource(R.mipmap.two_shoucang2);
                }
                container.setOffscreenPageLimit(2);
                container.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                        if (v != 0) {
                            if (lastValue >= i1) {
                                // 表示 递减  也就是从右向左移动
                                isLeft = false;
                            } else if (lastValue < i1) {
                                // 表示 左移动
                                isLeft = true;
                            }
                        }
                        lastValue = i1;
                    }

                    @Override
                    public void onPageSelected(int position) {
                        index = position;
                        // Grading on a forward swipe follows the same steps as testmachine, keyed
                        // by topicId and written into mylist at the matching dtklist position.
                        if (isLeft) {
                            String topicId = mylistBaseBean.content.get(position - 1).topicId;
                            // 得到自己的答案
                            StringBuilder string = new StringBuilder();
                            for (int j = 0; j < mylistBaseBean.content.get(position - 1).option.size(); j++) {
                                if (mylistBaseBean.content.get(position - 1).option.get(j).isSelect == true) {
                                    string.append("," + mylistBaseBean.content.get(position - 1).option.get(j).option);
                                }
                            }
                            String myanswer = "";
                            if (!StringUtil.isEmpty(string.toString())) {
                                myanswer = string.toString().substring(1);
                            }
                            // 判断答案
                            int status = -1;
                            if (StringUtil.isEmpty(myanswer)) {
                                status = -1;
                            } else if (myanswer.equals(mylistBaseBean.content.get(position - 1).anoption)) {
                                status = 1;
                            } else {
                                status = 0;
                            }
                            for (int j = 0; j < dtklist.size(); j++) {
                                if (dtklist.get(j).topicId.equals(topicId)) {
                                    dtklist.get(j).status = status;
                                    mylist.get(j).myanswer = myanswer;
                                    mylist.get(j).status = status;
                                }
                            }
                            if (position == list.size()) {
                                jiaojuan();
                            }
                        }
                        if (arrayBean.content.get(position).collectd == 0) {
                            isCollect = false;
                            if (BaseApp.getModel().getMoshi().equals("day")) {
                                iv_collect.setImageResource(R.mipmap.two_shoucang);
                            } else {
                                iv_collect.setImageResource(R.mipmap.two_yejianshoucang);
                            }
                        } else {
                            isCollect = true;
                            iv_collect.setImageResource(R.mipmap.two_shoucang2);

                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });
            }

            @Override
            public void completeDialog() {
                dissmissZLDialog();
            }
        }, params);
    }

    public void testsimulation(String simulationId) {
        // Loads a timed mock exam that can mix question kinds. The request also carries jointype
        // as an extra argument, and the pager listener does not grade, so card statuses come only
        // from broadcasts.
        Map map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("simulationId", simulationId);
        String context = StringUtil.toJson(map);
        try {
            context = AESCrypt.getInstance().encrypt(context);
        } catch (Exception e) {
            e.printStackTrace();
            context = null;
        }
        String args = StringUtil.replaceBlank(context);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        Log.e("TAG", args);
        showZLDialog();
        HttpUtils.testsimulation(new SubscriberRes<ArrayBean<EveryBean>>(rootView) {
            @Override
            public void onSuccess(ArrayBean<EveryBean> mylistBaseBean) {
                arrayBean = mylistBaseBean;
                if (mylistBaseBean == null || mylistBaseBean.content == null || mylistBaseBean.content.size() == 0) {
                    ToolsUtils.toast(getContext(), "没有相关题目");
                    finishActivity();
                    return;
                }
                mylist = mylistBaseBean.content;
                // The timer starts before the pages are built, right after the empty check passes.
                startTimer();
                for (int i = 0; i < mylistBaseBean.content.size(); i++) {
                    // topictype 1 is a single question with one page and one entry; 2 is a reading
                    // item with one page and one entry per sub-topic; 3 is an essay with one page
                    // and one entry. Items with any other topictype get neither a page nor an
                    // entry.
                    if (mylistBaseBean.content.get(i).topictype == 1) {
                        String title = getIntent().getStringExtra("title");
                        Fragment pageFragment = PlaceholderFragment.newInstance(title, i + 1, mylistBaseBean.content.size(), mylistBaseBean.content.get(i), 4);
                        DaTiKaBean bean = new DaTiKaBean();
                        bean.status = -1;
                        bean.topicId = mylistBaseBean.content.get(i).topicId;
                        dtklist.add(bean);
                        list.add(pageFragment);
                    } else if (mylistBaseBean.content.get(i).topictype == 2) {
                        String title = getIntent().getStringExtra("title");
                        // A reading page gets the whole item and the value 100; its sub-topics are
                        // not separate pages.
                        Fragment pageFragment = YueDusFragment.newInstance(title, mylistBaseBean.content.get(i), 100);
                        for (int j = 0; j < mylistBaseBean.content.get(i).topic.size(); j++) {
                            DaTiKaBean bean = new DaTiKaBean();
                            // Card labels combine the 1-based item number and sub-topic number.
                            // Example: item index 1 with three sub-topics yields "2-1", "2-2" and
                            // "2-3".
                            bean.name = (i + 1) + "-" + (j + 1);
                            bean.status = -1;
                            bean.topicId = mylistBaseBean.content.get(i).topic.get(j).topicId;
                            dtklist.add(bean);
                        }
                        list.add(pageFragment);
                    } else if (mylistBaseBean.content.get(i).topictype == 3) {
                        String title = getIntent().getStringExtra("title");
                        Fragment pageFragment = ZuoWenFragment.newInstance(title, mylistBaseBean.content.get(i), 1);
                        DaTiKaBean bean = new DaTiKaBean();
                        bean.status = -1;
                        // For essays the card entry's topicId holds articleId, so broadcasts about
                        // the essay must use that id to match it.
                        bean.topicId = mylistBaseBean.content.get(i).articleId;
                        dtklist.add(bean);
                        list.add(pageFragment);
                    }
                }
                pageAdapter = new PageAdapter(getSupportFragmentManager(), list);
                container.setAdapter(pageAdapter);
                container.setCurrentItem(0);
                // collectd is not copied into the card entries in this mode; only the icon reads
                // it, from content by page.
                if (mylistBaseBean.content.get(0).collectd == 0) {
                    isCollect = false;
                    if (BaseApp.getModel().getMoshi().equals("day")) {
                        iv_collect.setImageResource(R.mipmap.two_shoucang);
                    } else {
                        iv_collect.setImageResource(R.mipmap.two_yejianshoucang);
                    }
                } else {
                    isCollect = true;
                    iv_collect.setImageResource(R.mipmap.two_shoucang2);

                }
                container.setOffscreenPageLimit(2);
                container.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                        if (v != 0) {
                            if (lastValue >= i1) {
                                // 表示 递减  也就是从右向左移动
                                isLeft = false;
                            } else if (lastValue < i1) {
                                // 表示 左移动
                                isLeft = true;
                            }
                        }
                        lastValue = i1;
                    }

                    @Override
                    public void onPageSelected(int position) {
                        index = position;
                        // Only the collect icon is updated on page change; card statuses depend
                        // entirely on the DATIKA and DATIKABUTIAO broadcasts.
                        if (arrayBean.content.get(position).collectd == 0) {
                            isCollect = false;
                            if (BaseApp.getModel().getMoshi().equals("day")) {
                                iv_collect.setImageResource(R.mipmap.two_shoucang);
                            } else {
                                iv_collect.setImageResource(R.mipmap.two_yejianshoucang);
                            }
                        } else {
                            isCollect = true;
                            iv_collect.setImageResource(R.mipmap.two_shoucang2);

                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });
            }

            @Override
            public void completeDialog() {
                dissmissZLDialog();
            }
        }, params, jointype);
    }

    public void testone(String topicId) {
        // Shows one question by topicId. No loading dialog is opened for this request, which is
        // why completeDialog below is empty.
        Map map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("topicId", topicId);
        String context = StringUtil.toJson(map);
        try {
            context = AESCrypt.getInstance().encrypt(context);
        } catch (Exception e) {
            e.printStackTrace();
            context = null;
        }
        String args = StringUtil.replaceBlank(context);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        Log.e("TAG", args);
        HttpUtils.testone(new SubscriberRes<EveryBean>(rootView) {
            @Override
            public void onSuccess(EveryBean everyBean) {
                // A null response is the only failure case here. It ends the screen with the same
                // toast the list loaders use.
                if (everyBean != null) {
                    if (everyBean.collectd == 0) {
                        isCollect = false;
                        if (BaseApp.getModel().getMoshi().equals("day")) {
                            iv_collect.setImageResource(R.mipmap.two_shoucang);
                        } else {
                            iv_collect.setImageResource(R.mipmap.two_yejianshoucang);
                        }
                    } else {
                        isCollect = true;
                        iv_collect.setImageResource(R.mipmap.two_shoucang2);
                    }
                    String title = getIntent().getStringExtra("title");
                    // A single page numbered 1 of 1, with mode value 5.
                    Fragment pageFragment = PlaceholderFragment.newInstance(title, 1, 1, everyBean, 5);
                    DaTiKaBean bean = new DaTiKaBean();
                    bean.status = -1;
                    bean.topicId = everyBean.topicId;
                    dtklist.add(bean);
                    list.add(pageFragment);
                    // arrayBean stays null in this mode, so cellOf returns the index unchanged and
                    // dtklist position 0 is always the card entry used.
                    container.setAdapter(new PageAdapter(getSupportFragmentManager(), list));
                    // 默认显示第一页
                    container.setCurrentItem(0);
                    if (everyBean.collectd == 0) {
                        isCollect = false;
                        if (BaseApp.getModel().getMoshi().equals("day")) {
                            iv_collect.setImageResource(R.mipmap.two_shoucang);
                        } else {
                            iv_collect.setImageResource(R.mipmap.two_yejianshoucang);
                        }
                    } else {
                        isCollect = true;
                        iv_collect.setImageResource(R.mipmap.two_shoucang2);
                    }
                    container.setOffscreenPageLimit(2);
                    container.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            // With one page, index is always 0 here; no icon refresh is needed.
                            index = position;
                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {
                        }
                    });
                } else {
                    ToolsUtils.toast(getContext(), "没有相关题目");
                    finishActivity();
                }
            }

            @Override
            public void completeDialog() {

            }
        }, params);
    }

    public void test_random(String num) {
        // Fetches a random set of num questions. It behaves like getBar apart from the request and
        // the mode value: no timer and no pager grading.
        Map map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("num", num);
        String context = StringUtil.toJson(map);
        try {
            context = AESCrypt.getInstance().encrypt(context);
        } catch (Exception e) {
            e.printStackTrace();
            context = null;
        }
        String args = StringUtil.replaceBlank(context);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        Log.e("TAG", args);
        showZLDialog();
        HttpUtils.test_random(new SubscriberRes<ArrayBean<EveryBean>>(rootView) {
            @Override
            public void onSuccess(ArrayBean<EveryBean> arrayBean2) {
                arrayBean = arrayBean2;
                if (arrayBean2 == null || arrayBean2.content == null || arrayBean2.content.size() == 0) {
                    ToolsUtils.toast(getContext(), "没有相关题目");
                    finishActivity();
                    return;
                }
                for (int i = 0; i < arrayBean2.content.size(); i++) {
                    String title = getIntent().getStringExtra("title");
                    // Mode value 6 is passed to each fragment.
                    Fragment pageFragment = PlaceholderFragment.newInstance(title, i + 1, arrayBean2.content.size(), arrayBean2.content.get(i), 6);
                    DaTiKaBean bean = new DaTiKaBean();
                    bean.status = -1;
                    bean.topicId = arrayBean2.content.get(i).topicId;
                    bean.collectd = arrayBean2.content.get(i).collectd;
                    dtklist.add(bean);
                    list.add(pageFragment);
                }
                container.setAdapter(new PageAdapter(getSupportFragmentManager(), list));
                // 默认显示第一页
                container.setCurrentItem(0);
                if (arrayBean2.content.get(0).collectd == 0) {
                    isCollect = false;
                    if (BaseApp.getModel().getMoshi().equals("day")) {
                        iv_collect.setImageResource(R.mipmap.two_shoucang);
                    } else {
                        iv_collect.setImageResource(R.mipmap.two_yejianshoucang);
                    }
                } else {
                    isCollect = true;
                    iv_collect.setImageResource(R.mipmap.two_shoucang2);

                }
                container.setOffscreenPageLimit(2);
                container.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                        if (v != 0) {
                            if (lastValue >= i1) {
                                // 表示 递减  也就是从右向左移动
                                isLeft = false;
                            } else if (lastValue < i1) {
                                // 表示 左移动
                                isLeft = true;
                            }
                        }
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Refreshes the collect icon from the newly shown page's collectd; the
                        // swipe direction tracked above is not used in this mode.
                        index = position;
                        if (arrayBean.content.get(position).collectd == 0) {
                            isCollect = false;
                            if (BaseApp.getModel().getMoshi().equals("day")) {
                                iv_collect.setImageResource(R.mipmap.two_shoucang);
                            } else {
                                iv_collect.setImageResource(R.mipmap.two_yejianshoucang);
                            }
                        } else {
                            isCollect = true;
                            iv_collect.setImageResource(R.mipmap.two_shoucang2);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });
            }

            @Override
            public void completeDialog() {
                dissmissZLDialog();
            }
        }, params);
    }

    public void test_randomtype(String classId) {
        // Fetches random questions from classId, and otherwise matches test_random: no timer, no
        // stored adapter and no pager grading.
        Map map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("classId", classId);
        String context = StringUtil.toJson(map);
        try {
            context = AESCrypt.getInstance().encrypt(context);
        } catch (Exception e) {
            e.printStackTrace();
            context = null;
        }
        String args = StringUtil.replaceBlank(context);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        Log.e("TAG", args);
        showZLDialog();
        HttpUtils.test_randomtype(new SubscriberRes<ArrayBean<EveryBean>>(rootView) {
            @Override
            public void onSuccess(ArrayBean<EveryBean> arrayBean2) {
                arrayBean = arrayBean2;
                if (arrayBean2 == null || arrayBean2.content == null || arrayBean2.content.size() == 0) {
                    ToolsUtils.toast(getContext(), "没有相关题目");
                    finishActivity();
                    return;
                }
                for (int i = 0; i < arrayBean2.content.size(); i++) {
                    String title = getIntent().getStringExtra("title");
                    // Mode value 7 is passed to each fragment.
                    Fragment pageFragment = PlaceholderFragment.newInstance(title, i + 1, arrayBean2.content.size(), arrayBean2.content.get(i), 7);
                    DaTiKaBean bean = new DaTiKaBean();
                    bean.status = -1;
                    bean.topicId = arrayBean2.content.get(i).topicId;
                    bean.collectd = arrayBean2.content.get(i).collectd;
                    dtklist.add(bean);
                    list.add(pageFragment);
                }
                container.setAdapter(new PageAdapter(getSupportFragmentManager(), list));
                // 默认显示第一页
                container.setCurrentItem(0);
                if (arrayBean2.content.get(0).collectd == 0) {
                    isCollect = false;
                    if (BaseApp.getModel().getMoshi().equals("day")) {
                        iv_collect.setImageResource(R.mipmap.two_shoucang);
                    } else {
                        iv_collect.setImageResource(R.mipmap.two_yejianshoucang);
                    }
                } else {
                    isCollect = true;
                    iv_collect.setImageResource(R.mipmap.two_shoucang2);
                }
                container.setOffscreenPageLimit(2);
                container.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                        if (v != 0) {
                            if (lastValue >= i1) {
                                // 表示 递减  也就是从右向左移动
                                isLeft = false;
                            } else if (lastValue < i1) {
                                // 表示 左移动
                                isLeft = true;
                            }
                        }
                    }

                    @Override
                    public void onPageSelected(int position) {
                        index = position;
                        if (arrayBean.content.get(position).collectd == 0) {
                            isCollect = false;
                            if (BaseApp.getModel().getMoshi().equals("day")) {
                                iv_collect.setImageResource(R.mipmap.two_shoucang);
                            } else {
                                iv_collect.setImageResource(R.mipmap.two_yejianshoucang);
                            }
                        } else {
                            isCollect = true;
                            iv_collect.setImageResource(R.mipmap.two_shoucang2);

                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });
            }

            @Override
            public void completeDialog() {
                dissmissZLDialog();
            }
        }, params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The answer card returns resultCode 3 with the card entry to jump to. Any other result is
        // ignored.
        if (requestCode == 10001 && resultCode == 3) {
            // The extra is a card entry, not a page. A missing extra falls back to entry 0, which
            // is the first page.
            int index = data.getIntExtra("index", 0);
            // Example: with pages [single, reading with 3 sub-topics, single], entry 3 maps to
            // page 1, because page 2's first entry is 4, which is beyond 3.
            container.setCurrentItem(pageOf(arrayBean, container, index));
        }
    }

    /**
     * The card entry of a page's first question. A reading item (topictype 2) is one page with an
     * entry for each of its sub-topics. Without pages, as in single-question mode, the two match.
     */
    static int cellOf(ArrayBean<EveryBean> pages, int page) {
        int cell = page;
        // Each reading page before the requested one adds its sub-topic count minus one. A null
        // pages skips the loop, so the page number is returned unchanged.
        for (int i = 0; pages != null && i < page; i++) {
            if (pages.content.get(i).topictype == 2) {
                // Example: pages [single, reading with 3, single] and page 2 give 2 + 2 = 4. Page
                // 1 gives 1, because only pages before the requested one are counted.
                cell += pages.content.get(i).topic.size() - 1;
            }
        }
        return cell;
    }

    /** The page of the pager that holds a card entry. */
    static int pageOf(ArrayBean<EveryBean> pages, ViewPager pager, int cell) {
        int page = 0;
        // Steps forward while the next page's first entry is still at or before cell, and stops at
        // the adapter's last page. An entry past the end lands on the last page; a negative entry
        // stays at page 0. An adapter must already be set.
        while (page + 1 < pager.getAdapter().getCount() && cellOf(pages, page + 1) <= cell) {
            page++;
        }
        return page;
    }

    private void showPopwindowSetting() {
        // Builds the settings popup for font size, day/night mode and the recite-mode toggle. Each
        // control writes its choice to BaseApp.getModel() and re-colours the popup to match.
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.ui_pop_setting, null);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        // A full-screen focusable popup over a translucent background; it is stored in window,
        // replacing any earlier popup reference.
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        ColorDrawable cd = new ColorDrawable(0x38000000);
        window.setBackgroundDrawable(cd);
        window.setAnimationStyle(R.style.Animation_Popup);
        ToolsUtils.showAsDropDown(window, tv_head, 0, 0, 0);
        LinearLayout ll_beiti = (LinearLayout) view.findViewById(R.id.ll_beiti);
        // The recite-mode row is shown only for the untimed types 0, 6 and 7.
        if (type == 0 || type == 6 || type == 7) {
            ll_beiti.setVisibility(View.VISIBLE);
        } else {
            ll_beiti.setVisibility(View.GONE);
        }
        LinearLayout ll_set = (LinearLayout) view.findViewById(R.id.ll_set);
        TextView tv_size = (TextView) view.findViewById(R.id.tv_size);
        View view_line = view.findViewById(R.id.view_line);
        View view_line2 = view.findViewById(R.id.view_line2);
        TextView tv_moshi = (TextView) view.findViewById(R.id.tv_moshi);
        TextView tv_beiti = (TextView) view.findViewById(R.id.tv_beiti);
        // 设置字号大小
        TextView tv_twelve = (TextView) view.findViewById(R.id.tv_twelve);
        TextView tv_fourteen = (TextView) view.findViewById(R.id.tv_fourteen);
        TextView tv_sixteen = (TextView) view.findViewById(R.id.tv_sixteen);
        TextView tv_eighteen = (TextView) view.findViewById(R.id.tv_eighteen);
        // Each size button stores its size, highlights itself with theme_color and greys the other
        // three with the colour for the current mode.
        tv_twelve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseApp.getModel().setTextSize(12);
                if (BaseApp.getModel().getMoshi().equals("day")) {
                    tv_twelve.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_fourteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    tv_sixteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    tv_eighteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                } else {
                    tv_twelve.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_fourteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                    tv_sixteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                    tv_eighteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                }
                // setTextStyle re-applies the toolbar images and sends the CHANGESTYLE broadcast,
                // which is how open fragments learn about the new size.
                setTextStyle();
            }
        });
        tv_fourteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseApp.getModel().setTextSize(14);
                if (BaseApp.getModel().getMoshi().equals("day")) {
                    tv_twelve.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    tv_fourteen.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_sixteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    tv_eighteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                } else {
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
            public void onClick(View view) {
                BaseApp.getModel().setTextSize(16);
                if (BaseApp.getModel().getMoshi().equals("day")) {
                    tv_twelve.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    tv_fourteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    tv_sixteen.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_eighteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                } else {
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
            public void onClick(View view) {
                BaseApp.getModel().setTextSize(18);
                if (BaseApp.getModel().getMoshi().equals("day")) {
                    tv_twelve.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    tv_fourteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    tv_sixteen.setTextColor(getResources().getColor(R.color.theme_text_gray));
                    tv_eighteen.setTextColor(getResources().getColor(R.color.theme_color));
                } else {
                    tv_twelve.setTextColor(getResources().getColor(R.color.theme_night_text));
                    tv_fourteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                    tv_sixteen.setTextColor(getResources().getColor(R.color.theme_night_text));
                    tv_eighteen.setTextColor(getResources().getColor(R.color.theme_color));
                }
                setTextStyle();
            }
        });
        LinearLayout ll_day = (LinearLayout) view.findViewById(R.id.ll_day);
        ImageView iv_day = (ImageView) view.findViewById(R.id.iv_day);
        TextView tv_day = (TextView) view.findViewById(R.id.tv_day);
        LinearLayout ll_night = (LinearLayout) view.findViewById(R.id.ll_night);
        ImageView iv_night = (ImageView) view.findViewById(R.id.iv_night);
        TextView tv_night = (TextView) view.findViewById(R.id.tv_night);
        // Stores "day" and then branches on the stored mode, re-colouring the popup panel, the
        // mode icons and the size highlight, and finally the toolbar through setTextStyle.
        ll_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                    // Only sizes 12, 14, 16 and 18 are highlighted. Any other stored size leaves
                    // the four size labels with the colours they had.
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
        // Mirror of the day handler. It stores "night" and then applies whichever branch matches
        // the stored mode.
        ll_night.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Colours the popup for the mode and size already stored when it opens, using the same
        // branches as the two mode handlers.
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
        // 背题
        ImageView iv_select = (ImageView) view.findViewById(R.id.iv_select);
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isBei flips and is written to the model as "yes" or "no". The icon below is
                // initialised from the model's stored value, not from this field.
                isBei = !isBei;
                if (isBei) {
                    BaseApp.getModel().setBeiti("yes");
                    iv_select.setImageResource(R.mipmap.two_beiti);
                } else {
                    iv_select.setImageResource(R.mipmap.two_beiti2);
                    BaseApp.getModel().setBeiti("no");
                }
            }
        });
        if (BaseApp.getModel().getBeiti().equals("yes")) {
            iv_select.setImageResource(R.mipmap.two_beiti);
        } else {
            iv_select.setImageResource(R.mipmap.two_beiti2);
        }
        LinearLayout ll_setting = (LinearLayout) view.findViewById(R.id.ll_setting);
        // The outer layout fills the screen, so tapping outside the panel closes the popup.
        ll_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }

        });
        // Called after the popup has already closed; the extra dismiss call does nothing more.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                window.dismiss();
            }
        });
    }

    // 答题卡
    public DaTiKaAdapter adapte;

    private void showPopwindowDaTiKa() {
        // Answer card shown as an in-screen popup rather than DaTiKaActivity; it fills the adapter
        // kept in adapte, which onResume refreshes in review mode.
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.ui_pop_datika, null);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        ColorDrawable cd = new ColorDrawable(0x38000000);
        window.setBackgroundDrawable(cd);
        window.setAnimationStyle(R.style.Animation_Popup);
        ToolsUtils.showAsDropDown(window, tv_head, 0, 0, 0);
        // 跳转页面
        RecyclerView recycle_view = (RecyclerView) view.findViewById(R.id.recycle_view);
        // Six card cells per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 6);
        recycle_view.setLayoutManager(gridLayoutManager);
        adapte = new DaTiKaAdapter(getContext());
        // The card gets dtklist itself, so status changes from broadcasts show after
        // notifyDataSetChanged.
        adapte.addDatas(dtklist, 1);
        recycle_view.setAdapter(adapte);
        adapte.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped cell position is passed straight to the pager as a page number, and
                // the popup then closes.
                container.setCurrentItem(position);
                window.dismiss();
            }
        });
        TextView tv_submit = (TextView) view.findViewById(R.id.tv_submit);
        // Submitting is offered only while answering; review mode hides the button.
        if (isover != 0) {
            tv_submit.setVisibility(View.GONE);
        } else {
            tv_submit.setVisibility(View.VISIBLE);
        }
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jiaojuan();
            }
        });
        LinearLayout ll_datika = (LinearLayout) view.findViewById(R.id.ll_datika);
        ll_datika.setOnClickListener(new View.OnClickListener() {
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

    public void jiaojuan() {
        // Counts unanswered entries so the confirmation can name them. Example: 20 entries with 3
        // at -1 gives "您还有3道题未作答，确定要交卷吗？"; with none left it asks plainly.
        int count = 0;
        for (int i = 0; i < dtklist.size(); i++) {
            if (dtklist.get(i).status == -1) {
                count++;
            }
        }
        if (count > 0) {
            submit("您还有" + count + "道题未作答，确定要交卷吗？");
        } else {
            submit("确定要交卷吗？");
        }
    }

    // 暂停弹窗
    private void showPopwindowPause() {
        // The caller has already stopped the timer, so the elapsed time copied from tv_head stays
        // fixed while the popup is open.
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.ui_pop_pause, null);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        ColorDrawable cd = new ColorDrawable(0x38000000);
        window.setBackgroundDrawable(cd);
        window.setAnimationStyle(R.style.Animation_Popup);
        ToolsUtils.showAsDropDown(window, tv_head, 0, 0, 0);
        TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
        TextUtil.setText(tv_time, tv_head.getText().toString());
        TextView tv_no = (TextView) view.findViewById(R.id.tv_no);
        TextView tv_continue = (TextView) view.findViewById(R.id.tv_continue);
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This choice hides the pause icon and closes the popup without restarting the
                // timer, so the clock stays stopped.
                iv_pause.setVisibility(View.GONE);
                window.dismiss();
            }
        });
        tv_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startTimer builds a new Timer and task, because stopTimer cleared both before
                // this popup opened.
                startTimer();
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

    private Handler showPopWindowHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 is the only case, sent from initAllMembersView when saved answers exist
            // for the paper.
            switch (msg.what) {
                case 0:
                    showPopwindowChakan(datas);
                    break;
            }
        }
    };

    private void showPopwindowChakan(String datas) {
        // Offers the choice between retaking the paperesId paper and reviewing the saved attempt
        // held in datas. Review rebuilds the pages from the saved JSON with no network request and
        // no timer.
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.ui_pop_chakan, null);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Unlike the other popups this one is not focusable, so it does not take key focus from
        // the activity.
        window.setFocusable(false);
        ColorDrawable cd = new ColorDrawable(0x38000000);
        window.setBackgroundDrawable(cd);
        window.setAnimationStyle(R.style.Animation_Popup);
        ToolsUtils.showAsDropDown(window, tv_head, 0, 0, 0);
        TextView tv_no = (TextView) view.findViewById(R.id.tv_no);
        TextView tv_continue = (TextView) view.findViewById(R.id.tv_continue);
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retake: isover goes back to 0, the timed-exam icons are shown, and the paper is
                // fetched fresh.
                isover = 0;
                iv_pause.setVisibility(View.VISIBLE);
                iv_datika.setVisibility(View.VISIBLE);
                iv_share.setVisibility(View.VISIBLE);
                testmachine(paperesId);
                window.dismiss();
            }
        });
        tv_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved JSON is parsed with Gson into EveryBean objects, the same type that
                // mylist held when it was written in the submit listener.
                ArrayList<EveryBean> datas1 = new Gson().fromJson(datas, new TypeToken<ArrayList<EveryBean>>() {
                }.getType());
                // Setting isover to 1 before building the pages puts the screen into review mode,
                // which changes the back logic, pause, the card's submit button and onResume.
                isover = 1;
                for (int i = 0; i < datas1.size(); i++) {
                    String title = getIntent().getStringExtra("title");
                    Fragment pageFragment = PlaceholderFragment.newInstance(title, i + 1, datas1.size(), datas1.get(i), 1);
                    DaTiKaBean bean = new DaTiKaBean();
                    // Each card status is derived again from the saved answer: an empty myanswer
                    // gives -1, an answer equal to anoption gives 1, and any other gives 0.
                    if (StringUtil.isEmpty(datas1.get(i).myanswer)) {
                        bean.status = -1;
                    } else if (datas1.get(i).anoption.equals(datas1.get(i).myanswer)) {
                        bean.status = 1;
                    } else {
                        bean.status = 0;
                    }
                    bean.topicId = datas1.get(i).topicId;
                    dtklist.add(bean);
                    list.add(pageFragment);
                }
                // The adapter is not stored in pageAdapter, so onResume's setType call does not
                // reach it.
                container.setAdapter(new PageAdapter(getSupportFragmentManager(), list));
                container.setOffscreenPageLimit(2);
                // 默认显示第一页
                container.setCurrentItem(0);
                // Review mode uses the h_, y_ and l_ collect images instead of the two_ set used
                // while answering.
                if (datas1.get(0).collectd == 0) {
                    isCollect = false;
                    if (BaseApp.getModel().getMoshi().equals("day")) {
                        iv_collect.setImageResource(R.mipmap.h_shoucang);
                    } else {
                        iv_collect.setImageResource(R.mipmap.y_shoucang);
                    }
                } else {
                    isCollect = true;
                    iv_collect.setImageResource(R.mipmap.l_shoucang);

                }
                // The review listener only tracks index and the collect icon; no grading runs
                // while reviewing.
                container.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        index = position;
                        if (datas1.get(position).collectd == 0) {
                            isCollect = false;
                            if (BaseApp.getModel().getMoshi().equals("day")) {
                                iv_collect.setImageResource(R.mipmap.h_shoucang);
                            } else {
                                iv_collect.setImageResource(R.mipmap.y_shoucang);
                            }
                        } else {
                            isCollect = true;
                            iv_collect.setImageResource(R.mipmap.l_shoucang);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });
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

    // 设置字体样式
    private void setTextStyle() {

        // Only "day" and "night" change the images. Any other stored mode leaves them as they are,
        // but the broadcast below is still sent.
        if (BaseApp.getModel().getMoshi().equals("day")) {
            snack_layout.setBackgroundResource(R.color.theme_backgrond);
            ll_di.setBackgroundResource(R.color.white);
            // The collect image follows isCollect, so a mode switch keeps the current collect
            // state visible.
            iv_collect.setImageResource(isCollect ? R.mipmap.two_shoucang2 : R.mipmap.two_shoucang);
            iv_bianji.setImageResource(R.mipmap.two_biji);
            iv_jiucuo.setImageResource(R.mipmap.two_jiucuo);
            iv_setting.setImageResource(R.mipmap.two_gengduo);
            tv_head.setTextColor(getResources().getColor(R.color.theme_blacker));
            iv_share.setImageResource(R.mipmap.two_fenxiang);
            rl_toolbar.setBackgroundResource(R.color.white);
            iv_pause.setImageResource(R.mipmap.two_zanting);
            iv_datika.setImageResource(R.mipmap.two_datika);
            iv_back.setImageResource(R.mipmap.zero_fanhui);
        } else if (BaseApp.getModel().getMoshi().equals("night")) {
            snack_layout.setBackgroundResource(R.color.theme_night_bg);
            iv_back.setImageResource(R.mipmap.four_fanhui);
            ll_di.setBackgroundResource(R.color.theme_night_bg);
            iv_collect.setImageResource(isCollect ? R.mipmap.two_shoucang2 : R.mipmap.two_yejianshoucang);
            iv_bianji.setImageResource(R.mipmap.two_yejianbiji);
            iv_jiucuo.setImageResource(R.mipmap.two_yejianjiucuo);
            iv_setting.setImageResource(R.mipmap.two_yejiangengduo);
            tv_head.setTextColor(getResources().getColor(R.color.theme_night_text));
            iv_share.setImageResource(R.mipmap.two_yejianfenxiang);
            rl_toolbar.setBackgroundResource(R.color.theme_night_bg);
            iv_pause.setImageResource(R.mipmap.two_zantingyejian);
            iv_datika.setImageResource(R.mipmap.two_datikayejian);
        }
        // 前台广播 切换样式
        Intent intent1 = new Intent("android.intent.action.CHANGESTYLE");
        LocalBroadcastManager localBroadcastManager1 = LocalBroadcastManager.getInstance(getContext());
        localBroadcastManager1.sendBroadcast(intent1);
    }

    /**
     * 开始计时
     */
    private void startTimer() {
        // count is static and is reset when the screen opens, so "continue" in the pause popup
        // goes on from the paused time.
        if (mTimer == null) {
            // Existing objects are reused only while both are set. After stopTimer clears them, a
            // new Timer is needed, because a cancelled java.util.Timer cannot schedule again.
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Each run first posts the current count for display, then sleeps about a
                    // second, repeating the sleep while isPause is true, and only then adds one.
                    // The shown time therefore always trails the counter by one step.
                    sendMessage(UPDATE_TEXTVIEW);
                    do {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                        }
                    } while (isPause);
                    count++;
                }
            };
        }
        if (mTimer != null && mTimerTask != null) {
            // A fixed-delay schedule with a first run after delay ms and later runs every period
            // ms, both 1000.
            mTimer.schedule(mTimerTask, delay, period);
        }
    }

    // 更新text
    private void updateTextView() {
        // Runs on the thread that owns mHandler. Replacing the tv_head text with
        // TextUtil.getTime(count) means the title is replaced by the clock in timed modes.
        if (tv_head != null) {
            //更新时间赋值给Textview
            tv_head.setText(TextUtil.getTime(count));

        }
    }

    // 停止计时
    private void stopTimer() {
        // Both objects are cancelled and set to null, so the next startTimer starts from scratch;
        // count is not touched, so the elapsed time carries over.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();     //将原任务从队列中移除
            mTimerTask = null;
        }
    }

    // 主要发送消息
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Moves the timer thread's tick onto this handler's thread, so the TextView is changed
            // there and not from inside the TimerTask.
            switch (msg.what) {
                case UPDATE_TEXTVIEW:
                    updateTextView();
                    break;
            }
        }
    };

    // 发送消息
    public void sendMessage(int id) {
        // Message.obtain reuses a pooled message that already targets mHandler.
        if (mHandler != null) {
            Message message = Message.obtain(mHandler, id);
            mHandler.sendMessage(message);
        }
    }

    @Override
    public void onDestroy() {
        // Stopping the timer here ends the background thread's ticks, and the receiver registered
        // in createLocalBroadcastManager is removed with it.
        super.onDestroy();
        stopTimer();  //退出时停止计时器
        if (mItemViewListClickReceiver != null) {
            Log.e("TAG", "在onDestroy中广播已被杀死");
            broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
        }
    }

    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The positive button sends a submit: only entries not at -1 are sent, as topicId and
            // status pairs, and at least one is required. The negative button closes the screen
            // only when isVip is false.
            switch (which) {
                case AlertDialog.BUTTON_POSITIVE://交卷
                    // submit sets isVip to true just before showing this dialog, so the recharge
                    // branch below is reached only when the field is cleared elsewhere.
                    if (isVip) {
                        // 交卷
                        ArrayList<Map> answers = new ArrayList();
                        for (int i = 0; i < dtklist.size(); i++) {
                            if (dtklist.get(i).status != -1) {
                                Map map = new HashMap();
                                map.put("topicId", dtklist.get(i).topicId);
                                map.put("status", dtklist.get(i).status);
                                answers.add(map);
                            }
                        }
                        String name = tv_head.getText().toString();
                        // Example: 20 entries with 5 answered sends 5 pairs. Zero answered shows a
                        // toast, keeps the timer running and leaves the screen open.
                        if (answers.size() != 0) {
                            if (window != null) {
                                window.dismiss();
                            }
                            // The id checks run in the same order as in button. Each branch passes
                            // the paper id and the elapsed-time text from tv_head to
                            // presenter.back with its own numeric arguments.
                            if (!StringUtil.isEmpty(papersId)) {
                                //套卷
                                presenter.back(rootView, 1, answers, 4, 1, papersId, name);
                            } else if (!StringUtil.isEmpty(paperesId)) {
                                //机考试卷id
                                mymap = new HashMap();
                                // Before sending, the full mylist, including myanswer and status,
                                // is saved as JSON under paperesId; initAllMembersView reads it
                                // back into datas on the next opening.
                                Gson gson = new Gson();
                                String ret = gson.toJson(mylist);
                                mymap.put(paperesId, ret);
                                saveUtils.saveSettingNote(getContext(), paperesId, mymap);
                                presenter.back(rootView, 2, answers, 4, 1, paperesId, name);
                            } else if (!StringUtil.isEmpty(simulationId)) {
                                //模拟考
                                presenter.back(rootView, 3, answers, 2, 2, simulationId, name);
                            } else {
                                // Both non-paper branches send an empty id. The random-practice
                                // title changes the fourth argument from 4 to 3.
                                if ("随机练习".equals(title)) {
                                    presenter.back(rootView, 0, answers, 3, 0, "", name);
                                } else {
                                    presenter.back(rootView, 0, answers, 4, 0, "", name);
                                }
                            }
                            // The counter is cleared and the timer stopped once the request has
                            // been issued. The report arrives later in model().
                            count = 0;
                            stopTimer();
                        } else {
                            ToolsUtils.toast(getContext(), "至少做一道题才能交卷");
                        }
                    } else {
                        // Non-VIP users go to RechargeActivity instead of submitting.
                        startActivity(RechargeActivity.class);
                    }
                    break;
                case AlertDialog.BUTTON_NEGATIVE://继续做题
                    if (!isVip) {
                        finishActivity();
                    }
                    break;
            }
        }
    };

    /**
     * 弹窗
     */

    public void submit(String message) {
        // Sets isVip to true before the dialog opens, which is what lets the positive button in
        // listener submit.
        isVip = true;
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("系统提示");
        alertDialog.setMessage(message);
        // setButton and setButton2 register the BUTTON_POSITIVE and BUTTON_NEGATIVE buttons that
        // listener switches on.
        alertDialog.setButton("确定交卷", listener);
        alertDialog.setButton2("继续做题", listener);
        alertDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only review mode refreshes, so statuses and the answer display are redrawn when the
        // screen comes back to the front, for example after returning from the answer card.
        if (isover != 0) {
            if (adapte != null) {
                adapte.notifyDataSetChanged();
            }
            if (pageAdapter != null) {
                pageAdapter.setType(1);
                pageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than Back are passed on. For Back this always returns false.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Same rule as the back icon, except that when window is showing the key does nothing
        // here, so Back does not stack the submit dialog over a popup. Unlike the back icon, this
        // path does not stop the timer before finishing.
        int count = 0;
        for (int i = 0; i < dtklist.size(); i++) {
            if (dtklist.get(i).status == -1) {
                count++;
            }
        }
        if (count == dtklist.size()) {
            finishActivity();
        } else {
            if (isover == 0) {
                if (window != null) {
                    if (!window.isShowing()) {
                        jiaojuan();
                    }
                } else {
                    jiaojuan();
                }
            } else {
                finishActivity();
            }
        }
        return false;
    }

    public LocalBroadcastManager broadcastManager;
    public BroadcastReceiver mItemViewListClickReceiver;

    public void createLocalBroadcastManager() {
        // Listens on the local broadcast manager for four actions sent by other components: answer
        // recorded with advance, answer recorded without advance, close the loading dialog, and
        // request submit.
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.DATIKA");
        intentFilter.addAction("android.intent.action.ZHJIAOJUAN");
        intentFilter.addAction("android.intent.action.DISMISSTYDIALOG");
        intentFilter.addAction("android.intent.action.DATIKABUTIAO");
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String topId = intent.getStringExtra("topicId");
                // A broadcast without a status extra marks its entry as -1, that is unanswered.
                int status = intent.getIntExtra("status", -1);
                intent.getStringExtra("myanswer");
                String action = intent.getAction();
                switch (action) {
                    case "android.intent.action.DATIKA":
                        // Every card entry whose topicId matches is updated, so duplicate ids all
                        // get the same status. The pager then moves to the next page.
                        for (int i = 0; i < dtklist.size(); i++) {
                            if (dtklist.get(i).topicId.equals(topId)) {
                                dtklist.get(i).status = status;
                            }
                        }
                        // setCurrentItem clamps an out-of-range position, so on the last page this
                        // only keeps the pager where it is.
                        if (index < list.size()) {
                            container.setCurrentItem(index + 1);
                        }
                        break;
                    case "android.intent.action.DATIKABUTIAO":
                        // Records the status without moving the pager.
                        for (int i = 0; i < dtklist.size(); i++) {
                            if (dtklist.get(i).topicId.equals(topId)) {
                                dtklist.get(i).status = status;
                            }
                        }
                        break;
                    case "android.intent.action.DISMISSTYDIALOG":
                        // dialogs comes from the base class; the loading dialog is dismissed only
                        // when it exists.
                        if (dialogs != null) {
                            dissmissZLDialog();
                        }
                        break;
                    case "android.intent.action.ZHJIAOJUAN":
                        // Lets other components open the same confirmation that the back key and
                        // the toolbar button use.
                        jiaojuan();
                        break;
                }
            }
        };
        // onDestroy unregisters this receiver.
        broadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);
    }

    @Override
    public void model(BaoGaoBean myModels) {
        // The presenter's submit result opens ResultActivity with the report, the card entries and
        // mylist. In the untimed modes mylist is still null, because only the other loaders set
        // it.
        startActivity(new Intent(this, ResultActivity.class)
                .putExtra("data", myModels).putExtra("list", dtklist).putExtra("mylist", mylist));
    }
}
