// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), which no registry we reach serves.
// Holds only the members the app calls, and the page-to-native half of the bridge's URL protocol.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView whose page calls named native handlers. The page queues its calls and hands them over
 * as "yy://return/_fetchQueue/[{handlerName, data, callbackId}, ...]"; BridgeWebViewClient routes
 * that URL here, and a handler's answer goes back to the page as
 * WebViewJavascriptBridge._handleMessageFromNative({responseId, responseData}).
 */
public class BridgeWebView extends WebView {

    static final String SCHEME = "yy://";
    static final String RETURN_DATA = SCHEME + "return/";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();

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

    private void init() {
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /** Dispatches the page's queued calls carried by a "yy://return/..." URL (already decoded). */
    void handlerReturnData(String url) {
        String rest = url.substring(RETURN_DATA.length());
        int slash = rest.indexOf('/');
        if (slash < 0) {
            return;
        }
        JSONArray messages;
        try {
            messages = new JSONArray(rest.substring(slash + 1));
        } catch (JSONException e) {
            return;
        }
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.optJSONObject(i);
            if (message == null) {
                continue;
            }
            // JsBridge sends a message with no handlerName to its default handler, and treats one
            // with a responseId as the answer to an earlier native call; this stub does neither,
            // so both kinds are dropped.
            BridgeHandler handler = messageHandlers.get(message.optString("handlerName"));
            if (handler != null) {
                String data = message.isNull("data") ? null : message.optString("data");
                handler.handler(data, reply(message.optString("callbackId", null)));
            }
        }
    }

    private CallBackFunction reply(final String callbackId) {
        return new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (callbackId == null) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", data);
                } catch (JSONException e) {
                    return;
                }
                String json = response.toString().replace("\\", "\\\\").replace("'", "\\'");
                loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative('" + json + "');");
            }
        };
    }
}
