/*
 * Tracks activities from the lifecycle callbacks it receives: creation appends to a list,
 * destruction removes from it, and resume and pause set and clear the front one. The queries and
 * kill methods all read that shared state, so an activity created before this instance was
 * registered is never seen.
 */
package com.jess.arms.integration;

import android.app.Activity;
import android.os.Bundle;

import com.jess.arms.base.BaseApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the app's live activities, in the order they were created, and the one in front.
 * BaseApplication registers it for the activity lifecycle.
 */
public final class AppManager extends BaseApplication.SimpleLifecycleCallbacks {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();
    private Activity currentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /**
     * The activity in front, or the newest live one when none is resumed.
     */
    public Activity getTopActivity() {
        if (currentActivity != null) return currentActivity;
        // When nothing is resumed, such as between one pause and the next resume, the newest
        // activity not yet destroyed is used; an empty list gives null.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Whether an activity of this class is live.
     */
    public boolean activityClassIsLive(Class<?> activityClass) {
        for (Activity activity : activities) {
            if (activity.getClass() == activityClass) return true;
        }
        return false;
    }

    public void killActivity(Class<?> activityClass) {
        // Loops over a copy, since finishing may lead to removals from the list; an entry leaves
        // only in onActivityDestroyed. Matching is by exact class, so subclasses are left running.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == activityClass) activity.finish();
        }
    }

    /**
     * Finishes every live activity except those of the given classes.
     */
    public void killAll(Class<?>... excludeActivityClasses) {
        List<Class<?>> excluded = Arrays.asList(excludeActivityClasses);
        for (Activity activity : new ArrayList<>(activities)) {
            if (!excluded.contains(activity.getClass())) activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The check keeps a late pause of some other activity from clearing a newer front one.
        if (currentActivity == activity) currentActivity = null;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
