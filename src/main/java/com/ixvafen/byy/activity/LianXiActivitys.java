/*
 * Runs one practice or exam session as a ViewPager of question pages, with the mode chosen by the
 * integer "type" intent extra. Loaders turn a request map into JSON, encrypt it with AESCrypt and
 * send it as one "args" parameter. A list loader that receives a non-empty list stores it in
 * arrayBean and mylist, builds the pages, and adds dtklist answer-sheet cells, one per question or
 * per reading sub-question. Fragments report answers by local broadcast, which sets cell status;
 * hand-in sends the answered cells through the presenter, and model() opens ResultActivity with
 * the report. Timed modes run a Timer that posts to a main-thread Handler to refresh the header
 * clock.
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
import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.DaTiKaAdapters;
import com.ixvafen.byy.adapter.PageAdapterTwo;
import com.ixvafen.byy.adapter.PageAdapters;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.ArrayBean;
import com.ixvafen.byy.beans.BaoGaoBean;
import com.ixvafen.byy.beans.DaTiKaBean;
import com.ixvafen.byy.beans.EveryBean;
import com.ixvafen.byy.beans.JiXuBean;
import com.ixvafen.byy.beans.ShareBean;
import com.ixvafen.byy.fragment.PlaceholderFragments;
import com.ixvafen.byy.fragment.YueDuFragment;
import com.ixvafen.byy.fragment.ZuoWenFragment;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.presenter.LianXiPresenter;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 练习页面的题目activity
 */

public class LianXiActivitys extends ToolBarActivity<LianXiPresenter> implements EntityView<BaoGaoBean> {
    /**
     * Bottom bar. At setup, setTextStyle gives it a plain day or night colour, and
     * initAllMembersView then replaces that with a rounded drawable for the same mode, so the
     * later call decides what shows; a later setTextStyle call from the settings popup puts the
     * plain colour back.
     */
    @Bind(R.id.ll_di)
    LinearLayout ll_di;
    /**
     * Its background is switched between the day and night colours by setTextStyle.
     */
    @Bind(R.id.snack_layout)
    LinearLayout snack_layout;
    /**
     * Share button, made visible in types 9 and 10; a tap shares the first answer-sheet cell of
     * the current page through HttpUtils.stshare.
     */
    @Bind(R.id.iv_share)
    ImageView iv_share;
    /**
     * Made visible when the title is 我的错题, where it opens the removal popup for the intent's
     * topicId instead of the answer sheet.
     */
    @Bind(R.id.iv_delect)
    ImageView iv_delect;
    /**
     * Collect toggle. Its icon is two_shoucang2 whenever isCollect is true, in both modes; the
     * uncollected icon has a day variant and a night variant, chosen from the stored mode.
     */
    @Bind(R.id.iv_collect)
    ImageView iv_collect;
    @Bind(R.id.iv_jiucuo)
    ImageView iv_jiucuo;
    @Bind(R.id.iv_setting)
    ImageView iv_setting;
    @Bind(R.id.iv_bianji)
    ImageView iv_bianji;
    /**
     * Pause button, made visible for the timed types 1, 2 and 4 and hidden for the other types the
     * setup switch names; a tap stops the clock and opens the pause popup.
     */
    @Bind(R.id.iv_pause)
    ImageView iv_pause;
    /**
     * Because it is static, the value is shared by every instance of this screen and outlives it.
     * The back handlers write a resume record only while it is 0, and testone copies it into the
     * fragment's isOver flag.
     */
    public static int isover = 0; //0代表未交卷1代表交卷过了
    @Bind(R.id.iv_datika)
    ImageView iv_datika;
    /**
     * Holds the question pages; every loader's page listener copies the selected position into
     * index.
     */
    @Bind(R.id.container)
    ViewPager container;

    /**
     * Pages from the loaders that use PlaceholderFragments, shown through PageAdapters;
     * testsimulation also puts its reading and essay pages here.
     */
    private List<Fragment> list = new ArrayList<>(); //fragment集合
    /**
     * Pages from the reading and essay loaders, shown through PageAdapterTwo; topic_collection
     * also fills it but shows it through PageAdapters.
     */
    private List<Fragment> lists = new ArrayList<>(); //fragment集合
    /**
     * Created and registered in createLocalBroadcastManager; onDestroy unregisters the receiver so
     * answer reports stop reaching dtklist once the screen is gone.
     */
    public LocalBroadcastManager broadcastManager;
    public BroadcastReceiver mItemViewListClickReceiver;
    /**
     * Only one of paperesId, papersId and simulationId is read from the intent in a session (types
     * 1, 2 and 4 respectively), and the hand-in listener picks the presenter call by checking them
     * in the order papersId, paperesId, simulationId.
     */
    public String paperesId;//机考的paperesId
    public String papersId;//模考的papersId
    public String simulationId;//模考大赛的papersId
    /**
     * Answer-sheet adapter, created by showPopwindowDaTiKa over dtklist each time that popup is
     * built.
     */
    public DaTiKaAdapters adapte;
    /**
     * Filled only by provideTitle; initAllMembersView compares it with 我的错题, the hand-in listener
     * compares it with 随机练习, and the resume record stores it for "jie" sessions.
     */
    public String title;//判断是对答案还是练习的参数
    public String kemu;//判断是对答案还是练习的科目
    public String zhang;
    /**
     * Read from the "sss" extra. For type 0, "jie" loads through getBar and anything else through
     * charpter; for types 9 and 10 it picks request type 2 or 1; the back handlers put title into
     * the resume record only when it is "jie".
     */
    public String sss;//判断是对答案还是练习的接口
    /**
     * Read from the "types" extra, default 1. In types 6 and 7 the value 1 loads single questions
     * and any other value loads reading passages; in type 8 it is the page kind handed to
     * topic_collection as its third argument.
     */
    public int leixing;//判断是随机练习还是章节练习的标志
    /**
     * Static reference to the latest instance of this screen, set in initAllMembersView; a later
     * instance replaces it.
     */
    public static Activity lianxi;
    /**
     * The last list a list loader received. For loaders that build one page per item, a page
     * position is also an index into content; the collect, correction and share buttons map that
     * position to a cell with LianXiActivity.cellOf, and onActivityResult maps a cell back with
     * pageOf.
     */
    public ArrayBean<EveryBean> arrayBean;//交卷传参
    public String classId;
    /**
     * Collect state of the page on screen. Loaders and onPageSelected copy it from the item's
     * collectd, where 0 means not collected; the collect button flips it, and setTextStyle reads
     * it to pick the icon.
     */
    public boolean isCollect;
    /**
     * Switch driven by iv_select in the settings popup; each tap flips it and stores "yes" or "no"
     * through BaseApp.getModel().setBeiti.
     */
    public boolean isBei;
    /**
     * One cell per question, or per sub-question of a reading passage, in page order. Loaders add
     * cells with status -1 (unanswered); the DATIKAS broadcast overwrites status, and jiaojuan,
     * the hand-in listener, DaTiKaActivity and ResultActivity all read the list.
     */
    public ArrayList<DaTiKaBean> dtklist = new ArrayList<>();//答题卡数据传参
    /**
     * Current pager position, an index into arrayBean.content. LianXiActivity.cellOf gives its first
     * dtklist cell.
     */
    public int index = 0;
    /**
     * Id last used by the collect button, or read from the intent for the removal popup.
     */
    public String topicId = "";
    /**
     * Read from the "jointype" extra with default 1 and passed only to HttpUtils.testsimulation as
     * its last argument.
     */
    public int jointype;
    //记录上次的偏移像素单位
    private int lastValue = -1;
    //向左滑动
    private boolean isLeft = true;
    /**
     * submit sets it to true before showing the hand-in dialog; the dialog listener sends answers
     * when it is true and opens RechargeActivity otherwise.
     */
    public boolean isVip;
    /**
     * Latest popup from the settings, answer-card or pause builders; the hand-in listener
     * dismisses it before sending. showPopwindowDel builds its own local window and leaves this
     * field alone.
     */
    public PopupWindow window;
    /**
     * Message code that mHandler turns into a header clock refresh.
     */
    private static final int UPDATE_TEXTVIEW = 0;
    /**
     * Elapsed seconds shown in the header. It is static, so it is reset when the screen is set up
     * and when the paper is handed in.
     */
    private static int count;
    /**
     * Milliseconds before the first clock tick, passed to Timer.schedule.
     */
    private static int delay = 1000;
    /**
     * Milliseconds between clock ticks, passed to Timer.schedule together with delay.
     */
    private static int period = 1000;
    /**
     * Null whenever the clock is stopped, so startTimer builds a fresh Timer; a cancelled Timer
     * cannot take new tasks.
     */
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;
    /**
     * While true, the timer task keeps sleeping in one-second steps before it counts the second;
     * it starts false.
     */
    private boolean isPause = false;
    private boolean isStop = true;
    /**
     * Session mode from the "type" extra, 0 to 10 as labelled in the initAllMembersView switch; it
     * also decides which types show the beiti row, which id the collect button sends, and whether
     * hand-in clears the resume record.
     */
    public int type = 0;
    /**
     * Read from the "typeId" extra; initAllMembersView passes it to topic_collection, which sends
     * it as the request's "type", and the share button passes it to HttpUtils.stshare.
     */
    public int types = 0;
    /**
     * Same list object as arrayBean.content once a list loader succeeds; the answer receiver
     * ignores reports while it is null, and model() passes it to ResultActivity.
     */
    public ArrayList<EveryBean> mylist;
    /**
     * From the "history" extra; for types outside those that always show it, a non-empty value
     * makes the settings popup show the beiti row.
     */
    public String history = "";
    /**
     * Counts the DISMISSTYDIALOGS broadcasts this screen has received.
     */
    public int timunumber = 0;

