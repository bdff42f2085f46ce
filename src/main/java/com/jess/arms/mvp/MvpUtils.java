/*
 * Static bodies that IView's default methods call; of these, only startActivity acts.
 */
package com.jess.arms.mvp;

import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * The default behaviour of {@link IView}'s methods, for views that spell their overrides out.
 * Loading and leaving are left to the view: the defaults do nothing.
 */
public final class MvpUtils {
    private MvpUtils() {
    }

    public static void showLoading(IView view) {
    }

    public static void hideLoading(IView view) {
    }

    public static void startActivity(IView view, Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts from the front activity, or from the application context in a new task when no
        // activity is live.
        ArmsUtils.startActivity(intent);
    }

    public static void killMyself(IView view) {
    }
}
