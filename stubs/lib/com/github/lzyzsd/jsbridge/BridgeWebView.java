// Stand-in for the WebView JS bridge com.github.lzyzsd.jsbridge (not served by any registry).
// A WebView exposing window.WebViewJavascriptBridge (send(data, cb) / callHandler(name, data, cb))
// to pages. JS calls reach a Java object added with addJavascriptInterface ("__jsbridge__"),
// are handed on the main thread to the default handler, and a reply goes back through
// evaluateJavascript.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

public class BridgeWebView extends WebView {
    static final String JS_NAME = "__jsbridge__";
    private static final String BRIDGE_JS = "javascript:(function(){if(window.WebViewJavascriptBridge)return;"
            + "var cbs={},n=0;function call(name,data,cb){var id='';if(cb){id='cb_'+(++n);cbs[id]=cb;}"
            + "window." + JS_NAME + ".call(name||'',typeof data==='string'?data:JSON.stringify(data),id);}"
            + "window.WebViewJavascriptBridge={send:function(d,cb){call('',d,cb);},callHandler:call,"
            + "_reply:function(id,d){var cb=cbs[id];delete cbs[id];if(cb)cb(d);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    private final Handler main = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), JS_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    void injectBridgeScript() {
        loadUrl(BRIDGE_JS);
    }

    /** Entry point for the page's JavaScript. */
    public class JsInterface {
        @JavascriptInterface
        public void call(String handlerName, final String data, final String callbackId) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    CallBackFunction reply = null;
                    if (callbackId != null && callbackId.length() > 0) {
                        reply = new CallBackFunction() {
                            @Override
                            public void onCallBack(final String response) {
                                main.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        evaluateJavascript("WebViewJavascriptBridge._reply(" + JSONObject.quote(callbackId)
                                                + "," + JSONObject.quote(response == null ? "" : response) + ")", null);
                                    }
                                });
                            }
                        };
                    }
                    // The handler name is ignored, so every call from the page, named or not, goes
                    // to the default handler; the library instead dispatches named calls to
                    // handlers registered with registerHandler, which this stub lacks.
                    if (defaultHandler != null) defaultHandler.handler(data, reply);
                }
            });
        }
    }
}
