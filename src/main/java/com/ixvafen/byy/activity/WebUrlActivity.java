/*
 * Hosts a JsBridge-enabled WebView whose page is chosen by the integer "type" intent extra. That
 * page is a bundled asset, a fixed or caller-supplied URL, or a server URL built from
 * R.string.server_url plus an "Id" or "path" extra, sometimes AES-encrypted into an args query.
 * initAllMembersView shows a loading dialog, wires the default bridge handler and client, then
 * picks the URL, and MyWebViewClient dismisses that dialog when a page finishes. For type 8 a
 * share icon appears, and tapping it posts the encrypted member and video ids, then opens a share
 * popup from the reply. Back presses walk the WebView history before leaving the activity.
 */
package com.ixvafen.byy.activity;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import butterknife.Bind;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.BridgeBean;
import com.ixvafen.byy.beans.UserBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.presenter.WebUrlPresenter;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;

import java.util.HashMap;
import java.util.Map;

public class WebUrlActivity extends ToolBarActivity<WebUrlPresenter> {
    @Bind(R.id.wv_recharge)
    BridgeWebView wv_recharge;
    /**
     * Holds the last URL built in initAllMembersView; it stays null for type 0 and for types
     * outside 0 to 12, where nothing is assigned.
     */
    public String url ;
    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_webview;
    }

    @Override
    protected String provideTitle() {
        // The toolbar title comes straight from the "title" extra, so it is null when the caller
        // omits it.
        return getIntent().getStringExtra("title");
    }
    @Override
    protected String provideButton() {
        return null;
    }
    @Override
    public WebUrlPresenter createPresenter() {
        return new WebUrlPresenter();
    }
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        // Shown before any load starts; only MyWebViewClient.onPageFinished dismisses it.
        showDialogLoading();
        wv_recharge.getSettings().setJavaScriptEnabled(true);
        //设置默认hander
        wv_recharge.setDefaultHandler(new myHadlerCallBack());
        //设置webviewclinet;
        wv_recharge.setWebViewClient(new MyWebViewClient(wv_recharge));
        Log.e("TAG", "进入H5加载页");
        // A missing "type" extra defaults to 0 and loads the bundled zhuce.html asset; any value
        // above 12 matches no branch and loads nothing.
        if (getIntent().getIntExtra("type",0)==0){
            wv_recharge.loadUrl("file:////android_asset/zhuce.html");
        }else if (getIntent().getIntExtra("type",0)==1){
             url = getString(R.string.server_url) + "api.php/Hfive/slide?args="+getIntent().getStringExtra("Id");
            Log.e("TAG", url);
            // Types 1, 4 and 5 go through shouldOverrideUrlLoading, which only loads URLs
            // containing the server address; the other types call loadUrl directly.
            shouldOverrideUrlLoading(wv_recharge,url);
        }else if (getIntent().getIntExtra("type",0)==2){
            url = getString(R.string.server_url) + "api.php/Video/aboutme";
            wv_recharge.loadUrl(url);
        }else if (getIntent().getIntExtra("type",0)==3){
            url = "http://m.tb.cn/x.em3qTK";
            wv_recharge.loadUrl(url);
        }else if (getIntent().getIntExtra("type",0)==4){
            String ids = getIntent().getStringExtra("Id");
            // The id is wrapped in a one-key map, turned into JSON, AES-encrypted and stripped of
            // blanks before it becomes the args query value; if encryption throws, temp stays
            // null.
            Map<String, Object> map1 = new HashMap<>();
            map1.put("id", ids);
            String temp = null;
            String json1 = StringUtil.toJson(map1);
            try {
                temp = AESCrypt.getInstance().encrypt(json1);
            } catch (Exception e) {
                e.printStackTrace();
            }
             url = getString(R.string.server_url) + "api.php/Second/detailoutfit?args="+StringUtil.replaceBlank(temp);
            Log.e("TAG", url);

            shouldOverrideUrlLoading(wv_recharge,url);
        }else if (getIntent().getIntExtra("type",0)==5){
            // Same encryption steps as type 4, differing only in the endpoint path.
            String ids = getIntent().getStringExtra("Id");
            Map<String, Object> map1 = new HashMap<>();
            map1.put("id", ids);
            String temp = null;
            String json1 = StringUtil.toJson(map1);
            try {
                temp = AESCrypt.getInstance().encrypt(json1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            url = getString(R.string.server_url) + "api.php/Second/detailquestion?args="+StringUtil.replaceBlank(temp);
            Log.e("TAG", url);
            shouldOverrideUrlLoading(wv_recharge,url);
        }else if (getIntent().getIntExtra("type",0)==6){
             // Loads the caller's "path" extra unchanged, with no server check.
             url = getIntent().getStringExtra("path");
            wv_recharge.loadUrl(url);
        }else if (getIntent().getIntExtra("type",0)==7){
            url = getString(R.string.server_url) + "api.php/Hfive/notice_detail?args="+getIntent().getStringExtra("path");
            wv_recharge.loadUrl(url);
        }else if (getIntent().getIntExtra("type",0)==8){
            // Only this type makes the share icon visible here; its click handler below sends the
            // same "path" extra as the video id.
            iv_col.setVisibility(View.VISIBLE);
            iv_col.setImageResource(R.mipmap.two_fenxiang);
            url = getString(R.string.server_url) + "api.php/Video/hfive/id/"+getIntent().getStringExtra("path");
            wv_recharge.loadUrl(url);
        }else if (getIntent().getIntExtra("type",0)==9){
            url = getString(R.string.server_url) + "api.php/Homepage/slide?id="+getIntent().getStringExtra("path");
            wv_recharge.loadUrl(url);
        }else if (getIntent().getIntExtra("type",0)==10){
            url = getString(R.string.server_url) + "api.php/Homepage/advert?id="+getIntent().getStringExtra("path");
            wv_recharge.loadUrl(url);
        }else if (getIntent().getIntExtra("type",0)==11){
            url = getString(R.string.server_url) + "api.php/Homepage/videointro?id="+getIntent().getStringExtra("path");
            wv_recharge.loadUrl(url);
        }else if (getIntent().getIntExtra("type",0)==12){
            url = getString(R.string.server_url) + "api.php/Homepage/teacherintro?id="+getIntent().getStringExtra("path");
            wv_recharge.loadUrl(url);
        }

        // Registered for every type, so the click works wherever iv_col is visible.
        iv_col.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_hfive(getIntent().getStringExtra("path"));
            }
        });

    }

    /**
     * Builds {memberId, videoId} from the logged-in model and the given id, encrypts it the same
     * way as the page arguments, and posts it as the single "args" parameter. On success the
     * returned title, image, intro and h5 link fill the share popup anchored to tv_head.
     */
    public void share_hfive(String videoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("videoId", videoId);
        String json = StringUtil.toJson(map);
        String temp = null;
        try {
            temp = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(temp);
        Log.e("TAG", args);
        final HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        HttpUtils.share_hfive(new SubscriberRes<UserBean>(rootView) {
            @Override
            public void onSuccess(UserBean model) {
                ToolsUtils.showPopwindowShare(getContext(), tv_head, model.title, model.img, model.intro, model.h5);
            }

            @Override
            public void completeDialog() {

            }
        }, params);
    }
    /**
     * Despite the name, this is a plain activity method rather than the WebViewClient callback,
     * and it is only called from initAllMembersView. A URL containing server_url is loaded and
     * true is returned; any other URL is only logged and not loaded, still returning true.
     */
    public  boolean shouldOverrideUrlLoading(WebView view, String url) {

        Log.e("TAG","拦截到的url----"+url);
        if(url.contains(getString(R.string.server_url))) {
            view.loadUrl(url);
            return true;
        }else if(!url.contains(getString(R.string.server_url))){
            Log.e("TAG","拦截到植入广告，广告的url——"+url);
            return true;
        }else{
            return false;
        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page history; only when the WebView cannot go back does the
        // activity handle the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && wv_recharge.canGoBack()) {
            wv_recharge.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives bridge messages from the page that name no registered handler, and parses their
     * JSON into a BridgeBean only when the page supplied a reply callback.
     */
    class myHadlerCallBack extends DefaultHandler {
        @Override
        public void handler(String data, CallBackFunction function) {
            if (function != null) {
                Gson gson=new Gson();
                BridgeBean bean=gson.fromJson(data,BridgeBean.class);
            }
        }
    }
    class MyWebViewClient extends BridgeWebViewClient {

        /**
         * The bridge client is bound to the same BridgeWebView that it is installed on.
         */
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
            // Runs for every finished page, so the dialog from initAllMembersView closes after the
            // first load and later calls repeat the dismissal.
            dissmissDialogLoading();
            // Turns network image loading back on once the page has finished, so the page's images
            // can load.
            view.getSettings().setBlockNetworkImage(false);//显示图片
        }
    }
}
