/*
 * Shows one daily quiz question with up to seven options, A to G, grades the user's pick on the
 * device and reports the result. initAllMembersView applies the stored display settings and asks
 * EveryPresenter for the question, and model then fills the title, images, options and statistics
 * from the returned EveryBean. Taps on option rows flip the booleans a to g. The submit tap turns
 * those flags into a letter string, colors each badge against each option's status, reveals the
 * result section and sends the topic id with a 0 or 1 status through presenter.back. Font size,
 * moshi mode and the beiti flag are kept in BaseApp.getModel(); the settings popup writes them and
 * setTextStyle reads them back to restyle every view. Image paths for the question, answer and
 * options are collected in mListPicPaths and opened in a full-screen pager dialog.
 */
package com.ixvafen.byy.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.PicturePageAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.EveryBean;
import com.ixvafen.byy.beans.ShareBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.presenter.EveryPresenter;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.EntityView;
import com.ixvafen.byy.widget.ViewPagerFixed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//每日一题
public class EveryActivity extends ToolBarActivity<EveryPresenter> implements EntityView<EveryBean> {
    /**
     * The question passed to model. It stays null until the first result arrives, which is why the
     * share tap checks it before use. The collect, feedback and submit handlers read topicId,
     * option and anoption from it.
     */
    public EveryBean everyBean;
    /**
     * Copied from EveryBean.type in model. Only 0 makes option taps exclusive, and only 1 triggers
     * the at-least-two check on submit. A value of 2, or any other value, lets rows toggle freely
     * and is graded without the two-option minimum.
     */
    public int type = 0;// 0 单选 1多选
    /**
     * Set to true by a successful submit. After that every option tap returns at once, and
     * setTextStyle keeps the result section visible even when beiti is off. Nothing in this class
     * sets it back to false, so one screen grades a single submission.
     */
    public boolean isOver = false;
    /**
     * Whether the question is collected. It is seeded from collectd in model, flipped by the
     * collect icon, and read by setTextStyle to pick the collected icon or the mode's plain icon.
     */
    public boolean isCollect = false;
    /**
     * Local copy of the stored beiti setting. At start-up it is true only for the exact string
     * yes. The popup toggle flips it and writes yes or no back; setTextStyle reads the stored
     * value, not this field.
     */
    public boolean isBei = false;
    // 选项 A~G 是否被选中
    public boolean a, b, c, d, e, f, g;
    /**
     * Rebuilt on every submit as exactly seven entries, one per letter from A to G in order, with
     * 1 for chosen and 0 otherwise. For example, choosing A and C gives [1,0,1,0,0,0,0] and a
     * count of 2.
     */
    public ArrayList<Integer> daan = new ArrayList<>();
    public String path;
    public String topic;
    /**
     * The views below are injected by ButterKnife from ui_activity_everyday. Each letter from a to
     * g has a group of views: ll_ is the tappable row, tv_ the letter badge whose background and
     * text color show the state, tv_answer_ the option text and iv_ the option image.
     */
    @Bind(R.id.ll_jiexi)
    LinearLayout ll_jiexi;
    @Bind(R.id.iv_share)
    ImageView iv_share;
    @Bind(R.id.tv_submit)
    TextView tv_submit;
    @Bind(R.id.ll_all)
    LinearLayout ll_all;
    /**
     * Shows the letters the user submitted, without the leading comma. Its color is red until a
     * result exists and the theme color afterwards.
     */
    @Bind(R.id.tv_false)
    TextView tv_false;
    @Bind(R.id.view_line1)
    View view_line1;
    @Bind(R.id.view_line2)
    View view_line2;
    /**
     * Label view recolored and resized with the other texts; its visibility is never changed in
     * this class.
     */
    @Bind(R.id.tv_zqda)
    TextView tv_zqda;
    /**
     * Belongs to the result section that setTextStyle and submit show or hide as a group.
     */
    @Bind(R.id.tv_ndda)
    TextView tv_ndda;
    @Bind(R.id.ll_a)
    LinearLayout ll_a;
    @Bind(R.id.ll_b)
    LinearLayout ll_b;
    @Bind(R.id.ll_c)
    LinearLayout ll_c;
    @Bind(R.id.ll_d)
    LinearLayout ll_d;
    @Bind(R.id.ll_e)
    LinearLayout ll_e;
    @Bind(R.id.ll_f)
    LinearLayout ll_f;
    @Bind(R.id.ll_g)
    LinearLayout ll_g;
    @Bind(R.id.tv_a)
    TextView tv_a;
    @Bind(R.id.tv_answer_a)
    TextView tv_answer_a;
    @Bind(R.id.tv_b)
    TextView tv_b;
    @Bind(R.id.tv_answer_b)
    TextView tv_answer_b;
    @Bind(R.id.tv_c)
    TextView tv_c;
    @Bind(R.id.tv_answer_c)
    TextView tv_answer_c;
    @Bind(R.id.tv_d)
    TextView tv_d;
    @Bind(R.id.tv_answer_d)
    TextView tv_answer_d;
    @Bind(R.id.tv_e)
    TextView tv_e;
    @Bind(R.id.tv_answer_e)
    TextView tv_answer_e;
    @Bind(R.id.tv_f)
    TextView tv_f;
    @Bind(R.id.tv_answer_f)
    TextView tv_answer_f;
    @Bind(R.id.tv_g)
    TextView tv_g;
    @Bind(R.id.tv_answer_g)
    TextView tv_answer_g;
    @Bind(R.id.iv_a)
    ImageView iv_a;
    @Bind(R.id.iv_b)
    ImageView iv_b;
    @Bind(R.id.iv_c)
    ImageView iv_c;
    @Bind(R.id.iv_d)
    ImageView iv_d;
    @Bind(R.id.iv_e)
    ImageView iv_e;
    @Bind(R.id.iv_f)
    ImageView iv_f;
    @Bind(R.id.iv_g)
    ImageView iv_g;
    /**
     * Holds the trimmed data.answer text and is hidden when that text is empty.
     */
    @Bind(R.id.tv_jiexi)
    TextView tv_jiexi;
    /**
     * Question image loaded from data.img; tapping it opens the picture dialog.
     */
    @Bind(R.id.iv_timu)
    ImageView iv_timu;
    /**
     * Image loaded from data.animg, hidden when that value is empty, and opened in the picture
     * dialog on tap.
     */
    @Bind(R.id.iv_answer)
    ImageView iv_answer;
    /**
     * Title view holding the HTML string built in model: a type label in color, then the title
     * text.
     */
    @Bind(R.id.tv_timu)
    TextView tv_timu;
    /**
     * Shows anoption, the exact string that submit compares the user's letters against.
     */
    @Bind(R.id.tv_true)
    TextView tv_true;
    /**
     * The three statistic values: times, the right value as a percent, and collect.
     */
    @Bind(R.id.tv_all_num)
    TextView tv_all_num;
    @Bind(R.id.tv_all_right)
    TextView tv_all_right;
    @Bind(R.id.tv_all_collect)
    TextView tv_all_collect;
    @Bind(R.id.tv_t_jiexi)
    TextView tv_t_jiexi;
    @Bind(R.id.tv_t_all_num)
    TextView tv_t_all_num;
    @Bind(R.id.tv_t_all_right)
    TextView tv_t_all_right;
    @Bind(R.id.tv_t_all_collect)
    TextView tv_t_all_collect;
    @Bind(R.id.iv_setting)
    ImageView iv_setting;
    @Bind(R.id.iv_collect)
    ImageView iv_collect;
    @Bind(R.id.iv_bianji)
    ImageView iv_bianji;
    @Bind(R.id.iv_jiucuo)
    ImageView iv_jiucuo;
    /**
     * Root background switched between the day and night colors by setTextStyle.
     */
    @Bind(R.id.snack_layout)
    LinearLayout snack_layout;
    @Bind(R.id.ll_ti)
    LinearLayout ll_ti;
    /**
     * Bottom bar whose background follows the day or night mode.
     */
    @Bind(R.id.ll_di)
    LinearLayout ll_di;
    /**
     * Set together with isOver on submit. setTextStyle uses it to color tv_false with the theme
     * color afterwards instead of the red shown before any answer.
     */
    public boolean isResult;
    /**
     * Settings popup built by showPopwindowSetting. It is kept in a field so the close area's
     * listener can dismiss it, and each opening replaces it with a new PopupWindow.
     */
    public PopupWindow window;

    /**
     * One-time setup after the views are bound: registers the activity with ActivityUtil, loads
     * the beiti flag, styles the screen before any question exists, shows the share icon and only
     * then requests the question, so the styling is in place whenever the data comes back.
     */
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        // Only the exact string yes turns isBei on; any other stored value counts as off.
        if (BaseApp.getModel().getBeiti().equals("yes")) {
            isBei = true;
        } else {
            isBei = false;
        }
        // Styling runs before any answer, so isOver is still false and the result section starts
        // hidden unless beiti is yes. Font size and mode colors are applied here too.
        setTextStyle();
        iv_share.setVisibility(View.VISIBLE);

