/*
 * Shows one quiz question, read from an EveryBean in the fragment's arguments. The page has a
 * header, a list of options in a RecyclerView, question and answer images that open a full-screen
 * pager dialog, and answer, explanation and statistics blocks. The submit handler grades the
 * selected options against the bean's anoption. It stores the answer on the bean and sends the
 * result on the local broadcast bus, choosing the action from the "type" argument. Styling is
 * reapplied on every CHANGESTYLE broadcast. initAllMembersView registers the receiver for that
 * broadcast, and onDestroy removes it.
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
import com.ixvafen.byy.activity.LianXiActivity;
import com.ixvafen.byy.adapter.PicturePageAdapter;
import com.ixvafen.byy.adapter.XuanXiangAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BaseFragment;
import com.ixvafen.byy.beans.EveryBean;
import com.ixvafen.byy.presenter.PlaceholderPresenter;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.StateView;
import com.ixvafen.byy.widget.ViewPagerFixed;

import java.util.ArrayList;

/**
 * Its StateView callbacks are empty, and its presenter comes from createPresenter.
 */
public class PlaceholderFragment extends BaseFragment<PlaceholderPresenter> implements StateView {

    /**
     * Question kind, copied from data.type in initAllMembersView and read by message. Kind 1 needs
     * at least two selections. This field is separate from the "type" argument, which message
     * reads to choose the broadcast action.
     */
    public int type = 0;


    /**
     * Question being shown, taken from the everyBean argument. message writes myanswer back into
     * this same object.
     */
    public EveryBean data;
    /**
     * Position and total, kept as the decimal strings that newInstance stored.
     */
    String index;
    String all;
    String title;
    /**
     * Picture dialog from the most recent showPictureDialog call; each call replaces it.
     */
    public Dialog mDialog;
    /**
     * Outcome of the last graded submit. setTextStyle uses it to color tv_false with theme_color
     * when true and theme_red when false.
     */
    public boolean isResult;
    /**
     * When true, setTextStyle shows the answer, explanation and statistics blocks. Nothing in this
     * class sets it, so within the class it stays false.
     */
    public boolean isOver = false;
    public boolean isCollect = false;


