/*
 * Startup hooks: BaseApplication calls attachBaseContext from its own attachBaseContext, then
 * onCreate and onTerminate on each registered implementation.
 */
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

/**
 * Hooks that {@link com.jess.arms.base.BaseApplication} calls at the matching points of its own
 * lifecycle.
 */
public interface AppLifecycles {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
