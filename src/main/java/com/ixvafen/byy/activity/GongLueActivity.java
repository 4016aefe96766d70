/*
 * Shows the user's level summary. The level string from BaseApp's model is parsed to choose a
 * header background and a caption. The caption and the progress bar both use the accuracy
 * percentage passed in the "right" intent extra. Name and avatar come from the same model, and the
 * back icon finishes the activity. The page has no presenter: createPresenter returns null.
 */
package com.ixvafen.byy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.utils.TextUtil;

public class GongLueActivity extends ToolBarActivity {
    @Bind(R.id.ll_head)
    LinearLayout ll_head;
    @Bind(R.id.iv_head)
    ImageView iv_head;
    @Bind(R.id.pb_jindu)
    ProgressBar pb_jindu;
    @Bind(R.id.tv_dengji)
    TextView tv_dengji;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.iv_backs)
    ImageView iv_backs;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_gonglue;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();

        // The level is parsed again in each branch. Values outside 1 to 6 match no branch and
        // leave the header and caption at their layout defaults. A non-numeric level throws
        // NumberFormatException.
        if (Integer.parseInt(BaseApp.getModel().getLevel()) == 1) {
            ll_head.setBackgroundResource(R.mipmap.four_11);
            // The "right" extra is concatenated as is; if the extra is absent, the caption
            // contains the text "null".
            TextUtil.setText(tv_dengji, "当前正确率" + getIntent().getStringExtra("right") + "%，等级学渣");
        } else if (Integer.parseInt(BaseApp.getModel().getLevel()) == 2) {
            ll_head.setBackgroundResource(R.mipmap.four_22);
            TextUtil.setText(tv_dengji, "当前正确率" + getIntent().getStringExtra("right")+ "%，等级学弱");
        } else if (Integer.parseInt(BaseApp.getModel().getLevel()) == 3) {
            ll_head.setBackgroundResource(R.mipmap.four_33);
            TextUtil.setText(tv_dengji, "当前正确率" + getIntent().getStringExtra("right") + "%，等级学民");
        } else if (Integer.parseInt(BaseApp.getModel().getLevel()) == 4) {
            ll_head.setBackgroundResource(R.mipmap.four_44);
            TextUtil.setText(tv_dengji, "当前正确率" + getIntent().getStringExtra("right")+ "%，等级学痞");
        } else if (Integer.parseInt(BaseApp.getModel().getLevel()) == 5) {
            ll_head.setBackgroundResource(R.mipmap.four_55);
            TextUtil.setText(tv_dengji, "当前正确率" + getIntent().getStringExtra("right")+ "%，等级学圣");
        } else if (Integer.parseInt(BaseApp.getModel().getLevel()) == 6) {
            ll_head.setBackgroundResource(R.mipmap.four_66);
            TextUtil.setText(tv_dengji, "当前正确率" + getIntent().getStringExtra("right")+ "%，等级学霸");
        }

        // The back icon ends this activity directly, without returning a result.
        iv_backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A maximum of 100 lets the accuracy value be used directly as a percentage: "85" fills 85
        // of 100.
        pb_jindu.setMax(100);

        // parseInt throws when "right" is absent or not an integer, for example "85.5".
        pb_jindu.setProgress(Integer.parseInt(getIntent().getStringExtra("right")));

        // The user name comes from BaseApp's model, the same source as the level above.
        TextUtil.setText(tv_name, BaseApp.getModel().getUsername());

        TextUtil.getImagePath(getContext(), BaseApp.getModel().getAvatar(), iv_head, 1);
    }

    @Override
    protected String provideButton() {
        return null;
    }

}