        // Requests the daily question. model is the EntityView callback of this class that takes
        // an EveryBean and fills the screen.
        presenter.getEvery(rootView);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_everyday;
    }

    @Override
    protected String provideTitle() {
        // Fixed toolbar title text for this screen.
        return "每日一题";
    }

    @Override
    protected String provideButton() {
        // No button text is supplied for the toolbar.
        return null;
    }

    /**
     * Returns a fresh EveryPresenter; getEvery, collect and back are later called on the presenter
     * field.
     */
    @Override
    public EveryPresenter createPresenter() {
        return new EveryPresenter();
    }

    /**
     * One click handler, bound by ButterKnife, for the share, settings, collect, edit and report
     * icons, the seven option rows and the submit button. Option cases for single choice return
     * early, and the other cases break. Both end the method, because nothing follows the switch.
     */
    @OnClick({R.id.iv_share, R.id.iv_setting, R.id.iv_collect, R.id.iv_bianji, R.id.iv_jiucuo,
            R.id.ll_a, R.id.ll_b, R.id.ll_c, R.id.ll_d, R.id.ll_e, R.id.ll_f, R.id.ll_g, R.id.tv_submit})
    protected void message(View v) {
        switch (v.getId()) {
            case R.id.iv_share: {
                //分享
                if (everyBean == null) {
                    break;
                }
                // The share request body is a JSON object holding only topicId. It is encrypted
                // with AESCrypt and stripped of blanks by StringUtil.replaceBlank, then sent as
                // the single args field.
                Map<String, Object> map = new HashMap<>();
                map.put("topicId", everyBean.topicId);
                String json = StringUtil.toJson(map);
                String args = null;
                // If encryption throws, the stack trace is printed and args keeps its null value
                // for the following steps.
                try {
                    args = AESCrypt.getInstance().encrypt(json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String reps = StringUtil.replaceBlank(args);
                Log.e("TAG", reps);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("args", reps);
                // Sent through HttpUtils.stshare with the args map and a trailing 1. On success,
                // the returned ShareBean title, img, content and url go to
                // ToolsUtils.showPopwindowShare, anchored at the toolbar title view tv_head.
                HttpUtils.stshare(new SubscriberRes<ShareBean>(rootView) {
                    @Override
                    public void onSuccess(ShareBean shareBean) {
                        ToolsUtils.showPopwindowShare(EveryActivity.this.getContext(), EveryActivity.this.tv_head,
                                shareBean.title,
                                shareBean.img,
                                shareBean.content,
                                shareBean.url);
                    }

                    // The completion hook has an empty body, so this subscriber adds no step when
                    // the request completes.
                    @Override
                    public void completeDialog() {
                    }
                }, hashMap, 1);
                break;
            }
            case R.id.iv_setting:
                // Opens the font, mode and beiti popup; its choices come back to this screen
                // through setTextStyle.
                showPopwindowSetting();
                break;
            case R.id.iv_collect:
                // The flag is flipped first and the request follows the new state: 1 asks
                // presenter.collect to add the question and 2 to remove it. The collected icon is
                // the same in both modes, and the plain icon depends on whether moshi is day.
                isCollect = !isCollect;
                if (isCollect) {
                    presenter.collect(rootView, everyBean.topicId, 1);
                    iv_collect.setImageResource(R.mipmap.two_shoucang2);
                } else {
                    presenter.collect(rootView, everyBean.topicId, 2);
                    if (BaseApp.getModel().getMoshi().equals("day")) {
                        iv_collect.setImageResource(R.mipmap.two_shoucang);
                    } else {
                        iv_collect.setImageResource(R.mipmap.two_yejianshoucang);
                    }
                }
                break;
            case R.id.iv_bianji:
                // The edit icon is bound, but its case only breaks.
                break;
            case R.id.iv_jiucuo:
                // Opens FeedBackActivity with the question's topicId under the topicId extra.
                startActivity(new Intent(getContext(), FeedBackActivity.class)
                        .putExtra("topicId", everyBean.topicId));
                break;
            // Every option row follows this pattern, shown here for A. Taps are ignored once
            // isOver is set. The flag is toggled first, but for single choice (type 0) the toggle
            // is overwritten: A becomes the only true flag and all seven badges are restyled, so
            // tapping an already chosen A keeps it chosen. For any other type only A's badge
            // follows the toggled flag, so a second tap clears it.
            case R.id.ll_a:
                if (isOver) {
                    return;
                }
                a = !a;
                // Single choice resets all seven flags and badges, not just the previous pick, so
                // at most one badge ever looks chosen while type is 0.
                if (type == 0) {
                    a = true;
                    b = false;
                    c = false;
                    d = false;
                    e = false;
                    f = false;
                    g = false;
                    tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                    tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_a.setTextColor(getResources().getColor(R.color.white));
                    tv_b.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_c.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_d.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_e.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_f.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_g.setTextColor(getResources().getColor(R.color.theme_color));
                    return;
                }
                // Toggle path: white text on the right background marks a chosen badge, and
                // theme-colored text on the no background marks an unchosen one.
                if (a) {
                    tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                    tv_a.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv_a.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                }
                break;
            // Same as the A case, with B as the letter that single choice forces on and that the
            // toggle path restyles.
            case R.id.ll_b:
                if (isOver) {
                    return;
                }
                b = !b;
                if (type == 0) {
                    a = false;
                    b = true;
                    c = false;
                    d = false;
                    e = false;
                    f = false;
                    g = false;
                    tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                    tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_a.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_b.setTextColor(getResources().getColor(R.color.white));
                    tv_c.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_d.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_e.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_f.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_g.setTextColor(getResources().getColor(R.color.theme_color));
                    return;
                }
                if (b) {
                    tv_b.setTextColor(getResources().getColor(R.color.white));
                    tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                } else {
                    tv_b.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                }
                break;
            // Same as the A case for C; with single choice the other six flags and badges are
            // cleared.
            case R.id.ll_c:
                if (isOver) {
                    return;
                }
                c = !c;
                if (type == 0) {
                    a = false;
                    b = false;
                    c = true;
                    d = false;
                    e = false;
                    f = false;
                    g = false;
                    tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                    tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_a.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_b.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_c.setTextColor(getResources().getColor(R.color.white));
                    tv_d.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_e.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_f.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_g.setTextColor(getResources().getColor(R.color.theme_color));
                    return;
                }
                if (c) {
                    tv_c.setTextColor(getResources().getColor(R.color.white));
                    tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                } else {
                    tv_c.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                }
                break;
            // Same as the A case for D. Once submit has set isOver, the early return keeps the
            // graded colors from being changed.
            case R.id.ll_d:
                if (isOver) {
                    return;
                }
                d = !d;
                if (type == 0) {
                    a = false;
                    b = false;
                    c = false;
                    d = true;
                    e = false;
                    f = false;
                    g = false;
                    tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                    tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_a.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_b.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_c.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_d.setTextColor(getResources().getColor(R.color.white));
                    tv_e.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_f.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_g.setTextColor(getResources().getColor(R.color.theme_color));
                    return;
                }
                if (d) {
                    tv_d.setTextColor(getResources().getColor(R.color.white));
                    tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                } else {
                    tv_d.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                }
                break;
            // Same as the A case for E. The toggle path touches only E's badge, so other chosen
            // badges keep their look.
            case R.id.ll_e:
                if (isOver) {
                    return;
                }
                e = !e;
                if (type == 0) {
                    a = false;
                    b = false;
                    c = false;
                    d = false;
                    e = true;
                    f = false;
                    g = false;
                    tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                    tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_a.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_b.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_c.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_d.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_e.setTextColor(getResources().getColor(R.color.white));
                    tv_f.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_g.setTextColor(getResources().getColor(R.color.theme_color));
                    return;
                }
                if (e) {
                    tv_e.setTextColor(getResources().getColor(R.color.white));
                    tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                } else {
                    tv_e.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                }
                break;
            // Same as the A case for F; for single choice, F is the one badge painted with the
            // right background and white text.
            case R.id.ll_f:
                if (isOver) {
                    return;
                }
                f = !f;
                if (type == 0) {
                    a = false;
                    b = false;
                    c = false;
                    d = false;
                    e = false;
                    f = true;
                    g = false;
                    tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                    tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_a.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_b.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_c.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_d.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_e.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_f.setTextColor(getResources().getColor(R.color.white));
                    tv_g.setTextColor(getResources().getColor(R.color.theme_color));
                    return;
                }
                if (f) {
                    tv_f.setTextColor(getResources().getColor(R.color.white));
                    tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                } else {
                    tv_f.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                }
                break;
            // Same as the A case for G, the last of the seven rows. The submit loop maps it to
            // option index 6.
            case R.id.ll_g:
                if (isOver) {
                    return;
                }
                g = !g;
                if (type == 0) {
                    a = false;
                    b = false;
                    c = false;
                    d = false;
                    e = false;
                    f = false;
                    g = true;
                    tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                    tv_a.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_b.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_c.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_d.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_e.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_f.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_g.setTextColor(getResources().getColor(R.color.white));
                    return;
                }
                if (g) {
                    tv_g.setTextColor(getResources().getColor(R.color.white));
                    tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                } else {
                    tv_g.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                }
                break;
            // Grades the selection in stages: encode the seven flags into daan and count them,
            // reject an empty pick, apply the two-option minimum when type is 1, then walk the
            // question's options. The walk colors each badge and collects the chosen letters, and
            // at the end the result section is revealed and the result reported.
            case R.id.tv_submit: {
                // Each chosen letter is appended with a leading comma, which substring(1) later
                // removes. Choosing B and D builds ,B,D and yields B,D.
                StringBuilder str = new StringBuilder();
                // Cleared first so a repeated submit attempt, after an empty or too-small pick,
                // still ends with exactly seven entries.
                daan.clear();
                if (a) {
                    daan.add(1);
                } else {
                    daan.add(0);
                }
                if (b) {
                    daan.add(1);
                } else {
                    daan.add(0);
                }
                if (c) {
                    daan.add(1);
                } else {
                    daan.add(0);
                }
                if (d) {
                    daan.add(1);
                } else {
                    daan.add(0);
                }
                if (e) {
                    daan.add(1);
                } else {
                    daan.add(0);
                }
                if (f) {
                    daan.add(1);
                } else {
                    daan.add(0);
                }
                if (g) {
                    daan.add(1);
                } else {
                    daan.add(0);
                }
                // Counts the 1 entries, which equals the number of true flags among a to g.
                int sum = 0;
                for (int i = 0; i < daan.size(); i++) {
                    if (daan.get(i) == 1) {
                        sum += 1;
                    }
                }
                // Nothing chosen: every badge goes back to the plain style, a toast asks for an
                // answer, and the method returns without setting isOver, so the user can pick and
                // submit again.
                if (sum == 0) {
                    tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                    tv_a.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_b.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_c.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_d.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_e.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_f.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_g.setTextColor(getResources().getColor(R.color.theme_color));
                    ToolsUtils.toast(getContext(), "请选择答案");
                    return;
                }
                // Only type 1 enforces a minimum. Fewer than two chosen shows a toast and returns,
                // leaving flags and badges as they are.
                if (type == 1) {
                    if (sum < 2) {
                        ToolsUtils.toast(getContext(), "本题为多选题，至少选择两个选项");
                        return;
                    }
                    // Walks only the options the question has, so a flag at an index beyond
                    // option.size() is neither appended nor restyled. Index 0 maps to A and so on
                    // through 6 for G; an index of 7 or more matches no branch.
                    for (int i = 0; i < everyBean.option.size(); i++) {
                        // A status of 1 marks a correct option. Its badge gets the right
                        // background whether or not it was picked, so a missed correct answer is
                        // shown as well; its letter joins str only if the user picked it.
                        if (everyBean.option.get(i).status == 1) {
                            if (i == 0) {
                                if (a) {
                                    str.append(",A");
                                }
                                tv_a.setTextColor(getResources().getColor(R.color.white));
                                tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                            }
                            if (i == 1) {
                                if (b) {
                                    str.append(",B");
                                }
                                tv_b.setTextColor(getResources().getColor(R.color.white));
                                tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                            }
                            if (i == 2) {
                                if (c) {
                                    str.append(",C");
                                }
                                tv_c.setTextColor(getResources().getColor(R.color.white));
                                tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                            }
                            if (i == 3) {
                                if (d) {
                                    str.append(",D");
                                }
                                tv_d.setTextColor(getResources().getColor(R.color.white));
                                tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                            }
                            if (i == 4) {
                                if (e) {
                                    str.append(",E");
                                }
                                tv_e.setTextColor(getResources().getColor(R.color.white));
                                tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                            }
                            if (i == 5) {
                                if (f) {
                                    str.append(",F");
                                }
                                tv_f.setTextColor(getResources().getColor(R.color.white));
                                tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                            }
                            if (i == 6) {
                                if (g) {
                                    str.append(",G");
                                }
                                tv_g.setTextColor(getResources().getColor(R.color.white));
                                tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                            }
                        } else {
                            // Option with any other status: if picked, its letter is appended and
                            // its badge gets the error background with white text; if not picked,
                            // it returns to the plain style.
                            if (i == 0) {
                                if (a) {
                                    str.append(",A");
                                    tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                                    tv_a.setTextColor(getResources().getColor(R.color.white));
                                } else {
                                    tv_a.setTextColor(getResources().getColor(R.color.theme_color));
                                    tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                }
                            }
                            if (i == 1) {
                                if (b) {
                                    str.append(",B");
                                    tv_b.setTextColor(getResources().getColor(R.color.white));
                                    tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                                } else {
                                    tv_b.setTextColor(getResources().getColor(R.color.theme_color));
                                    tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                }
                            }
                            if (i == 2) {
                                if (c) {
                                    str.append(",C");
                                    tv_c.setTextColor(getResources().getColor(R.color.white));
                                    tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                                } else {
                                    tv_c.setTextColor(getResources().getColor(R.color.theme_color));
                                    tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                }
                            }
                            if (i == 3) {
                                if (d) {
                                    str.append(",D");
                                    tv_d.setTextColor(getResources().getColor(R.color.white));
                                    tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                                } else {
                                    tv_d.setTextColor(getResources().getColor(R.color.theme_color));
                                    tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                }
                            }
                            if (i == 4) {
                                if (e) {
                                    str.append(",E");
                                    tv_e.setTextColor(getResources().getColor(R.color.white));
                                    tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                                } else {
                                    tv_e.setTextColor(getResources().getColor(R.color.theme_color));
                                    tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                }
                            }
                            if (i == 5) {
                                if (f) {
                                    str.append(",F");
                                    tv_f.setTextColor(getResources().getColor(R.color.white));
                                    tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                                } else {
                                    tv_f.setTextColor(getResources().getColor(R.color.theme_color));
                                    tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                }
                            }
                            if (i == 6) {
                                if (g) {
                                    str.append(",G");
                                    tv_g.setTextColor(getResources().getColor(R.color.white));
                                    tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                                } else {
                                    tv_g.setTextColor(getResources().getColor(R.color.theme_color));
                                    tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                }
                            }
                        }
                    }
                    // Reveals the result section whatever beiti says, and hides the submit button
                    // so this screen takes one submission only.
                    ll_jiexi.setVisibility(View.VISIBLE);
                    ll_all.setVisibility(View.VISIBLE);
                    tv_ndda.setVisibility(View.VISIBLE);
                    tv_false.setVisibility(View.VISIBLE);
                    view_line1.setVisibility(View.VISIBLE);
                    view_line2.setVisibility(View.VISIBLE);
                    isResult = true;
                    tv_false.setTextColor(getResources().getColor(R.color.theme_color));
                    // Displays the user's letters without the leading comma, for example A,C for
                    // picks A and C.
                    TextUtil.setText(tv_false, str.toString().substring(1));
                    tv_submit.setVisibility(View.GONE);
                    // The letters come out in A-to-G order, because the loop walks options by
                    // index. The status check therefore needs anoption to use the same order, the
                    // comma separator and no spaces.
                    Map<String, Object> map = new HashMap<>();
                    map.put("topicId", everyBean.topicId);
                    map.put("status", str.toString().substring(1).equals(everyBean.anoption) ? 1 : 0);
                    // isOver is set before the report is sent, so any option tap after this point
                    // is ignored. The status is 1 when the chosen letters equal anoption, else 0.
                    isOver = true;
                    // presenter.back gets the topic id, the 0 or 1 status and the constant 1. The
                    // return stops the single-choice code below from running a second time.
                    presenter.back(rootView, map, 1);
                    return;
                }
                // Single choice, type 2 and any other type reach this loop. It colors badges and
                // builds str exactly as the multi-choice loop above does.
                for (int i = 0; i < everyBean.option.size(); i++) {
                    if (everyBean.option.get(i).status == 1) {
                        // Index 0 is option A; a correct A is painted right even if unpicked, and
                        // its letter counts only if a is true.
                        if (i == 0) {
                            if (a) {
                                str.append(",A");
                            }
                            tv_a.setTextColor(getResources().getColor(R.color.white));
                            tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                        }
                        if (i == 1) {
                            if (b) {
                                str.append(",B");
                            }
                            tv_b.setTextColor(getResources().getColor(R.color.white));
                            tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                        }
                        if (i == 2) {
                            if (c) {
                                str.append(",C");
                            }
                            tv_c.setTextColor(getResources().getColor(R.color.white));
                            tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                        }
                        if (i == 3) {
                            if (d) {
                                str.append(",D");
                            }
                            tv_d.setTextColor(getResources().getColor(R.color.white));
                            tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                        }
                        if (i == 4) {
                            if (e) {
                                str.append(",E");
                            }
                            tv_e.setTextColor(getResources().getColor(R.color.white));
                            tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                        }
                        if (i == 5) {
                            if (f) {
                                str.append(",F");
                            }
                            tv_f.setTextColor(getResources().getColor(R.color.white));
                            tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                        }
                        if (i == 6) {
                            if (g) {
                                str.append(",G");
                            }
                            tv_g.setTextColor(getResources().getColor(R.color.white));
                            tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                        }
                    } else {
                        // An incorrect option turns red only when picked; otherwise its badge is
                        // reset, clearing any earlier chosen look.
                        if (i == 0) {
                            if (a) {
                                str.append(",A");
                                tv_a.setTextColor(getResources().getColor(R.color.white));
                                tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                            } else {
                                tv_a.setTextColor(getResources().getColor(R.color.theme_color));
                                tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                            }
                        }
                        if (i == 1) {
                            if (b) {
                                str.append(",B");
                                tv_b.setTextColor(getResources().getColor(R.color.white));
                                tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                            } else {
                                tv_b.setTextColor(getResources().getColor(R.color.theme_color));
                                tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                            }
                        }
                        if (i == 2) {
                            if (c) {
                                str.append(",C");
                                tv_c.setTextColor(getResources().getColor(R.color.white));
                                tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                            } else {
                                tv_c.setTextColor(getResources().getColor(R.color.theme_color));
                                tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                            }
                        }
                        if (i == 3) {
                            if (d) {
                                str.append(",D");
                                tv_d.setTextColor(getResources().getColor(R.color.white));
                                tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                            } else {
                                tv_d.setTextColor(getResources().getColor(R.color.theme_color));
                                tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                            }
                        }
                        if (i == 4) {
                            if (e) {
                                str.append(",E");
                                tv_e.setTextColor(getResources().getColor(R.color.white));
                                tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                            } else {
                                tv_e.setTextColor(getResources().getColor(R.color.theme_color));
                                tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                            }
                        }
                        if (i == 5) {
                            if (f) {
                                str.append(",F");
                                tv_f.setTextColor(getResources().getColor(R.color.white));
                                tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                            } else {
                                tv_f.setTextColor(getResources().getColor(R.color.theme_color));
                                tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                            }
                        }
                        if (i == 6) {
                            if (g) {
                                str.append(",G");
                                tv_g.setTextColor(getResources().getColor(R.color.white));
                                tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                            } else {
                                tv_g.setTextColor(getResources().getColor(R.color.theme_color));
                                tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                            }
                        }
                    }
                }
                // Same reveal as the multi-choice branch: result section visible, submit button
                // gone and isResult set, so later restyles keep tv_false in the theme color.
                ll_jiexi.setVisibility(View.VISIBLE);
                ll_all.setVisibility(View.VISIBLE);
                tv_ndda.setVisibility(View.VISIBLE);
                tv_false.setVisibility(View.VISIBLE);
                view_line1.setVisibility(View.VISIBLE);
                view_line2.setVisibility(View.VISIBLE);
                isResult = true;
                tv_false.setTextColor(getResources().getColor(R.color.theme_color));
                TextUtil.setText(tv_false, str.toString().substring(1));
                tv_submit.setVisibility(View.GONE);
                // The report map has the same shape as in the multi-choice branch: topicId plus a
                // status of 1 when the joined letters equal anoption.
                Map<String, Object> map = new HashMap<>();
                map.put("topicId", everyBean.topicId);
                map.put("status", str.toString().substring(1).equals(everyBean.anoption) ? 1 : 0);
                // As in the multi-choice branch, the option rows are locked before the report goes
                // out.
                isOver = true;
                presenter.back(rootView, map, 1);
                break;
            }
        }
    }

    /**
     * EntityView callback that fills the whole screen from a loaded question. It stores the bean
     * and its type, builds the HTML title, loads the question and answer images, writes the
     * correct letters and statistics, and sets the collect icon. It then shows as many option rows
     * as the question has options, when there are seven or fewer, and wires each image tap to the
     * picture dialog.
     */
    @Override
    public void model(final EveryBean data) {
        this.everyBean = data;
        this.type = data.type;
        // An empty title hides tv_timu, and in that case the submit button is not made visible
        // here either, since each title branch sets that.
        if (StringUtil.isEmpty(data.title)) {
            tv_timu.setVisibility(View.GONE);
        } else {
            tv_timu.setVisibility(View.VISIBLE);
            // The title is HTML: a colored parenthesized prefix with the type label for 0, 1 or 2
            // followed by assortment, then the title text. Any other type gets the single-choice
            // label. Html.fromHtml renders the font tag.
            String str = "";
            if (data.type == 0) {
                str = "<font color=\'#04CDAD\'>" + "(" + "单选题" + data.assortment + ")" + "</font>" + data.title;
                tv_submit.setVisibility(View.VISIBLE);
            } else if (data.type == 1) {
                str = "<font color=\'#04CDAD\'>" + "(" + "多选题" + data.assortment + ")" + "</font>" + data.title;
                tv_submit.setVisibility(View.VISIBLE);
            } else if (data.type == 2) {
                str = "<font color=\'#04CDAD\'>" + "(" + "不定项" + data.assortment + ")" + "</font>" + data.title;
                tv_submit.setVisibility(View.VISIBLE);
            } else {
                str = "<font color=\'#04CDAD\'>" + "(" + "单选题)" + data.assortment + ")" + "</font>" + data.title;
                tv_submit.setVisibility(View.VISIBLE);
            }
            tv_timu.setText(Html.fromHtml(str));
        }
        // Each image that is shown is appended to mListPicPaths in display order: the question
        // image, then the answer image, then option images A to G. The dialog can then page
        // through all of them.
        if (StringUtil.isEmpty(data.img)) {
            iv_timu.setVisibility(View.GONE);
        } else {
            iv_timu.setVisibility(View.VISIBLE);
            // The list stores the value TextUtil.getImagePaths returns for data.img, and the tap
            // handler looks up that same form, so adding and finding must keep using the same
            // call.
            mListPicPaths.add(TextUtil.getImagePaths(data.img));
            TextUtil.getImagePath(getContext(), data.img, iv_timu, 2);
        }
        // The question image click looks up its position in mListPicPaths and opens the viewer with
        // list type 2.
        iv_timu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // indexOf returns the first matching entry, so an image listed twice opens at its
                // first position, and it returns -1 when the path is not in the list.
                showPictureDialog(mListPicPaths.indexOf(TextUtil.getImagePaths(data.img)), 2);
            }
        });
        // The answer text is trimmed before display and the view is hidden when data.answer is
        // empty.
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
        iv_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the answer image by the same getImagePaths form used when it was
                // appended to the list.
                showPictureDialog(mListPicPaths.indexOf(TextUtil.getImagePaths(data.animg)), 2);
            }
        });
        // tv_true shows anoption, the value that submit compares with. times and collect go
        // straight to their views, and the right value is formatted by StringUtil.doubleToString
        // with a percent sign appended.
        TextUtil.setText(tv_true, data.anoption);
        TextUtil.setText(tv_all_num, data.times);
        TextUtil.setText(tv_all_right, StringUtil.doubleToString(data.right) + "%");
        TextUtil.setText(tv_all_collect, data.collect);
        // A collectd of 0 means not collected; any other value counts as collected and shows the
        // same icon in both modes.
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
        // There is one branch for each option count from 0 to 7, and each sets every row, badge
        // and text view to visible or gone. A count above 7 matches no branch, so the layout's own
        // visibility stays. Inside a branch, an option text is hidden again when its writing is
        // empty, and an option image appears only when its img is non-empty.
        if (data.option.size() == 0) {
            ll_a.setVisibility(View.GONE);
            ll_b.setVisibility(View.GONE);
            ll_c.setVisibility(View.GONE);
            ll_d.setVisibility(View.GONE);
            ll_e.setVisibility(View.GONE);
            ll_f.setVisibility(View.GONE);
            ll_g.setVisibility(View.GONE);
            tv_a.setVisibility(View.GONE);
            tv_answer_a.setVisibility(View.GONE);
            tv_b.setVisibility(View.GONE);
            tv_answer_b.setVisibility(View.GONE);
            tv_c.setVisibility(View.GONE);
            tv_answer_c.setVisibility(View.GONE);
            tv_d.setVisibility(View.GONE);
            tv_answer_d.setVisibility(View.GONE);
            tv_e.setVisibility(View.GONE);
            tv_answer_e.setVisibility(View.GONE);
            tv_f.setVisibility(View.GONE);
            tv_answer_f.setVisibility(View.GONE);
            tv_g.setVisibility(View.GONE);
            tv_answer_g.setVisibility(View.GONE);
        } else if (data.option.size() == 1) {
            ll_a.setVisibility(View.VISIBLE);
            ll_b.setVisibility(View.GONE);
            ll_c.setVisibility(View.GONE);
            ll_d.setVisibility(View.GONE);
            ll_e.setVisibility(View.GONE);
            ll_f.setVisibility(View.GONE);
            ll_g.setVisibility(View.GONE);
            tv_a.setVisibility(View.VISIBLE);
            tv_answer_a.setVisibility(View.VISIBLE);
            tv_b.setVisibility(View.GONE);
            tv_answer_b.setVisibility(View.GONE);
            tv_c.setVisibility(View.GONE);
            tv_answer_c.setVisibility(View.GONE);
            tv_d.setVisibility(View.GONE);
            tv_answer_d.setVisibility(View.GONE);
            tv_e.setVisibility(View.GONE);
            tv_answer_e.setVisibility(View.GONE);
            tv_f.setVisibility(View.GONE);
            tv_answer_f.setVisibility(View.GONE);
            tv_g.setVisibility(View.GONE);
            tv_answer_g.setVisibility(View.GONE);
            if (StringUtil.isEmpty(data.option.get(0).writing)) {
                tv_answer_a.setVisibility(View.GONE);
            } else {
                tv_answer_a.setVisibility(View.VISIBLE);
            }
            TextUtil.setText(tv_answer_a, data.option.get(0).writing);
            if (StringUtil.isEmpty(data.option.get(0).img)) {
                iv_a.setVisibility(View.GONE);
            } else {
                iv_a.setVisibility(View.VISIBLE);
                mListPicPaths.add(TextUtil.getImagePaths(data.option.get(0).img));
                TextUtil.getImagePath(getContext(), data.option.get(0).img, iv_a, 2);
            }
        } else if (data.option.size() == 2) {
            ll_a.setVisibility(View.VISIBLE);
            ll_b.setVisibility(View.VISIBLE);
            ll_c.setVisibility(View.GONE);
            ll_d.setVisibility(View.GONE);
            ll_e.setVisibility(View.GONE);
            ll_f.setVisibility(View.GONE);
            ll_g.setVisibility(View.GONE);
            tv_a.setVisibility(View.VISIBLE);
            tv_answer_a.setVisibility(View.VISIBLE);
            tv_b.setVisibility(View.VISIBLE);
            tv_answer_b.setVisibility(View.VISIBLE);
            tv_c.setVisibility(View.GONE);
            tv_answer_c.setVisibility(View.GONE);
            tv_d.setVisibility(View.GONE);
            tv_answer_d.setVisibility(View.GONE);
            tv_e.setVisibility(View.GONE);
            tv_answer_e.setVisibility(View.GONE);
            tv_f.setVisibility(View.GONE);
            tv_answer_f.setVisibility(View.GONE);
            tv_g.setVisibility(View.GONE);
            tv_answer_g.setVisibility(View.GONE);
            if (StringUtil.isEmpty(data.option.get(0).writing)) {
                tv_answer_a.setVisibility(View.GONE);
            } else {
                tv_answer_a.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(1).writing)) {
                tv_answer_b.setVisibility(View.GONE);
            } else {
                tv_answer_b.setVisibility(View.VISIBLE);
            }
            TextUtil.setText(tv_answer_a, data.option.get(0).writing.trim());
            if (StringUtil.isEmpty(data.option.get(0).img)) {
                iv_a.setVisibility(View.GONE);
            } else {
                iv_a.setVisibility(View.VISIBLE);
                mListPicPaths.add(TextUtil.getImagePaths(data.option.get(0).img));
                TextUtil.getImagePath(getContext(), data.option.get(0).img, iv_a, 2);
            }
            TextUtil.setText(tv_answer_b, data.option.get(1).writing.trim());
            if (StringUtil.isEmpty(data.option.get(1).img)) {
                iv_b.setVisibility(View.GONE);
            } else {
                iv_b.setVisibility(View.VISIBLE);
                mListPicPaths.add(TextUtil.getImagePaths(data.option.get(1).img));
                TextUtil.getImagePath(getContext(), data.option.get(1).img, iv_b, 2);
            }
        } else if (data.option.size() == 3) {
            ll_a.setVisibility(View.VISIBLE);
            ll_b.setVisibility(View.VISIBLE);
            ll_c.setVisibility(View.VISIBLE);
            ll_d.setVisibility(View.GONE);
            ll_e.setVisibility(View.GONE);
            ll_f.setVisibility(View.GONE);
            ll_g.setVisibility(View.GONE);
            tv_a.setVisibility(View.VISIBLE);
            tv_answer_a.setVisibility(View.VISIBLE);
            tv_b.setVisibility(View.VISIBLE);
            tv_answer_b.setVisibility(View.VISIBLE);
            tv_c.setVisibility(View.VISIBLE);
            tv_answer_c.setVisibility(View.VISIBLE);
            tv_d.setVisibility(View.GONE);
            tv_answer_d.setVisibility(View.GONE);
            tv_e.setVisibility(View.GONE);
            tv_answer_e.setVisibility(View.GONE);
            tv_f.setVisibility(View.GONE);
            tv_answer_f.setVisibility(View.GONE);
            tv_g.setVisibility(View.GONE);
            tv_answer_g.setVisibility(View.GONE);
            if (StringUtil.isEmpty(data.option.get(0).writing)) {
                tv_answer_a.setVisibility(View.GONE);
            } else {
                tv_answer_a.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(1).writing)) {
                tv_answer_b.setVisibility(View.GONE);
            } else {
                tv_answer_b.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(2).writing)) {
                tv_answer_c.setVisibility(View.GONE);
            } else {
                tv_answer_c.setVisibility(View.VISIBLE);
            }
            TextUtil.setText(tv_answer_a, data.option.get(0).writing.trim());
            if (StringUtil.isEmpty(data.option.get(0).img)) {
                iv_a.setVisibility(View.GONE);
            } else {
                iv_a.setVisibility(View.VISIBLE);
                mListPicPaths.add(TextUtil.getImagePaths(data.option.get(0).img));
                TextUtil.getImagePath(getContext(), data.option.get(0).img, iv_a, 2);
            }
            TextUtil.setText(tv_answer_b, data.option.get(1).writing.trim());
            if (StringUtil.isEmpty(data.option.get(1).img)) {
                iv_b.setVisibility(View.GONE);
            } else {
                iv_b.setVisibility(View.VISIBLE);
                mListPicPaths.add(TextUtil.getImagePaths(data.option.get(1).img));
                TextUtil.getImagePath(getContext(), data.option.get(1).img, iv_b, 2);
            }
            TextUtil.setText(tv_answer_c, data.option.get(2).writing.trim());
            if (StringUtil.isEmpty(data.option.get(2).img)) {
                iv_c.setVisibility(View.GONE);
            } else {
                iv_c.setVisibility(View.VISIBLE);
                mListPicPaths.add(TextUtil.getImagePaths(data.option.get(2).img));
                TextUtil.getImagePath(getContext(), data.option.get(2).img, iv_c, 2);
            }
        } else if (data.option.size() == 4) {
            ll_a.setVisibility(View.VISIBLE);
            ll_b.setVisibility(View.VISIBLE);
            ll_c.setVisibility(View.VISIBLE);
            ll_d.setVisibility(View.VISIBLE);
            ll_e.setVisibility(View.GONE);
            ll_f.setVisibility(View.GONE);
            ll_g.setVisibility(View.GONE);
            tv_a.setVisibility(View.VISIBLE);
            tv_answer_a.setVisibility(View.VISIBLE);
            tv_b.setVisibility(View.VISIBLE);
            tv_answer_b.setVisibility(View.VISIBLE);
            tv_c.setVisibility(View.VISIBLE);
            tv_answer_c.setVisibility(View.VISIBLE);
            tv_d.setVisibility(View.VISIBLE);
            tv_answer_d.setVisibility(View.VISIBLE);
            tv_e.setVisibility(View.GONE);
            tv_answer_e.setVisibility(View.GONE);
            tv_f.setVisibility(View.GONE);
            tv_answer_f.setVisibility(View.GONE);
            tv_g.setVisibility(View.GONE);
            tv_answer_g.setVisibility(View.GONE);
            if (StringUtil.isEmpty(data.option.get(0).writing)) {
                tv_answer_a.setVisibility(View.GONE);
            } else {
                tv_answer_a.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(1).writing)) {
                tv_answer_b.setVisibility(View.GONE);
            } else {
                tv_answer_b.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(2).writing)) {
                tv_answer_c.setVisibility(View.GONE);
            } else {
                tv_answer_c.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(3).writing)) {
                tv_answer_d.setVisibility(View.GONE);
            } else {
                tv_answer_d.setVisibility(View.VISIBLE);
            }
            TextUtil.setText(tv_answer_a, data.option.get(0).writing.trim());
            if (StringUtil.isEmpty(data.option.get(0).img)) {
                iv_a.setVisibility(View.GONE);
            } else {
                iv_a.setVisibility(View.VISIBLE);
                mListPicPaths.add(TextUtil.getImagePaths(data.option.get(0).img));
                TextUtil.getImagePath(getContext(), data.option.get(0).img, iv_a, 2);
            }
            TextUtil.setText(tv_answer_b, data.option.get(1).writing.trim());
            if (StringUtil.isEmpty(data.option.get(1).img)) {
                iv_b.setVisibility(View.GONE);
            } else {
                iv_b.setVisibility(View.VISIBLE);
                mListPicPaths.add(TextUtil.getImagePaths(data.option.get(1).img));
                TextUtil.getImagePath(getContext(), data.option.get(1).img, iv_b, 2);
            }
            TextUtil.setText(tv_answer_c, data.option.get(2).writing.trim());
            if (StringUtil.isEmpty(data.option.get(2).img)) {
                iv_c.setVisibility(View.GONE);
            } else {
                iv_c.setVisibility(View.VISIBLE);
                mListPicPaths.add(TextUtil.getImagePaths(data.option.get(2).img));
                TextUtil.getImagePath(getContext(), data.option.get(2).img, iv_c, 2);
            }
            TextUtil.setText(tv_answer_d, data.option.get(3).writing.trim());
            if (StringUtil.isEmpty(data.option.get(3).img)) {
                iv_d.setVisibility(View.GONE);
            } else {
                iv_d.setVisibility(View.VISIBLE);
                mListPicPaths.add(TextUtil.getImagePaths(data.option.get(3).img));
                TextUtil.getImagePath(getContext(), data.option.get(3).img, iv_d, 2);
            }
        } else if (data.option.size() == 5) {
            ll_a.setVisibility(View.VISIBLE);
            ll_b.setVisibility(View.VISIBLE);
            ll_c.setVisibility(View.VISIBLE);
            ll_d.setVisibility(View.VISIBLE);
            ll_e.setVisibility(View.VISIBLE);
            ll_f.setVisibility(View.GONE);
            ll_g.setVisibility(View.GONE);
            tv_a.setVisibility(View.VISIBLE);
            tv_answer_a.setVisibility(View.VISIBLE);
            tv_b.setVisibility(View.VISIBLE);
            tv_answer_b.setVisibility(View.VISIBLE);
            tv_c.setVisibility(View.VISIBLE);
            tv_answer_c.setVisibility(View.VISIBLE);
            tv_d.setVisibility(View.VISIBLE);
            tv_answer_d.setVisibility(View.VISIBLE);
            tv_e.setVisibility(View.VISIBLE);
            tv_answer_e.setVisibility(View.VISIBLE);
            tv_f.setVisibility(View.GONE);
            tv_answer_f.setVisibility(View.GONE);
            tv_g.setVisibility(View.GONE);
            tv_answer_g.setVisibility(View.GONE);
            if (StringUtil.isEmpty(data.option.get(0).writing)) {
                tv_answer_a.setVisibility(View.GONE);
            } else {
                tv_answer_a.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(1).writing)) {
                tv_answer_b.setVisibility(View.GONE);
            } else {
                tv_answer_b.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(2).writing)) {
                tv_answer_c.setVisibility(View.GONE);
            } else {
                tv_answer_c.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(3).writing)) {
                tv_answer_d.setVisibility(View.GONE);
            } else {
                tv_answer_d.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(4).writing)) {
                tv_answer_e.setVisibility(View.GONE);
            } else {
                tv_answer_e.setVisibility(View.VISIBLE);
            }
            TextUtil.setText(tv_answer_a, data.option.get(0).writing.trim());
            if (StringUtil.isEmpty(data.option.get(0).img)) {
                iv_a.setVisibility(View.GONE);
            } else {
                iv_a.setVisibility(View.VISIBLE);
                mListPicPaths.add(TextUtil.getImagePaths(data.option.get(0).img));
                TextUtil.getImagePath(getContext(), data.option.get(0).img, iv_a, 2);
            }
            TextUtil.setText(tv_answer_b, data.option.get(1).writing.trim());
            if (StringUtil.isEmpty(data.option.get(1).img)) {
                iv_b.setVisibility(View.GONE);
            } else {
                iv_b.setVisibility(View.VISIBLE);
                mListPicPaths.add(TextUtil.getImagePaths(data.option.get(1).img));
                TextUtil.getImagePath(getContext(), data.option.get(1).img, iv_b, 2);
            }
            TextUtil.setText(tv_answer_c, data.option.get(2).writing.trim());
            if (StringUtil.isEmpty(data.option.get(2).img)) {
                iv_c.setVisibility(View.GONE);
            } else {
                iv_c.setVisibility(View.VISIBLE);
                mListPicPaths.add(TextUtil.getImagePaths(data.option.get(2).img));
                TextUtil.getImagePath(getContext(), data.option.get(2).img, iv_c, 2);
            }
            TextUtil.setText(tv_answer_d, data.option.get(3).writing.trim());
            if (StringUtil.isEmpty(data.option.get(3).img)) {
                iv_d.setVisibility(View.GONE);
            } else {
                iv_d.setVisibility(View.VISIBLE);
                mListPicPaths.add(TextUtil.getImagePaths(data.option.get(3).img));
                TextUtil.getImagePath(getContext(), data.option.get(3).img, iv_d, 2);
            }
            TextUtil.setText(tv_answer_e, data.option.get(4).writing.trim());
            if (StringUtil.isEmpty(data.option.get(4).img)) {
                iv_e.setVisibility(View.GONE);
            } else {
                iv_e.setVisibility(View.VISIBLE);
                mListPicPaths.add(TextUtil.getImagePaths(data.option.get(4).img));
                TextUtil.getImagePath(getContext(), data.option.get(4).img, iv_e, 2);
            }
        } else if (data.option.size() == 6) {
            ll_a.setVisibility(View.VISIBLE);
            ll_b.setVisibility(View.VISIBLE);
            ll_c.setVisibility(View.VISIBLE);
            ll_d.setVisibility(View.VISIBLE);
            ll_e.setVisibility(View.VISIBLE);
            ll_f.setVisibility(View.VISIBLE);
            ll_g.setVisibility(View.GONE);
            tv_a.setVisibility(View.VISIBLE);
            tv_answer_a.setVisibility(View.VISIBLE);
            tv_b.setVisibility(View.VISIBLE);
            tv_answer_b.setVisibility(View.VISIBLE);
            tv_c.setVisibility(View.VISIBLE);
            tv_answer_c.setVisibility(View.VISIBLE);
            tv_d.setVisibility(View.VISIBLE);
            tv_answer_d.setVisibility(View.VISIBLE);
            tv_e.setVisibility(View.VISIBLE);
            tv_answer_e.setVisibility(View.VISIBLE);
            tv_f.setVisibility(View.VISIBLE);
            tv_answer_f.setVisibility(View.VISIBLE);
            tv_g.setVisibility(View.GONE);
            tv_answer_g.setVisibility(View.GONE);

            if (StringUtil.isEmpty(data.option.get(0).writing)) {
                tv_answer_a.setVisibility(View.GONE);
            } else {
                tv_answer_a.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(1).writing)) {
                tv_answer_b.setVisibility(View.GONE);
            } else {
                tv_answer_b.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(2).writing)) {
                tv_answer_c.setVisibility(View.GONE);
            } else {
                tv_answer_c.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(3).writing)) {
                tv_answer_d.setVisibility(View.GONE);
            } else {
                tv_answer_d.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(4).writing)) {
                tv_answer_e.setVisibility(View.GONE);
            } else {
                tv_answer_e.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(5).writing)) {
                tv_answer_f.setVisibility(View.GONE);
            } else {
                tv_answer_f.setVisibility(View.VISIBLE);
            }
            TextUtil.setText(tv_answer_a, data.option.get(0).writing.trim());
            if (StringUtil.isEmpty(data.option.get(0).img)) {
                iv_a.setVisibility(View.GONE);
            } else {
                iv_a.setVisibility(View.VISIBLE);
                mListPicPaths.add(TextUtil.getImagePaths(data.option.get(0).img));
                TextUtil.getImagePath(getContext(), data.option.get(0).img, iv_a, 2);
            }
            TextUtil.setText(tv_answer_b, data.option.get(1).writing.trim());
            if (StringUtil.isEmpty(data.option.get(1).img)) {
                iv_b.setVisibility(View.GONE);
            } else {
                iv_b.setVisibility(View.VISIBLE);
                mListPicPaths.add(TextUtil.getImagePaths(data.option.get(1).img));
                TextUtil.getImagePath(getContext(), data.option.get(1).img, iv_b, 2);
            }
            TextUtil.setText(tv_answer_c, data.option.get(2).writing.trim());
            if (StringUtil.isEmpty(data.option.get(2).img)) {
                iv_c.setVisibility(View.GONE);
            } else {
                iv_c.setVisibility(View.VISIBLE);
                mListPicPaths.add(TextUtil.getImagePaths(data.option.get(2).img));
                TextUtil.getImagePath(getContext(), data.option.get(2).img, iv_c, 2);
            }
            TextUtil.setText(tv_answer_d, data.option.get(3).writing.trim());
            if (StringUtil.isEmpty(data.option.get(3).img)) {
                iv_d.setVisibility(View.GONE);
            } else {
                iv_d.setVisibility(View.VISIBLE);
                mListPicPaths.add(TextUtil.getImagePaths(data.option.get(3).img));
                TextUtil.getImagePath(getContext(), data.option.get(3).img, iv_d, 2);
            }
            TextUtil.setText(tv_answer_e, data.option.get(4).writing.trim());
            if (StringUtil.isEmpty(data.option.get(4).img)) {
                iv_e.setVisibility(View.GONE);
            } else {
                iv_e.setVisibility(View.VISIBLE);
                mListPicPaths.add(TextUtil.getImagePaths(data.option.get(4).img));
                TextUtil.getImagePath(getContext(), data.option.get(4).img, iv_e, 2);
            }
            TextUtil.setText(tv_answer_f, data.option.get(5).writing.trim());
            if (StringUtil.isEmpty(data.option.get(5).img)) {
                iv_f.setVisibility(View.GONE);
            } else {
                iv_f.setVisibility(View.VISIBLE);
                mListPicPaths.add(TextUtil.getImagePaths(data.option.get(5).img));
                TextUtil.getImagePath(getContext(), data.option.get(5).img, iv_f, 2);
            }
        } else if (data.option.size() == 7) {
            ll_a.setVisibility(View.VISIBLE);
            ll_b.setVisibility(View.VISIBLE);
            ll_c.setVisibility(View.VISIBLE);
            ll_d.setVisibility(View.VISIBLE);
            ll_e.setVisibility(View.VISIBLE);
            ll_f.setVisibility(View.VISIBLE);
            ll_g.setVisibility(View.VISIBLE);
            tv_a.setVisibility(View.VISIBLE);
            tv_answer_a.setVisibility(View.VISIBLE);
            tv_b.setVisibility(View.VISIBLE);
            tv_answer_b.setVisibility(View.VISIBLE);
            tv_c.setVisibility(View.VISIBLE);
            tv_answer_c.setVisibility(View.VISIBLE);
            tv_d.setVisibility(View.VISIBLE);
            tv_answer_d.setVisibility(View.VISIBLE);
            tv_e.setVisibility(View.VISIBLE);
            tv_answer_e.setVisibility(View.VISIBLE);
            tv_f.setVisibility(View.VISIBLE);
            tv_answer_f.setVisibility(View.VISIBLE);
            tv_g.setVisibility(View.VISIBLE);
            tv_answer_g.setVisibility(View.VISIBLE);

            if (StringUtil.isEmpty(data.option.get(0).writing)) {
                tv_answer_a.setVisibility(View.GONE);
            } else {
                tv_answer_a.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(1).writing)) {
                tv_answer_b.setVisibility(View.GONE);
            } else {
                tv_answer_b.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(2).writing)) {
                tv_answer_c.setVisibility(View.GONE);
            } else {
                tv_answer_c.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(3).writing)) {
                tv_answer_d.setVisibility(View.GONE);
            } else {
                tv_answer_d.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(4).writing)) {
                tv_answer_e.setVisibility(View.GONE);
            } else {
                tv_answer_e.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(5).writing)) {
                tv_answer_f.setVisibility(View.GONE);
            } else {
                tv_answer_f.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(6).writing)) {
                tv_answer_g.setVisibility(View.GONE);
            } else {
                tv_answer_g.setVisibility(View.VISIBLE);
            }
            TextUtil.setText(tv_answer_a, data.option.get(0).writing.trim());
            if (StringUtil.isEmpty(data.option.get(0).img)) {
                iv_a.setVisibility(View.GONE);
            } else {
                iv_a.setVisibility(View.VISIBLE);
                mListPicPaths.add(TextUtil.getImagePaths(data.option.get(0).img));
                TextUtil.getImagePath(getContext(), data.option.get(0).img, iv_a, 2);
            }
            TextUtil.setText(tv_answer_b, data.option.get(1).writing.trim());
            if (StringUtil.isEmpty(data.option.get(1).img)) {
                iv_b.setVisibility(View.GONE);
            } else {
                iv_b.setVisibility(View.VISIBLE);
                mListPicPaths.add(TextUtil.getImagePaths(data.option.get(1).img));
                TextUtil.getImagePath(getContext(), data.option.get(1).img, iv_b, 2);
            }
            TextUtil.setText(tv_answer_c, data.option.get(2).writing.trim());
            if (StringUtil.isEmpty(data.option.get(2).img)) {
                iv_c.setVisibility(View.GONE);
            } else {
                iv_c.setVisibility(View.VISIBLE);
                mListPicPaths.add(TextUtil.getImagePaths(data.option.get(2).img));
                TextUtil.getImagePath(getContext(), data.option.get(2).img, iv_c, 2);
            }
            TextUtil.setText(tv_answer_d, data.option.get(3).writing.trim());
            if (StringUtil.isEmpty(data.option.get(3).img)) {
                iv_d.setVisibility(View.GONE);
            } else {
                iv_d.setVisibility(View.VISIBLE);
                mListPicPaths.add(TextUtil.getImagePaths(data.option.get(3).img));
                TextUtil.getImagePath(getContext(), data.option.get(3).img, iv_d, 2);
            }
            TextUtil.setText(tv_answer_e, data.option.get(4).writing.trim());
            if (StringUtil.isEmpty(data.option.get(4).img)) {
                iv_e.setVisibility(View.GONE);
            } else {
                iv_e.setVisibility(View.VISIBLE);
                mListPicPaths.add(TextUtil.getImagePaths(data.option.get(4).img));
                TextUtil.getImagePath(getContext(), data.option.get(4).img, iv_e, 2);
            }
            TextUtil.setText(tv_answer_f, data.option.get(5).writing.trim());
            if (StringUtil.isEmpty(data.option.get(5).img)) {
                iv_f.setVisibility(View.GONE);
            } else {
                iv_f.setVisibility(View.VISIBLE);
                mListPicPaths.add(TextUtil.getImagePaths(data.option.get(5).img));
                TextUtil.getImagePath(getContext(), data.option.get(5).img, iv_f, 2);
            }
            TextUtil.setText(tv_answer_g, data.option.get(6).writing.trim());
            if (StringUtil.isEmpty(data.option.get(6).img)) {
                iv_g.setVisibility(View.GONE);
            } else {
                iv_g.setVisibility(View.VISIBLE);
                mListPicPaths.add(TextUtil.getImagePaths(data.option.get(6).img));
                TextUtil.getImagePath(getContext(), data.option.get(6).img, iv_g, 2);
            }
        }
        // Listeners are attached to all seven option images, even hidden ones. Each listener looks
        // up that option's image in mListPicPaths with list type 2.
        iv_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is computed when the tap happens, from the list as it stands then.
                showPictureDialog(mListPicPaths.indexOf(TextUtil.getImagePaths(data.option.get(0).img)), 2);
            }
        });
        iv_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Option B's image tap opens the pager at that image's first position in
                // mListPicPaths.
                showPictureDialog(mListPicPaths.indexOf(TextUtil.getImagePaths(data.option.get(1).img)), 2);
            }
        });
        iv_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPictureDialog(mListPicPaths.indexOf(TextUtil.getImagePaths(data.option.get(2).img)), 2);
            }
        });
        iv_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPictureDialog(mListPicPaths.indexOf(TextUtil.getImagePaths(data.option.get(3).img)), 2);
            }
        });
        iv_e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPictureDialog(mListPicPaths.indexOf(TextUtil.getImagePaths(data.option.get(4).img)), 2);
            }
        });
        iv_f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPictureDialog(mListPicPaths.indexOf(TextUtil.getImagePaths(data.option.get(5).img)), 2);
            }
        });
        iv_g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPictureDialog(mListPicPaths.indexOf(TextUtil.getImagePaths(data.option.get(6).img)), 2);
            }
        });
    }

    /**
     * Builds and shows a full-screen settings popup below tv_head on every call. It wires four
     * font sizes (12, 14, 16, 18), day and night rows, the beiti toggle and a close area. Each
     * size or mode choice is written to BaseApp.getModel() first, then the popup is recolored to
     * highlight the stored size and mode, and setTextStyle is called so the screen below updates
     * at once.
     */
    private void showPopwindowSetting() {
        LayoutInflater inflater = (LayoutInflater) getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewPop = inflater.inflate(R.layout.ui_pop_setting, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // MATCH_PARENT in both directions makes the popup cover the whole screen; it is made
        // focusable so it takes input while open.
        window = new PopupWindow(viewPop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT);
        window.setFocusable(true);// 使其聚集
        // A translucent ColorDrawable is set as the popup's own background behind the settings
        // panel.
        ColorDrawable dw = new ColorDrawable(0x38000000);
        window.setBackgroundDrawable(dw);// 设置半透明背景
        window.setAnimationStyle(R.style.Animation_Popup);// 设置动画
        // The popup is shown, anchored at the toolbar title view tv_head with zero offsets, before
        // its views are looked up and wired.
        ToolsUtils.showAsDropDown(window, tv_head, 0, 0, 0);
        LinearLayout ll_set = viewPop.findViewById(R.id.ll_set);
        TextView tv_size = viewPop.findViewById(R.id.tv_size);
        View view_line = viewPop.findViewById(R.id.view_line);
        View view_line2 = viewPop.findViewById(R.id.view_line2);
        TextView tv_moshi = viewPop.findViewById(R.id.tv_moshi);
        TextView tv_beiti = viewPop.findViewById(R.id.tv_beiti);
        TextView tv_twelve = viewPop.findViewById(R.id.tv_twelve);
        TextView tv_fourteen = viewPop.findViewById(R.id.tv_fourteen);
        TextView tv_sixteen = viewPop.findViewById(R.id.tv_sixteen);
        TextView tv_eighteen = viewPop.findViewById(R.id.tv_eighteen);
        // The size is saved before recoloring. The chosen size is highlighted in the theme color,
        // and the other three take gray in day mode or the night text color otherwise.
        // setTextStyle then resizes the screen.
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
        // Same as the 12 choice, storing 14 and highlighting tv_fourteen.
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
        // Same as the 12 choice, storing 16. After setTextStyle, tv_t_jiexi becomes 14 because it
        // is always two smaller.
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
        // Same as the 12 choice, storing 18 and highlighting tv_eighteen.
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
        LinearLayout ll_day = viewPop.findViewById(R.id.ll_day);
        ImageView iv_day = viewPop.findViewById(R.id.iv_day);
        TextView tv_day = viewPop.findViewById(R.id.tv_day);
        LinearLayout ll_night = viewPop.findViewById(R.id.ll_night);
        ImageView iv_night = viewPop.findViewById(R.id.iv_night);
        TextView tv_night = viewPop.findViewById(R.id.tv_night);
        // setMoshi is called first and the branch reads the mode back, so a tap on the day row
        // restyles the popup with the day colors. The highlight of the stored size is then redone;
        // if the stored size is none of 12, 14, 16 or 18, no size is highlighted afresh.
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
        // Same as the day row, but stores night, so the night colors for the panel, dividers,
        // icons and size labels are applied before setTextStyle restyles the screen.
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
        // Initial popup styling uses the same colors as the mode listeners, so the popup opens
        // matching the stored mode and size.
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
        ImageView iv_select = viewPop.findViewById(R.id.iv_select);
        // Toggling beiti saves yes or no but does not call setTextStyle. The result section's
        // visibility therefore changes on the next restyle, such as picking a size or mode.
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
            }
        });
        // The toggle icon starts from the stored string, where only yes counts as on.
        if (BaseApp.getModel().getBeiti().equals("yes")) {
            iv_select.setImageResource(R.mipmap.two_beiti);
        } else {
            iv_select.setImageResource(R.mipmap.two_beiti2);
        }
        // Tapping ll_setting closes the popup.
        LinearLayout ll_setting = viewPop.findViewById(R.id.ll_setting);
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
     * Re-applies the stored beiti flag, moshi mode and font size to every view on the screen. It
     * reads the local answer state, so a restyle keeps what the user picked and what submit
     * revealed. It runs at start-up and after each size or mode change in the settings popup.
     */
    public void setTextStyle() {
        // Result section visibility: shown when beiti is yes or once an answer has been submitted,
        // and hidden only when both are false.
        if (BaseApp.getModel().getBeiti().equals("yes")) {
            ll_jiexi.setVisibility(View.VISIBLE);
            ll_all.setVisibility(View.VISIBLE);
            tv_ndda.setVisibility(View.VISIBLE);
            tv_false.setVisibility(View.VISIBLE);
            view_line1.setVisibility(View.VISIBLE);
            view_line2.setVisibility(View.VISIBLE);
        } else {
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
        }
        Log.e("TAG", "每日一题模式" + BaseApp.getModel().getMoshi());
        // Colors depend on moshi: day and night each have a full branch. Any other stored value
        // skips all coloring, and only the text sizes below are applied.
        if (BaseApp.getModel().getMoshi().equals("day")) {
            snack_layout.setBackgroundResource(R.color.theme_backgrond);
            ll_di.setBackgroundResource(R.color.white);
            // The collect icon follows isCollect, so a restyle keeps the collected look.
            iv_collect.setImageResource(isCollect ? R.mipmap.two_shoucang2 : R.mipmap.two_shoucang);
            iv_bianji.setImageResource(R.mipmap.two_biji);
            iv_jiucuo.setImageResource(R.mipmap.two_jiucuo);
            iv_setting.setImageResource(R.mipmap.two_gengduo);
            tv_timu.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_jiexi.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_true.setTextColor(getResources().getColor(R.color.theme_color));
            // Before a submission tv_false is red; after one, isResult switches it to the theme
            // color.
            if (isResult) {
                tv_false.setTextColor(getResources().getColor(R.color.theme_color));
            } else {
                tv_false.setTextColor(getResources().getColor(R.color.theme_red));
            }
            tv_all_num.setTextColor(getResources().getColor(R.color.theme_color));
            tv_all_right.setTextColor(getResources().getColor(R.color.theme_color));
            tv_all_collect.setTextColor(getResources().getColor(R.color.theme_color));
            // Chosen letters keep white badge text so the chosen look survives a restyle. Only
            // text colors are set here; badge backgrounds are left as they were.
            if (a) {
                tv_a.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_a.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_a.setTextColor(getResources().getColor(R.color.theme_blacker));
            if (b) {
                tv_b.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_b.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_b.setTextColor(getResources().getColor(R.color.theme_blacker));
            if (c) {
                tv_c.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_c.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_c.setTextColor(getResources().getColor(R.color.theme_blacker));
            if (d) {
                tv_d.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_d.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_d.setTextColor(getResources().getColor(R.color.theme_blacker));
            if (e) {
                tv_e.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_e.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_e.setTextColor(getResources().getColor(R.color.theme_blacker));
            if (f) {
                tv_f.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_f.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_f.setTextColor(getResources().getColor(R.color.theme_blacker));
            if (g) {
                tv_g.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_g.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_g.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_zqda.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_ndda.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_t_jiexi.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_t_all_num.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_t_all_right.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_t_all_collect.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_head.setTextColor(getResources().getColor(R.color.theme_blacker));
            iv_back.setImageResource(R.mipmap.zero_fanhui);
            iv_share.setImageResource(R.mipmap.two_fenxiang);
            rl_toolbar.setBackgroundResource(R.color.white);
        } else {
            // Night branch: the back icon and toolbar background change here too. Unlike the day
            // branch, tv_t_jiexi takes the theme color.
            if (BaseApp.getModel().getMoshi().equals("night")) {
                snack_layout.setBackgroundResource(R.color.theme_night_bg);
                iv_back.setImageResource(R.mipmap.one_fanhui);
                ll_di.setBackgroundResource(R.color.theme_night_bg);
                tv_timu.setTextColor(getResources().getColor(R.color.theme_night_text));
                iv_collect.setImageResource(isCollect ? R.mipmap.two_shoucang2 : R.mipmap.two_yejianshoucang);
                iv_bianji.setImageResource(R.mipmap.two_yejianbiji);
                iv_jiucuo.setImageResource(R.mipmap.two_yejianjiucuo);
                iv_setting.setImageResource(R.mipmap.two_yejiangengduo);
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
                if (a) {
                    tv_a.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv_a.setTextColor(getResources().getColor(R.color.theme_color));
                }
                tv_answer_a.setTextColor(getResources().getColor(R.color.theme_night_text));
                if (b) {
                    tv_b.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv_b.setTextColor(getResources().getColor(R.color.theme_color));
                }
                tv_answer_b.setTextColor(getResources().getColor(R.color.theme_night_text));
                if (c) {
                    tv_c.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv_c.setTextColor(getResources().getColor(R.color.theme_color));
                }
                tv_answer_c.setTextColor(getResources().getColor(R.color.theme_night_text));
                if (d) {
                    tv_d.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv_d.setTextColor(getResources().getColor(R.color.theme_color));
                }
                tv_answer_d.setTextColor(getResources().getColor(R.color.theme_night_text));
                if (e) {
                    tv_e.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv_e.setTextColor(getResources().getColor(R.color.theme_color));
                }
                tv_answer_e.setTextColor(getResources().getColor(R.color.theme_night_text));
                if (f) {
                    tv_f.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv_f.setTextColor(getResources().getColor(R.color.theme_color));
                }
                tv_answer_f.setTextColor(getResources().getColor(R.color.theme_night_text));
                if (g) {
                    tv_g.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv_g.setTextColor(getResources().getColor(R.color.theme_color));
                }
                tv_answer_g.setTextColor(getResources().getColor(R.color.theme_night_text));
                tv_zqda.setTextColor(getResources().getColor(R.color.theme_night_text));
                tv_ndda.setTextColor(getResources().getColor(R.color.theme_night_text));
                tv_t_jiexi.setTextColor(getResources().getColor(R.color.theme_color));
                tv_t_all_num.setTextColor(getResources().getColor(R.color.theme_night_text));
                tv_t_all_right.setTextColor(getResources().getColor(R.color.theme_night_text));
                tv_t_all_collect.setTextColor(getResources().getColor(R.color.theme_night_text));
                tv_head.setTextColor(getResources().getColor(R.color.theme_night_text));
                iv_share.setImageResource(R.mipmap.two_yejianfenxiang);
                rl_toolbar.setBackgroundResource(R.color.theme_night_bg);
            }
        }
        // Every listed text view takes the stored size, which setTextSize reads as scaled pixels.
        // tv_t_jiexi is the exception and is two smaller, so a stored 16 gives 14.
        tv_timu.setTextSize(BaseApp.getModel().getTextSize());
        tv_jiexi.setTextSize(BaseApp.getModel().getTextSize());
        tv_true.setTextSize(BaseApp.getModel().getTextSize());
        tv_false.setTextSize(BaseApp.getModel().getTextSize());
        tv_all_num.setTextSize(BaseApp.getModel().getTextSize());
        tv_all_right.setTextSize(BaseApp.getModel().getTextSize());
        tv_all_collect.setTextSize(BaseApp.getModel().getTextSize());
        tv_a.setTextSize(BaseApp.getModel().getTextSize());
        tv_answer_a.setTextSize(BaseApp.getModel().getTextSize());
        tv_b.setTextSize(BaseApp.getModel().getTextSize());
        tv_answer_b.setTextSize(BaseApp.getModel().getTextSize());
        tv_c.setTextSize(BaseApp.getModel().getTextSize());
        tv_answer_c.setTextSize(BaseApp.getModel().getTextSize());
        tv_d.setTextSize(BaseApp.getModel().getTextSize());
        tv_answer_d.setTextSize(BaseApp.getModel().getTextSize());
        tv_e.setTextSize(BaseApp.getModel().getTextSize());
        tv_answer_e.setTextSize(BaseApp.getModel().getTextSize());
        tv_f.setTextSize(BaseApp.getModel().getTextSize());
        tv_answer_f.setTextSize(BaseApp.getModel().getTextSize());
        tv_g.setTextSize(BaseApp.getModel().getTextSize());
        tv_answer_g.setTextSize(BaseApp.getModel().getTextSize());
        tv_zqda.setTextSize(BaseApp.getModel().getTextSize());
        tv_ndda.setTextSize(BaseApp.getModel().getTextSize());
        tv_t_jiexi.setTextSize(BaseApp.getModel().getTextSize() - 2);
        tv_t_all_num.setTextSize(BaseApp.getModel().getTextSize());
        tv_t_all_right.setTextSize(BaseApp.getModel().getTextSize());
        tv_t_all_collect.setTextSize(BaseApp.getModel().getTextSize());
    }

    // 对话框的图片切换
    public Dialog mDialog;
    /**
     * Pager of the most recently opened picture dialog; each showPictureDialog call replaces it.
     */
    public ViewPagerFixed pager;
    /**
     * Image paths for the current question, in the order model appended them. The dialog pages
     * through this list whenever listType is not 1.
     */
    public ArrayList<String> mListPicPaths = new ArrayList<>();
    /**
     * The list the dialog pages through when listType is 1.
     */
    public ArrayList<String> mListPicPath = new ArrayList<>();

    /**
     * 显示图片 dialog
     *
     * @param position
     */
    public void showPictureDialog(int position, int listType) {
        mDialog = new Dialog(getContext(), R.style.PictureDialog);
        final Window dialogWindow = mDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Multiplying by 1.0 makes the dialog window match the display's full height and width in
        // pixels.
        p.height = (int) (d.getHeight() * 1.0);   //高度设置为屏幕的1.0
        p.width = (int) (d.getWidth() * 1.0);    //宽度设置为屏幕的1.0
        dialogWindow.setAttributes(p);
        View view = View.inflate(getContext(), R.layout.picture_dialog, null);

        // The inflated content is then laid out at the screen width from display metrics and full
        // height.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        mDialog.setContentView(view, lp);

        pager = (ViewPagerFixed) view.findViewById(R.id.gallery01);
        // All three page callbacks are empty, so paging keeps no state in this class.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
            }
        });

        // Both branches give the same adapter type; only the backing list differs.
        PicturePageAdapter adapter = null;
        if (listType == 1) {
            adapter = new PicturePageAdapter(mListPicPath, getContext());
        } else {
            adapter = new PicturePageAdapter(mListPicPaths, getContext());
        }
        pager.setAdapter(adapter);
        pager.setPageMargin(0);
        // Moves the pager to the image found by indexOf before the dialog is shown.
        pager.setCurrentItem(position);
        // Fullscreen is requested before show and cleared again in the tap handler, just before
        // dismissal.
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mDialog.show();
        // The picture click listener is attached after show; tapping a picture is the way this
        // class closes the dialog.
        adapter.setOnPictureClickListener(new PicturePageAdapter.OnPictureClickListener() {

            @Override
            public void OnClick() {
                dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mDialog.dismiss();
            }
        });

    }
}
