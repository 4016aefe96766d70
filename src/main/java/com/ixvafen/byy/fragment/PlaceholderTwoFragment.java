/*
 * Shows one practice question taken from an EveryBean in the fragment arguments. The title is
 * built as HTML with a colored type label and a count of earlier attempts, question and answer
 * images open a full-screen pager, and XuanXiangAdapter lists the options. Tapping tv_submit
 * grades the selected options against data.anoption, reveals the explanation block, broadcasts the
 * result locally and uploads it encrypted through back. Visibility depends on the global "beiti"
 * setting, on isOver and, in onResume, on LianXiActivitys.isover, while a local receiver reapplies
 * setTextStyle on every CHANGESTYLES broadcast.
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
import android.util.DisplayMetrics;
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

public class PlaceholderTwoFragment extends BaseFragment<PlaceholderPresenter> implements StateView {


    /**
     * The question on this page. It is read from the "everyBean" argument in initAllMembersView
     * and then used by setTextStyle, the image click handlers, message and onResume, so it must be
     * assigned before any of them runs. message writes the chosen answer back into data.myanswer.
     */
    public EveryBean data;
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

    @Bind(R.id.tv_num)
    TextView tv_num;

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

    /**
     * Holds the option rows; message reads each row's isSelect and option from mData in list
     * order.
     */
    public XuanXiangAdapter xuanXiangAdapter;

    @Bind(R.id.recycle_view)
    RecyclerView recycle_view;

    /**
     * Copy of data.type taken in initAllMembersView. Only the value 1 changes grading, by
     * requiring at least two selected options.
     */
    public int type = 0;
    /**
     * Set to true once an answer has been graded and never reset in this class. It blocks a second
     * submission and makes setTextStyle show the explanation block.
     */
    public boolean isOver = false;
    String index;
    String all;
    String title;
    public boolean isCollect = false;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_index)
    TextView tv_index;
    @Bind(R.id.tv_all)
    TextView tv_all;
    /**
     * Rebuilt on every submit with one entry per option, 1 if selected and 0 otherwise; four
     * options with the second and fourth picked give 0,1,0,1.
     */
    public ArrayList<Integer> daan;
    /**
     * Whether the last graded answer was right. setTextStyle uses it to recolor tv_false with
     * theme_color or theme_red after a style change.
     */
    public boolean isResult = false;
    /**
     * Image paths for the question picture and for the answer picture. initAllMembersView adds at
     * most one entry to each, and showPictureDialog hands them to the picture pager.
     */
    public ArrayList<String> mListPicPath;
    public ArrayList<String> mListPicPaths;
    public Dialog mDialog;
    public ViewPagerFixed pager;
    public LocalBroadcastManager broadcastManager;
    /**
     * Receiver for CHANGESTYLES broadcasts. It stays null until createLocalBroadcastManager runs,
     * and onDestroy checks for that before unregistering.
     */
    public BroadcastReceiver mItemViewListClickReceiver;

    /**
     * Packs the arguments that initAllMembersView reads. index and all are stored as strings, so
     * newInstance("Ch1", 3, 20, bean, 100) later shows "3/20" in tv_num and "/20" in tv_all. from
     * is stored under "type", where 100 selects the layout with tv_num shown.
     */
    public static PlaceholderTwoFragment newInstance(String title, int index, int all, EveryBean everyBean, int from) {
        PlaceholderTwoFragment fragment = new PlaceholderTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("index", index + "");
        bundle.putString("all", all + "");
        bundle.putSerializable("everyBean", everyBean);
        bundle.putInt("type", from);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_viewpager_play;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected void initAllMembersView(View view) {
        // Registered on every view setup; onDestroy holds the matching unregister.
        createLocalBroadcastManager();
        mListPicPath = new ArrayList<>();
        mListPicPaths = new ArrayList<>();

        // Sends DISMISSTYDIALOGS to local receivers as soon as the page is built; this fragment
        // does not listen for that action itself.
        Intent intent = new Intent("android.intent.action.DISMISSTYDIALOGS");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

        rootView.setBackgroundResource(R.color.white);;
        TextUtil.setText(tv_title, getArguments().getString("title"));
        TextUtil.setText(tv_index, getArguments().getString("index"));
        TextUtil.setText(tv_all, "/" + getArguments().getString("all"));
        TextUtil.setText(tv_num, getArguments().getString("index") + "/" + getArguments().getString("all"));

        TextUtil.setText(tv_submit, "确认答案");
        // data must be set before the adapter is created from it and before setTextStyle, which
        // reads data.type.
        data = (EveryBean) getArguments().getSerializable("everyBean");


        // A from value of 100 shows tv_num and hides ll_zhang; every other value does the reverse.
        if (getArguments().getInt("type") == 100) {
            //来源不一样
            tv_num.setVisibility(View.VISIBLE);
            ll_zhang.setVisibility(View.GONE);

        } else {
            tv_num.setVisibility(View.GONE);
            ll_zhang.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // The adapter is created before setTextStyle runs because setTextStyle calls
        // notifyDataSetChanged on it; the options are added afterwards with addDatas.
        xuanXiangAdapter = new XuanXiangAdapter(getContext(), 100, data.type);
        recycle_view.setLayoutManager(linearLayoutManager);
        recycle_view.setAdapter(xuanXiangAdapter);
        recycle_view.canScrollVertically(0);
        recycle_view.setHasFixedSize(true);
        recycle_view.setNestedScrollingEnabled(false);

        setTextStyle();

        xuanXiangAdapter.addDatas(data.option, 1);
        type = data.type;

        // The title is wrapped in HTML for Html.fromHtml: a colored label with data.assortment,
        // then the title, then a colored suffix chosen by data.had. The value "0" gives one fixed
        // suffix, and any other value is shown as a count, so had "3" puts 3 inside the suffix.
        // Types 0, 1 and 2 each get their own label, any other type reuses the type 0 label, and
        // data.had must be non-null.
        if (StringUtil.isEmpty(data.title)) {
            tv_timu.setVisibility(View.GONE);
        } else {
            tv_timu.setVisibility(View.VISIBLE);
            String zi = "";
            if (data.type == 0) {
                if (data.had.equals("0")) {
                    zi = "<font color='#04CDAD'>(单选题" + data.assortment + ")</font>" + data.title + "<font color='#04CDAD'>(未做过)</font>";
                } else {
                    zi = "<font color='#04CDAD'>(单选题" + data.assortment + ")</font>" + data.title + "<font color='#04CDAD'>(已做" + data.had + "次)</font>";
                }
                tv_submit.setVisibility(View.VISIBLE);
            } else if (data.type == 1) {
                if (data.had.equals("0")) {
                    zi = "<font color='#04CDAD'>(多选题" + data.assortment + ")</font>" + data.title + "<font color='#04CDAD'>(未做过)</font>";
                } else {
                    zi = "<font color='#04CDAD'>(多选题" + data.assortment + ")</font>" + data.title + "<font color='#04CDAD'>(已做" + data.had + "次)</font>";
                }
                tv_submit.setVisibility(View.VISIBLE);
            } else if (data.type == 2) {
                if (data.had.equals("0")) {
                    zi = "<font color='#04CDAD'>(不定项" + data.assortment + ")</font>" + data.title + "<font color='#04CDAD'>(未做过)</font>";
                } else {
                    zi = "<font color='#04CDAD'>(不定项" + data.assortment + ")</font>" + data.title + "<font color='#04CDAD'>(已做" + data.had + "次)</font>";
                }
                tv_submit.setVisibility(View.VISIBLE);
            } else {
                if (data.had.equals("0")) {
                    zi = "<font color='#04CDAD'>(单选题" + data.assortment + ")</font>" + data.title + "<font color='#04CDAD'>(未做过)</font>";
                } else {
                    zi = "<font color='#04CDAD'>(单选题" + data.assortment + ")</font>" + data.title + "<font color='#04CDAD'>(已做" + data.had + "次)</font>";
                }
                tv_submit.setVisibility(View.VISIBLE);
            }
            tv_timu.setText(Html.fromHtml(zi));
        }
        // When the question has an image, its path is kept in mListPicPath for the pager and the
        // picture is loaded into iv_timu. Without an image the view is hidden and the list stays
        // empty.
        if (StringUtil.isEmpty(data.img)) {
            iv_timu.setVisibility(View.GONE);
        } else {
            iv_timu.setVisibility(View.VISIBLE);
            mListPicPath.add(TextUtil.getImagePaths(data.img));
            TextUtil.getImagePath(getContext(), data.img, iv_timu, 2);

        }


        // position is the path's index in mListPicPath, which is 0 for its single entry. listType
        // 1 makes the pager use the question list.
        iv_timu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = mListPicPath.indexOf(TextUtil.getImagePaths(data.img));
                showPictureDialog(position, 1);

            }
        });


        // The answer text is trimmed before display; an empty answer hides tv_jiexi.
        if (StringUtil.isEmpty(data.answer)) {
            tv_jiexi.setVisibility(View.GONE);
        } else {
            tv_jiexi.setVisibility(View.VISIBLE);
            TextUtil.setText(tv_jiexi, data.answer.trim());
        }
        if (StringUtil.isEmpty(data.animg)) {
            iv_answer.setVisibility(View.GONE);
        } else {
            iv_answer.setVisibility(View.VISIBLE);
            mListPicPaths.add(TextUtil.getImagePaths(data.animg));
            TextUtil.getImagePath(getContext(), data.animg, iv_answer, 2);
        }

        // Works like the question image handler but searches mListPicPaths and passes listType 2.
        iv_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = mListPicPaths.indexOf(TextUtil.getImagePaths(data.animg));
                showPictureDialog(position, 2);
            }
        });


        // Fills the statistics; data.right is formatted with StringUtil.doubleToString and given a
        // % sign.
        TextUtil.setText(tv_true, data.anoption);
        TextUtil.setText(tv_all_num, data.times);
        TextUtil.setText(tv_all_right, StringUtil.doubleToString(data.right) + "%");
        TextUtil.setText(tv_all_collect, data.collect);


    }


    /**
     * Handles taps on tv_submit. Nothing happens once isOver is set, and in "beiti" mode only a
     * toast is shown. Otherwise the selection is graded and revealed, a DATIKAS broadcast carries
     * the result, and back uploads topicId and status. An empty selection returns before any state
     * changes.
     */
    @OnClick({R.id.tv_submit})
    protected void message(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                if (isOver) {
                    break;
                }

                if (BaseApp.getModel().getBeiti().equals("yes")) {
                    ToolsUtils.toast(getContext(), "当前为背题模式，无需作答");

                } else {
                    // Each selected option is appended with a leading comma, so picking A and C
                    // gives ",A,C", and substring(1) below yields "A,C". The order is the
                    // adapter's row order, not the order of taps.
                    StringBuilder selected = new StringBuilder();

                    daan = new ArrayList<>();
                    for (int i = 0; i < xuanXiangAdapter.mData.size(); i++) {
                        if (xuanXiangAdapter.mData.get(i).isSelect) {
                            selected.append("," + xuanXiangAdapter.mData.get(i).option);
                            daan.add(1);
                        } else {
                            daan.add(0);
                        }
                    }
                    int selectedCount = 0;
                    for (int i = 0; i < daan.size(); i++) {
                        if (daan.get(i) == 1) {
                            selectedCount++;
                        }
                    }

                    // Returning here means selected is never empty when substring(1) is used
                    // below.
                    if (selectedCount == 0) {
                        ToolsUtils.toast(getContext(), "至少选择一个选项");
                        return;
                    }
                    boolean isRight = false;
                    // Grading is an exact string match. data.anoption must list the correct
                    // options in row order, comma-separated with nothing else, for a right answer
                    // to be recognized.
                    if (selected.substring(1).equals(data.anoption)) {
                        isRight = true;
                    } else {
                        isRight = false;
                    }

                    // A multiple choice question with one selection only shows a toast and keeps
                    // isOver false; nothing is uploaded.
                    if (type == 1) {
                        if (selectedCount < 2) {
                            ToolsUtils.toast(getContext(), "本题为多选题，至少选择两个选项");
                            return;
                        } else {
                            // isOver is set before the views change so a second tap is ignored.
                            // The adapter is told the question is over and is redrawn by
                            // notifyDataSetChanged at the end of the branch.
                            isOver = true;
                            xuanXiangAdapter.setOver(true);
                            if (isRight) {
                                ll_jiexi.setVisibility(View.VISIBLE);
                                ll_all.setVisibility(View.VISIBLE);
                                view_line1.setVisibility(View.VISIBLE);
                                view_line2.setVisibility(View.VISIBLE);
                                isResult = true;
                                // tv_false shows the user's answer, colored theme_color when right
                                // and theme_red when wrong; isResult records which, so
                                // setTextStyle can reapply the color.
                                tv_false.setTextColor(getResources().getColor(R.color.theme_color));
                                TextUtil.setText(tv_false, selected.toString().substring(1));
                            } else {
                                ll_jiexi.setVisibility(View.VISIBLE);
                                ll_all.setVisibility(View.VISIBLE);
                                view_line1.setVisibility(View.VISIBLE);
                                view_line2.setVisibility(View.VISIBLE);
                                isResult = false;
                                tv_false.setTextColor(getResources().getColor(R.color.theme_red));
                                TextUtil.setText(tv_false, selected.toString().substring(1));

                            }

                            data.myanswer = selected.toString().substring(1);

                            Map<String, Object> map = new HashMap<>();
                            map.put("topicId", data.topicId);
                            if (isRight) {
                                map.put("status", 1);
                            } else {
                                map.put("status", 0);
                            }

                            // The local DATIKAS broadcast carries topicId, status 1 for right or 0
                            // for wrong, and the answer string, for local receivers of that
                            // action.
                            Intent intent = new Intent("android.intent.action.DATIKAS");
                            intent.putExtra("topicId", data.topicId);
                            if (isRight) {
                                intent.putExtra("status", 1);
                            } else {
                                intent.putExtra("status", 0);
                            }
                            intent.putExtra("myanswer", data.myanswer);
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

                            xuanXiangAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Every type other than 1 is graded after a single selection, with the
                        // same steps as the multiple choice branch.
                        isOver = true;
                        xuanXiangAdapter.setOver(true);
                        if (isRight) {
                            ll_jiexi.setVisibility(View.VISIBLE);
                            ll_all.setVisibility(View.VISIBLE);
                            view_line1.setVisibility(View.VISIBLE);
                            view_line2.setVisibility(View.VISIBLE);
                            isResult = true;
                            tv_false.setTextColor(getResources().getColor(R.color.theme_color));
                            TextUtil.setText(tv_false, selected.toString().substring(1));
                        } else {
                            ll_jiexi.setVisibility(View.VISIBLE);
                            ll_all.setVisibility(View.VISIBLE);
                            view_line1.setVisibility(View.VISIBLE);
                            view_line2.setVisibility(View.VISIBLE);
                            isResult = false;
                            tv_false.setTextColor(getResources().getColor(R.color.theme_red));
                            TextUtil.setText(tv_false, selected.toString().substring(1));
                        }

                        data.myanswer = selected.toString().substring(1);

                        Map<String, Object> map = new HashMap<>();
                        map.put("topicId", data.topicId);
                        if (isRight) {
                            map.put("status", 1);
                        } else {
                            map.put("status", 0);
                        }

                        Intent intent = new Intent("android.intent.action.DATIKAS");
                        intent.putExtra("topicId", data.topicId);
                        if (isRight) {
                            intent.putExtra("status", 1);
                        } else {
                            intent.putExtra("status", 0);
                        }
                        intent.putExtra("myanswer", data.myanswer);
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

                        xuanXiangAdapter.notifyDataSetChanged();


                    }


                    // This map, holding only topicId and status, is what back uploads; it is
                    // reached only after one of the branches above has graded the answer.
                    Map<String, Object> map = new HashMap<>();
                    map.put("topicId", data.topicId);
                    if (isRight) {
                        map.put("status", 1);
                    } else {
                        map.put("status", 0);
                    }

                    back(rootView, map);


                }
                break;
        }
    }

    /**
     * 上传答题结果
     */
    public void back(View view, Map result) {
        // The result map is converted with StringUtil.toJson and wrapped in square brackets, so
        // the json value holds a one-element array. The member ID and the fixed values type 4 and
        // types 0 are added. The whole map is converted again, encrypted with AESCrypt, passed
        // through StringUtil.replaceBlank and sent under "args". Both callbacks are empty, so the
        // response does not change the page.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("json", "[" + StringUtil.toJson(result) + "]");
        map.put("type", 4);
        map.put("types", 0);
        String json = StringUtil.toJson(map);
        // The encrypted request, sent under the key "args".
        String args = null;
        // If encryption throws, the stack trace is printed and args is still null when it reaches
        // replaceBlank and the log call.
        try {
            args = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        args = StringUtil.replaceBlank(args);
        Log.e("TAG", args);
        HashMap<String, Object> mapRes = new HashMap<>();
        mapRes.put("args", args);
        HttpUtils.back(new SubscriberRes<BaoGaoBean>(view) {


            @Override
            public void onSuccess(final BaoGaoBean respon) {

            }

            @Override
            public void completeDialog() {

            }
        }, mapRes);
    }


    @Override
    public void success() {

    }

    @Override
    public void verification() {

    }

    @Override
    public PlaceholderPresenter createPresenter() {
        return new PlaceholderPresenter();
    }

    /**
     * Sets visibility again on each resume. In "beiti" mode the explanation block is shown and
     * submit is hidden. Otherwise the static LianXiActivitys.isover decides for every page alike:
     * 0 hides the explanation and shows submit, and any other value shows the explanation and
     * hides submit. The fragment's own isOver is not read here, so this overrides what message or
     * setTextStyle set.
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
            if (data.type == 0) {
                tv_submit.setVisibility(View.VISIBLE);
            } else if (data.type == 1) {
                tv_submit.setVisibility(View.VISIBLE);
            } else if (data.type == 2) {
                tv_submit.setVisibility(View.VISIBLE);
            } else {
                tv_submit.setVisibility(View.VISIBLE);
            }

            if (LianXiActivitys.isover == 0) {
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
     * Reapplies visibility, colors and text sizes from the global model; it runs once from
     * initAllMembersView and again on every CHANGESTYLES broadcast. In "beiti" mode or once isOver
     * is set, the explanation block is shown and tv_ndda, tv_false and submit are hidden. For an
     * unanswered question outside "beiti" these are reversed.
     */
    public void setTextStyle() {
        xuanXiangAdapter.notifyDataSetChanged();

        // This first check only hides the two divider lines for an unanswered question; the
        // branches below set them again on every path.
        if (isOver) {


        } else {
            view_line1.setVisibility(View.GONE);
            view_line2.setVisibility(View.GONE);
        }


        if (BaseApp.getModel().getBeiti().equals("yes")) {
            ll_jiexi.setVisibility(View.VISIBLE);
            ll_all.setVisibility(View.VISIBLE);
            view_line1.setVisibility(View.VISIBLE);
            view_line2.setVisibility(View.VISIBLE);
            tv_ndda.setVisibility(View.GONE);
            tv_false.setVisibility(View.GONE);
            tv_submit.setVisibility(View.GONE);
        } else {
            if (data.type == 0) {
                tv_submit.setVisibility(View.VISIBLE);
            } else if (data.type == 1) {
                tv_submit.setVisibility(View.VISIBLE);
            } else if (data.type == 2) {
                tv_submit.setVisibility(View.VISIBLE);
            } else {
                tv_submit.setVisibility(View.VISIBLE);
            }

            if (isOver) {
                ll_jiexi.setVisibility(View.VISIBLE);
                ll_all.setVisibility(View.VISIBLE);
                view_line1.setVisibility(View.VISIBLE);
                view_line2.setVisibility(View.VISIBLE);
                tv_ndda.setVisibility(View.GONE);
                tv_false.setVisibility(View.GONE);
                tv_submit.setVisibility(View.GONE);

            } else {
                ll_jiexi.setVisibility(View.GONE);
                ll_all.setVisibility(View.GONE);
                view_line1.setVisibility(View.GONE);
                view_line2.setVisibility(View.GONE);
                tv_ndda.setVisibility(View.VISIBLE);
                tv_false.setVisibility(View.VISIBLE);
                tv_submit.setVisibility(View.VISIBLE);
            }
        }
        Log.e("TAG", "模式为" + BaseApp.getModel().getMoshi());
        // Any mode other than "day" gets the night colors. The night branch also recolors tv_title
        // and tv_all, which the day branch leaves as they are.
        if (BaseApp.getModel().getMoshi().equals("day")) {
            snack_fragment.setBackgroundResource(R.color.white);
            tv_timu.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_jiexi.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_true.setTextColor(getResources().getColor(R.color.theme_color));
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

        tv_timu.setTextSize(BaseApp.getModel().getTextSize());
        tv_jiexi.setTextSize(BaseApp.getModel().getTextSize());
        tv_true.setTextSize(BaseApp.getModel().getTextSize());
        tv_false.setTextSize(BaseApp.getModel().getTextSize());
        tv_all_num.setTextSize(BaseApp.getModel().getTextSize());
        tv_all_right.setTextSize(BaseApp.getModel().getTextSize());
        tv_all_collect.setTextSize(BaseApp.getModel().getTextSize());
        tv_zqda.setTextSize(BaseApp.getModel().getTextSize());
        tv_ndda.setTextSize(BaseApp.getModel().getTextSize());
        // tv_t_jiexi is kept 2 units smaller than the rest, so a model text size of 16 gives 14.
        tv_t_jiexi.setTextSize(BaseApp.getModel().getTextSize() - 2);
        tv_t_all_num.setTextSize(BaseApp.getModel().getTextSize());
        tv_t_all_right.setTextSize(BaseApp.getModel().getTextSize());
        tv_t_all_collect.setTextSize(BaseApp.getModel().getTextSize());
    }

    /**
     * Opens a full-screen dialog whose pager shows mListPicPath for listType 1 and mListPicPaths
     * for any other value, starting at position. Each call builds a new Dialog and replaces
     * mDialog and pager, and tapping a picture clears the full-screen flag and dismisses the
     * dialog.
     */
    public void showPictureDialog(int position, int listType) {
        // 弹出查看图片dialog
        mDialog = new Dialog(getContext(), R.style.PictureDialog);
        Window window = mDialog.getWindow();
        Display display = getActivity().getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams WindowManagerLayoutParams = window.getAttributes();
        // The factor 1.0 sizes the window to the full display height and width.
        WindowManagerLayoutParams.height = (int) (display.getHeight() * 1.0);
        WindowManagerLayoutParams.width = (int) (display.getWidth() * 1.0);
        window.setAttributes(WindowManagerLayoutParams);
        View rootView = View.inflate(getContext(), R.layout.picture_dialog, null);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        // The content is given the screen width in pixels and matches the parent's height.
        ViewGroup.LayoutParams pagerLayoutParams = new ViewGroup.LayoutParams(screenWidth,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mDialog.setContentView(rootView, pagerLayoutParams);
        pager = (ViewPagerFixed) rootView.findViewById(R.id.gallery01);

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        PicturePageAdapter pagerAdapter = null;
        if (listType == 1) {
            pagerAdapter = new PicturePageAdapter(mListPicPath, getContext());
        } else {
            pagerAdapter = new PicturePageAdapter(mListPicPaths, getContext());
        }
        pager.setAdapter(pagerAdapter);
        pager.setPageMargin(0);
        // position comes from the image click handlers and is 0 for the single image each list
        // holds.
        pager.setCurrentItem(position);

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// 设置全屏
        mDialog.show();
        // A final copy of window for the anonymous listener below.
        final Window window1 = window;
        pagerAdapter.setOnPictureClickListener(new PicturePageAdapter.OnPictureClickListener() {

            @Override
            public void OnClick() {
                window1.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);// 清除FullScreen
                mDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters only when createLocalBroadcastManager has run, which initAllMembersView
        // always does first.
        if (mItemViewListClickReceiver != null) {
            Log.e("TAG", "在onDestroy中广播已被杀死");
            broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
        }
    }


    /**
     * 广播
     */
    public void createLocalBroadcastManager() {
        // Registers a receiver for the single CHANGESTYLES action through the local broadcast
        // manager of this fragment's context, so only broadcasts sent inside the app reach it. Any
        // other action falls to the default branch and does nothing.
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CHANGESTYLES");
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent arg1) {
                String action = arg1.getAction();
                switch (action) {
                    case "android.intent.action.CHANGESTYLES":
                        setTextStyle();
                        break;
                    default:
                        break;

                }
            }

        };

        broadcastManager.registerReceiver(mItemViewListClickReceiver,
                intentFilter);
    }

}
