/*
 * Shows a purchasable video course: it plays the course video in an embedded Aliyun player view,
 * fills the title, lesson count, service, gift, price and expiry rows from a NewVideoBean, and
 * hosts three tab pages under a ViewPager. initAllMembersView registers a local payment-success
 * receiver, configures the player, then asks the presenter to load the course for the "shopId"
 * extra; the result comes back through model(), which fills the views and, when a video path
 * exists, gives its URL to the player. The buy button opens a payment popup whose confirm button
 * posts an encrypted order request, then launches either an Alipay PayTask on a worker thread,
 * whose result returns through mHandler, or a WeChat PayReq. Player callbacks arrive through
 * nested listener classes that hold the activity only through a WeakReference and check it for
 * null first.
 */
package com.ixvafen.byy.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.PlayParameter;
import com.aliyun.player.alivcplayerexpand.listener.OnScreenCostingSingleTagListener;
import com.aliyun.player.alivcplayerexpand.util.AliyunScreenMode;
import com.aliyun.player.alivcplayerexpand.util.ScreenUtils;
import com.aliyun.player.alivcplayerexpand.util.database.LongVideoDatabaseManager;
import com.aliyun.player.alivcplayerexpand.view.choice.AlivcShowMoreDialog;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.view.dot.AlivcDotMsgDialogFragment;
import com.aliyun.player.alivcplayerexpand.view.dot.DotView;
import com.aliyun.player.alivcplayerexpand.view.gesturedialog.BrightnessDialog;
import com.aliyun.player.alivcplayerexpand.view.more.AliyunShowMoreValue;
import com.aliyun.player.alivcplayerexpand.view.more.ShowMoreView;
import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue;
import com.aliyun.player.alivcplayerexpand.view.tipsview.TrailersView;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.aliyun.utils.VcPlayerLog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.MyViewPagerAdapterThree;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.NewVideoBean;
import com.ixvafen.byy.beans.RechargeBean;
import com.ixvafen.byy.fragment.KeBiaoFragment;
import com.ixvafen.byy.fragment.WebViewFragment;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.presenter.NewVideoPresenter;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.AuthResult;
import com.ixvafen.byy.utils.PayResult;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.EntityView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NewVideoActivity extends ToolBarActivity<NewVideoPresenter> implements EntityView<NewVideoBean> {
    @Bind(R.id.iv_fanhui)
    ImageView iv_fanhui;
    @Bind(R.id.iv_shares)
    ImageView iv_shares;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_keshi)
    TextView tv_keshi;
    @Bind(R.id.ll_fuwu)
    LinearLayout ll_fuwu;
    @Bind(R.id.tv_fuwu)
    TextView tv_fuwu;
    @Bind(R.id.ll_zengpin)
    LinearLayout ll_zengpin;
    @Bind(R.id.tv_zengpin)
    TextView tv_zengpin;

    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    public MyViewPagerAdapterThree viewPagerAdapter;

    @Bind(R.id.tv_money)
    TextView tv_money;
    @Bind(R.id.tv_old_money)
    TextView tv_old_money;
    @Bind(R.id.tv_buy)
    TextView tv_buy;
    @Bind(R.id.tv_end)
    TextView tv_end;

    private AliyunVodPlayerView mAliyunVodPlayerView;
    private LongVideoDatabaseManager mLongVideoDatabaseManager;
    // 弹窗查看更多
    private AlivcShowMoreDialog showMoreDialog;
    private NewVideoBean mLongVideoBean;
    // 弹幕聊天
    private AlivcShowMoreDialog danmakuShowMoreDialog;
    // 打点信息弹窗
    private AlivcDotMsgDialogFragment mAlivcDotMsgDialogFragment;
    private long oldTime;
    private ProgressBar mLoadingProgressBar;
    public PopupWindow window;
    /**
     * Values for Message.what on mHandler: SDK_PAY_FLAG carries the result map of a payment,
     * SDK_AUTH_FLAG the result map of an authorization.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * 处理支付宝回调数据
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // mHandler is created while the activity is constructed on the main thread, so
        // handleMessage runs there; this lets the payment thread in getPay hand its result back
        // for Toasts, broadcasts and finishing the activity.
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by payV2 in getPay; PayResult wraps it and
                    // exposes the status code that decides success.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(NewVideoActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // On success two local broadcasts go out before the activity finishes:
                        // "HAVEBUY" for other listeners, and "ZHIFUCHENGONG", which this
                        // activity's own receiver from createLocalBroadcastManager also handles by
                        // reloading the course data.
                        Intent intent = new Intent("android.intent.action.HAVEBUY");
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                        Intent intent2 = new Intent("android.intent.action.ZHIFUCHENGONG");
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent2);
                        finishActivity();
                    } else {
                        Toast.makeText(NewVideoActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // Authorization succeeds only when both checks pass, the status string and the
                    // result code; either mismatch falls to the failure Toast, which still shows
                    // the auth code.
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(NewVideoActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(NewVideoActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_newvideo;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    public NewVideoPresenter createPresenter() {
        return new NewVideoPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Order matters: the receiver is registered and the player view is set up before the
        // presenter request goes out, because model() may call initData, which needs
        // mAliyunVodPlayerView to be non-null.
        createLocalBroadcastManager();
        initVideo();
        // getStringExtra returns null when the extra is absent; shopId is passed to the presenter
        // and later to getPay, and teamId to every tab fragment built in model().
        shopId = getIntent().getStringExtra("shopId");
        teamId = getIntent().getStringExtra("teamId");
        presenter.setShopId(shopId);
        presenter.videohomepage(rootView);
    }

    //初始化播放器
    public void initVideo() {
        // PlayParameter's flags are static fields shared across the process, so they are reset
        // here before this player view is configured.
        PlayParameter.IS_VIDEO = false;
        PlayParameter.IS_TRAILER = false;
        PlayParameter.IS_PICTRUE = false;
        PlayParameter.IS_BARRAGE = false;
        PlayParameter.IS_WATERMARK = false;
        PlayParameter.IS_MARQUEE = false;

        mAliyunVodPlayerView = findViewById(R.id.video_view);
        // The database manager is obtained as a singleton and opened here; onDestroy closes it, so
        // initVideo must run before onDestroy can be reached without a null reference.
        mLongVideoDatabaseManager = LongVideoDatabaseManager.getInstance();
        mLongVideoDatabaseManager.createDataBase(this);
        mAliyunVodPlayerView.setKeepScreenOn(true);
        mAliyunVodPlayerView.setEnableHardwareDecoder(true);
        // Each listener receives this activity but keeps it only weakly, so the player view
        // holding these listeners does not keep a finished activity in memory.
        mAliyunVodPlayerView.setOnPreparedListener(new PlayerPreparedListener(this));
        mAliyunVodPlayerView.setOnCompletionListener(new PlayerCompletionListener(this));
        mAliyunVodPlayerView.setOnInfoListener(new PlayerInfoListener(this));
        mAliyunVodPlayerView.setOnDotViewClickListener(new PlayerDotViewClickListener(this));
        mAliyunVodPlayerView.setOnControlViewHideListener(new PlayerControlViewHideListener(this));
        mAliyunVodPlayerView.setOrientationChangeListener(new PlayerOrientationChangeListner(this));
        mAliyunVodPlayerView.setOnTrailerViewClickListener(new PlayerTrailerViewClickListener(this));
        mAliyunVodPlayerView.setOnScreenBrightness(new PlayerControlViewScreenBrightnessListener(this));
        mAliyunVodPlayerView.setOnShowMoreClickListener(new PlayerControlViewShowMoreClickListener(this));
        mAliyunVodPlayerView.setOnScreenCostingSingleTagListener(new MyOnScreenCostingSingleTagListener(this));
        mAliyunVodPlayerView.setOnFinishListener(new PlayerControlViewFinishListener(this));
        mAliyunVodPlayerView.setSoftKeyHideListener(new MynewOnSoftKeyHideListener(this));
        mAliyunVodPlayerView.setOnScreenCostingVideoCompletionListener(new OnScreenCostingVideoCompletionListener(this));

        // Starts the player's brightness from the current window brightness so the more-settings
        // slider opens at the value already in use.
        mAliyunVodPlayerView.setScreenBrightness(BrightnessDialog.getActivityBrightness(this));
    }

    /**
     * Precondition: mLongVideoBean is set and its videopath is non-empty; it is only reached
     * through refreshActivity from model(), which checks the path first. The video URL comes from
     * ToolsUtils.getUrls, the player starts in small-screen mode, and the cover comes from
     * imagepath.
     */
    private void initData() {
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(ToolsUtils.getUrls(mLongVideoBean.videopath));
        mAliyunVodPlayerView.setLocalSource(urlSource);
        mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small, false);
        refreshView(TextUtil.getImagePaths(mLongVideoBean.imagepath));
    }

    /**
     * A null or empty value leaves the current cover untouched, while clearFrameWhenStop is
     * applied in every case.
     */
    private void refreshView(String videoId) {
        if (!StringUtil.isEmpty(videoId)) {
            mAliyunVodPlayerView.setCoverUri(TextUtil.getImagePaths(videoId));
        }
        mAliyunVodPlayerView.clearFrameWhenStop(true);
    }

    /**
     * Handles clicks wired by the binder: back finishes the activity, iv_col takes no action, and
     * buy opens the payment popup.
     */
    @OnClick({R.id.iv_back, R.id.iv_col,
            R.id.tv_buy})
    protected void message(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.iv_col:
                break;

            case R.id.tv_buy:
                showPopwindowPay();
                break;
        }
    }

    /**
     * Builds a JSON body with memberId and shopId, AES-encrypts it, strips blank characters and
     * sends it as the single "args" parameter, the same envelope that getPay uses. Both the
     * success callback and completeDialog open RechargeActivity.
     */
    public void addcar(View view, String shopId) {
        HashMap<String, Object> para = new HashMap<>();
        para.put("memberId", BaseApp.getModel().getId());
        para.put("shopId", shopId);
        String json = StringUtil.toJson(para);
        String values = null;
        try {
            values = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String jiami = StringUtil.replaceBlank(values);
        HashMap<String, Object> map = new HashMap<>();
        map.put("args", jiami);
        Log.e("TAG", jiami);
        HttpUtils.addcar(new SubscriberRes<ArrayList<String>>(view) {
            @Override
            public void onSuccess(ArrayList<String> beans) {
                startActivity(RechargeActivity.class);
            }

            @Override
            public void completeDialog() {
                startActivity(RechargeActivity.class);
            }
        }, map);
    }

    public String shopId;
    public String teamId;

    @Override
    public void model(NewVideoBean model) {
        // The bean is kept in a field because initData reads videopath and imagepath from it after
        // this method returns.
        mLongVideoBean = model;
        TextUtil.setText(tv_title, mLongVideoBean.name);
        TextUtil.setText(tv_keshi, mLongVideoBean.count + "课时");
        // The service row is hidden when the server text is empty and shown with that text
        // otherwise; the gift row below follows the same rule.
        if (StringUtil.isEmpty(mLongVideoBean.server)) {
            ll_fuwu.setVisibility(View.GONE);
        } else {
            ll_fuwu.setVisibility(View.VISIBLE);
            TextUtil.setText(tv_fuwu, mLongVideoBean.server);
        }
        if (StringUtil.isEmpty(mLongVideoBean.gift)) {
            ll_zengpin.setVisibility(View.GONE);
        } else {
            ll_zengpin.setVisibility(View.VISIBLE);
            TextUtil.setText(tv_zengpin, mLongVideoBean.gift);
        }
        TextUtil.setText(tv_money, mLongVideoBean.moneys);
        TextUtil.setText(tv_old_money, "￥" + mLongVideoBean.oldmoneys);
        // The strike-through flag draws the original price crossed out next to the current price.
        tv_old_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // A had value of 0 shows the buy button; any other value hides it and shows the expiry
        // time instead, for example "到期时间：" followed by the bean's endtime.
        if (mLongVideoBean.had == 0) {
            tv_buy.setVisibility(View.VISIBLE);
            tv_end.setVisibility(View.GONE);
        } else {
            tv_buy.setVisibility(View.GONE);
            tv_end.setVisibility(View.VISIBLE);
            TextUtil.setText(tv_end, "到期时间：" + mLongVideoBean.endtime);
        }
        // A new adapter with new fragments is built on every model() call, including the reload
        // that follows a payment broadcast, so the tabs are rebuilt from the fresh bean. The pages
        // are, in order, "详情" (WebViewFragment variant 1), "课表" (KeBiaoFragment with the bean's
        // classs) and "老师" (WebViewFragment variant 2).
        viewPagerAdapter = new MyViewPagerAdapterThree(getSupportFragmentManager());
        viewPagerAdapter.addFragment(WebViewFragment.newInstance(teamId, 1), "详情");
        viewPagerAdapter.addFragment(KeBiaoFragment.newInstance(mLongVideoBean.classs, teamId), "课表");
        viewPagerAdapter.addFragment(WebViewFragment.newInstance(teamId, 2), "老师");
        tabLayout.addTab(tabLayout.newTab());
        viewpager.setOffscreenPageLimit(0);
        viewpager.setAdapter(viewPagerAdapter);
        // setupWithViewPager fills the tab strip from the adapter's page titles, so the tab labels
        // come from the strings passed to addFragment.
        tabLayout.setupWithViewPager(viewpager);
        // The player is only given a source when the course has a video path; otherwise it stays
        // empty.
        if (!StringUtil.isEmpty(mLongVideoBean.videopath)) {
            refreshActivity();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle hook checks the player for null because onDestroy clears the field.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onResume();
            mAliyunVodPlayerView.setOperatorPlay(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.pause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is destroyed and the field cleared first, then the database is closed. The
        // local receiver is unregistered last, and only when createLocalBroadcastManager created
        // it.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        mLongVideoDatabaseManager.close();
        super.onDestroy();
        if(mItemViewListClickReceiver!=null){
            Log.e("TAG", "在onDestroy中广播已被杀死");
            broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
        }

    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        if (mAliyunVodPlayerView != null) {
            // Passes the multi-window state on to the player view.
            mAliyunVodPlayerView.setMultiWindow(isInMultiWindowMode);
        }
    }

    // 使用回退的方式退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while the video is playing in full screen only shrinks it to small mode; back in
        // any other state finishes the activity. The method returns false for every key, including
        // back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 如果全屏变为小屏，如果小屏退出播放
            if (mAliyunVodPlayerView.isPlaying()&&mAliyunVodPlayerView.getScreenMode() == AliyunScreenMode.Full) {
                mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small, false);
            } else {
                finishActivity();
            }
        }
        return false;
    }

    /**
     * Playback starts as soon as the source is prepared, so the video plays without a tap once
     * initData sets it.
     */
    private void onPlayerPrepared() {
        mAliyunVodPlayerView.start();
    }

    /**
     * Pattern shared by the nested listeners: store the activity in a WeakReference, fetch it on
     * each callback, and do nothing if it has already been collected.
     */
    public static class PlayerPreparedListener implements IPlayer.OnPreparedListener {
        private WeakReference<NewVideoActivity> mWeakReference;
        public PlayerPreparedListener(NewVideoActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }
        @Override
        public void onPrepared() {
            Log.e("播放准备完成", "-------------");
            NewVideoActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.onPlayerPrepared();
            }
        }
    }

    public static class PlayerCompletionListener implements IPlayer.OnCompletionListener {
        private WeakReference<NewVideoActivity> mWeakReference;

        public PlayerCompletionListener(NewVideoActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onCompletion() {
            NewVideoActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.onPlayerCompletion();
            }
        }
    }

    private void onPlayerCompletion() {

    }

    public static class PlayerInfoListener implements IPlayer.OnInfoListener {
        private WeakReference<NewVideoActivity> mWeakReference;

        public PlayerInfoListener(NewVideoActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            NewVideoActivity activity = mWeakReference.get();
            if (activity != null) {
                // Only two info codes are forwarded: the position update with its extra value, and
                // the auto-play start; every other code is ignored.
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    activity.onPlayerCurrentPositionChanged(infoBean.getExtraValue());
                }
                if (infoBean.getCode() == InfoCode.AutoPlayStart) {
                    activity.onAutoPrePare();
                }
            }
        }
    }

    private void onPlayerCurrentPositionChanged(long extraValue) {

    }

    /**
     * onPrepare事件
     */
    private void onAutoPrePare() {

    }

    public static class PlayerDotViewClickListener implements ControlView.OnDotViewClickListener {
        private WeakReference<NewVideoActivity> weakReference;

        public PlayerDotViewClickListener(NewVideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onDotViewClick(int x, int y, DotView dotView) {
            NewVideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.showDotViewMsgDialogFragment(x, y, dotView);
            }
        }
    }

    public static class PlayerControlViewHideListener implements ControlView.OnControlViewHideListener {
        private WeakReference<NewVideoActivity> weakReference;

        public PlayerControlViewHideListener(NewVideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onControlViewHide() {
            NewVideoActivity activity = weakReference.get();
            // When the player's controls hide, any open dot-message dialog is dismissed with them.
            if (activity != null && activity.mAlivcDotMsgDialogFragment != null) {
                activity.mAlivcDotMsgDialogFragment.dismiss();
            }
        }
    }
    private static class OnScreenCostingVideoCompletionListener implements AliyunVodPlayerView.OnScreenCostingVideoCompletionListener {
    private WeakReference<NewVideoActivity> weakReference;
    public OnScreenCostingVideoCompletionListener(NewVideoActivity activity) {
        weakReference = new WeakReference<>(activity);
    }
    @Override
    public void onScreenCostingVideoCompletion() {
        NewVideoActivity activity =  weakReference.get();
        if (activity !=null) {
            // A completed video during screen casting is routed to the same completion handler as
            // normal playback.
            activity.screenCostingVideoCompletion();
        }
    }
}

    private void screenCostingVideoCompletion() {
        this.onPlayerCompletion();
    }
    private  class MynewOnSoftKeyHideListener implements AliyunVodPlayerView.OnSoftKeyHideListener {
        private WeakReference<NewVideoActivity> weakReference;

        private MynewOnSoftKeyHideListener(NewVideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }


        @Override
        public void softKeyHide() {

        }

        @Override
        public void onClickPaint() {

            NewVideoActivity activity = weakReference.get();
        }
    }

    private static class MyOnScreenCostingSingleTagListener implements OnScreenCostingSingleTagListener {
        private WeakReference<NewVideoActivity> weakReference;

        private MyOnScreenCostingSingleTagListener(NewVideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }


        @Override
        public void onScreenCostingSingleTag() {
            NewVideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.screenCostingSingleTag();
            }
        }
    }

    private void screenCostingSingleTag() {
    }

    public static class PlayerControlViewFinishListener implements AliyunVodPlayerView.OnFinishListener {
        private WeakReference<NewVideoActivity> weakReference;

        public PlayerControlViewFinishListener(NewVideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onFinishClick() {
            NewVideoActivity activity = weakReference.get();
            if (activity != null) {
                // The player's finish control calls finish() directly instead of finishActivity().
                activity.finish();
            }
        }
    }

    public static class PlayerControlViewShowMoreClickListener implements ControlView.OnShowMoreClickListener {
        private WeakReference<NewVideoActivity> weakReference;

        public PlayerControlViewShowMoreClickListener(NewVideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void showMore() {
            NewVideoActivity activity = weakReference.get();
            if (activity != null) {
                // Throttles the more-settings dialog: a tap opens it only if over 1000 ms have
                // passed since the last accepted tap. oldTime starts at 0, so the first tap always
                // passes; with the last accepted tap at t=5000 ms, a tap at 5600 is ignored and
                // one at 6100 is accepted.
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - activity.oldTime > 1000) {
                    activity.oldTime = currentTimeMillis;
                    activity.showMore(activity);
                }
            }
        }
    }

    public static class PlayerControlViewScreenBrightnessListener implements AliyunVodPlayerView.OnScreenBrightnessListener {
        private WeakReference<NewVideoActivity> weakReference;

        public PlayerControlViewScreenBrightnessListener(NewVideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onScreenBrightness(int brightness) {
            NewVideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.onScreenBrightness(brightness);
            }
        }
    }


    public static class PlayerTrailerViewClickListener implements TrailersView.OnTrailerViewClickListener {
        private WeakReference<NewVideoActivity> weakReference;

        public PlayerTrailerViewClickListener(NewVideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onTrailerPlayAgainClick() {
            NewVideoActivity activity = weakReference.get();

        }

        @Override
        public void onOpenVipClick() {
            NewVideoActivity activity = weakReference.get();

        }
    }

    public class PlayerOrientationChangeListner implements AliyunVodPlayerView.OnOrientationChangeListener {
        private WeakReference<NewVideoActivity> weakReference;

        public PlayerOrientationChangeListner(NewVideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void orientationChange(boolean from, AliyunScreenMode currentMode) {
            NewVideoActivity activity = weakReference.get();
            if (activity != null) {
                // Forwarded only when the new mode is not Small.
                if (currentMode != AliyunScreenMode.Small) {
                    activity.hideShowMoreDialog(from, currentMode);
                }
            }
        }
    }

    /**
     * 显示更多设置弹窗
     *
     * @param activity
     */
    private void showMore(final NewVideoActivity activity) {
        // 弹出更多对话框
        showMoreDialog = new AlivcShowMoreDialog(activity);
        // The dialog is seeded with the player's current speed and volume; the volume is cast to
        // int for AliyunShowMoreValue.
        AliyunShowMoreValue aliyunShowMoreValue = new AliyunShowMoreValue();
        aliyunShowMoreValue.setSpeed(mAliyunVodPlayerView.getCurrentSpeed());
        aliyunShowMoreValue.setVolume((int) mAliyunVodPlayerView.getCurrentVolume());
        ShowMoreView showMoreView = new ShowMoreView(activity, aliyunShowMoreValue);
        showMoreDialog.setContentView(showMoreView);
        showMoreDialog.show();
        showMoreView.setOnDownloadButtonClickListener(new ShowMoreView.OnDownloadButtonClickListener() {
            @Override
            public void onDownloadClick() {
            }
        });
        showMoreView.setOnSpeedCheckedChangedListener(new ShowMoreView.OnSpeedCheckedChangedListener() {
            @Override
            public void onSpeedChanged(RadioGroup group, int checkedId) {
                // Maps the checked radio id to a SpeedValue; an id matching none of the four
                // buttons leaves the speed unchanged.
                if (checkedId == R.id.rb_speed_normal) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.One);
                } else if (checkedId == R.id.rb_speed_onequartern) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneQuartern);
                } else if (checkedId == R.id.rb_speed_onehalf) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneHalf);
                } else if (checkedId == R.id.rb_speed_twice) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.Twice);
                }
            }
        });
        if (mAliyunVodPlayerView != null) {
            showMoreView.setBrightness(mAliyunVodPlayerView.getScreenBrightness());
        }
        showMoreView.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // The slider changes both the window brightness and the player's stored
                // brightness, so they stay in step.
                setWindowBrightness(progress);
                if (mAliyunVodPlayerView != null) {
                    // 改变亮度
                    mAliyunVodPlayerView.setScreenBrightness(progress);
                }
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
        if (mAliyunVodPlayerView != null) {
            showMoreView.setVoiceVolume(mAliyunVodPlayerView.getCurrentVolume());
        }
        showMoreView.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // 改变音量
                mAliyunVodPlayerView.setCurrentVolume(progress / 100.0f);
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
        showMoreView.setOnBarrageButtonClickListener(new ShowMoreView.OnBarrageButtonClickListener() {
            @Override
            public void onBarrageClick() {
                // Both the barrage and screen-cast buttons only close the dialog, and only if it
                // exists and is showing.
                if (showMoreDialog != null && showMoreDialog.isShowing()) {
                    showMoreDialog.dismiss();
                }
            }
        });
        showMoreView.setOnScreenCastButtonClickListener(new ShowMoreView.OnScreenCastButtonClickListener() {
            @Override
            public void onScreenCastClick() {
                if (showMoreDialog != null && showMoreDialog.isShowing()) {
                    showMoreDialog.dismiss();
                }
            }
        });
    }

    private void setWindowBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Maps a 0..255 brightness to the window's 0..1 screenBrightness: 255 gives 1.0, 128 gives
        // about 0.502, 0 gives 0.0.
        float f = brightness / 255.0f;
        lp.screenBrightness = f;
        window.setAttributes(lp);
    }

    /**
     * 关闭弹窗
     */
    private void hideShowMoreDialog(boolean portrait, AliyunScreenMode currentScreenMode) {
        if (showMoreDialog != null) {
            if (currentScreenMode == AliyunScreenMode.Small) {
                showMoreDialog.dismiss();
            }
        }
    }

    /**
     * Applies a gesture brightness change to the player and the window together, but only while
     * the player still exists.
     */
    private void onScreenBrightness(int brightness) {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setScreenBrightness(brightness);
            setWindowBrightness(brightness);
        }
    }

    private void refreshActivity() {
        initData();
    }

    /**
     * 判断是否是特殊的手机
     */

    protected boolean isStrangePhone() {
        // The result decides whether onConfigurationChanged applies full-screen window and
        // system-UI flags in landscape: devices matching this fixed list of Build.DEVICE values,
        // two of them only together with a given manufacturer, skip those flags. Comparisons
        // ignore case.
        boolean strangePhone = "mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER));


        VcPlayerLog.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + strangePhone);
        return strangePhone;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any open dot-message dialog is closed on rotation because its x and y position belongs
        // to the previous layout.
        if (mAlivcDotMsgDialogFragment != null) {
            mAlivcDotMsgDialogFragment.dismiss();
        }
        if (mAliyunVodPlayerView != null) {
            iv_shares.setVisibility(View.VISIBLE);
            int currentOrientation = getResources().getConfiguration().orientation; // 获取屏幕方向
            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                // 显示状态栏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                FrameLayout.LayoutParams vlp = (FrameLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                // In portrait the player is sized to 16:9 across the screen width: a 1080-pixel
                // width gives 9 * 1080 / 16 = 607.5, truncated to a height of 607.
                vlp.height = (int) (9.0f * ScreenUtils.getWidth(this) / 16);
                vlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape the share icon is hidden and the player fills the parent in both
                // directions.
                iv_shares.setVisibility(View.GONE);
                if (!isStrangePhone()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                FrameLayout.LayoutParams vlp = (FrameLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                vlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                vlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    /**
     * 显示打点DialogFragment
     *
     * @param x       打点时间位置的x坐标位置
     * @param y       打点时间位置的y坐标位置
     * @param dotView
     */
    private void showDotViewMsgDialogFragment(int x, int y, DotView dotView) {

        // Each dot click creates a new fragment and replaces the field. The click listener reads
        // the dot back from that field, so it acts on the dialog opened most recently.
        mAlivcDotMsgDialogFragment = new AlivcDotMsgDialogFragment();
        mAlivcDotMsgDialogFragment.setX(x);
        mAlivcDotMsgDialogFragment.setY(y);
        mAlivcDotMsgDialogFragment.setDotView(dotView);
        mAlivcDotMsgDialogFragment.setOnDotViewMsgClickListener(new AlivcDotMsgDialogFragment.OnDotViewMsgClickListener() {
            @Override
            public void onDotViewMsgClick() {
                if (null != mAlivcDotMsgDialogFragment) {
                    mAlivcDotMsgDialogFragment.dismiss();
                    DotView dotView = mAlivcDotMsgDialogFragment.getDotView();
                    if (dotView != null) {
                        String dotTime = dotView.getDotTime();
                        if (!TextUtils.isEmpty(dotTime)) {
                            // The dot time must be a decimal whole number of seconds, since
                            // Integer.valueOf throws on any other text; it is scaled to
                            // milliseconds for seekTo, so "12" seeks to 12000.
                            int time = Integer.valueOf(dotView.getDotTime());
                            mAliyunVodPlayerView.seekTo(time * 1000);
                        }
                    }
                }
            }
        });
        mAlivcDotMsgDialogFragment.show(getSupportFragmentManager(), "AlivcDotMsgDialogFragment");
    }
    private void showPopwindowPay() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 引用窗口布局
        final View view = inflater.inflate(R.layout.ui_pop_pay, null);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) manager).setOrientation(LinearLayoutManager.VERTICAL);
        // The popup fills the screen, takes focus and has a translucent background drawable, so
        // touches outside its content panel land on the popup instead of the screen behind it.
        window = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        //设置窗口popupWindow可获取焦点
        window.setFocusable(true);
        // 实例化了一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x38000000);
        // 设置SelectPicPopupWindow的Background
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.Animation_Popup);
        // The popup is placed by ToolsUtils.showAsDropDown anchored on tv_head, which comes from
        // the base activity.
        ToolsUtils.showAsDropDown(window, tv_head, 0, 0, 0);
        LinearLayout ll_weixin = (LinearLayout) view.findViewById(R.id.ll_weixin);
        LinearLayout ll_alipay = (LinearLayout) view.findViewById(R.id.ll_alipay);
        ImageView iv_weixin = (ImageView) view.findViewById(R.id.iv_weixin);
        ImageView iv_alipay = (ImageView) view.findViewById(R.id.iv_alipay);
        iv_weixin.setImageResource(R.mipmap.four_xuanze);
        iv_alipay.setImageResource(R.mipmap.four_weixuanze);
        // Every time the popup opens, the choice resets to type 1 with the first (weixin) option
        // marked selected; tapping either row swaps the two icons and sets type.
        type = 1;
        ll_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_weixin.setImageResource(R.mipmap.four_xuanze);
                iv_alipay.setImageResource(R.mipmap.four_weixuanze);
                type = 1;
            }
        });
        ll_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_weixin.setImageResource(R.mipmap.four_weixuanze);
                iv_alipay.setImageResource(R.mipmap.four_xuanze);
                type = 0;
            }
        });
        TextView tv_pay = (TextView) view.findViewById(R.id.tv_pay);
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming sends the order with the current type and closes the popup; the
                // payment result arrives later through getPay's callbacks.
                getPay(rootView, shopId, type);
                window.dismiss();
            }
        });
        TextView tv_no = (TextView) view.findViewById(R.id.tv_no);
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        LinearLayout ll_setting = (LinearLayout) view.findViewById(R.id.ll_setting);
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
     * Payment choice read by getPay: 0 takes the Alipay branch and 1 the WeChat branch; any other
     * value posts the order but starts neither SDK.
     */
    public int type;
    private String mCurrentEpisode="";

    /**
     * 去支付
     *
     * @param view
     * @param shopId
     */
    public void getPay(View view, String shopId, int type) {
        // Same envelope as addcar, with the payment type added to the JSON before AES encryption;
        // the server's RechargeBean answer decides the SDK parameters.
        HashMap<String, Object> para = new HashMap<>();
        para.put("memberId", BaseApp.getModel().getId());
        para.put("shopId", shopId);
        para.put("type", type);
        String json = StringUtil.toJson(para);
        String values = null;
        try {
            values = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String jiami = StringUtil.replaceBlank(values);
        Log.e("TAG", jiami);
        HashMap<String, Object> map = new HashMap<>();
        map.put("args", jiami);
        HttpUtils.pay(new SubscriberRes<RechargeBean>(view) {
            @Override
            public void onSuccess(final RechargeBean entity) {
                // type here is this method's parameter, captured when the request was sent, not
                // the field, so a later popup change does not affect an order already in flight.
                if (type == 0) {
                    final String orderInfo = entity.orderString;
                    Log.e("TAG", entity.orderString);
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // payV2 blocks until the Alipay flow finishes, so it runs on a new
                            // thread; its result map goes back to the main thread through mHandler
                            // as SDK_PAY_FLAG.
                            PayTask alipay = new PayTask(NewVideoActivity.this);
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else if (type == 1) {
                    // The WeChat request is built entirely from the server's RechargeBean fields
                    // (app id, partner id, prepay id, package, nonce, timestamp and signature).
                    // The result is not handled in this method.
                    IWXAPI api = WXAPIFactory.createWXAPI(NewVideoActivity.this, null);
                    api.registerApp(entity.appid);
                    PayReq request = new PayReq();
                    request.appId = entity.appid;
                    request.partnerId = entity.partnerid;
                    request.prepayId = entity.prepayid;
                    request.packageValue = entity.packages;
                    request.nonceStr = entity.noncestr;
                    request.timeStamp = entity.timestamp;
                    request.sign = entity.sign;
                    api.sendReq(request);
                }
            }

            @Override
            public void completeDialog() {
            }
        }, map);
    }


    /**
     * 支付成功广播
     */
    public LocalBroadcastManager broadcastManager;
    public BroadcastReceiver mItemViewListClickReceiver;
    public StringBuilder str;
    /**
     * Registers the receiver that refreshes the course after a successful payment; onDestroy
     * unregisters it through the same broadcastManager.
     */
    public void createLocalBroadcastManager() {
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.ZHIFUCHENGONG");

        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String myAction = intent.getAction();
                switch (myAction) {
                    case "android.intent.action.ZHIFUCHENGONG":
                        // A payment-success broadcast re-requests the course, so model() runs
                        // again and can switch the buy button to the expiry row.
                        presenter.videohomepage(rootView);
                        break;
                }
            }
        };
        // 注册广播
        broadcastManager.registerReceiver(mItemViewListClickReceiver, filter);

    }
}