    /**
     * Packs every input into arguments, so the page can be rebuilt from them alone. index and all
     * are stored as strings, so 3 becomes "3". This form also stores readtitleId, which message
     * sends when the type argument is 100.
     */
    public static PlaceholderFragment newInstance(String title, int index, int all, EveryBean everyBean, int type, String id) {
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("index", index + "");
        args.putString("all", all + "");
        args.putSerializable("everyBean", everyBean);
        args.putInt("type", type);
        args.putString("readtitleId", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the six-argument form but without readtitleId. For a fragment built this way,
     * getString("readtitleId") returns null in message.
     */
    public static PlaceholderFragment newInstance(String title, int index, int all, EveryBean everyBean, int type) {
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("index", index + "");
        args.putString("all", all + "");
        args.putSerializable("everyBean", everyBean);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Grades the current selection. Selected options are appended in adapter order, each behind a
     * comma: options A and C give ",A,C", and substring(1) turns that into "A,C". That text is
     * then compared exactly with data.anoption, so the order and the separators must match that
     * field's format.
     */
    @OnClick(R.id.tv_submit) protected  void message(View view) {
        if (view.getId() == R.id.tv_submit) {
            StringBuilder sb = new StringBuilder();
            // Rebuilt on every submit, with one entry per option: 1 if the option is selected, 0
            // if not.
            daan = new ArrayList<>();
            for (int i = 0; i < xuanXiangAdapter.mData.size(); i++) {
                if (xuanXiangAdapter.mData.get(i).isSelect) {
                    sb.append("," + xuanXiangAdapter.mData.get(i).option);
                    daan.add(1);
                } else {
                    daan.add(0);
                }
            }

            // Counts the 1s in daan, which equals the number of selected options.
            int isselect = 0;
            for (int i = 0; i < daan.size(); i++) {
                if (daan.get(i) == 1) {
                    isselect++;
                }
            }

            // Multiple-choice path. With zero or one selection it only shows a toast, and leaves
            // data, isResult and the broadcasts untouched.
            if (type == 1) {
                if (isselect == 0) {
                    ToolsUtils.toast(getContext(),"您还未选择答案");
                } else {
                    if (isselect < 2) {
                        ToolsUtils.toast(getContext(),"本题为多选题，至少选择两个选项");
                    } else {

                        // At least two options are selected here, so sb starts with a comma that
                        // substring(1) removes.
                        if (sb.toString().substring(1).equals(data.anoption)) {
                            isResult = true;
                            tv_false.setTextColor(getResources().getColor(R.color.theme_color));
                            TextUtil.setText(tv_false, sb.toString().substring(1));
                        } else {
                            isResult = false;
                            tv_false.setTextColor(getResources().getColor(R.color.theme_red));
                            TextUtil.setText(tv_false, sb.toString().substring(1));
                        }
                        // The answer is written onto the bean, and status is computed from the
                        // same two strings that were just compared, so it agrees with isResult.
                        data.myanswer = sb.toString().substring(1);
                        Intent intent;
                        int status = data.anoption.equals(data.myanswer) ? 1 : 0;
                        // The fragment's "type" argument chooses the action here, not the type
                        // field. The value 100 sends DIANJIQUEREN with readtitleId; any other
                        // value sends DATIKA with the answer text. Both actions carry topicId and
                        // a status of 1 for correct or 0 otherwise.
                        if (getArguments().getInt("type") == 100) {
                            intent = new Intent("android.intent.action.DIANJIQUEREN");
                            intent.putExtra("topicId", data.topicId);
                            intent.putExtra("readtitleId", getArguments().getString("readtitleId"));
                            intent.putExtra("status", status);
                            // LocalBroadcastManager delivers only to receivers registered on it
                            // inside this app process.
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                        } else {
                            intent = new Intent("android.intent.action.DATIKA");
                            intent.putExtra("topicId", data.topicId);
                            intent.putExtra("myanswer", data.myanswer);
                            intent.putExtra("status", status);
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                        }
                    }
                }
            } else {
                // Any other question kind needs only one selection. After that check it grades,
                // stores the answer and broadcasts exactly as the multiple-choice path does.
                if (isselect == 0) {
                   ToolsUtils.toast(getContext(),"您还未选择答案");

                } else {
                    if (sb.toString().substring(1).equals(data.anoption)) {
                        isResult = true;
                        tv_false.setTextColor(getResources().getColor(R.color.theme_color));
                        TextUtil.setText(tv_false, sb.toString().substring(1));
                    } else {
                        isResult = false;
                        tv_false.setTextColor(getResources().getColor(R.color.theme_red));
                        TextUtil.setText(tv_false, sb.toString().substring(1));
                    }
                    data.myanswer = sb.toString().substring(1);
                    Intent intent;
                    int status = data.anoption.equals(data.myanswer) ? 1 : 0;
                    if (getArguments().getInt("type") == 100) {
                        intent = new Intent("android.intent.action.DIANJIQUEREN");
                        intent.putExtra("topicId", data.topicId);
                        intent.putExtra("readtitleId", getArguments().getString("readtitleId"));
                        intent.putExtra("status", status);
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    } else {
                        intent = new Intent("android.intent.action.DATIKA");
                        intent.putExtra("topicId", data.topicId);
                        intent.putExtra("myanswer", data.myanswer);
                        intent.putExtra("status", status);
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    }
                }
            }
        }
    }

    /**
     * Option rows for the list. message reads each row's isSelect and option fields.
     */
    public XuanXiangAdapter xuanXiangAdapter;
    public ArrayList<Integer> daan;

    /**
     * Builds the page from the arguments. The order matters here. The style receiver is registered
     * first. The adapter is created before setTextStyle, because setTextStyle calls
     * notifyDataSetChanged on it. The options are added after that.
     */
    @Override protected void initAllMembersView(View view) {
        createLocalBroadcastManager();
        index = getArguments().getString("index");
        all = getArguments().getString("all");
        TextUtil.setText(tv_title, getArguments().getString("title"));
        TextUtil.setTexts(tv_index, index);
        TextUtil.setTexts(tv_all, "/" + all);
        data = (EveryBean) getArguments().getSerializable("everyBean");
        // Sends DISMISSTYDIALOG, with no extras, each time a page is built.
        Intent intent = new Intent("android.intent.action.DISMISSTYDIALOG");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        xuanXiangAdapter = new XuanXiangAdapter(getContext(), 1, data.type);
        recycle_view.setLayoutManager(layoutManager);
        recycle_view.setAdapter(xuanXiangAdapter);
        recycle_view.canScrollVertically(0);
        recycle_view.setHasFixedSize(true);//固定宽高
        // Nested scrolling is turned off, so the list does not take part in scrolling its parent.
        recycle_view.setNestedScrollingEnabled(false);
        setTextStyle();
        xuanXiangAdapter.addDatas(data.option, 1);//设置数据
        // The only place the type field is set.
        type = data.type;
        // An empty title hides the header. Otherwise the title gets a colored label built from the
        // kind and data.assortment, rendered through Html.fromHtml. Submit is shown for kinds 1
        // and 2, and hidden for kind 0 and any other kind.
        if (StringUtil.isEmpty(data.title)) {
            tv_timu.setVisibility(View.GONE);
        } else {
            tv_timu.setVisibility(View.VISIBLE);
            String str = "";
            if (data.type == 0) {
                str = "<font color='#04CDAD'>" + "(单选题" + data.assortment + ")" + "</font>" + data.title;
                tv_submit.setVisibility(View.GONE);
            } else if (data.type == 1) {
                str = "<font color='#04CDAD'>" + "(多选题" + data.assortment + ")" + "</font>" + data.title;
                tv_submit.setVisibility(View.VISIBLE);
            } else if (data.type == 2) {
                str = "<font color='#04CDAD'>" + "(不定项" + data.assortment + ")" + "</font>" + data.title;
                tv_submit.setVisibility(View.VISIBLE);
            } else {
                str = "<font color='#04CDAD'>" + "(单选题)" + data.assortment + ")" + "</font>" + data.title;
                tv_submit.setVisibility(View.GONE);
            }
            tv_timu.setText(Html.fromHtml(str));
        }
        // Shows the saved answer, or a placeholder when there is none. It is colored theme_color
        // only when it equals anoption exactly, so a missing answer shows in theme_red. anoption
        // must be non-null for this equals call.
        TextUtil.setText(tv_false, StringUtil.isEmpty(data.myanswer) ? "未选择" : data.myanswer);
        if (data.anoption.equals(data.myanswer)) {
            tv_false.setTextColor(getResources().getColor(R.color.theme_color));
        } else {
            tv_false.setTextColor(getResources().getColor(R.color.theme_red));
        }
        // The path is added to the list the dialog pages through. The click handler finds it again
        // with indexOf, which returns the position of the first matching entry.
        if (StringUtil.isEmpty(data.img)) {
            iv_timu.setVisibility(View.GONE);
        } else {
            iv_timu.setVisibility(View.VISIBLE);
            mListPicPath.add(TextUtil.getImagePaths(data.img));
            TextUtil.getImagePath(getContext(), data.img, iv_timu, 2);
        }
        // The listener is attached even when the image is hidden. A view set to GONE receives no
        // clicks, so it only fires when an image exists.
        iv_timu.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                showPictureDialog(mListPicPath.indexOf(TextUtil.getImagePaths(data.img)), 1);
            }
        });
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
        // Passing 2 makes the dialog page through answer images instead of question images.
        iv_answer.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                showPictureDialog(mListPicPaths.indexOf(TextUtil.getImagePaths(data.animg)), 2);
            }
        });
        // Statistics. data.right is formatted by StringUtil.doubleToString, and a percent sign is
        // appended to it.
        TextUtil.setText(tv_true, data.anoption);
        TextUtil.setTexts(tv_all_num, data.times);
        TextUtil.setTexts(tv_all_right, StringUtil.doubleToString(data.right) + "%");
        TextUtil.setTexts(tv_all_collect, data.collect);
    }

    @Override protected int provideContentViewId() {
        return R.layout.ui_viewpager_play;
    }

    @Override protected String provideTitle() {
        return null;
    }

    /**
     * Question-image paths, used when the dialog type is 1; mListPicPaths holds answer-image paths
     * for every other type. Each initAllMembersView call that finds an image appends one entry.
     */
    public ArrayList<String> mListPicPath = new ArrayList<>();
    public ArrayList<String> mListPicPaths = new ArrayList<>();
    public ViewPagerFixed pager;

    /**
     * Opens a full-screen dialog with a ViewPager over one of the two image lists, starting at
     * page index. The type parameter shadows the field of the same name and only chooses the list.
     */
    public void showPictureDialog(int index, final int type) {
        mDialog = new Dialog(getContext(), R.style.PictureDialog);
        final Window dialogWindow = mDialog.getWindow();

        Display d = this.getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Multiplying by 1.0 makes the window exactly the display's height and width in pixels.
        lp.height = (int) (d.getHeight() * 1.0);
        lp.width = (int) (d.getWidth() * 1.0);
        dialogWindow.setAttributes(lp);

        View view = View.inflate(getContext(), R.layout.picture_dialog, null);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        // The content is as wide as the screen, taken from the display metrics, and fills the
        // dialog's height.
        ViewGroup.LayoutParams LayoutParams = new ViewGroup.LayoutParams(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        mDialog.setContentView(view, LayoutParams);

        pager = (ViewPagerFixed) view.findViewById(R.id.gallery01);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int i, float v, int i2) {

            }

            @Override public void onPageSelected(int i) {

            }

            @Override public void onPageScrollStateChanged(int i) {

            }
        });

        PicturePageAdapter adapter;
        if (type == 1) {
            adapter = new PicturePageAdapter(mListPicPath, getContext());
        } else {
            adapter = new PicturePageAdapter(mListPicPaths, getContext());
        }
        pager.setAdapter(adapter);
        pager.setPageMargin(0);
        pager.setCurrentItem(index);
        // FLAG_FULLSCREEN is set before show and cleared again when a picture tap dismisses the
        // dialog.
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mDialog.show();
        //点击图片，大图消失
        adapter.setOnPictureClickListener(new PicturePageAdapter.OnPictureClickListener() {
            // A tap on any picture clears the fullscreen flag and closes the dialog.
            @Override public void OnClick() {
                dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mDialog.dismiss();
            }
        });
    }

    /**
     * The view binder fills these fields after inflation and its unbind clears them. They have no
     * access modifier so that the binder in this package can write them directly.
     */
    @Bind(R.id.snack_fragment) LinearLayout snack_fragment;
    @Bind(R.id.ll_ti) LinearLayout ll_ti;
    @Bind(R.id.ll_zhang) LinearLayout ll_zhang;
    @Bind(R.id.view_line1) View view_line1;
    @Bind(R.id.view_line2) View view_line2;
    @Bind(R.id.tv_timu) TextView tv_timu;
    @Bind(R.id.iv_timu) ImageView iv_timu;
    @Bind(R.id.iv_answer) ImageView iv_answer;
    @Bind(R.id.tv_jiexi) TextView tv_jiexi;
    @Bind(R.id.tv_true) TextView tv_true;
    @Bind(R.id.tv_false) TextView tv_false;
    @Bind(R.id.tv_all_num) TextView tv_all_num;
    @Bind(R.id.tv_all_right) TextView tv_all_right;
    @Bind(R.id.tv_all_collect) TextView tv_all_collect;
    @Bind(R.id.tv_submit) TextView tv_submit;
    @Bind(R.id.ll_jiexi) LinearLayout ll_jiexi;
    @Bind(R.id.ll_all) LinearLayout ll_all;
    @Bind(R.id.tv_zqda) TextView tv_zqda;
    @Bind(R.id.tv_ndda) TextView tv_ndda;
    @Bind(R.id.tv_t_jiexi) TextView tv_t_jiexi;
    @Bind(R.id.tv_t_all_num) TextView tv_t_all_num;
    @Bind(R.id.tv_t_all_right) TextView tv_t_all_right;
    @Bind(R.id.tv_t_all_collect) TextView tv_t_all_collect;
    @Bind(R.id.recycle_view) RecyclerView recycle_view;
    @Bind(R.id.tv_title) TextView tv_title;
    @Bind(R.id.tv_index) TextView tv_index;
    @Bind(R.id.tv_all) TextView tv_all;

    /**
     * Reapplies visibility and theme. It runs when the page is built and on every CHANGESTYLE
     * broadcast. isOver shows or hides the answer sections. A mode of "day" selects the light
     * colors, and any other mode selects the night colors. Every listed text size comes from the
     * model, except tv_t_jiexi, which is two units smaller, so 16 becomes 14.
     */
    public void setTextStyle() {
        // Refreshes the option rows first, which needs xuanXiangAdapter to exist already.
        xuanXiangAdapter.notifyDataSetChanged();
        if (isOver) {
            ll_jiexi.setVisibility(View.VISIBLE);
            ll_all.setVisibility(View.VISIBLE);
            tv_ndda.setVisibility(View.VISIBLE);
            tv_false.setVisibility(View.VISIBLE);
            view_line1.setVisibility(View.VISIBLE);
            view_line2.setVisibility(View.VISIBLE);
        } else {
            ll_jiexi.setVisibility(View.GONE);
            ll_all.setVisibility(View.GONE);
            tv_ndda.setVisibility(View.GONE);
            tv_false.setVisibility(View.GONE);
            view_line1.setVisibility(View.GONE);
            view_line2.setVisibility(View.GONE);
        }

        // equals is called on getMoshi's result, so that result must not be null.
        if (BaseApp.getModel().getMoshi().equals("day")) {
            snack_fragment.setBackgroundResource(R.color.theme_backgrond);
            tv_title.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_all.setTextColor(getResources().getColor(R.color.theme_blacker));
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
        tv_t_jiexi.setTextSize(BaseApp.getModel().getTextSize() - 2);
        tv_t_all_num.setTextSize(BaseApp.getModel().getTextSize());
        tv_t_all_right.setTextSize(BaseApp.getModel().getTextSize());
        tv_t_all_collect.setTextSize(BaseApp.getModel().getTextSize());
    }

    /**
     * On every resume, LianXiActivity.isover overrides the visibility of the answer blocks and the
     * submit button. 0 hides the explanation, statistics and divider lines and shows submit; any
     * other value does the reverse. This applies whatever the question kind is, so it wins over
     * the kind-based submit visibility set earlier.
     */
    @Override public void onResume() {
        super.onResume();
        if (LianXiActivity.isover == 0) {
            ll_jiexi.setVisibility(View.GONE);
            ll_all.setVisibility(View.GONE);
            tv_submit.setVisibility(View.VISIBLE);
            view_line1.setVisibility(View.GONE);
            view_line2.setVisibility(View.GONE);
        } else {
            ll_jiexi.setVisibility(View.VISIBLE);
            ll_all.setVisibility(View.VISIBLE);
            tv_submit.setVisibility(View.GONE);
            view_line1.setVisibility(View.VISIBLE);
            view_line2.setVisibility(View.VISIBLE);
        }
    }

    @Override public PlaceholderPresenter createPresenter() {
        return new PlaceholderPresenter();
    }

    /**
     * Both StateView callbacks do nothing here.
     */
    @Override public void success() {

    }

    @Override public void verification() {

    }

    /**
     * Set by createLocalBroadcastManager. It stays null if the view was never built, and onDestroy
     * checks for that.
     */
    public BroadcastReceiver mItemViewListClickReceiver;
    public LocalBroadcastManager broadcastManager;

    /**
     * Registers a receiver on the app-local bus that calls setTextStyle each time CHANGESTYLE
     * arrives. The filter holds only that action, so the switch sees no other value.
     */
    public void createLocalBroadcastManager() {
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CHANGESTYLE");
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                switch (action) {
                    case "android.intent.action.CHANGESTYLE":
                        setTextStyle();
                        break;
                }
            }
        };
        broadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);
    }

    /**
     * Removes the CHANGESTYLE receiver when the fragment is destroyed, so later style broadcasts
     * no longer reach this page.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if (mItemViewListClickReceiver != null) {
            Log.e("TAG", "在onDestroy中广播已被杀死");
            broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
        }
    }

}
