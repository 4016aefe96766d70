// Stand-in for the WebView JS bridge com.github.lzyzsd.jsbridge (not served by any registry): reply
// channel to JS.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
