/*
 * Shows a product detail page in a JavaScript bridge web view, with a price bar, a buy button and
 * a share icon in the toolbar. The buy button opens a payment-choice popup whose selection is kept
 * in the type field. getPay then encrypts the member, shop and type into an "args" request and
 * hands the server's answer to the Alipay or WeChat SDK. Alipay runs on a worker thread and its
 * result comes back through mHandler, which on success broadcasts a purchase notice and closes the
 * screen. Sharing follows the same encrypted-request pattern and opens a share popup.
 */
package com.ixvafen.byy.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.BridgeBean;
import com.ixvafen.byy.beans.RechargeBean;
import com.ixvafen.byy.beans.ShareBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.presenter.WebUrlPresenter;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.AuthResult;
import com.ixvafen.byy.utils.PayResult;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;

import java.util.HashMap;
import java.util.Map;

public class BuyActivity extends ToolBarActivity<WebUrlPresenter> {
    @Override
    protected String provideButton() {
        return null;
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_buy;
    }

    public PopupWindow window;
    /**
     * Payment method chosen in the popup: 1 selects WeChat (the default) and 0 selects Alipay. It
     * is not reset when the popup is reopened, so an earlier choice carries over.
     */
    public int type=1;

    @Override
    protected String provideTitle() {
        return getIntent().getStringExtra("title");
    }
    @Override
    public WebUrlPresenter createPresenter() {
        return new WebUrlPresenter();
    }
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // JavaScript is enabled before the default bridge handler, the client and the URL load are
        // set, so the page's scripts can reach the bridge from the first load.
        wv_recharge.getSettings().setJavaScriptEnabled(true);
        wv_recharge.setDefaultHandler(new myHadlerCallBack());
        wv_recharge.setWebViewClient(new MyWebViewClient(wv_recharge));
        // The loading dialog shown here is dismissed in MyWebViewClient.onPageFinished.
        showDialogLoading();
        Log.e("TAG","进入H5加载页");
        path=getIntent().getStringExtra("path");
        // The page URL is the server_url string resource with "api.php/Video/detail_shoplist/id/"
        // and the path extra appended; path is also the id sent when sharing.
        url= getString(R.string.server_url) + "api.php/Video/detail_shoplist/id/"+path;
        wv_recharge.loadUrl(url);
        shopId=getIntent().getStringExtra("shopId");
        buy=getIntent().getIntExtra("buy",0);
        // With no shopId there is nothing to pay for, so the price and buy bar is hidden.
        if (StringUtil.isEmpty(shopId))
        {
            ll_buy.setVisibility(View.GONE);
        }else
        {
            ll_buy.setVisibility(View.VISIBLE);
        }
        iv_col.setImageResource(R.mipmap.two_fenxiang);
        iv_col.setVisibility(View.VISIBLE);
        // buy comes from the "buy" extra, defaults to 0, and is 0 when the item is not yet bought;
        // message reads the same flag to choose between opening the payment popup and showing a
        // toast.
        if (buy==0){
            TextUtil.setText(tv_buy,"立即购买");
        }else {
            TextUtil.setText(tv_buy,"已购买");
        }
        TextUtil.setText(tv_price,"￥"+getIntent().getStringExtra("price"));
    }
    @OnClick({R.id.iv_col,R.id.tv_buy})
    protected void message(View v){
        switch (v.getId()){
            // Buying is only offered while buy is 0; otherwise a toast reports that the course is
            // already bought.
            case R.id.tv_buy:
                //立即购买
                if (buy==0)
                {
                    showPopwindowPay();
                }else {
                    ToolsUtils.toast(getContext(),"您已购买该课程");
                }
                break;
            // The share request sends path as shoplistId.
            case R.id.iv_col:
                //分享
                getShare(rootView,path);
                break;
        }
    }
    public String path;
    public String url;
    @Bind(R.id.tv_buy)
    TextView tv_buy;
    @Bind(R.id.ll_buy)
    LinearLayout ll_buy;
    @Bind(R.id.tv_price)
    TextView tv_price;
    @Bind(R.id.wv_recharge)
    BridgeWebView wv_recharge;

    /**
     * Back first steps through the web view's own history and only reaches the default back
     * handling when there is no earlier page.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && wv_recharge.canGoBack()) {
            wv_recharge.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * BridgeWebViewClient keeps the JavaScript bridge working; these overrides call super first so
     * that stays intact.
     */
    class MyWebViewClient extends BridgeWebViewClient {
        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }
        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            dissmissDialogLoading();
            // Turns network image loading on once the page has finished.
            view.getSettings().setBlockNetworkImage(false);
        }
    }
    class myHadlerCallBack extends DefaultHandler {
        @Override
        public void handler(String data, CallBackFunction function) {
            if (function != null) {
                // Bridge messages are parsed into a BridgeBean only when the page supplies a
                // callback; Gson throws on malformed JSON.
                BridgeBean jsbrige = new Gson().fromJson(data, BridgeBean.class);
            }
        }
    }
    //支付方式选择框
    private void showPopwindowPay(){
        // Builds a fresh full-screen popup on each call; its listeners update the type field and
        // start payment.
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.ui_pop_pay,null);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Full-screen size lets the semi-transparent background cover the whole screen;
        // setFocusable makes an outside touch dismiss the popup.
        window = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);// 设置允许在外点击消失
        // 设置弹窗外的背景颜色
        ColorDrawable dw = new ColorDrawable(0x38000000);
        // The ARGB color 0x38000000 is black with a low alpha, so it dims what lies underneath.
        window.setBackgroundDrawable(dw);
        // 设置弹出窗体显示时的动画
        window.setAnimationStyle(R.style.Animation_Popup);

        // The popup is anchored to the toolbar title view through ToolsUtils.
        ToolsUtils.showAsDropDown(window, tv_head, 0,0,0);
        //微信
        ImageView iv_weixin=popupView.findViewById(R.id.iv_weixin);
        ImageView iv_alipay=popupView.findViewById(R.id.iv_alipay);
        // The two selectors swap their checked and unchecked icons and set type; the icons at open
        // come from the layout and do not reflect a type carried over from before.
        iv_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_weixin.setImageResource(R.mipmap.four_xuanze);
                iv_alipay.setImageResource(R.mipmap.four_weixuanze);
                type=1;
            }
        });
        iv_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_weixin.setImageResource(R.mipmap.four_weixuanze);
                iv_alipay.setImageResource(R.mipmap.four_xuanze);
                type=0;

            }
        });
        TextView tv_pay=popupView.findViewById(R.id.tv_pay);
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //支付
                if (TextUtil.isMobile(BaseApp.getModel().getTel()))
                {
                    // Payment needs a member phone number that TextUtil.isMobile accepts;
                    // otherwise the user is sent to RegisterOneActivity. The popup is dismissed in
                    // both cases.
                    getPay(rootView,shopId,type);
                }else {
                    startActivity(RegisterOneActivity.class);
                }
                //退出选择框
                window.dismiss();
            }
        });
        TextView tv_no=popupView.findViewById(R.id.tv_no);
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭
                window.dismiss();
            }
        });
        LinearLayout ll_setting=popupView.findViewById(R.id.ll_setting);
        ll_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭
                window.dismiss();
            }
        });
        //监听选择框关闭
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Runs after the popup has already closed, whether from tv_no, ll_setting, the pay
            // button or an outside touch.
            @Override
            public void onDismiss() {
                //退出选择框
                window.dismiss();
            }
        });
    }
    /**
     * From the "shopId" extra; an empty value hides the buy bar in initAllMembersView.
     */
    public String shopId;
    public int buy=0;
    //支付
    public void getPay(View view, String shopId, int type){
        // memberId, shopId and type are turned into JSON, encrypted with AESCrypt, stripped by
        // StringUtil.replaceBlank and sent as the single "args" value.
        HashMap<String, Object> mapArgs=new HashMap<>();
        mapArgs.put("memberId",BaseApp.getModel().getId());
        mapArgs.put("shopId",shopId);
        mapArgs.put("type",type);
        String json = StringUtil.toJson(mapArgs);
        String encrypt = null;
        // If encryption throws, the stack trace is printed and encrypt stays null when it reaches
        // replaceBlank and Log.e.
        try {
            encrypt = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        encrypt = StringUtil.replaceBlank(encrypt);
        Log.e("TAG", encrypt);
        HashMap<String, Object> map=new HashMap<>();
        map.put("args",encrypt);
        HttpUtils.pay(new SubscriberRes<RechargeBean>(view) {
            @Override
            public void onSuccess(RechargeBean bean) {
                // Branches on the type parameter, which hides the field, so the method chosen when
                // getPay was called decides how the response is used.
                if (type==0)
                {
                    final String orderInfo = bean.orderString;   // 订单信息
                    Log.e("TAG",bean.orderString);
                    // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread;
                    // the second argument asks the SDK to show its loading UI.
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(BuyActivity.this);
                            Map<String, String> result = alipay.payV2(orderInfo, true);

                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            // The result map is posted to mHandler under SDK_PAY_FLAG so it is
                            // handled on the thread that owns mHandler rather than on the worker.
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();

                }else if (type==1)
                {
                    // The app is registered with the appid from the response, and every PayReq
                    // field is copied from the server's reply. No result of sendReq is handled in
                    // this class.
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(BuyActivity.this, null);
                    wxapi.registerApp(bean.appid);
                    PayReq request = new PayReq();
                    request.appId = bean.appid;
                    request.partnerId = bean.partnerid;
                    request.prepayId= bean.prepayid;
                    request.packageValue = bean.packages;
                    request.nonceStr= bean.noncestr;
                    request.timeStamp= bean.timestamp;
                    request.sign= bean.sign;
                    wxapi.sendReq(request);
                }
            }
            // Overridden with an empty body, so SubscriberRes's own behavior for completeDialog
            // does not run for this request.
            @Override
            public void completeDialog() {
            }
        },map);
    }

    public void getShare(View view, String shoplistId){
        // Same encrypted "args" format as getPay, with memberId and shoplistId.
        HashMap<String, Object> mapArgs=new HashMap<>();
        mapArgs.put("memberId",BaseApp.getModel().getId());
        mapArgs.put("shoplistId",shoplistId);
        String json = StringUtil.toJson(mapArgs);
        String encrypt = null;
        try {
            encrypt = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        encrypt = StringUtil.replaceBlank(encrypt);
        Log.e("TAG", encrypt);
        HashMap<String, Object> map=new HashMap<>();
        map.put("args",encrypt);
        HttpUtils.share_assort_detail(new SubscriberRes<ShareBean>(view) {
            @Override
            public void onSuccess(ShareBean bean) {
                // The share popup is filled with the server's title, logo, intro and url and
                // anchored to the toolbar title view.
                ToolsUtils.showPopwindowShare(getContext(),tv_head,bean.title,bean.logo,bean.intro,bean.url);
            }
            @Override
            public void completeDialog() {
            }
        },map);
    }
    // 支付宝支付完成回调函数
    private static final int SDK_PAY_FLAG = 1;
    // 支付宝认证完成回调函数
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * This Handler is created while the activity is constructed, so it is bound to that thread's
     * looper and the Toasts and finishActivity in handleMessage run there.
     */
    @SuppressLint("HandlerLeak")
    //支付宝支付回调
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(BuyActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // The "android.intent.action.HAVEBUY" broadcast is sent only within the
                        // app through LocalBroadcastManager, before the screen closes.
                        Intent intent=new Intent("android.intent.action.HAVEBUY");
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                        finishActivity();
                    } else {
                        Toast.makeText(BuyActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                // Only SDK_PAY_FLAG messages are posted anywhere in this class.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(BuyActivity.this, "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(BuyActivity.this, "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
