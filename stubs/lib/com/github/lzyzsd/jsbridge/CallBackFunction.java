// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), which no registry we reach serves.
// Holds only the members the app calls.
package com.github.lzyzsd.jsbridge;

/** Sends a handler's answer back to the page's callback. */
public interface CallBackFunction {

    void onCallBack(String data);
}
