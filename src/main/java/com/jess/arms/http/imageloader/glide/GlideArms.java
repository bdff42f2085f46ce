/*
 * Static pass-throughs to Glide.with, with no instances or state. Each overload ties the returned
 * manager to that scope's lifecycle, and the Context overload picks an activity or application
 * scope based on the context it receives.
 */
package com.jess.arms.http.imageloader.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The framework's entry to Glide: the request manager of a context, activity, fragment or view.
 */
public final class GlideArms {
    private GlideArms() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }

    public static RequestManager with(Fragment fragment) {
        return Glide.with(fragment);
    }

    public static RequestManager with(View view) {
        return Glide.with(view);
    }
}
