/*
 * Shows a server page in a BridgeWebView. newInstance stores an id and a type, and
 * initAllMembersView turns them into an intro URL and loads it. MyWebViewClient passes each
 * navigation first to the bridge and then to the fragment's own URL filter. When a page finishes,
 * the loading dialog is dismissed and network images are allowed. No presenter is used.
 */
package com.ixvafen.byy.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import butterknife.Bind;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.base.ToolBarFragment;
import com.ixvafen.byy.beans.BridgeBean;

public class WebViewFragment extends ToolBarFragment {
    @Bind(R.id.wv_recharges)
    BridgeWebView wv_recharges;
    public String url;

    public static WebViewFragment newInstance(String id, int type) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // JavaScript is enabled before any load so the bridge script can run in the page.
        wv_recharges.getSettings().setJavaScriptEnabled(true);
        wv_recharges.setDefaultHandler(new WebViewFragment.myHadlerCallBack());
        wv_recharges.setWebViewClient(new WebViewFragment.MyWebViewClient(wv_recharges));
        String id = getArguments().getString("id");
        // Type 1 builds the video intro URL and type 2 the teacher intro URL; for example, type 2
        // with id "7" gives server_url + "api.php/Homepage/teacherintro?id=7". Any other type
        // leaves url at its previous value, which is null on a new fragment.
        if (getArguments().getInt("type") == 1) {
            url=getString(R.string.server_url) + "api.php/Homepage/videointro?id=" + id;
        } else if(getArguments().getInt("type")==2){
            url=getString(R.string.server_url) + "api.php/Homepage/teacherintro?id=" + id;
        }
        wv_recharges.loadUrl(url);
    }

    // Loads only pages of the own server; every other URL is treated as injected advertising and blocked
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.e("TAG", "拦截到的url----" + url);
        if (url.contains(getString(R.string.server_url))) {
            view.loadUrl(url);
            return true;
        }
        if (!url.contains(getString(R.string.server_url))) {
            Log.e("TAG", "拦截到植入广告，广告的url——" + url);
            return true;
        }
        return false;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_webview;
    }

    /**
     * Receives bridge messages that reach the default handler, and parses the data into a
     * BridgeBean only when a callback was supplied.
     */
    class myHadlerCallBack extends DefaultHandler {

        @Override
        public void handler(String data, CallBackFunction callBackFunction) {
            if (callBackFunction != null) {
                Gson gson = new Gson();
                BridgeBean bridge = gson.fromJson(data, BridgeBean.class);
            }
        }
    }

    class MyWebViewClient extends BridgeWebViewClient {

        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // BridgeWebViewClient handles bridge URLs first; only URLs it does not take reach the
            // server-url filter.
            if (super.shouldOverrideUrlLoading(view, url)) {
                return true;
            }
            return WebViewFragment.this.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // Closes the loading dialog and lifts the network image block, so images load only
            // after the page has finished.
            dissmissDialogLoading();
            webView.getSettings().setBlockNetworkImage(false);
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
