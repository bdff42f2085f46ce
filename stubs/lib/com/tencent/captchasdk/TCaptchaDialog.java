// Stand-in for the Tencent captcha SDK (com.tencent.captchasdk), a service that is not rebuilt and
// that no registry we reach serves. Holds only the members the app calls. It answers as a user
// who passed the captcha.
package com.tencent.captchasdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

/** The captcha dialog: once shown, it closes and reports a pass with a fresh ticket and randstr. */
public class TCaptchaDialog extends Dialog {

    private static int issued;

    private final String appId;
    private final TCaptchaVerifyListener listener;

    public TCaptchaDialog(Context context, String appId, TCaptchaVerifyListener listener, String jsonString) {
        super(context);
        this.appId = appId;
        this.listener = listener;
        TextView text = new TextView(context);
        text.setText("captcha");
        setContentView(text);
    }

    @Override
    public void show() {
        super.show();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                dismiss();
                if (listener != null) {
                    listener.onVerifyCallback(passed());
                }
            }
        });
    }

    private JSONObject passed() {
        int n = ++issued;
        JSONObject result = new JSONObject();
        try {
            result.put("ret", 0);
            result.put("appid", appId);
            result.put("ticket", "ticket-" + n);
            result.put("randstr", "@rand" + n);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }
}
