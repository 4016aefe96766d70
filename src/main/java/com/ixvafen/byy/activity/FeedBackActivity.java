/*
 * Lets the user report a wrong question. Six labels act as toggle buttons for error categories,
 * and a text field holds a free description. Each toggle flips one selectedN flag and restyles its
 * label. On submit, message joins the selected categories into a comma-separated string and passes
 * it, the description and the intent's "topicId" extra to FeedBackPresenter.report. If no category
 * is selected, it shows a toast instead.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.presenter.FeedBackPresenter;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.StateView;

public class FeedBackActivity extends ToolBarActivity<FeedBackPresenter> implements StateView {
    @Bind(R.id.tv_cuobiezi)
    TextView tv_cuobiezi;
    @Bind(R.id.tv_daan)
    TextView tv_daan;
    @Bind(R.id.tv_timu)
    TextView tv_timu;
    @Bind(R.id.tv_tupian)
    TextView tv_tupian;
    @Bind(R.id.tv_jiexi)
    TextView tv_jiexi;
    @Bind(R.id.tv_qita)
    TextView tv_qita;
    @Bind(R.id.et_miaoshu)
    TextView et_miaoshu;
    /**
     * Each selectedN flag matches one label in layout order (1 cuobiezi … 6 qita). The flags are
     * read at submit and are not reset after a report is sent.
     */
    public boolean selected1 = false;
    public boolean selected2 = false;
    public boolean selected3 = false;
    public boolean selected4 = false;
    public boolean selected5 = false;
    public boolean selected6 = false;
    /**
     * Rebuilt on every submit, so categories from an earlier attempt never carry over into the
     * next one.
     */
    public StringBuilder type;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_feedback;
    }

    @Override
    protected String provideTitle() {
        return "错题反馈";
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public FeedBackPresenter createPresenter() {
        return new FeedBackPresenter();
    }

    @Override
    public void success() {

    }

    @Override
    public void verification() {
    }

    /**
     * Handles every click on this screen, including submit, and dispatches on the view id.
     */
    @OnClick({R.id.tv_cuobiezi, R.id.tv_daan, R.id.tv_timu, R.id.tv_tupian, R.id.tv_jiexi, R.id.tv_qita, R.id.tv_submit})
    protected void message(View view) {
        switch (view.getId()) {
            case R.id.tv_cuobiezi:
                // Each press flips the flag and then chooses the style from the new value. For
                // example, false→true gives white text on the radius_solid_color25 background, and
                // a second press gives theme_blacker text on the gray background again.
                selected1 = !selected1;
                if (selected1) {
                    tv_cuobiezi.setTextColor(getResources().getColor(R.color.white));
                    tv_cuobiezi.setBackground(getResources().getDrawable(R.drawable.radius_solid_color25));
                } else {
                    tv_cuobiezi.setTextColor(getResources().getColor(R.color.theme_blacker));
                    tv_cuobiezi.setBackground(getResources().getDrawable(R.drawable.radius_solid_text_gray25));
                }
                break;
            case R.id.tv_daan:
                selected2 = !selected2;
                if (selected2) {
                    tv_daan.setTextColor(getResources().getColor(R.color.white));
                    tv_daan.setBackground(getResources().getDrawable(R.drawable.radius_solid_color25));
                } else {
                    tv_daan.setTextColor(getResources().getColor(R.color.theme_blacker));
                    tv_daan.setBackground(getResources().getDrawable(R.drawable.radius_solid_text_gray25));
                }
                break;
            case R.id.tv_timu:
                selected3 = !selected3;
                if (selected3) {
                    tv_timu.setTextColor(getResources().getColor(R.color.white));
                    tv_timu.setBackground(getResources().getDrawable(R.drawable.radius_solid_color25));
                } else {
                    tv_timu.setTextColor(getResources().getColor(R.color.theme_blacker));
                    tv_timu.setBackground(getResources().getDrawable(R.drawable.radius_solid_text_gray25));
                }
                break;
            case R.id.tv_tupian:
                selected4 = !selected4;
                if (selected4) {
                    tv_tupian.setTextColor(getResources().getColor(R.color.white));
                    tv_tupian.setBackground(getResources().getDrawable(R.drawable.radius_solid_color25));
                } else {
                    tv_tupian.setTextColor(getResources().getColor(R.color.theme_blacker));
                    tv_tupian.setBackground(getResources().getDrawable(R.drawable.radius_solid_text_gray25));
                }
                break;
            case R.id.tv_jiexi:
                selected5 = !selected5;
                if (selected5) {
                    tv_jiexi.setTextColor(getResources().getColor(R.color.white));
                    tv_jiexi.setBackground(getResources().getDrawable(R.drawable.radius_solid_color25));
                } else {
                    tv_jiexi.setTextColor(getResources().getColor(R.color.theme_blacker));
                    tv_jiexi.setBackground(getResources().getDrawable(R.drawable.radius_solid_text_gray25));
                }
                break;
            case R.id.tv_qita:
                selected6 = !selected6;
                if (selected6) {
                    tv_qita.setTextColor(getResources().getColor(R.color.white));
                    tv_qita.setBackground(getResources().getDrawable(R.drawable.radius_solid_color25));
                } else {
                    tv_qita.setTextColor(getResources().getColor(R.color.theme_blacker));
                    tv_qita.setBackground(getResources().getDrawable(R.drawable.radius_solid_text_gray25));
                }
                break;
            case R.id.tv_submit:
                // The description is passed through unchecked, so it may be empty. topicId is null
                // if the starting intent carried no "topicId" extra.
                String content = et_miaoshu.getText().toString();
                final String topicId = getIntent().getStringExtra("topicId");
                // The appends below run in a fixed label order, so the string's order never
                // depends on click order.
                type = new StringBuilder();
                if (selected1) {
                    type.append(",含有错别字");
                }
                if (selected2) {
                    type.append(",答案不正确");
                }
                if (selected3) {
                    type.append(",题目不完整");

                }
                if (selected4) {
                    type.append(",图片不存在");
                }
                if (selected5) {
                    type.append(",解析不正确");
                }
                if (selected6) {
                    type.append(",其他错误");
                }
                // The builder stays empty only when no flag is set, so this check alone decides
                // whether a category was chosen.
                if (StringUtil.isEmpty(type.toString())) {
                    ToolsUtils.toast(getContext(), "请选择错误类型");
                } else {
                    // Every appended part starts with a comma, so substring(1) drops only the
                    // leading one. For example, with selected1 and selected3 set, ",含有错别字,题目不完整"
                    // becomes "含有错别字,题目不完整".
                    presenter.report(rootView, type.toString().substring(1), content, topicId);
                }
                break;
        }
    }
}
