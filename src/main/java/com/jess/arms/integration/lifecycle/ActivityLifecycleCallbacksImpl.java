/*
 * Application-wide activity callbacks that forward each lifecycle step as an ActivityEvent to the
 * subject an ActivityLifecycleable activity provides, so streams bound to that subject can react
 * to it. Activities that do not implement the interface are ignored. When such an activity is also
 * a FragmentActivity, creation also registers the fragment callbacks on its fragment manager, so
 * its fragments report their own events the same way.
 */
package com.jess.arms.integration.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.trello.rxlifecycle2.android.ActivityEvent;

import dagger.Lazy;
import io.reactivex.subjects.Subject;

/**
 * ================================================
 * 将 Activity 的生命周期事件发送给 {@link ActivityLifecycleable} 提供的 {@link Subject}
 *
 * ================================================
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    /**
     * Package-private so the generated members injector can set it; the lazy wrapper builds the
     * fragment callbacks only on first get.
     */
    Lazy<FragmentLifecycleCallbacksImpl> fragmentLifecycle;

    private Subject<ActivityEvent> getLifecycleSubject(Activity activity) {
        // The cast relies on each caller checking instanceof first.
        return ((ActivityLifecycleable) activity).provideLifecycleSubject();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Fragment callbacks are registered only inside this check, so a FragmentActivity that
        // does not implement the interface gets none.
        if (activity instanceof ActivityLifecycleable) {
            // The true flag makes the registration recursive, so nested child fragments are
            // reported too.
            getLifecycleSubject(activity).onNext(ActivityEvent.CREATE);
            //注册监视Fragment生命周期的 Callbacks,监听 Fragment 的 onFragmentCreated(FragmentManager fm, Fragment f) 就会回调
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity)activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentLifecycle.get(), true);
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity instanceof ActivityLifecycleable) {
            getLifecycleSubject(activity).onNext(ActivityEvent.DESTROY);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity instanceof ActivityLifecycleable) {
            getLifecycleSubject(activity).onNext(ActivityEvent.PAUSE);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity instanceof ActivityLifecycleable) {
            getLifecycleSubject(activity).onNext(ActivityEvent.RESUME);
        }
    }

    /**
     * No ActivityEvent corresponds to saving state, so nothing is emitted.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity instanceof ActivityLifecycleable) {
            getLifecycleSubject(activity).onNext(ActivityEvent.START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activity instanceof ActivityLifecycleable) {
            getLifecycleSubject(activity).onNext(ActivityEvent.STOP);
        }

    }
}
