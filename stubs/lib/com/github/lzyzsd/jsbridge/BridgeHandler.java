// Stand-in for the WebView JS bridge com.github.lzyzsd.jsbridge (not served by any registry): a
// Java handler JS can call.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
