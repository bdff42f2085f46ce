// Stand-in for the Tencent captcha SDK (com.tencent.captchasdk), a service that is not rebuilt and
// that no registry we reach serves. Holds only the members the app calls.
package com.tencent.captchasdk;

import org.json.JSONObject;

/** Told the captcha's outcome: {"ret":0,"ticket":...,"randstr":...} when the user passed it. */
public interface TCaptchaVerifyListener {

    void onVerifyCallback(JSONObject result);
}
