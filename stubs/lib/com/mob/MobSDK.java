// Stand-in for MobSDK (com.mob), a service that is not rebuilt and that no registry we reach
// serves. Holds only the members the app calls; its calls only record state, which tests read.
package com.mob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Start-up of the Mob services (ShareSDK rests on it). */
public final class MobSDK {

    /** State recorded by the calls below. */
    public static boolean initialized;
    public static String appKey;
    public static String appSecret;
    public static Boolean policyGranted;

    private static Context context;

    private MobSDK() {
    }

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
        initialized = true;
    }

    public static void init(Context context, String appKey, String appSecret) {
        init(context);
        MobSDK.appKey = appKey;
        MobSDK.appSecret = appSecret;
    }

    /** Records the user's answer to the privacy policy; the callback then hears, on the main thread, that it was taken. */
    public static void submitPolicyGrantResult(boolean granted, final OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(null);
                }
            });
        }
    }

    public static Context getContext() {
        return context;
    }
}