    /**
     * Overrides the base title hook and also keeps the extra in the title field, which later code
     * compares against 我的错题 and 随机练习 and stores in the resume record.
     */
    @Override
    protected String provideTitle() {
        title = getIntent().getStringExtra("title");
        return title;
    }

    /**
     * Reads the intent, chooses the loader for the session type and registers the answer receiver.
     * setTextStyle runs before any data arrives, while isCollect is still false, so the collect
     * icon starts uncollected until a loader sets it from the first item.
     */
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        setTextStyle();
        // lianxi is static, so this reference replaces any one left by an earlier instance.
        lianxi = this;
        // count is static; clearing it here keeps an earlier session's elapsed time from showing
        // in the header.
        count = 0;
        classId = getIntent().getStringExtra("classId");
        history = getIntent().getStringExtra("history");
        // These extras are read before the switch because the loaders, the back handlers and the
        // hand-in listener all use the fields they fill.
        jointype = getIntent().getIntExtra("jointype", 1);
        zhang = getIntent().getStringExtra("zhang");
        kemu = getIntent().getStringExtra("kemu");
        sss = getIntent().getStringExtra("sss");
        // The "types" extra lands in leixing, while "typeId", read below, lands in the field
        // types.
        leixing = getIntent().getIntExtra("types", 1);
        //返回按钮监听
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseApp.getModel().getBeiti().equals("yes")) {
                    finishActivity();
                } else {
                    if (isover == 0) {
                        if (type == 0) {
                            JiXuBean bean = new JiXuBean();
                            bean.kemu = kemu;
                            // The resume record carries title only for "jie" sessions, the ones
                            // loaded through getBar.
                            if ("jie".equals(sss)) {
                                bean.title = title;
                            }

                            bean.topicId = classId;
                            bean.zhang = zhang;
                            // index is stored as text; case 0 below reads an "index" extra back
                            // with Integer.parseInt.
                            bean.index = index + "";
                            Gson gson = new Gson();
                            String json = gson.toJson(bean);
                            BaseApp.getModel().setJixu(json);
                            finishActivity();
                        } else {
                            finishActivity();
                        }
                    } else {
                        finishActivity();
                    }
                }
            }
        });
        // In the 我的错题 list the screen offers removal of the question instead of the answer sheet.
        if (!StringUtil.isEmpty(title)) {
            if (title.equals("我的错题")) {
                iv_delect.setVisibility(View.VISIBLE);
                iv_datika.setVisibility(View.GONE);
            }
        }
        // type and types are read here, after the back listener is attached; the listener only
        // reads type when tapped, so it sees this value.
        type = getIntent().getIntExtra("type", 0);
        types = getIntent().getIntExtra("typeId", 0);
        // This local copy shadows the field sss; it reads the same extra, so both hold the same
        // value inside the switch.
        String sss = getIntent().getStringExtra("sss");
        // There is no default branch: a type outside 0 to 10 starts no loader and the pager stays
        // empty.
        switch (type) {
            case 0:  //章节练习
                iv_pause.setVisibility(View.GONE);
                // Resume position for chapter practice. Integer.parseInt throws
                // NumberFormatException on a non-numeric value, so the extra must be digits, such
                // as "12" to open the thirteenth page.
                if (!StringUtil.isEmpty(getIntent().getStringExtra("index"))) {
                    index = Integer.parseInt(getIntent().getStringExtra("index"));
                }
                // equals is called on the constant, so a null sss falls through to charpter rather
                // than throwing.
                if ("jie".equals(sss)) {
                    getBar(classId);
                } else {
                    charpter(classId);
                }
                break;
            case 1: //机考
                iv_pause.setVisibility(View.VISIBLE);
                // Machine exam: the id goes into paperesId, which later steers the hand-in call to
                // presenter mode 2.
                paperesId = getIntent().getStringExtra("paperesId");
                testmachine(paperesId);
                break;
            case 2:  //模考
                iv_pause.setVisibility(View.VISIBLE);
                // Mock exam: papersId is set, which the hand-in listener checks first and sends as
                // presenter mode 1.
                papersId = getIntent().getStringExtra("papersId");
                testexam(papersId);
                break;
            case 3:  //班级模考
                iv_pause.setVisibility(View.GONE);
                // This local classId shadows the field but reads the same extra.
                String classId = getIntent().getStringExtra("classId");
                testclassexam(classId);
                break;
            case 4:  //模考大赛
                iv_pause.setVisibility(View.VISIBLE);
                // Contest: simulationId is set; the hand-in listener checks it after papersId and
                // paperesId and sends it as presenter mode 3.
                simulationId = getIntent().getStringExtra("simulationId");
                testsimulation(simulationId);
                break;
            case 5:  //单道做题
                iv_pause.setVisibility(View.GONE);
                // A single question has only one cell, so the answer-sheet button is hidden.
                iv_datika.setVisibility(View.GONE);
                iv_col.setVisibility(View.GONE);
                String topicId = getIntent().getStringExtra("topicId");
                testone(topicId);
                break;
            case 6:  //随机练习
                iv_pause.setVisibility(View.GONE);
                iv_datika.setVisibility(View.VISIBLE);
                String num = getIntent().getStringExtra("num");
                // leixing 1 loads num single questions through test_random; any other value loads
                // reading passages through amass_readtitle.
                if (leixing == 1) {
                    test_random(num);
                } else {
                    amass_readtitle(num);
                }
                break;
            case 7: //单科练习
                iv_pause.setVisibility(View.GONE);
                iv_datika.setVisibility(View.VISIBLE);
                String classid = getIntent().getStringExtra("classId");
                // Same split as type 6, but requested by classId: single questions through
                // test_randomtype, passages through amass_readtitle_class.
                if (leixing == 1) {
                    test_randomtype(classid);
                } else {
                    amass_readtitle_class(classid);
                }

                break;
            case 8:  //收藏做题
                iv_pause.setVisibility(View.GONE);
                iv_col.setVisibility(View.GONE);
                // Inside this case the local String type shadows the int field type and holds the
                // classId extra.
                String type = getIntent().getStringExtra("classId");
                // Arguments map as the classId extra, the typeId field (sent as the request's
                // "type") and leixing (page kind 1, 2 or 3).
                topic_collection(type, types, leixing);
                break;
            case 9:  //优选阅读
                iv_pause.setVisibility(View.GONE);
                iv_share.setVisibility(View.VISIBLE);
                iv_datika.setVisibility(View.VISIBLE);
                String dddd = getIntent().getStringExtra("classId");
                // sss.equals dereferences sss, so types 9 and 10 need the "sss" extra; "jie" sends
                // request type 2 and anything else 1.
                if (sss.equals("jie")) {
                    read_bar(dddd, 2);
                } else {
                    read_bar(dddd, 1);
                }
                break;
            // Essays follow the same "jie" rule as reading: request type 2 for "jie", 1 otherwise.
            case 10:  //优选作文
                iv_pause.setVisibility(View.GONE);
                iv_share.setVisibility(View.VISIBLE);
                iv_datika.setVisibility(View.VISIBLE);
                String cccc = getIntent().getStringExtra("classId");
                if (sss.equals("jie")) {
                    article_bar(cccc, 2);
                } else {
                    article_bar(cccc, 1);
                }
                break;
        }
        //创建广播
        createLocalBroadcastManager();
        // Replaces the plain colour that setTextStyle gave ll_di above with the rounded drawable
        // for the same mode.
        if (BaseApp.getModel().getMoshi().equals("day")) {
            ll_di.setBackgroundResource(R.drawable.radius_solid_white);
        } else {
            ll_di.setBackgroundResource(R.drawable.radius_solid_night);
        }
    }

    /**
     * Supplies the presenter that the collect button and the hand-in listener call.
     */
    @Override
    public LianXiPresenter createPresenter() {
        return new LianXiPresenter();
    }

    /**
     * Built on the main thread through the default constructor, so handleMessage runs on that
     * thread's looper; the timer thread posts UPDATE_TEXTVIEW here because Android views may only
     * be changed from the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_TEXTVIEW:
                    updateTextView();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Shows count as formatted by TextUtil.getTime; when tv_head is null the tick is dropped and
     * count is not affected.
     */
    private void updateTextView() {
        if (tv_head != null) {
            tv_head.setText(TextUtil.getTime(count));
        }
    }

    /**
     * Label of the toolbar button, 交卷 (hand in).
     */
    @Override
    protected String provideButton() {
        return "交卷";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activty_lianxi;
    }

    /**
     * 底部按钮
     *
     * @param view
     */
    @OnClick({R.id.iv_jiucuo, R.id.iv_datika, R.id.iv_delect, R.id.iv_setting, R.id.iv_collect, R.id.tv_edit, R.id.iv_share, R.id.iv_pause})
    protected void button(View view) {
        // One handler serves eight bottom and toolbar views, dispatched by view id.
        switch (view.getId()) {
            case R.id.iv_jiucuo:  //纠错
                // Reports the first question of the page; a reading page holds several cells.
                getContext().startActivity(new Intent(getContext(), FeedBackActivity.class).putExtra("topicId", dtklist.get(LianXiActivity.cellOf(arrayBean, index)).topicId));
                break;
            case R.id.iv_collect:  //收藏 和取消收藏
                // Flipped first so the rest of the case acts on the new state: true collects,
                // false removes the collection.
                isCollect = !isCollect;
                // A reading passage (type 9) is collected by its readtitleId.
                topicId = type == 9 ? arrayBean.content.get(index).readtitleId : dtklist.get(LianXiActivity.cellOf(arrayBean, index)).topicId;
                // The item's collectd is updated too, so returning to this page later shows the
                // new state through onPageSelected, which reads collectd.
                if (isCollect) {
                    if (arrayBean != null) {
                        arrayBean.content.get(index).collectd = 1;
                    }
                    // presenter.collect gets 1 to collect and 2 (below) to remove, along with the
                    // session type; the icon changes at once without waiting for the reply.
                    presenter.collect(rootView, topicId, 1, type);
                    iv_collect.setImageResource(R.mipmap.two_shoucang2);

                } else {
                    if (arrayBean != null) {
                        arrayBean.content.get(index).collectd = 0;
                    }
                    presenter.collect(rootView, topicId, 2, type);
                    if (BaseApp.getModel().getMoshi().equals("day")) {
                        iv_collect.setImageResource(R.mipmap.two_shoucang);
                    } else {
                        iv_collect.setImageResource(R.mipmap.two_yejianshoucang);
                    }

                }
                break;
            case R.id.iv_datika:  //答题卡
                // This writes the static isover of LianXiActivity, not this class's isover.
                LianXiActivity.isover = 1;
                // Request code 10001 is matched in onActivityResult; dtklist goes along as the
                // "datika" extra so the sheet can show current statuses.
                startActivityForResult(new Intent(getContext(), DaTiKaActivity.class).putExtra("datika", dtklist).putExtra("type", "lianxi"), 10001);
                break;
            case R.id.tv_edit:  //交卷
                // Same path as the 交卷 button in the answer-card popup: jiaojuan counts unanswered
                // cells and opens the confirmation dialog.
                jiaojuan();
                break;
            case R.id.iv_delect:  //移除错题
                // The id to remove comes from the intent's "topicId" extra, not from the current
                // page.
                topicId = getIntent().getStringExtra("topicId");
                showPopwindowDel(getContext(), topicId);
                break;
            case R.id.iv_setting:  //设置
                // The settings popup stores its choices in BaseApp.getModel() and reapplies the
                // style through setTextStyle.
                showPopwindowSetting();
                break;
            case R.id.iv_pause:  //暂停
                // The clock stops before the popup opens, and only the popup's continue choice
                // restarts it.
                stopTimer();
                showPopwindowPause();
                break;
            case R.id.iv_share:
                // Share uses the first cell of the current page and sends its id encrypted, in the
                // same way the loaders send their requests.
                String ids = dtklist.get(LianXiActivity.cellOf(arrayBean, index)).topicId;
                Map map = new HashMap();
                map.put("topicId", ids);
                String jsons = StringUtil.toJson(map);
                String s = null;
                // If encryption throws, the trace is printed and s stays null when it reaches
                // StringUtil.replaceBlank.
                try {
                    s = AESCrypt.getInstance().encrypt(jsons);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String args = StringUtil.replaceBlank(s);
                Log.e("TAG", args);
                HashMap<String, Object> params = new HashMap<>();
                params.put("args", args);
                // On success the returned title, image, content and url feed the share popup
                // anchored on tv_head; completeDialog is empty because no loading dialog was
                // opened.
                HttpUtils.stshare(new SubscriberRes<ShareBean>(rootView) {
                    @Override
                    public void onSuccess(ShareBean data) {
                        ToolsUtils.showPopwindowShare(getContext(), tv_head, data.title, data.img, data.content, data.url);
                    }

                    @Override
                    public void completeDialog() {

                    }
                }, params, types);
                break;
        }
    }

    /**
     * 移除错题
     *
     * @param view
     * @param topicId
     */
    public void delect(View view, String topicId) {
        // Removes a question from the wrong-question list: memberId and topicId are encrypted into
        // "args", and success shows 已移除错题 and closes the screen.
        Map map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("topicId", topicId);
        String jsons = StringUtil.toJson(map);
        String s = null;
        try {
            s = AESCrypt.getInstance().encrypt(jsons);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(s);
        Log.e("TAG", args);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        HttpUtils.del_error(new SubscriberRes<ArrayList<String>>(view) {
            @Override
            public void onSuccess(ArrayList<String> data) {
                ToolsUtils.toast(getContext(), "已移除错题");
                finishActivity();
            }

            // Empty because delect never opens the loading dialog.
            @Override
            public void completeDialog() {

            }
        }, params);
    }

    /**
     * 做题情况
     *
     * @param classId
     */
    public void getBar(String classId) {
        // Loads chapter-section practice for a "jie" session and builds one PlaceholderFragments
        // page and one cell per question, then wires the collect icon to the selected page.
        Map map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("classId", classId);
        String jsons = StringUtil.toJson(map);
        String s = null;
        try {
            s = AESCrypt.getInstance().encrypt(jsons);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(s);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        Log.e("TAG", args);
        // Opened before the request; completeDialog below dismisses it.
        showZLDialog();
        HttpUtils.bar(new SubscriberRes<ArrayBean<EveryBean>>(rootView) {
            @Override
            public void onSuccess(ArrayBean<EveryBean> data) {
                // A null response, null list or empty list shows 没有相关题目 and closes the screen
                // instead of building pages.
                if (data != null && data.content != null && data.content.size() != 0) {
                    // arrayBean and mylist share one list, so collectd changes made by the collect
                    // button are seen through both.
                    arrayBean = data;
                    mylist = data.content;
                    for (int i = 0; i < data.content.size(); i++) {
                        int type = 0;
                        String s = getIntent().getStringExtra("title");
                        // Arguments are the title, the 1-based number, the total, the item and
                        // fragment type 0; with 20 questions the third page is number 3 of 20.
                        PlaceholderFragments fr = PlaceholderFragments.newInstance(s, i + 1, data.content.size(), data.content.get(i), type);
                        DaTiKaBean bean = new DaTiKaBean();
                        // -1 marks a cell unanswered until a DATIKAS broadcast reports a status
                        // for its topicId.
                        bean.status = -1;
                        bean.topicId = data.content.get(i).topicId;
                        dtklist.add(bean);
                        list.add(fr);
                    }
                    // A fresh adapter over the full list; pages and cells are both in content
                    // order, so page i matches cell i for this loader.
                    container.setAdapter(new PageAdapters(getSupportFragmentManager(), list));
                    // index is non-zero only when the "index" extra was given, so a resumed
                    // session opens on the saved page.
                    container.setCurrentItem(index);
                    // The icon starts from the first item's collectd.
                    if (data.content.get(0).collectd == 0) {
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
                    // Keeps two pages on each side of the current one alive, so nearby fragments
                    // keep their state while swiping.
                    container.setOffscreenPageLimit(2);
                    //对ViewPager页面的事件监听
                    container.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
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
                            index = position;
                            if (data.content.get(position).collectd == 0) {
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
                        public void onPageScrollStateChanged(int state) {
                        }
                    });

                } else {
                    ToolsUtils.toast(getContext(), "没有相关题目");
                    finishActivity();
                }
            }

            // Dismisses the loading dialog opened before the request.
            @Override
            public void completeDialog() {
                dissmissZLDialog();
            }
        }, params);
    }

    /**
     * 做题情况
     *
     * @param classId
     */
    public void charpter(String classId) {
        // Same flow as getBar for chapter sessions that are not "jie", sent through
        // HttpUtils.charpter; pages, cells, resume position and listeners are built the same way.
        Map map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("classId", classId);
        String jsons = StringUtil.toJson(map);
        String s = null;
        try {
            s = AESCrypt.getInstance().encrypt(jsons);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(s);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        Log.e("TAG", args);
        showZLDialog();
        HttpUtils.charpter(new SubscriberRes<ArrayBean<EveryBean>>(rootView) {
            @Override
            public void onSuccess(ArrayBean<EveryBean> data) {
                // Same guard as getBar: an empty answer shows 没有相关题目 and closes the screen.
                if (data != null && data.content != null && data.content.size() != 0) {
                    arrayBean = data;
                    mylist = data.content;
                    for (int i = 0; i < data.content.size(); i++) {
                        int type = 0;
                        String s = getIntent().getStringExtra("title");
                        PlaceholderFragments fr = PlaceholderFragments.newInstance(s, i + 1, data.content.size(), data.content.get(i), type);
                        DaTiKaBean bean = new DaTiKaBean();
                        bean.status = -1;
                        bean.topicId = data.content.get(i).topicId;
                        dtklist.add(bean);
                        list.add(fr);
                    }
                    container.setAdapter(new PageAdapters(getSupportFragmentManager(), list));
                    // Opens on the resume position read from the "index" extra, as getBar does.
                    container.setCurrentItem(index);
                    if (data.content.get(0).collectd == 0) {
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
                    //对ViewPager页面的事件监听
                    container.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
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
                            index = position;
                            if (data.content.get(position).collectd == 0) {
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
                        public void onPageScrollStateChanged(int state) {
                        }
                    });

                } else {
                    ToolsUtils.toast(getContext(), "没有相关题目");
                    finishActivity();
                }
            }

            @Override
            public void completeDialog() {
                dissmissZLDialog();
            }
        }, params);
    }

    /**
     * 优选阅读的接口
     *
     * @param classId
     */
    public void read_bar(String classId, int types) {
        // Loads reading passages for type 9: one YueDuFragment page per passage and one cell per
        // sub-question. The types argument (2 for "jie", 1 otherwise) is sent as the request's
        // "type".
        Map map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("classId", classId);
        map.put("type", types);
        String jsons = StringUtil.toJson(map);
        String s = null;
        try {
            s = AESCrypt.getInstance().encrypt(jsons);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(s);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        Log.e("TAG", args);
        showZLDialog();
        HttpUtils.read_bar(new SubscriberRes<ArrayBean<EveryBean>>(rootView) {
            @Override
            public void onSuccess(ArrayBean<EveryBean> data) {
                if (data != null && data.content != null && data.content.size() != 0) {
                    arrayBean = data;
                    mylist = data.content;
                    for (int i = 0; i < data.content.size(); i++) {
                        String s = getIntent().getStringExtra("title");
                        YueDuFragment fr = YueDuFragment.newInstance(s, data.content.get(i), 100);
                        // Cells are named passage-question, 1-based: passages of 3 and 2 questions
                        // give 1-1, 1-2, 1-3, 2-1, 2-2, so page 1 starts at cell 3 and page and
                        // cell positions differ.
                        for (int j = 0; j < data.content.get(i).topic.size(); j++) {
                            DaTiKaBean bean = new DaTiKaBean();
                            bean.name = (i + 1) + "-" + (j + 1);
                            bean.status = -1;
                            bean.topicId = data.content.get(i).topic.get(j).topicId;
                            dtklist.add(bean);
                        }
                        lists.add(fr);
                    }
                    // Reading pages go to lists and PageAdapterTwo, not to list and PageAdapters.
                    container.setAdapter(new PageAdapterTwo(getSupportFragmentManager(), lists));
                    // index is still 0 for type 9, since only type 0 reads the "index" extra.
                    container.setCurrentItem(index);
                    if (data.content.get(0).collectd == 0) {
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
                    //对ViewPager页面的事件监听
                    container.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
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
                            // index is a passage position here; code that needs a cell converts it
                            // with LianXiActivity.cellOf.
                            index = position;
                            if (data.content.get(position).collectd == 0) {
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
                        public void onPageScrollStateChanged(int state) {
                        }
                    });

                } else {
                    ToolsUtils.toast(getContext(), "没有相关题目");
                    finishActivity();
                }
            }

            @Override
            public void completeDialog() {
                dissmissZLDialog();
            }
        }, params);
    }

    /**
     * 优秀作文情况
     *
     * @param classId
     */
    public void article_bar(String classId, int types) {
        // Loads essays for type 10: one ZuoWenFragment page and one cell per essay. types goes
        // into the request as "type", as in read_bar.
        Map map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("classId", classId);
        map.put("type", types);
        String jsons = StringUtil.toJson(map);
        String s = null;
        try {
            s = AESCrypt.getInstance().encrypt(jsons);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(s);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        Log.e("TAG", args);
        showZLDialog();
        HttpUtils.article_bar(new SubscriberRes<ArrayBean<EveryBean>>(rootView) {
            @Override
            public void onSuccess(ArrayBean<EveryBean> data) {
                if (data != null && data.content != null && data.content.size() != 0) {
                    arrayBean = data;
                    mylist = data.content;
                    for (int i = 0; i < data.content.size(); i++) {
                        int type = 0;
                        String s = getIntent().getStringExtra("title");
                        // Each essay page gets fragment type 0.
                        ZuoWenFragment fr = ZuoWenFragment.newInstance(s, data.content.get(i), type);
                        DaTiKaBean bean = new DaTiKaBean();
                        bean.status = -1;
                        // Essay cells carry articleId in topicId, so answer reports, the collect
                        // button and hand-in all use that id.
                        bean.topicId = data.content.get(i).articleId;
                        dtklist.add(bean);
                        lists.add(fr);
                    }
                    container.setAdapter(new PageAdapterTwo(getSupportFragmentManager(), lists));
                    container.setCurrentItem(index);
                    if (data.content.get(0).collectd == 0) {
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
                    //对ViewPager页面的事件监听
                    container.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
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
                            index = position;
                            if (data.content.get(position).collectd == 0) {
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
                        public void onPageScrollStateChanged(int state) {
                        }
                    });

                } else {
                    ToolsUtils.toast(getContext(), "没有相关题目");
                    finishActivity();
                }
            }

            @Override
            public void completeDialog() {
                dissmissZLDialog();
            }
        }, params);
    }

    /**
     * 模拟考试数据
     *
     * @param paperId 模拟考试id
     */
    public void testmachine(String paperId) {
        // Loads a machine exam (type 1) and starts the clock once the paper is non-empty; pages
        // get fragment type 1 and the paper opens on its first page.
        Map map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("paperesId", paperId);
        String jsons = StringUtil.toJson(map);
        String s = null;
        try {
            s = AESCrypt.getInstance().encrypt(jsons);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(s);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        Log.e("TAG", args);
        showZLDialog();
        HttpUtils.testmachine(new SubscriberRes<ArrayBean<EveryBean>>(rootView) {
            @Override
            public void onSuccess(ArrayBean<EveryBean> data) {
                if (data != null && data.content != null && data.content.size() != 0) {
                    arrayBean = data;
                    mylist = data.content;
                    // The clock starts only for a non-empty paper, before the pages exist;
                    // hand-in, the pause button and onDestroy stop it.
                    startTimer();
                    for (int i = 0; i < data.content.size(); i++) {
                        int type = 1;
                        String s = getIntent().getStringExtra("title");
                        PlaceholderFragments fr = PlaceholderFragments.newInstance(s, i + 1, data.content.size(), data.content.get(i), type);
                        DaTiKaBean bean = new DaTiKaBean();
                        bean.status = -1;
                        bean.topicId = data.content.get(i).topicId;
                        dtklist.add(bean);
                        list.add(fr);
                    }
                    container.setAdapter(new PageAdapters(getSupportFragmentManager(), list));
                    container.setOffscreenPageLimit(2);
                    // An exam opens on its first page; index keeps its starting value 0.
                    container.setCurrentItem(0);
                    if (data.content.get(0).collectd == 0) {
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
                    //对ViewPager页面的事件监听
                    container.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        // Direction is not tracked for machine exams, so lastValue and isLeft keep
                        // their starting values.
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            index = position;
                            if (data.content.get(position).collectd == 0) {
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
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                } else {
                    ToolsUtils.toast(getContext(), "没有相关题目");
                    finishActivity();
                }
            }

            @Override
            public void completeDialog() {
                dissmissZLDialog();
            }
        }, params);
    }

    /**
     * 模拟考试数据
     *
     * @param papersId 模拟考试id
     */
    public void testexam(String papersId) {
        // Loads a mock exam (type 2), starts the clock and builds pages with fragment type 2;
        // otherwise it works like testmachine and also tracks swipe direction.
        Map map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("papersId", papersId);
        String jsons = StringUtil.toJson(map);
        String s = null;
        try {
            s = AESCrypt.getInstance().encrypt(jsons);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(s);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        Log.e("TAG", args);
        showZLDialog();
        HttpUtils.testexam(new SubscriberRes<ArrayBean<EveryBean>>(rootView) {
            @Override
            public void onSuccess(ArrayBean<EveryBean> data) {
                if (data != null && data.content != null && data.content.size() != 0) {
                    arrayBean = data;
                    mylist = data.content;
                    // Timed like the machine exam; the header counts up from the count that
                    // initAllMembersView reset to 0.
                    startTimer();
                    for (int i = 0; i < data.content.size(); i++) {
                        int type = 2;
                        String s = getIntent().getStringExtra("title");
                        PlaceholderFragments fr = PlaceholderFragments.newInstance(s, i + 1, data.content.size(), data.content.get(i), type);
                        DaTiKaBean bean = new DaTiKaBean();
                        bean.status = -1;
                        bean.topicId = data.content.get(i).topicId;
                        dtklist.add(bean);
                        list.add(fr);
                    }
                    container.setAdapter(new PageAdapters(getSupportFragmentManager(), list));
                    container.setCurrentItem(0);
                    if (data.content.get(0).collectd == 0) {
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
                    //对ViewPager页面的事件监听
                    container.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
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
                            index = position;
                            if (data.content.get(position).collectd == 0) {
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
                        public void onPageScrollStateChanged(int state) {
                        }
                    });
                } else {
                    ToolsUtils.toast(getContext(), "没有相关题目");
                    finishActivity();
                }
            }

            @Override
            public void completeDialog() {
                dissmissZLDialog();
            }
        }, params);
    }

    /**
     * 班级模拟考试数据
     *
     * @param classId 模拟考试id
     */
    public void testclassexam(String classId) {
        // Loads a class mock exam (type 3) with fragment type 3; unlike types 1, 2 and 4 it does
        // not start the clock, so the header time is not advanced.
        Map map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("classId", classId);
        String jsons = StringUtil.toJson(map);
        String s = null;
        try {
            s = AESCrypt.getInstance().encrypt(jsons);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(s);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        Log.e("TAG", args);
        showZLDialog();
        HttpUtils.testclassexam(new SubscriberRes<ArrayBean<EveryBean>>(rootView) {
            @Override
            public void onSuccess(ArrayBean<EveryBean> data) {
                if (data != null && data.content != null && data.content.size() != 0) {
                    arrayBean = data;
                    mylist = data.content;
                    for (int i = 0; i < data.content.size(); i++) {
                        int type = 3;
                        String s = getIntent().getStringExtra("title");
                        PlaceholderFragments fr = PlaceholderFragments.newInstance(s, i + 1, data.content.size(), data.content.get(i), type);
                        DaTiKaBean bean = new DaTiKaBean();
                        bean.status = -1;
                        bean.topicId = data.content.get(i).topicId;
                        dtklist.add(bean);
                        list.add(fr);
                    }
                    container.setAdapter(new PageAdapters(getSupportFragmentManager(), list));
                    container.setCurrentItem(0);
                    if (data.content.get(0).collectd == 0) {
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
                    //对ViewPager页面的事件监听
                    container.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            // This listener compares against lastValue without storing it, so
                            // lastValue keeps its start value of -1 and any non-zero offset sets
                            // isLeft true.
                            if (positionOffset != 0) {
                                if (lastValue >= positionOffsetPixels) {
                                    isLeft = false;
                                } else if (lastValue < positionOffsetPixels) {
                                    isLeft = true;
                                }
                            }
                        }

                        @Override
                        public void onPageSelected(int position) {
                            index = position;
                            if (data.content.get(position).collectd == 0) {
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
                        public void onPageScrollStateChanged(int state) {
                        }
                    });
                } else {
                    ToolsUtils.toast(getContext(), "没有相关题目");
                    finishActivity();
                }
            }

            @Override
            public void completeDialog() {
                dissmissZLDialog();
            }
        }, params);
    }

    /**
     * 模拟大赛数据
     *
     * @param simulationId 模拟考试id
     */
    public void testsimulation(String simulationId) {
        // Loads a contest paper (type 4) that mixes kinds by topictype: 1 single question, 2
        // reading passage, 3 essay. It starts the clock and passes jointype to
        // HttpUtils.testsimulation.
        Map map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("simulationId", simulationId);
        String jsons = StringUtil.toJson(map);
        String s = null;
        try {
            s = AESCrypt.getInstance().encrypt(jsons);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(s);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        Log.e("TAG", args);
        showZLDialog();
        HttpUtils.testsimulation(new SubscriberRes<ArrayBean<EveryBean>>(rootView) {
            @Override
            public void onSuccess(ArrayBean<EveryBean> data) {
                if (data != null && data.content != null && data.content.size() != 0) {
                    arrayBean = data;
                    mylist = data.content;
                    startTimer();
                    for (int i = 0; i < data.content.size(); i++) {
                        // An item whose topictype is not 1, 2 or 3 gets neither a page nor a cell.
                        if (data.content.get(i).topictype == 1) {
                            int type = 4;
                            String s = getIntent().getStringExtra("title");
                            // Numbering uses the item position and the full content size, which
                            // counts passages and essays as well; single questions get fragment
                            // type 4.
                            PlaceholderFragments fr = PlaceholderFragments.newInstance(s, i + 1, data.content.size(), data.content.get(i), type);
                            DaTiKaBean bean = new DaTiKaBean();
                            bean.status = -1;
                            bean.topicId = data.content.get(i).topicId;
                            dtklist.add(bean);
                            list.add(fr);
                        } else if (data.content.get(i).topictype == 2) {
                            String s = getIntent().getStringExtra("title");
                            YueDuFragment fr = YueDuFragment.newInstance(s, data.content.get(i), 100);
                            for (int j = 0; j < data.content.get(i).topic.size(); j++) {
                                DaTiKaBean bean = new DaTiKaBean();
                                // Passage cells are named as in read_bar, for example 4-2 for the
                                // second question of item 4.
                                bean.name = (i + 1) + "-" + (j + 1);
                                bean.status = -1;
                                bean.topicId = data.content.get(i).topic.get(j).topicId;
                                dtklist.add(bean);
                            }
                            list.add(fr);
                        } else if (data.content.get(i).topictype == 3) {
                            String s = getIntent().getStringExtra("title");
                            // Essays here get fragment type 0, and their cells carry articleId as
                            // the id.
                            ZuoWenFragment fr = ZuoWenFragment.newInstance(s, data.content.get(i), 0);
                            DaTiKaBean bean = new DaTiKaBean();
                            bean.status = -1;
                            bean.topicId = data.content.get(i).articleId;
                            dtklist.add(bean);
                            list.add(fr);
                        }
                    }
                    // All three kinds share list and PageAdapters, so a contest page may hold one
                    // cell or several.
                    container.setAdapter(new PageAdapters(getSupportFragmentManager(), list));
                    container.setCurrentItem(0);
                    if (data.content.get(0).collectd == 0) {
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
                    //对ViewPager页面的事件监听
                    container.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            // As in testclassexam, lastValue is compared but not stored here.
                            if (positionOffset != 0) {
                                if (lastValue >= positionOffsetPixels) {
                                    isLeft = false;
                                } else if (lastValue < positionOffsetPixels) {
                                    isLeft = true;
                                }
                            }
                        }

                        @Override
                        public void onPageSelected(int position) {
                            index = position;
                            if (data.content.get(position).collectd == 0) {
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
                        public void onPageScrollStateChanged(int state) {
                        }
                    });
                } else {
                    ToolsUtils.toast(getContext(), "没有相关题目");
                    finishActivity();
                }
            }

            @Override
            public void completeDialog() {
                dissmissZLDialog();
            }
        }, params, jointype);
    }

    /**
     * 单道题
     *
     * @param topicId
     */
    public void testone(String topicId) {
        // Loads one question by topicId for type 5. Unlike the list loaders it shows no loading
        // dialog and does not set arrayBean or mylist.
        Map map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("topicId", topicId);
        String jsons = StringUtil.toJson(map);
        String s = null;
        try {
            s = AESCrypt.getInstance().encrypt(jsons);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(s);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        Log.e("TAG", args);
        HttpUtils.testone(new SubscriberRes<EveryBean>(rootView) {
            @Override
            public void onSuccess(EveryBean data) {
                // A null result shows 没有相关题目 and closes the screen.
                if (data != null) {
                    if (data.collectd == 0) {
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
                    int type = 5;
                    String s = getIntent().getStringExtra("title");
                    // Numbered 1 of 1 with fragment type 5.
                    PlaceholderFragments fr = PlaceholderFragments.newInstance(s, 1, 1, data, type);
                    // isOver takes the value of the static isover at the moment the fragment is
                    // built.
                    if (isover == 1) {
                        fr.isOver = true;
                    } else {
                        fr.isOver = false;
                    }
                    DaTiKaBean bean = new DaTiKaBean();
                    bean.status = -1;
                    bean.topicId = data.topicId;
                    // The single cell starts unanswered, like the cells of the list loaders.
                    dtklist.add(bean);
                    list.add(fr);
                    container.setAdapter(new PageAdapters(getSupportFragmentManager(), list));
                    container.setCurrentItem(0);
                    if (data.collectd == 0) {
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
                    //对ViewPager页面的事件监听
                    container.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            // With a single page only index is tracked; the collect icon was set
                            // above.
                            index = position;
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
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

    /**
     * 随机练习
     *
     * @param num
     */
    public void test_random(String num) {
        // Random practice for type 6 with leixing 1: asks for num questions and builds fragment
        // type 6 pages, opening on the first.
        Map map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("num", num);
        String jsons = StringUtil.toJson(map);
        String s = null;
        try {
            s = AESCrypt.getInstance().encrypt(jsons);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(s);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        Log.e("TAG", args);
        showZLDialog();
        HttpUtils.test_random(new SubscriberRes<ArrayBean<EveryBean>>(rootView) {
            @Override
            public void onSuccess(ArrayBean<EveryBean> data) {
                if (data != null && data.content != null && data.content.size() != 0) {
                    arrayBean = data;
                    mylist = data.content;
                    for (int i = 0; i < data.content.size(); i++) {
                        // Random-practice pages get fragment type 6; numbering and cells follow
                        // getBar.
                        int type = 6;
                        String s = getIntent().getStringExtra("title");
                        PlaceholderFragments fr = PlaceholderFragments.newInstance(s, i + 1, data.content.size(), data.content.get(i), type);
                        DaTiKaBean bean = new DaTiKaBean();
                        bean.status = -1;
                        bean.topicId = data.content.get(i).topicId;
                        dtklist.add(bean);
                        list.add(fr);
                    }
                    container.setAdapter(new PageAdapters(getSupportFragmentManager(), list));
                    container.setCurrentItem(0);
                    if (data.content.get(0).collectd == 0) {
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
                    //对ViewPager页面的事件监听
                    container.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            if (positionOffset != 0) {
                                if (lastValue >= positionOffsetPixels) {
                                    isLeft = false;
                                } else if (lastValue < positionOffsetPixels) {
                                    isLeft = true;
                                }
                            }
                        }

                        @Override
                        public void onPageSelected(int position) {
                            index = position;
                            if (data.content.get(position).collectd == 0) {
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
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                } else {
                    ToolsUtils.toast(getContext(), "没有相关题目");
                    finishActivity();
                }
            }

            @Override
            public void completeDialog() {
                dissmissZLDialog();
            }
        }, params);
    }

    /**
     * 随机练习
     *
     * @param num
     */
    public void amass_readtitle(String num) {
        // Random practice with leixing other than 1: asks for num reading passages and builds them
        // as read_bar does, with named sub-question cells and PageAdapterTwo.
        Map map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("num", num);
        String jsons = StringUtil.toJson(map);
        String s = null;
        try {
            s = AESCrypt.getInstance().encrypt(jsons);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(s);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        Log.e("TAG", args);
        showZLDialog();
        HttpUtils.amass_readtitle(new SubscriberRes<ArrayBean<EveryBean>>(rootView) {
            @Override
            public void onSuccess(ArrayBean<EveryBean> data) {
                if (data != null && data.content != null && data.content.size() != 0) {
                    arrayBean = data;
                    mylist = data.content;
                    for (int i = 0; i < data.content.size(); i++) {
                        String s = getIntent().getStringExtra("title");
                        YueDuFragment fr = YueDuFragment.newInstance(s, data.content.get(i), 100);
                        for (int j = 0; j < data.content.get(i).topic.size(); j++) {
                            DaTiKaBean bean = new DaTiKaBean();
                            bean.name = (i + 1) + "-" + (j + 1);
                            bean.status = -1;
                            bean.topicId = data.content.get(i).topic.get(j).topicId;
                            dtklist.add(bean);
                        }
                        lists.add(fr);
                    }
                    container.setAdapter(new PageAdapterTwo(getSupportFragmentManager(), lists));
                    // index is 0 here, since only type 0 reads the "index" extra.
                    container.setCurrentItem(index);
                    if (data.content.get(0).collectd == 0) {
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
                    //对ViewPager页面的事件监听
                    container.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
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
                            index = position;
                            if (data.content.get(position).collectd == 0) {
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
                        public void onPageScrollStateChanged(int state) {
                        }
                    });

                } else {
                    ToolsUtils.toast(getContext(), "没有相关题目");
                    finishActivity();
                }
            }

            @Override
            public void completeDialog() {
                dissmissZLDialog();
            }
        }, params);
    }

    //单科练习
    public void test_randomtype(String classId) {
        // Single-subject practice for type 7 with leixing 1: requests questions by classId and
        // builds fragment type 7 pages.
        Map map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("classId", classId);
        String jsons = StringUtil.toJson(map);
        String s = null;
        try {
            s = AESCrypt.getInstance().encrypt(jsons);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(s);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        Log.e("TAG", args);
        showZLDialog();
        HttpUtils.test_randomtype(new SubscriberRes<ArrayBean<EveryBean>>(rootView) {
            @Override
            public void onSuccess(ArrayBean<EveryBean> data) {
                if (data != null && data.content != null && data.content.size() != 0) {
                    arrayBean = data;
                    mylist = data.content;
                    for (int i = 0; i < data.content.size(); i++) {
                        // Single-subject pages get fragment type 7; numbering and cells follow
                        // getBar.
                        int type = 7;
                        String s = getIntent().getStringExtra("title");
                        PlaceholderFragments fr = PlaceholderFragments.newInstance(s, i + 1, data.content.size(), data.content.get(i), type);
                        DaTiKaBean bean = new DaTiKaBean();
                        bean.status = -1;
                        bean.topicId = data.content.get(i).topicId;
                        dtklist.add(bean);
                        list.add(fr);
                    }
                    container.setAdapter(new PageAdapters(getSupportFragmentManager(), list));
                    container.setCurrentItem(0);
                    if (data.content.get(0).collectd == 0) {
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
                    //对ViewPager页面的事件监听
                    container.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            if (positionOffset != 0) {
                                if (lastValue >= positionOffsetPixels) {
                                    isLeft = false;
                                } else if (lastValue < positionOffsetPixels) {
                                    isLeft = true;
                                }
                            }
                        }

                        @Override
                        public void onPageSelected(int position) {
                            index = position;
                            if (data.content.get(position).collectd == 0) {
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
                        public void onPageScrollStateChanged(int state) {
                        }
                    });
                } else {
                    ToolsUtils.toast(getContext(), "没有相关题目");
                    finishActivity();
                }
            }

            @Override
            public void completeDialog() {
                dissmissZLDialog();
            }
        }, params);
    }

    /**
     * 单科练习
     *
     * @param classId
     */
    public void amass_readtitle_class(String classId) {
        // Single-subject practice with leixing other than 1: reading passages requested by
        // classId, built as in read_bar.
        Map map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("classId", classId);
        String jsons = StringUtil.toJson(map);
        String s = null;
        try {
            s = AESCrypt.getInstance().encrypt(jsons);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(s);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        Log.e("TAG", args);
        showZLDialog();
        HttpUtils.amass_readtitle_class(new SubscriberRes<ArrayBean<EveryBean>>(rootView) {
            @Override
            public void onSuccess(ArrayBean<EveryBean> data) {
                if (data != null && data.content != null && data.content.size() != 0) {
                    arrayBean = data;
                    mylist = data.content;
                    for (int i = 0; i < data.content.size(); i++) {
                        String s = getIntent().getStringExtra("title");
                        YueDuFragment fr = YueDuFragment.newInstance(s, data.content.get(i), 100);
                        for (int j = 0; j < data.content.get(i).topic.size(); j++) {
                            DaTiKaBean bean = new DaTiKaBean();
                            bean.name = (i + 1) + "-" + (j + 1);
                            bean.status = -1;
                            bean.topicId = data.content.get(i).topic.get(j).topicId;
                            dtklist.add(bean);
                        }
                        lists.add(fr);
                    }
                    container.setAdapter(new PageAdapterTwo(getSupportFragmentManager(), lists));
                    // index is 0 here, as in amass_readtitle.
                    container.setCurrentItem(index);
                    if (data.content.get(0).collectd == 0) {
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
                    //对ViewPager页面的事件监听
                    container.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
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
                            index = position;
                            if (data.content.get(position).collectd == 0) {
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
                        public void onPageScrollStateChanged(int state) {
                        }
                    });

                } else {
                    ToolsUtils.toast(getContext(), "没有相关题目");
                    finishActivity();
                }
            }

            @Override
            public void completeDialog() {
                dissmissZLDialog();
            }
        }, params);
    }

    /**
     * 收藏题目列表
     *
     * @param classId
     */
    public void topic_collection(String classId, int typeId, int types) {
        // Loads collected items for type 8. typeId goes into the request as "type", and types
        // (leixing, passed by initAllMembersView) picks the page kind: 1 questions with fragment
        // type 8, 2 reading passages, 3 essays; types is also passed to
        // HttpUtils.topic_collection.
        Map map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("classId", classId);
        map.put("type", typeId);
        String jsons = StringUtil.toJson(map);
        String s = null;
        try {
            s = AESCrypt.getInstance().encrypt(jsons);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(s);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        Log.e("TAG", args);
        showZLDialog();
        HttpUtils.topic_collection(new SubscriberRes<ArrayBean<EveryBean>>(rootView) {
            @Override
            public void onSuccess(ArrayBean<EveryBean> data) {
                if (data != null && data.content != null && data.content.size() != 0) {
                    arrayBean = data;
                    mylist = data.content;
                    if (types == 1) {
                        for (int i = 0; i < data.content.size(); i++) {
                            int type = 8;
                            String s = getIntent().getStringExtra("title");
                            PlaceholderFragments fr = PlaceholderFragments.newInstance(s, i + 1, data.content.size(), data.content.get(i), type);
                            DaTiKaBean bean = new DaTiKaBean();
                            bean.status = -1;
                            bean.topicId = data.content.get(i).topicId;
                            dtklist.add(bean);
                            lists.add(fr);
                        }
                    } else if (types == 2) {
                        for (int i = 0; i < data.content.size(); i++) {
                            String s = getIntent().getStringExtra("title");
                            YueDuFragment fr = YueDuFragment.newInstance(s, data.content.get(i), 100);
                            for (int j = 0; j < data.content.get(i).topic.size(); j++) {
                                DaTiKaBean bean = new DaTiKaBean();
                                // Collected passage cells are named as in read_bar, one per
                                // sub-question.
                                bean.name = (i + 1) + "-" + (j + 1);
                                bean.status = -1;
                                bean.topicId = data.content.get(i).topic.get(j).topicId;
                                dtklist.add(bean);
                            }
                            lists.add(fr);
                        }
                    } else if (types == 3) {
                        for (int i = 0; i < data.content.size(); i++) {
                            String s = getIntent().getStringExtra("title");
                            ZuoWenFragment fr = ZuoWenFragment.newInstance(s, data.content.get(i), 0);
                            DaTiKaBean bean = new DaTiKaBean();
                            bean.status = -1;
                            // Collected essay cells carry articleId, as in article_bar.
                            bean.topicId = data.content.get(i).articleId;
                            dtklist.add(bean);
                            lists.add(fr);
                        }
                    }

                    // All three kinds are shown through PageAdapters over lists, and the pager
                    // opens on its first page.
                    container.setAdapter(new PageAdapters(getSupportFragmentManager(), lists));
                    container.setCurrentItem(0);
                    if (data.content.get(0).collectd == 0) {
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
                    //对ViewPager页面的事件监听
                    container.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            if (positionOffset != 0) {
                                if (lastValue >= positionOffsetPixels) {
                                    isLeft = false;
                                } else if (lastValue < positionOffsetPixels) {
                                    isLeft = true;
                                }
                            }
                        }

                        @Override
                        public void onPageSelected(int position) {
                            index = position;
                            if (data.content.get(position).collectd == 0) {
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
                        public void onPageScrollStateChanged(int state) {
                        }
                    });
                } else {
                    ToolsUtils.toast(getContext(), "没有相关题目");
                    finishActivity();
                }
            }

            @Override
            public void completeDialog() {
                dissmissZLDialog();
            }
        }, params, types);
    }

    /**
     * Handles the answer sheet's reply to request 10001. Result code 3 carries a chosen cell in
     * the "index" extra (default 0), and LianXiActivity.pageOf turns it into a pager position;
     * onPageSelected then updates the field index if the page changes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001 && resultCode == 3) {
            int index = data.getIntExtra("index", 0);
            // The index is a cell; a reading page holds several cells.
            container.setCurrentItem(LianXiActivity.pageOf(arrayBean, container, index));
        }
    }

    //设置窗口的显示
    private void showPopwindowSetting() {
        // Builds the settings popup for font size, day or night mode and the beiti switch. Choices
        // go into BaseApp.getModel(), and setTextStyle restyles this screen and broadcasts
        // CHANGESTYLES.
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.ui_pop_setting, null);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // A full-screen focusable popup over a translucent background, anchored on tv_head; the
        // window field now refers to it.
        window = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        //  实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x38000000);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.Animation_Popup);
        ToolsUtils.showAsDropDown(window, tv_head, 0, 0, 0);
        LinearLayout ll_beiti = (LinearLayout) layout.findViewById(R.id.ll_beiti);  //背题模式
        // The row is shown for types 0, 5, 6, 7, 9 and 10; for the other types it appears only
        // when the history extra is non-empty.
        if (type == 0 || type == 5 || type == 6 || type == 7 || type == 9 || type == 10) {
            ll_beiti.setVisibility(View.VISIBLE);
        } else {
            if (StringUtil.isEmpty(history)) {
                ll_beiti.setVisibility(View.GONE);
            } else {
                ll_beiti.setVisibility(View.VISIBLE);
            }
        }

        LinearLayout ll_set = (LinearLayout) layout.findViewById(R.id.ll_set);
        TextView tv_size = (TextView) layout.findViewById(R.id.tv_size);
        View view_line = (View) layout.findViewById(R.id.view_line);
        View view_line2 = (View) layout.findViewById(R.id.view_line2);
        //设置字体大小
        TextView tv_moshi = (TextView) layout.findViewById(R.id.tv_moshi);
        TextView tv_beiti = (TextView) layout.findViewById(R.id.tv_beiti);
        TextView tv_twelve = (TextView) layout.findViewById(R.id.tv_twelve);
        TextView tv_fourteen = (TextView) layout.findViewById(R.id.tv_fourteen);
        TextView tv_sixteen = (TextView) layout.findViewById(R.id.tv_sixteen);
        TextView tv_eighteen = (TextView) layout.findViewById(R.id.tv_eighteen);
        // 小字体
        tv_twelve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                setTextStyle();
            }
        });
        // 中字体
        tv_fourteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // 中字体
        tv_sixteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // 大字体
        tv_eighteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        LinearLayout ll_day = (LinearLayout) layout.findViewById(R.id.ll_day);//白天
        ImageView iv_day = (ImageView) layout.findViewById(R.id.iv_day);
        TextView tv_day = (TextView) layout.findViewById(R.id.tv_day);
        LinearLayout ll_night = (LinearLayout) layout.findViewById(R.id.ll_night);//夜晚
        ImageView iv_night = (ImageView) layout.findViewById(R.id.iv_night);
        TextView tv_night = (TextView) layout.findViewById(R.id.tv_night);
        //白天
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
                    // Only sizes 12, 14, 16 and 18 are recognised; any other stored size leaves
                    // the four size labels' colours as they were.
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
        //夜晚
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
        // Initial colours follow the stored mode and size, using the same scheme as the mode
        // buttons.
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
        ImageView iv_select = (ImageView) layout.findViewById(R.id.iv_select);
        // Flips isBei and stores "yes" or "no"; with "yes" stored, the back handlers close the
        // screen without saving a resume record.
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBei = !isBei;
                if (isBei) {
                    BaseApp.getModel().setBeiti("yes");
                    iv_select.setImageResource(R.mipmap.two_beiti);
                } else {
                    iv_select.setImageResource(R.mipmap.two_beiti2);
                    BaseApp.getModel().setBeiti("no");
                }
                setTextStyle();
            }
        });
        // The icon starts from the stored beiti value.
        if (BaseApp.getModel().getBeiti().equals("yes")) {
            iv_select.setImageResource(R.mipmap.two_beiti);
        } else {
            iv_select.setImageResource(R.mipmap.two_beiti2);
        }
        LinearLayout ll_setting = (LinearLayout) layout.findViewById(R.id.ll_setting);
        // A tap on ll_setting closes the popup.
        ll_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    //答题卡
    private void showPopwindowDaTiKa() {
        // Builds an in-screen answer sheet: a six-column grid over dtklist, where a tap selects
        // the pager item at the tapped position and closes the popup, and 交卷 starts jiaojuan.
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.ui_pop_datika, null);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        window = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        //  实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x38000000);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.Animation_Popup);
        ToolsUtils.showAsDropDown(window, tv_head, 0, 0, 0);
        RecyclerView recycle_view = (RecyclerView) layout.findViewById(R.id.recycle_view);
        // Six cells per row; rows follow dtklist order.
        recycle_view.setLayoutManager(new GridLayoutManager(getContext(), 6));
        adapte = new DaTiKaAdapters(getContext());
        adapte.addDatas(dtklist, 1);
        recycle_view.setAdapter(adapte);
        adapte.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped grid position is used directly as the pager position.
                container.setCurrentItem(position);
                window.dismiss();
            }
        });
        TextView tv_submit = (TextView) layout.findViewById(R.id.tv_submit);  //交卷
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jiaojuan();
            }
        });
        LinearLayout ll_datika = (LinearLayout) layout.findViewById(R.id.ll_datika);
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

    //交卷时显示信息
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        // Handles both buttons of the dialog built in submit. The positive button, with isVip
        // true, collects answered cells and sends them through presenter.back; the negative button
        // closes the screen only when isVip is false.
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:  //确定交卷
                    if (isVip) {
                        ArrayList<Map> list1 = new ArrayList<>();
                        // Only answered cells (status not -1) are sent: statuses -1, 1, 0 send two
                        // entries, for the second and third cells.
                        for (int i = 0; i < dtklist.size(); i++) {
                            if (dtklist.get(i).status != -1) {
                                Map map = new HashMap();
                                // topicId is converted with Integer.parseInt, so a non-numeric id
                                // throws NumberFormatException here.
                                map.put("topicId", Integer.parseInt(dtklist.get(i).topicId));
                                map.put("status", dtklist.get(i).status);
                                list1.add(map);
                            }
                        }
                        // The elapsed time is sent as the header text, in the form
                        // TextUtil.getTime produced.
                        String times = tv_head.getText().toString();
                        // Handing in a chapter session clears the saved resume record, whether or
                        // not anything is then sent.
                        if (type == 0) {
                            BaseApp.getModel().setJixu("");
                        }
                        // With nothing answered, nothing is sent, the clock keeps running, and a
                        // toast asks for at least one answer.
                        if (list1.size() != 0) {
                            if (window != null) {
                                window.dismiss();
                            }
                            // Mode comes from whichever paper id is set: papersId gives 1,
                            // paperesId 2, simulationId 3 with different further arguments, and
                            // none gives 0 with an empty id.
                            if (!StringUtil.isEmpty(papersId)) {
                                presenter.back(rootView, 1, list1, 4, 1, papersId, times);
                            } else if (!StringUtil.isEmpty(paperesId)) {
                                presenter.back(rootView, 2, list1, 4, 1, paperesId, times);
                            } else if (!StringUtil.isEmpty(simulationId)) {
                                presenter.back(rootView, 3, list1, 2, 2, simulationId, times);

                            } else {
                                if ("随机练习".equals(title)) {
                                    presenter.back(rootView, 0, list1, 4, 0, "", times);
                                } else {
                                    presenter.back(rootView, 0, list1, 4, 0, "", times);
                                }
                            }
                            // The clock resets and stops right after the send, before the report
                            // arrives in model().
                            count = 0;
                            stopTimer();
                        } else {
                            ToolsUtils.toast(getContext(), "至少做一道题才能交卷");
                        }
                    } else {  //未购买vip
                        // Without isVip the user is sent to RechargeActivity instead of handing
                        // in.
                        startActivity(RechargeActivity.class);
                    }
                    break;
                case DialogInterface.BUTTON_NEGATIVE:  //继续做题
                    if (!isVip) {  //未购买vip
                        finishActivity();
                    }
                    break;
            }
        }
    };

    /**
     * 交卷时点击多种情况显示的对话框
     */
    public void jiaojuan() {
        // Counts unanswered cells to word the confirmation: 3 of 10 unanswered gives
        // 您还有3道题未作答，确定要交卷吗？ and none gives 确定要交卷吗？. For reading passages the count is of
        // sub-questions, since cells are per sub-question.
        int number = 0;
        for (int i = 0; i < dtklist.size(); i++) {
            if (dtklist.get(i).status == -1) {
                number++;
            }
        }
        if (number > 0) {
            submit("您还有" + number + "道题未作答，确定要交卷吗？");
        } else {
            submit("确定要交卷吗？");
        }

    }

    /**
     * 暂停页面的显示
     */
    private void showPopwindowPause() {
        // Pause popup, built after stopTimer has run, so the header time it shows is frozen.
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.ui_pop_pause, null);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        window = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        //  实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x38000000);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.Animation_Popup);
        ToolsUtils.showAsDropDown(window, tv_head, 0, 0, 0);
        TextView tv_time = (TextView) layout.findViewById(R.id.tv_time);
        // Copies the current header text, the elapsed time at the moment of pausing.
        TextUtil.setText(tv_time, tv_head.getText().toString());
        TextView tv_no = (TextView) layout.findViewById(R.id.tv_no);  //暂停答题
        TextView tv_continue = (TextView) layout.findViewById(R.id.tv_continue);  //继续答题
        // The 暂停答题 choice hides the pause button and closes the popup without restarting the
        // clock.
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_pause.setVisibility(View.GONE);
                window.dismiss();
            }
        });
        // The continue choice builds a new Timer through startTimer; count is static and kept, so
        // the time resumes where it stopped.
        tv_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startTimer();
                window.dismiss();
            }
        });
        // Any other dismissal, such as the back key on this focusable popup, leaves the clock
        // stopped.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                window.dismiss();
            }
        });
    }

    /**
     * 设置字体的大小和白天和夜间模式
     */
    private void setTextStyle() {
        // Applies the stored day or night look to the toolbar, bottom bar and its icons; the
        // collect icon follows isCollect.
        if (BaseApp.getModel().getMoshi().equals("day")) {
            snack_layout.setBackgroundResource(R.color.theme_backgrond);
            ll_di.setBackgroundResource(R.color.white);
            // The collect icon keeps the current question's state, isCollect.
            iv_collect.setImageResource(isCollect ? R.mipmap.two_shoucang2 : R.mipmap.two_shoucang);
            iv_bianji.setImageResource(R.mipmap.two_biji);
            iv_jiucuo.setImageResource(R.mipmap.two_jiucuo);
            iv_setting.setImageResource(R.mipmap.two_gengduo);
            rl_toolbar.setBackgroundResource(R.color.white);
            iv_back.setImageResource(R.mipmap.zero_fanhui);
            tv_head.setTextColor(getResources().getColor(R.color.theme_blacker));
        } else if (BaseApp.getModel().getMoshi().equals("night")) {
            snack_layout.setBackgroundResource(R.color.theme_night_bg);
            iv_back.setImageResource(R.mipmap.four_fanhui);
            ll_di.setBackgroundResource(R.color.theme_night_bg_qian);
            iv_collect.setImageResource(isCollect ? R.mipmap.two_shoucang2 : R.mipmap.two_yejianshoucang);
            iv_bianji.setImageResource(R.mipmap.two_yejianbiji);
            iv_jiucuo.setImageResource(R.mipmap.two_yejianjiucuo);
            iv_setting.setImageResource(R.mipmap.two_yejiangengduo);
            rl_toolbar.setBackgroundResource(R.color.theme_night_bg);
            tv_head.setTextColor(getResources().getColor(R.color.theme_night_text));
        }
        // The broadcast is sent whatever the mode; a stored mode other than "day" or "night"
        // changes no view above but still sends it.
        Intent intent = new Intent("android.intent.action.CHANGESTYLES");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    /**
     * 开始计时
     */
    private void startTimer() {
        // Starts the header clock. A Timer and task are made only when absent, so calling
        // startTimer twice without stopTimer schedules the same task again and Timer.schedule
        // throws IllegalStateException.
        if (mTimer == null) {
            mTimer = new Timer();
        }

        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Each run first posts a refresh, so the header shows count before this run
                    // adds to it: the first tick, one second after start, shows 0.
                    sendMessage(UPDATE_TEXTVIEW);
                    // Sleeps one second, then keeps sleeping in one-second steps while isPause is
                    // true, before counting the second.
                    while (true) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                        }
                        if (!isPause) {
                            break;
                        }
                    }
                    // count is written on the timer thread and read on the main thread through
                    // mHandler.
                    count++;
                }
            };
        }

        if (mTimer != null && mTimerTask != null)
            mTimer.schedule(mTimerTask, delay, period);
    }

    /**
     * 停止计时
     */
    private void stopTimer() {
        //停止计时器
        if (mTimer != null) {
            // Both are cancelled and nulled so the next startTimer builds new ones; neither a
            // cancelled Timer nor a cancelled TimerTask can be scheduled again.
            mTimer.cancel();
            mTimer = null;
        }

        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * Posts message code id to mHandler so the work runs on the main thread; the timer task calls
     * it from the timer thread.
     */
    public void sendMessage(int id) {
        if (mHandler != null) {
            Message message = Message.obtain(mHandler, id);
            mHandler.sendMessage(message);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
        if (mItemViewListClickReceiver != null) {
            Log.e("TAG", "在onDestroy中广播已被杀死");
            //取消已注册的广播
            broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
        }

    }


    //返回按钮事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; it applies the same close-and-save rules as the
        // toolbar back button and returns false after finishing.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (BaseApp.getModel().getBeiti().equals("yes")) {
            finishActivity();
        } else {
            if (isover == 0) {
                if (type == 0) {
                    JiXuBean bean = new JiXuBean();
                    bean.kemu = kemu;
                    if ("jie".equals(sss)) {
                        bean.title = title;
                    }
                    bean.index = index + "";
                    bean.zhang = zhang;
                    bean.topicId = classId;
                    Gson gson = new Gson();
                    String json = gson.toJson(bean);
                    BaseApp.getModel().setJixu(json);
                    finishActivity();
                } else {
                    finishActivity();
                }
            } else {
                finishActivity();
            }
        }

        return false;
    }

    /**
     * 移除错题时的显示
     *
     * @param context
     * @param topicId
     */
    public void showPopwindowDel(Context context, String topicId) {
        // Confirmation popup for removing the intent's topicId from the wrong-question list; it
        // builds a local PopupWindow, so the window field is untouched.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.ui_pop_delect, null);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        PopupWindow window = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        //  实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x38000000);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.Animation_Popup);
        ToolsUtils.showAsDropDown(window, tv_head, 0, 0, 0);
        TextView tv_no = (TextView) layout.findViewById(R.id.tv_no);
        TextView tv_sure = (TextView) layout.findViewById(R.id.tv_sure);
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // delect closes the screen itself once the server confirms the removal.
                delect(rootView, topicId);
                window.dismiss();
            }
        });
        LinearLayout ll_setting = (LinearLayout) layout.findViewById(R.id.ll_setting);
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
     * 创建广播
     */
    public void createLocalBroadcastManager() {
        //使用 V4 包中的方法
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        //注册本地广播监听
        IntentFilter myIntentFilter = new IntentFilter();
        //添加接收广播类型
        myIntentFilter.addAction("android.intent.action.DATIKAS");
        // Registers one receiver for two actions: DATIKAS carries a fragment's answer status, and
        // DISMISSTYDIALOGS asks for the loading dialog to close.
        myIntentFilter.addAction("android.intent.action.DISMISSTYDIALOGS");
        // 设置广播接收
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String datiTopicId = intent.getStringExtra("topicId");
                // An absent status reads as -1, which marks the cell unanswered again.
                int datiStatus = intent.getIntExtra("status", -1);
                String datiMyAnswer = intent.getStringExtra("myanswer");
                switch (intent.getAction()) {
                    case "android.intent.action.DATIKAS":  //为答题卡的变色广播
                        // Reports are ignored until a list loader has set mylist.
                        if (mylist != null && dtklist != null) {
                            for (int j = 0; j < dtklist.size(); j++) {
                                // Every cell with that topicId gets the status, so an id shared by
                                // several cells updates all of them; an unknown id changes
                                // nothing.
                                if (dtklist.get(j).topicId.equals(datiTopicId)) {
                                    dtklist.get(j).status = datiStatus;
                                }
                            }
                        }

                        break;
                    case "android.intent.action.DISMISSTYDIALOGS":  //关闭加载对话框的广播
                        // Counts the dismiss requests and closes the loading dialog when the
                        // inherited dialogs field is set.
                        timunumber++;
                        if (dialogs != null) {
                            dissmissZLDialog();
                        }
                        break;
                }
            }
        };
        // Registered only with the LocalBroadcastManager, so only broadcasts sent inside the app
        // reach it.
        broadcastManager.registerReceiver(mItemViewListClickReceiver, myIntentFilter);
    }

    /**
     * 是否交卷的显示
     *
     * @param tm
     */
    public void submit(String tm) {
        // isVip is set to true here, before the dialog is shown.
        isVip = true;
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle("系统提示");
        dialog.setMessage(tm);
        // setButton and setButton2 attach the positive and negative buttons, which the listener
        // tells apart by BUTTON_POSITIVE and BUTTON_NEGATIVE.
        dialog.setButton("确定交卷", listener);
        dialog.setButton2("继续做题", listener);
        dialog.show();
    }

    /**
     * EntityView callback with the hand-in report: opens ResultActivity with the report, dtklist
     * and mylist.
     */
    @Override
    public void model(BaoGaoBean model) {
        startActivity(new Intent(LianXiActivitys.this, ResultActivity.class).putExtra("data", model).putExtra("list", dtklist).putExtra("mylist", mylist));
    }

}
