/*
 * Shows one practice question in a pager: the question text and image, its options in a
 * RecyclerView, and a block with the correct answer, the explanation and statistics. newInstance
 * stores the title, position, total, an EveryBean and a display type in the arguments, and
 * initAllMembersView reads them back, fills the views and calls setTextStyle. setTextStyle sets
 * visibility from the recite setting and isOver, and sets colors and sizes from the app model.
 * Tapping submit runs message, which builds the chosen answer, marks the question over, reveals
 * the answer block, broadcasts the result to the practice screen and posts it to the server
 * through back. A receiver set up in createLocalBroadcastManager reruns setTextStyle on each
 * style-change broadcast and is unregistered in onDestroy.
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
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.LianXiActivitys;
import com.ixvafen.byy.adapter.PicturePageAdapter;
import com.ixvafen.byy.adapter.XuanXiangAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BaseFragment;
import com.ixvafen.byy.beans.BaoGaoBean;
import com.ixvafen.byy.beans.EveryBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.presenter.PlaceholderPresenter;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.StateView;
import com.ixvafen.byy.widget.ViewPagerFixed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Fragment paired with PlaceholderPresenter; it implements StateView, but both of its StateView
 * callbacks are empty here.
 */
public class PlaceholderFragments extends BaseFragment<PlaceholderPresenter> implements StateView {
    @Bind(R.id.snack_fragment)
    LinearLayout snack_fragment;
    @Bind(R.id.ll_ti)
    LinearLayout ll_ti;
    @Bind(R.id.ll_zhang)
    LinearLayout ll_zhang;
    @Bind(R.id.view_line1)
    View view_line1;
    @Bind(R.id.view_line2)
    View view_line2;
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
    @Bind(R.id.tv_num)
    TextView tv_num;

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_index)
    TextView tv_index;
    @Bind(R.id.tv_all)
    TextView tv_all;
    /**
     * Copied from data.type in initAllMembersView; message treats the value 1 as needing at least
     * two picks and handles every other value the same way.
     */
    public int type = 0;//0为单选，1为多选，2为不定项
    /**
     * Becomes true once message accepts an answer; after that, later submit taps do nothing, and
     * setTextStyle shows the answer block and hides the submit view.
     */
    public boolean isOver = false;
    public boolean isCollect = false;
    /**
     * True when the last accepted answer equalled data.anoption. setTextStyle uses it to color
     * tv_false, and because it starts false, tv_false is painted red until a correct answer
     * arrives.
     */
    public boolean isResult;
    /**
     * One entry per option in adapter order, 1 when that option is selected and 0 otherwise; it is
     * rebuilt from scratch on each submit.
     */
    public ArrayList<Integer> daan;
    public LocalBroadcastManager broadcastManager;
    public BroadcastReceiver mItemViewListClickReceiver;
    // 自定义adapter
    public XuanXiangAdapter xuanXiangAdapter;
    String title, index, all;

    //图片预览部分
    public Dialog mDialog;
    /**
     * Replaced each time showPictureDialog builds a new dialog.
     */
    public ViewPagerFixed pager;
    /**
     * Preview list for the question image; initAllMembersView adds at most one path to it, and
     * showPictureDialog pages through it when type is 1.
     */
    public  ArrayList<String> mListPicPath;
    /**
     * Preview list for the answer image, filled in the same way from data.animg and used by
     * showPictureDialog for any type other than 1.
     */
    public  ArrayList<String> mListPicPaths;
    /**
     * The question being shown, read from the arguments; message writes myanswer and status back
     * into this same object, so any holder of the same instance sees the answer.
     */
    public EveryBean data;

    /**
     * index and all are stored as strings so initAllMembersView can put them straight into text
     * views. A typeForm of 100 selects the layout that shows tv_num and hides ll_zhang. data must
     * be Serializable because it travels through the Bundle.
     */
    public static PlaceholderFragments newInstance(String title, int index, int all, EveryBean data,int typeForm) {
        PlaceholderFragments placeholderFragment = new PlaceholderFragments();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("index", index + "");
        bundle.putString("all", all + "");
        bundle.putSerializable("everyBean", data);
        bundle.putInt("type", typeForm);
        placeholderFragment.setArguments(bundle);
        return placeholderFragment;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_viewpager_play;
    }

    /**
     * Order matters here: data has to be read and the adapter created before setTextStyle runs,
     * because setTextStyle reads data.type and calls notifyDataSetChanged on xuanXiangAdapter.
     */
    @Override
    protected void initAllMembersView(View view) {
        //创建广播
        createLocalBroadcastManager();
        mListPicPath = new ArrayList<>();
        mListPicPaths = new ArrayList<>();
        //通知关闭弹出层
        Intent intent = new Intent("android.intent.action.DISMISSTYDIALOGS");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        TextUtil.setText(tv_title, getArguments().getString("title"));
        TextUtil.setText(tv_index, getArguments().getString("index"));
        // tv_all gets a leading slash, so for index 3 of 20 the views read 3 in tv_index, /20 in
        // tv_all and 3/20 in tv_num.
        TextUtil.setText(tv_all, "/" + getArguments().getString("all"));
        TextUtil.setText(tv_num, getArguments().getString("index") + "/" + getArguments().getString("all"));
        TextUtil.setText(tv_submit,"确认答案");

        data = (EveryBean) getArguments().getSerializable("everyBean");
        // This checks the typeForm argument from newInstance, not data.type; 100 shows the compact
        // counter in tv_num, and any other value shows ll_zhang instead.
        if(getArguments().getInt("type")==100){
            tv_num.setVisibility(View.VISIBLE);
            ll_zhang.setVisibility(View.GONE);
        }else{
            tv_num.setVisibility(View.GONE);
            ll_zhang.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        //创建适配器
        xuanXiangAdapter = new XuanXiangAdapter(getContext(), 0, data.type);
        recycle_view.setLayoutManager(layout);
        recycle_view.setAdapter(xuanXiangAdapter);
        recycle_view.canScrollVertically(0);
        recycle_view.setHasFixedSize(true);
        //不滑动
        recycle_view.setNestedScrollingEnabled(false);
        setTextStyle();
        xuanXiangAdapter.addDatas(data.option, 1);
        // type keeps a copy of data.type so that message can apply the multi-choice rule.
        type = data.type;
        // The heading is built as HTML: a colored prefix with the question kind and
        // data.assortment, then the title, then a colored suffix that reads not done when had is
        // "0" and otherwise done had times. Any data.type other than 0, 1 or 2 is labelled as
        // single choice. data.had must be non-null whenever the title is non-empty, because equals
        // is called on it.
        if(StringUtil.isEmpty(data.title)){
            tv_timu.setVisibility(View.GONE);
        }else{
            tv_timu.setVisibility(View.VISIBLE);
            String s ;
            if (data.type == 0) {//单选
                    if(data.had.equals("0")){
                        s = "<font color='#04CDAD'>" + "(单选题" + data.assortment + ")" + "</font>" + data.title+ "<font color='#04CDAD'>" + "(未做过)"+ "</font>";
                    }else{
                        s = "<font color='#04CDAD'>" + "(单选题" + data.assortment + ")" + "</font>" + data.title+ "<font color='#04CDAD'>" + "(已做"+data.had+"次)"+ "</font>";
                    }
                tv_submit.setVisibility(View.VISIBLE);
            } else if(data.type == 1) {//多选
                if(data.had.equals("0")){
                    s = "<font color='#04CDAD'>" + "(多选题" + data.assortment + ")" + "</font>" + data.title+ "<font color='#04CDAD'>" + "(未做过)"+ "</font>";
                }else{
                    s = "<font color='#04CDAD'>" + "(多选题" + data.assortment + ")" + "</font>" + data.title+ "<font color='#04CDAD'>" + "(已做"+data.had+"次)"+ "</font>";
                }
                tv_submit.setVisibility(View.VISIBLE);
            } else if(data.type == 2) {//不定项
                if(data.had.equals("0")){
                    s = "<font color='#04CDAD'>" + "(不定项" + data.assortment + ")" + "</font>" + data.title+ "<font color='#04CDAD'>" + "(未做过)"+ "</font>";
                }else{
                    s = "<font color='#04CDAD'>" + "(不定项" + data.assortment + ")" + "</font>" + data.title+ "<font color='#04CDAD'>" + "(已做"+data.had+"次)"+ "</font>";
                }
                tv_submit.setVisibility(View.VISIBLE);
            } else {
                if(data.had.equals("0")){
                    s = "<font color='#04CDAD'>" + "(单选题" + data.assortment + ")" + "</font>" + data.title+ "<font color='#04CDAD'>" + "(未做过)"+ "</font>";
                }else{
                    s = "<font color='#04CDAD'>" + "(单选题" + data.assortment + ")" + "</font>" + data.title+ "<font color='#04CDAD'>" + "(已做"+data.had+"次)"+ "</font>";
                }
                tv_submit.setVisibility(View.VISIBLE);
            }
            // Html.fromHtml turns the font tags into colored spans; the title text is parsed as
            // HTML along with them, so markup inside the title is rendered too.
            tv_timu.setText( Html.fromHtml(s));
        }
        if(StringUtil.isEmpty(data.img)){
            iv_timu.setVisibility(View.GONE);
        }else {
            iv_timu.setVisibility(View.VISIBLE);
            // The resolved path goes into the preview list, while TextUtil.getImagePath loads the
            // image into iv_timu separately; both start from the same data.img value.
            mListPicPath.add(TextUtil.getImagePaths(data.img));
            TextUtil.getImagePath(getContext(), data.img, iv_timu, 2);
        }

        // The click handler looks the path up again, and because the list holds only this one path
        // the lookup gives position 0. The listener is attached even when the image is hidden, but
        // a hidden view cannot be tapped.
        iv_timu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPictureDialog(mListPicPath.indexOf(TextUtil.getImagePaths(data.img)),1);
            }
        });
        if(StringUtil.isEmpty(data.answer)){
            tv_jiexi.setVisibility(View.GONE);
        }else {
            tv_jiexi.setVisibility(View.VISIBLE);
            TextUtil.setText(tv_jiexi, data.answer.trim());
        }
        if(StringUtil.isEmpty(data.animg)){
            iv_answer.setVisibility(View.GONE);
        }else {
            iv_answer.setVisibility(View.VISIBLE);
            mListPicPaths.add(TextUtil.getImagePaths(data.animg));
            TextUtil.getImagePath(getContext(), data.animg, iv_answer, 2);
        }

        // Mirrors the question image handler, but reads from the answer list and passes type 2 so
        // the dialog shows the answer image.
        iv_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPictureDialog(mListPicPaths.indexOf(TextUtil.getImagePaths(data.animg)),2);
            }
        });
        // The statistics come straight from data: right is formatted by StringUtil.doubleToString
        // and then given a percent sign.
        TextUtil.setText(tv_true, data.anoption);
        TextUtil.setText(tv_all_num, data.times);
        TextUtil.setText(tv_all_right, StringUtil.doubleToString(data.right) + "%");
        TextUtil.setText(tv_all_collect, data.collect);

    }

    @Override
    public PlaceholderPresenter createPresenter() {
        return  new PlaceholderPresenter();
    }
    /**
     * Handles the submit tap. In recite mode it only shows a toast, and once isOver is true it
     * does nothing, so each fragment instance accepts at most one answer.
     */
    @OnClick(R.id.tv_submit)
    protected void message(View v){
        switch (v.getId()) {
            case R.id.tv_submit:
                if(BaseApp.getModel().getBeiti().equals("yes")){
                    ToolsUtils.toast(getContext(),"当前为背题模式，无需作答");
                }else if(!isOver){
                    StringBuilder str = new StringBuilder();
                    daan = new ArrayList<>();
                    // Walks the options in adapter order and appends a comma and the option for
                    // each selected one; picking the first and third of three options gives ",A,C"
                    // when their options are A and C, and daan becomes [1,0,1].
                    for (int i = 0; i < xuanXiangAdapter.mData.size(); i++) {
                        if (xuanXiangAdapter.mData.get(i).isSelect) {
                            str.append("," + xuanXiangAdapter.mData.get(i).option);
                            daan.add(1);
                        }else{
                            daan.add(0);
                        }
                    }
                    // num counts the selected options, the same as the number of 1 entries in
                    // daan; zero selections stops here with a toast.
                    int num = 0;
                    for (int i = 0; i < daan.size(); i++) {
                        if(daan.get(i) == 1){
                            num = num +1;
                        }
                    }
                    if(num== 0){
                        ToolsUtils.toast(getContext(),"至少选择一个选项");
                    }else {
                        int res = 0;
                        //1正确0错误
                        if (str.substring(1).equals(data.anoption)) {
                            res = 1;
                        } else {
                            res = 0;
                        }
                        //先判断题目类型
                        if(type == 1) {//多选
                            // A multi-choice question with fewer than two picks returns before
                            // isOver, the views or data change, so the user can adjust the picks
                            // and submit again.
                            if(num < 2) {
                                ToolsUtils.toast(getContext(),"本题为多选题，至少选择两个选项");
                                return;
                            }else{
                                //显示结果
                                isOver = true;
                                xuanXiangAdapter.setOver(true);
                                // A wrong answer shows the picked options in red and a right one
                                // in the theme color; in both cases the explanation block and the
                                // divider lines become visible.
                                if (res == 0) {
                                    ll_jiexi.setVisibility(View.VISIBLE);
                                    ll_all.setVisibility(View.VISIBLE);
                                    view_line1.setVisibility(View.VISIBLE);
                                    view_line2.setVisibility(View.VISIBLE);
                                    isResult = false;
                                    tv_false.setTextColor(getResources().getColor(R.color.theme_red));
                                    TextUtil.setText(tv_false, str.toString().substring(1));
                                } else {
                                    ll_jiexi.setVisibility(View.VISIBLE);
                                    ll_all.setVisibility(View.VISIBLE);
                                    view_line1.setVisibility(View.VISIBLE);
                                    view_line2.setVisibility(View.VISIBLE);
                                    isResult = true;
                                    tv_false.setTextColor(getResources().getColor(R.color.theme_color));
                                    TextUtil.setText(tv_false, str.toString().substring(1));
                                }
                                //保存本次作答
                                data.myanswer = str.toString().substring(1);
                                // status mirrors res, where 1 means correct and 0 means wrong.
                                data.status = res;
                                Map<String, Object> map = new HashMap<>();
                                map.put("topicId", data.topicId);
                                map.put("status", res);
                                //发广播给练习主页面
                                Intent intent = new Intent("android.intent.action.DATIKAS");
                                intent.putExtra("topicId",data.topicId);
                                intent.putExtra("status",res);
                                intent.putExtra("myanswer",data.myanswer);
                                // Sent through LocalBroadcastManager, so only receivers inside
                                // this process that are registered for this action get topicId,
                                // status and myanswer.
                                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                                // Redraws the option list now that the adapter has been marked
                                // over.
                                xuanXiangAdapter.notifyDataSetChanged();
                            }
                        }else{//单选或不定项
                            //显示结果
                            isOver = true;
                            // Same result flow as the multi-choice branch, but without the
                            // two-pick minimum.
                            xuanXiangAdapter.setOver(true);
                            if (res == 0) {
                                ll_jiexi.setVisibility(View.VISIBLE);
                                ll_all.setVisibility(View.VISIBLE);
                                view_line1.setVisibility(View.VISIBLE);
                                view_line2.setVisibility(View.VISIBLE);
                                isResult = false;
                                tv_false.setTextColor(getResources().getColor(R.color.theme_red));
                                TextUtil.setText(tv_false, str.toString().substring(1));
                            } else {
                                ll_jiexi.setVisibility(View.VISIBLE);
                                ll_all.setVisibility(View.VISIBLE);
                                view_line1.setVisibility(View.VISIBLE);
                                view_line2.setVisibility(View.VISIBLE);
                                isResult = true;
                                tv_false.setTextColor(getResources().getColor(R.color.theme_color));
                                TextUtil.setText(tv_false, str.toString().substring(1));
                            }
                            //保存本次作答
                            data.myanswer = str.toString().substring(1);
                            data.status = res;
                            Map<String, Object> map = new HashMap<>();
                            map.put("topicId", data.topicId);
                            map.put("status", res);
                            //发广播给练习主页面
                            Intent intent = new Intent("android.intent.action.DATIKAS");
                            intent.putExtra("topicId",data.topicId);
                            intent.putExtra("status",res);
                            intent.putExtra("myanswer",data.myanswer);
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                            xuanXiangAdapter.notifyDataSetChanged();
                        }
                        // Runs after either branch. The early return for too few multi-choice
                        // picks skips it, so only accepted answers reach the server.
                        Map<String, Object> map = new HashMap<>();
                        map.put("topicId", data.topicId);
                        map.put("status", res);
                        //回传数据给服务器
                        back(rootView, map);
                    }
                }
                break;
        }
    }

    /**
     * Wraps the single result map in a JSON array, encrypts the whole request with AESCrypt, and
     * sends it as the one field "args". If encryption throws, encrypted stays null and that null
     * goes to replaceBlank.
     */
    public void back(View view, Map result) {
        // The request carries memberId from the app model, the result wrapped as a one-element
        // JSON array string, and the fixed values type 4 and types 0, all serialized to JSON
        // before encryption.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("json", "[" +StringUtil.toJson(result)+ "]");
        map.put("type", 4);
        map.put("types",0);
        String json = StringUtil.toJson(map);
        String encrypted = null;
        try {
            encrypted = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(encrypted);
        Log.e("TAG", args);
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("args", args);
        // Both callbacks are empty, so a successful reply changes nothing on screen; the
        // SubscriberRes gets the given view.
        HttpUtils.back(new SubscriberRes<BaoGaoBean>(view) {
            @Override
            public void onSuccess(BaoGaoBean response) {

            }

            @Override
            public void completeDialog() {

            }

        }, argsMap);
    }

    /**
     * Recomputes visibility each time the fragment resumes. Recite mode shows the answer block and
     * hides submit. Otherwise the static LianXiActivitys.isover decides: 0 hides the answer block
     * and shows submit, and any other value shows it and hides submit. It reads that activity-wide
     * flag rather than this fragment's isOver.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (BaseApp.getModel().getBeiti().equals("yes")) {
            ll_jiexi.setVisibility(View.VISIBLE);
            ll_all.setVisibility(View.VISIBLE);
            view_line1.setVisibility(View.VISIBLE);
            view_line2.setVisibility(View.VISIBLE);
            tv_submit.setVisibility(View.GONE);
        } else {
            // Every value of data.type leaves submit visible here; the isover check below then
            // settles its final state.
            if (data.type == 0) {//单选
                tv_submit.setVisibility(View.VISIBLE);
            } else if (data.type == 1) {//多选
                tv_submit.setVisibility(View.VISIBLE);
            } else if (data.type == 2) {//不定项
                tv_submit.setVisibility(View.VISIBLE);
            }else {
                tv_submit.setVisibility(View.VISIBLE);
            }

            if (LianXiActivitys.isover == 0) {//做题模式
                ll_jiexi.setVisibility(View.GONE);
                ll_all.setVisibility(View.GONE);
                view_line1.setVisibility(View.GONE);
                view_line2.setVisibility(View.GONE);
                tv_submit.setVisibility(View.VISIBLE);
            } else {
                tv_submit.setVisibility(View.GONE);
                ll_jiexi.setVisibility(View.VISIBLE);
                ll_all.setVisibility(View.VISIBLE);
                view_line1.setVisibility(View.VISIBLE);
                view_line2.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Applies visibility, colors and text sizes from the app model settings. It runs from
     * initAllMembersView and again on every style-change broadcast, so it must be safe to repeat,
     * and it relies on xuanXiangAdapter and data already being set.
     */
    public void setTextStyle() {
        xuanXiangAdapter.notifyDataSetChanged();
        // Before an answer the divider lines start hidden; the branches below set them again in
        // every case.
        if (!isOver) {
            view_line1.setVisibility(View.GONE);
            view_line2.setVisibility(View.GONE);
        }
        // Recite mode shows the explanation, statistics and dividers, and hides tv_ndda, tv_false
        // and submit, since there is no user answer to show.
        if (BaseApp.getModel().getBeiti().equals("yes")) {
            ll_jiexi.setVisibility(View.VISIBLE);
            ll_all.setVisibility(View.VISIBLE);
            view_line1.setVisibility(View.VISIBLE);
            view_line2.setVisibility(View.VISIBLE);
            tv_ndda.setVisibility(View.GONE);
            tv_false.setVisibility(View.GONE);
            tv_submit.setVisibility(View.GONE);
        } else {
            if (data.type == 0) {//单选
                tv_submit.setVisibility(View.VISIBLE);
            } else if (data.type == 1) {//多选
                tv_submit.setVisibility(View.VISIBLE);
            } else if (data.type == 2) {//不定项
                tv_submit.setVisibility(View.VISIBLE);
            }else {
                tv_submit.setVisibility(View.VISIBLE);
            }

            // Unanswered: the answer block stays hidden while tv_ndda, tv_false and submit show.
            // Answered: the reverse, which also hides submit so it cannot be tapped again.
            if (isOver == false) {
                ll_jiexi.setVisibility(View.GONE);
                ll_all.setVisibility(View.GONE);
                view_line1.setVisibility(View.GONE);
                view_line2.setVisibility(View.GONE);
                tv_ndda.setVisibility(View.VISIBLE);
                tv_false.setVisibility(View.VISIBLE);
                tv_submit.setVisibility(View.VISIBLE);
            } else {
                ll_jiexi.setVisibility(View.VISIBLE);
                ll_all.setVisibility(View.VISIBLE);
                view_line1.setVisibility(View.VISIBLE);
                view_line2.setVisibility(View.VISIBLE);
                tv_ndda.setVisibility(View.GONE);
                tv_false.setVisibility(View.GONE);
                tv_submit.setVisibility(View.GONE);
            }
        }

        Log.e("TAG", "模式为" + BaseApp.getModel().getMoshi());
        // Any mode value other than "day" gets the night palette; only the night branch also
        // colors tv_title and tv_all.
        if (BaseApp.getModel().getMoshi().equals("day")) {
            snack_fragment.setBackgroundResource(R.color.theme_backgrond);
            tv_timu.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_jiexi.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_true.setTextColor(getResources().getColor(R.color.theme_color));
            // tv_false is colored from isResult, so a correct answer keeps the theme color across
            // style changes and anything else stays red.
            if (isResult) {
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
            snack_fragment.setBackgroundResource(R.color.theme_night_bg);
            tv_title.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_all.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_timu.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_jiexi.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_true.setTextColor(getResources().getColor(R.color.theme_color));
            if (isResult) {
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
        // All sizes come from getTextSize, with tv_t_jiexi set two sp smaller; for example a size
        // of 16 gives 14 for that label and 16 for the others.
        tv_timu.setTextSize(BaseApp.getModel().getTextSize());
        tv_jiexi.setTextSize(BaseApp.getModel().getTextSize());
        tv_true.setTextSize(BaseApp.getModel().getTextSize());
        tv_false.setTextSize(BaseApp.getModel().getTextSize());
        tv_all_num.setTextSize(BaseApp.getModel().getTextSize());
        tv_all_right.setTextSize(BaseApp.getModel().getTextSize());
        tv_all_collect.setTextSize(BaseApp.getModel().getTextSize());
        tv_zqda.setTextSize(BaseApp.getModel().getTextSize());
        tv_ndda.setTextSize(BaseApp.getModel().getTextSize());
        tv_t_jiexi.setTextSize(BaseApp.getModel().getTextSize() - 2);
        tv_t_all_num.setTextSize(BaseApp.getModel().getTextSize());
        tv_t_all_right.setTextSize(BaseApp.getModel().getTextSize());
        tv_t_all_collect.setTextSize(BaseApp.getModel().getTextSize());
    }

    /**
     * Opens a full-screen dialog whose pager shows the question images when type is 1 and the
     * answer images otherwise, starting at position. A new dialog is built on each call.
     */
    public void showPictureDialog(int position, final int type) {
        mDialog = new Dialog(getContext(), R.style.PictureDialog);
        final Window dialogWindow = mDialog.getWindow();
        WindowManager m = getActivity().getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        // The window is sized to the full display height and width, so the pager fills the screen.
        p.height = (int) (d.getHeight() * 1.0);   //高度设置为屏幕高度
        p.width = (int) (d.getWidth() * 1.0);    //宽度设置为屏幕宽度
        dialogWindow.setAttributes(p);
        View contentView = View.inflate(getContext(),
                R.layout.picture_dialog, null);
        // The content view takes the display width from the resource metrics and matches the
        // parent height.
        int viewWidth = getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams viewP = new ViewGroup.LayoutParams(viewWidth,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mDialog.setContentView(contentView, viewP);
        pager = (ViewPagerFixed) contentView.findViewById(R.id.gallery01);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int index) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int index) {

            }
        });
        PicturePageAdapter pagerAdapter;
        if(type==1){
            pagerAdapter = new PicturePageAdapter(mListPicPath, getContext());
        }else{
            pagerAdapter = new PicturePageAdapter(mListPicPaths, getContext());
        }

        pager.setAdapter(pagerAdapter);
        pager.setPageMargin(0);
        // position is the index found by the tap handler in initAllMembersView, which for a
        // one-path list is 0.
        pager.setCurrentItem(position);
        // 设置window属性
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//满屏显示
        mDialog.show();
        // The listener is attached after show; any tap on a picture restores the status bar and
        // closes the dialog.
        pagerAdapter.setOnPictureClickListener(new PicturePageAdapter.OnPictureClickListener() {
            @Override
            public void OnClick() {
                //先恢复屏幕状态栏
                dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mDialog.dismiss();
            }
        });
    }

    /**
     * Unregisters the receiver set up in createLocalBroadcastManager; the null check covers a
     * fragment destroyed before that method ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销广播
        if (null != mItemViewListClickReceiver) {
            Log.e("TAG", "在onDestroy中广播已被杀死");
            broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
        }
    }

    /**
     * Registers for the style-change action only, so no other action reaches onReceive.
     * LocalBroadcastManager delivers on the main thread, which lets setTextStyle touch views
     * directly.
     */
    public void createLocalBroadcastManager() {
        // 1. 获取实例
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        // 2. 设置一个过滤器，指明只接受进程内的广播
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction("android.intent.action.CHANGESTYLES");
        // 3. 创建广播接收器
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                switch (action) {
                    case "android.intent.action.CHANGESTYLES":
                        setTextStyle();
                        break;
                }
            }
        };
        broadcastManager.registerReceiver(mItemViewListClickReceiver, localIntentFilter);
    }

    /**
     * Both StateView callbacks are left empty; this fragment shows nothing in response to them.
     */
    @Override
    public void success() {

    }

    @Override
    public void verification() {

    }
}
