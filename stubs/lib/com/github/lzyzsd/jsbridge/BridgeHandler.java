// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), which no registry we reach serves.
// Holds only the members the app calls.
package com.github.lzyzsd.jsbridge;

/** Native side of a named bridge call from the page. */
public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
