/*
 * Profile tab screen. On every resume it asks SelfPresenter to fetch the profile and at once fills
 * the name, level label, level background and avatar from BaseApp's cached model; the fetched
 * result later arrives through model and overwrites the name and label. Taps on the avatar and six
 * menu rows go through message, which opens the matching screen. A dialog click listener clears
 * the cached user and opens RegisterOneActivity.
 */
package com.ixvafen.byy.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.DownLoadActvity;
import com.ixvafen.byy.activity.KeFuActivity;
import com.ixvafen.byy.activity.MyKeChengActivity;
import com.ixvafen.byy.activity.MycollectActivity;
import com.ixvafen.byy.activity.RegisterOneActivity;
import com.ixvafen.byy.activity.SelfActivity;
import com.ixvafen.byy.activity.SettingActivity;
import com.ixvafen.byy.activity.WebUrlActivity;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.ToolBarFragment;
import com.ixvafen.byy.beans.SelfBean;
import com.ixvafen.byy.presenter.SelfPresenter;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.view.EntityView;

import java.io.File;
import java.util.List;

public class SelfFragment extends ToolBarFragment<SelfPresenter> implements EntityView<SelfBean> {

    public List<File> files, filepdf;
    public PopupWindow window;
    @Bind(R.id.ll_head)
    LinearLayout ll_head;
    @Bind(R.id.iv_head)
    ImageView iv_head;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_type)
    TextView tv_type;

    @Override
    protected String provideTitle() {
        return "我的";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_myself;
    }

    @Override
    public SelfPresenter createPresenter() {
        return new SelfPresenter();
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // Hides the inherited app bar right after the base class has set it up.
        appBar.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fetch starts first, yet the lines below fill the views from the cache immediately;
        // when the fetch returns, model replaces the name and label.
        presenter.self(rootView);
        // An empty cached username shows the "not set" placeholder instead.
        TextUtil.setText(tv_name, StringUtil.isEmpty(BaseApp.getModel().getUsername()) ? "未设置" : BaseApp.getModel().getUsername());
        // Level is cached as a string from "1" to "6", and each value picks a label and a header
        // background; for example, "3" gives the third label and four_33. Any other value,
        // including null, leaves the previous label and background in place.
        if ("1".equals(BaseApp.getModel().getLevel())) {
            TextUtil.setText(tv_type, "学渣");
            ll_head.setBackgroundResource(R.mipmap.four_11);
        } else if ("2".equals(BaseApp.getModel().getLevel())) {
            TextUtil.setText(tv_type, "学弱");
            ll_head.setBackgroundResource(R.mipmap.four_22);
        } else if ("3".equals(BaseApp.getModel().getLevel())) {
            TextUtil.setText(tv_type, "学民");
            ll_head.setBackgroundResource(R.mipmap.four_33);
        } else if ("4".equals(BaseApp.getModel().getLevel())) {
            TextUtil.setText(tv_type, "学痞");
            ll_head.setBackgroundResource(R.mipmap.four_44);
        } else if ("5".equals(BaseApp.getModel().getLevel())) {
            TextUtil.setText(tv_type, "学圣");
            ll_head.setBackgroundResource(R.mipmap.four_55);
        } else if ("6".equals(BaseApp.getModel().getLevel())) {
            TextUtil.setText(tv_type, "学霸");
            ll_head.setBackgroundResource(R.mipmap.four_66);
        }
        TextUtil.getImagePath(getContext(), BaseApp.getModel().getAvatar(), iv_head, 1);
    }

    @SuppressWarnings("unused")
    @OnClick({R.id.iv_head, R.id.ll_kejian, R.id.ll_about, R.id.ll_setting, R.id.ll_collect,
            R.id.ll_huancun, R.id.ll_opinion})
    protected void message(View view) {
        // Dispatches on the clicked view's id, with one case for each id listed in @OnClick. The
        // about row reuses WebUrlActivity with type 2 and a fixed title.
        switch (view.getId()) {
            case R.id.iv_head://个人详情
                startActivity(SelfActivity.class);
                break;
            case R.id.ll_kejian:
                startActivity(MyKeChengActivity.class);
                break;
            case R.id.ll_about://关于我们
                startActivity(new Intent(getContext(), WebUrlActivity.class).putExtra("title", "关于我们").putExtra("type", 2));
                break;
            case R.id.ll_setting://系统设置
                startActivity(SettingActivity.class);
                break;

            case R.id.ll_collect:
                startActivity(MycollectActivity.class);
                break;
            case R.id.ll_huancun:
                startActivity(DownLoadActvity.class);
                break;
            case R.id.ll_opinion:
                startActivity(KeFuActivity.class);
                break;
        }
    }

    @Override
    public void model(SelfBean model) {
        TextUtil.setText(tv_name, model.userName);
        if (model.level == 1) {
            TextUtil.setText(tv_type, "学渣");
        } else if (model.level == 2) {
            TextUtil.setText(tv_type, "学弱");
        } else if (model.level == 3) {
            TextUtil.setText(tv_type, "学民");
        } else if (model.level == 4) {
            TextUtil.setText(tv_type, "学痞");
        } else if (model.level == 5) {
            TextUtil.setText(tv_type, "学圣");
        } else if (model.level == 6) {
            TextUtil.setText(tv_type, "学霸");
        }
    }

    /**
     * Listener for a confirm dialog. The negative button does nothing; the positive one first
     * clears BaseApp's cached model and then opens RegisterOneActivity.
     */
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_NEGATIVE:

                    break;
                case DialogInterface.BUTTON_POSITIVE:
                    BaseApp.getModel().clear();
                    startActivity(RegisterOneActivity.class);
                    break;
            }
        }
    };
}
