// Stand-in for the WebView JS bridge com.github.lzyzsd.jsbridge (not served by any registry):
// handler for messages sent without a handler name; replies with an empty string.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) function.onCallBack("");
    }
}
