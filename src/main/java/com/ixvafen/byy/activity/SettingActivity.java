/*
 * Settings screen that, on setup, shows the cache size and the app version. Its four clickable
 * rows either show a toast, open ChangeOneActivity, or raise a full-screen confirmation popup.
 * Both popups are stored in the same window field. Confirming the cache popup clears the cache,
 * resets the label and calls FileUtils.createFilePDF. Confirming the exit popup clears BaseApp's
 * model, finishes this activity and the main activity, and starts RegisterOneActivity.
 */
package com.ixvafen.byy.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.utils.CleanMessageUtil;
import com.ixvafen.byy.utils.FileUtils;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;

public class SettingActivity extends ToolBarActivity {


    @Bind(R.id.tv_clean)
    TextView tv_clean;
    @Bind(R.id.tv_update)
    TextView tv_update;

    @Override
    protected String provideTitle() {
        return "设置";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_setting;
    }

    /**
     * Static reference set to the current instance in initAllMembersView. It is null until a
     * SettingActivity has run setup, and after that it holds the last instance that did.
     */
    public static Activity mActivity;


    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        mActivity = this;
        // Fallback shown when reading the cache size throws; it is the same text written to the
        // label after a clear.
        String total = "0.00KB";
        try {
            total = CleanMessageUtil.getTotalCacheSize(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextUtil.setText(tv_clean, total);
        // Shows "V" followed by what getVerName returns, e.g. "V1.2" for a version name of "1.2".
        TextUtil.setText(tv_update, "V" + com.ixvafen.byy.utils.ToolsUtils.getVerName(getContext()));
    }

    @OnClick({R.id.ll_update, R.id.tv_exit, R.id.ll_changes, R.id.ll_clean})
    protected void message(View v) {
        // Dispatches on the clicked view's id; an id without a case here falls through and nothing
        // happens.
        switch (v.getId()) {
            case R.id.ll_update:
                ToolsUtils.toast(getContext(), "已是最新版本");
                break;
            case R.id.tv_exit:
                showPopwindowExit();
                break;
            case R.id.ll_clean:
                showPopwindowClean();
                break;
            case R.id.ll_changes:
                startActivity(ChangeOneActivity.class);
                break;
        }
    }

    /**
     * Holds whichever popup was created last. The listeners inside each popup call dismiss through
     * this field rather than a local variable, so opening a popup replaces the reference that the
     * earlier popup's buttons use.
     */
    public PopupWindow window;

    private void showPopwindowClean() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.ui_pop_clean, null);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(OrientationHelper.VERTICAL);
        // The popup covers the whole screen and is focusable, so it takes input ahead of the
        // activity until it is dismissed.
        window = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x38000000);

        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.Animation_Popup);
        // Shown through ToolsUtils.showAsDropDown, anchored on tv_head with all offsets zero.
        ToolsUtils.showAsDropDown(window, tv_head, 0, 0, 0);

        TextView tv_no = (TextView) popupView.findViewById(R.id.tv_no);
        TextView tv_sure = (TextView) popupView.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cache is cleared first, then the label is set straight to "0.00KB" instead
                // of measuring the size again; FileUtils.createFilePDF runs before the popup
                // closes.
                CleanMessageUtil.clearAllCache(getContext());
                TextUtil.setText(tv_clean, "0.00KB");
                FileUtils.createFilePDF(getContext());
                window.dismiss();
            }
        });

        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        // A tap on ll_setting also dismisses the popup, giving another way out besides tv_no.
        LinearLayout ll_setting = (LinearLayout) popupView.findViewById(R.id.ll_setting);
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

    private void showPopwindowExit() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.ui_pop_exit, null);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(OrientationHelper.VERTICAL);
        // Same popup setup as the cache popup, but inflated from ui_pop_exit.
        window = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x38000000);

        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.Animation_Popup);
        ToolsUtils.showAsDropDown(window, tv_head, 0, 0, 0);

        TextView tv_no = (TextView) popupView.findViewById(R.id.tv_no);
        TextView tv_sure = (TextView) popupView.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In order: the stored model is cleared, MainActivity.mMainActivity and this
                // activity are finished, then RegisterOneActivity is started. mMainActivity must
                // be non-null at this point, or the finish call throws a NullPointerException.
                BaseApp.getModel().clear();
                MainActivity.mMainActivity.finish();
                finish();
                startActivity(RegisterOneActivity.class);
                window.dismiss();
            }
        });

        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        LinearLayout ll_setting = (LinearLayout) popupView.findViewById(R.id.ll_setting);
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
}
