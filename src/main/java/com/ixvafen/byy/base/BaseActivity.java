/*
 * Base for the app's activities, tying the lifecycle, a presenter and common UI helpers together.
 * onCreate registers the activity with BaseApp, sets the subclass layout, binds views, creates and
 * attaches the presenter, and only then calls initAllMembersView; onDestroy hides an open soft
 * keyboard, unbinds and asks BaseApp to finish the activity. Several dialog and loading helpers
 * each keep their own field, so showing and dismissing must be paired on the same kind. The
 * navigation helpers record this activity with ActivityUtil before starting the next one.
 */
package com.ixvafen.byy.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.rey.material.app.Dialog;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;
import com.ixvafen.byy.R;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.widget.MyLoading;

/**
 * 基本activity
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    /**
     * Null when createPresenter returns null; attachView is then skipped, so subclasses must check
     * it before use.
     */
    public P presenter;
    /**
     * Holds only the most recent dialog from a showDialog overload; dismissDialog must run only
     * after one of them has set it.
     */
    private Dialog dialog;
    public View rootView;
    /**
     * 进度条
     */
    public MyLoading loadingDialog;
    public ZLoadingDialog dialogs;
    public Dialog dialogloading;
    public ImageView loads;
    public AnimationDrawable ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration happens before super.onCreate, so BaseApp knows the activity even while it
        // is being created.
        BaseApp.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks up the bound views in
        // it, and the presenter is created before initAllMembersView so subclasses can use it
        // there.
        setContentView(provideContentViewId());
        ButterKnife.bind(this);
        presenter = createPresenter();
        if (null != presenter) {
            presenter.attachView(this);
        }
        // rootView is null when the layout has no view with id snack_layout.
        rootView = findViewById(R.id.snack_layout);
        initAllMembersView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //关闭软键盘
        if (isSoftShowing()) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        ButterKnife.unbind(this);
        BaseApp.getInstance().finishActivity(this);
    }

    /**
     * @return true 表示键盘开启 false 表示键盘隐藏
     */
    private boolean isSoftShowing() {
        //获取当手机页面最大页面的高度
        int screenHeight = getWindow().getDecorView().getHeight();
        // 当前页面的可视区域,即除去键盘（可能有键盘）
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int visibleBottom = rect.bottom;
        // Treats the keyboard as open when the visible area ends above two thirds of the window
        // height: with a height of 1920 the limit is 1280, so a visible bottom of 1100 returns
        // true and 1800 returns false.
        return screenHeight * 2 / 3 > visibleBottom;
    }


    /**
     * 点击空白隐藏键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // The activity only gets touches no view consumed; when something has focus the keyboard
        // is hidden and the event is not passed to super.
        if(this.getCurrentFocus()!=null){
            /**点击空白位置 隐藏软键盘*/
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            return mInputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(motionEvent);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    protected abstract String provideTitle();

    protected abstract String provideButton();

    /**
     * 指定contentView
     */
    protected abstract int provideContentViewId();

    /**
     * 初始化所有成员、资源、监听的地方
     */
    protected abstract void initAllMembersView();

    /**
     * 提供创建presenter的方法的实现
     */
    public abstract P createPresenter();

    public void toast(String message) {
        ToolsUtils.toast(this, message);
    }

    public void snb(String message) {
        // Looks up snack_layout on each call, so the current layout must contain it.
        Snackbar.make(findViewById(R.id.snack_layout), message, Snackbar.LENGTH_SHORT).show();
    }

    public void snb(String message, String actionText, View.OnClickListener clickListener) {
        Snackbar.make(findViewById(R.id.snack_layout), message, Snackbar.LENGTH_SHORT).setAction(actionText, clickListener).show();
    }

    public void showDialog() {
        // Not cancelable, so it stays until dismissDialog is called.
        dialog = new Dialog(getContext())
                .backgroundColor(Color.parseColor("#fffaee"))
                .titleColor(Color.parseColor("#877652"))
                .contentView(R.layout.ui_dialog_circular)
                .cancelable(false);
        dialog.show();
    }

    public void showDialog(String message, int contentViewId) {
        dialog = new Dialog(getContext())
                .backgroundColor(Color.parseColor("#fffaee"))
                .titleColor(Color.parseColor("#877652"))
                .contentView(contentViewId)
                .cancelable(false);
        dialog.show();
    }

    /**
     * 显示dialog
     *
     * @param message        dialog消息内容
     * @param positiveAction 肯定操作的文字
     * @param negativeAction 否定操作的文字
     */
    public void showDialog(String message, String positiveAction, String negativeAction) {
        dialog = new Dialog(getContext())
                .title(message)
                .positiveAction(positiveAction)
                .negativeAction(negativeAction)
                .backgroundColor(Color.parseColor("#fffaee"))
                .titleColor(Color.parseColor("#877652"));
        dialog.show();
    }

    /**
     * 显示dialog
     *
     * @param title          dialog消息内容
     * @param positiveAction 肯定操作的文字
     * @param negativeAction 否定操作的文字
     */
    public void showDialog(String title, int contentId, String positiveAction, String negativeAction) {
        dialog = new Dialog(getContext())
                .title(title)
                .positiveAction(positiveAction)
                .negativeAction(negativeAction)
                .backgroundColor(Color.parseColor("#fffaee"))
                .titleColor(Color.parseColor("#877652"));
        dialog.show();
    }

    public void showDialog(String message, View view, String positiveAction, String negativeAction) {
        dialog = new Dialog(getContext())
                .title(message)
                .positiveAction(positiveAction)
                .negativeAction(negativeAction)
                .backgroundColor(Color.parseColor("#fffaee"))
                .titleColor(Color.parseColor("#877652"))
                .contentView(view);
        dialog.show();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * Records this activity with ActivityUtil before launching the target class.
     */
    public void startActivity(Class activityClass) {
        ActivityUtil.addActivity(this);
        startActivity(new Intent(getContext(), activityClass));
    }

    @Override
    public void startActivityForResult(Class activityClass, int code) {
        ActivityUtil.addActivity(this);
        startActivityForResult(new Intent(getContext(), activityClass), code);
    }

    public void startActivity(Class activityClass, Bundle data) {
        ActivityUtil.addActivity(this);
        // The bundle travels as a single extra named "data", read by the target with
        // getBundleExtra("data").
        startActivity(new Intent(getContext(), activityClass).putExtra("data", data));
    }


    @Override
    public void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public void hideSoftMethod(View v) {
        // 收起键盘
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void startActivityForResult(Class activityClass, Bundle data, int code) {
        ActivityUtil.addActivity(this);
        Intent intent = new Intent(getContext(), activityClass);
        intent.putExtra("data", data);
        startActivityForResult(intent, code);
    }

    @Override
    public void finishActivity() {
        // Finishing goes through ActivityUtil instead of calling finish directly.
        ActivityUtil.finishSingleActivity(this);
    }

    @Override
    public Context getContext() {
        return this;
    }
    /**
     * 显示进度条
     */
    public void showZLDialog() {
        // Each call creates a new dialog and overwrites the field, so dissmissZLDialog closes only
        // the latest.
        dialogs = new ZLoadingDialog(getContext());
                dialogs.setLoadingBuilder(Z_TYPE.STAR_LOADING)//设置类型
                .setLoadingColor(Color.rgb(72, 199, 244))//颜色
                .setHintText("试题加载中...")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setHintTextSize(14)//设置字体大小
                .show();
    }

    public void dissmissZLDialog(){
        if (dialogs!=null){
            dialogs.dismiss();
        }
    }
    /**
     * 显示进度条
     */
    @Override
    public void showLoading() {
        // The MyLoading dialog is created once and reused for later calls.
        if (loadingDialog == null) {
            loadingDialog = new MyLoading(getContext());
        }
        // A transparent window background leaves only the dialog's own content visible.
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * 显示进度条
     *
     * @param message 进度条中的文字
     */
    @Override
    public void showLoading(String message) {
        if (loadingDialog == null) {
            // The message only takes effect when this call creates the dialog; if one already
            // exists, it is shown again as it is.
            loadingDialog = new MyLoading(getContext(), message);
        }
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * 隐藏进度条
     */
    @Override
    public void dissmissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    /**
     * 显示dialog
     */
    @Override
    public void showDialogLoading() {
        dialogloading = new Dialog(getContext())
                .backgroundColor(Color.parseColor("#fffaee"))
                .titleColor(Color.parseColor("#877652"))
                .contentView(R.layout.ui_dialog_loading)
                .cancelable(false);

        // The layout's imageView must hold an AnimationDrawable, or this cast fails; the animation
        // starts before the dialog is shown.
        loads = (ImageView) dialogloading.findViewById(R.id.imageView);
        ad = (AnimationDrawable) loads.getDrawable();
        ad.start();
        dialogloading.show();
    }

    /**
     * 隐藏dialog
     */
    @Override
    public void dissmissDialogLoading() {
        if (dialogloading != null) {
            dialogloading.dismiss();
        }
    }
}
