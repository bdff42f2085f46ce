/*
 * Fragment manager callbacks that forward each fragment lifecycle step as a FragmentEvent to the
 * subject a FragmentLifecycleable fragment provides; other fragments are skipped. The activity
 * callbacks register it with recursion on, so nested fragments pass through it as well. It holds
 * no state, so one instance can serve every fragment it is registered for.
 */
package com.jess.arms.integration.lifecycle;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.Subject;

/**
 * ================================================
 * 将 Fragment 的生命周期事件发送给 {@link FragmentLifecycleable} 提供的 {@link Subject}
 *
 * ================================================
 */
public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * The cast relies on each caller checking instanceof first.
     */
    private Subject<FragmentEvent> getLifecycleSubject(Fragment fragment) {
        return ((FragmentLifecycleable) fragment).provideLifecycleSubject();
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        if (f instanceof FragmentLifecycleable){
            getLifecycleSubject(f).onNext(FragmentEvent.CREATE);
        }
    }

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        // The fragment manager reports attach before create, so ATTACH reaches the subject ahead
        // of CREATE.
        if (f instanceof FragmentLifecycleable){
            getLifecycleSubject(f).onNext(FragmentEvent.ATTACH);
        }
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        if (f instanceof FragmentLifecycleable){
            // Fires only for fragments that create a view, so view events can be absent.
            getLifecycleSubject(f).onNext(FragmentEvent.CREATE_VIEW);
        }
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        if (f instanceof FragmentLifecycleable){
            getLifecycleSubject(f).onNext(FragmentEvent.START);
        }
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        if (f instanceof FragmentLifecycleable){
            getLifecycleSubject(f).onNext(FragmentEvent.RESUME);
        }
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        if (f instanceof FragmentLifecycleable){
            getLifecycleSubject(f).onNext(FragmentEvent.PAUSE);
        }
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        if (f instanceof FragmentLifecycleable){
            getLifecycleSubject(f).onNext(FragmentEvent.STOP);
        }
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        if (f instanceof FragmentLifecycleable){
            // Pairs with CREATE_VIEW and arrives before DESTROY.
            getLifecycleSubject(f).onNext(FragmentEvent.DESTROY_VIEW);
        }
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        if (f instanceof FragmentLifecycleable){
            getLifecycleSubject(f).onNext(FragmentEvent.DESTROY);
        }
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        if (f instanceof FragmentLifecycleable){
            // The last event a fragment emits through these callbacks.
            getLifecycleSubject(f).onNext(FragmentEvent.DETACH);
        }
    }
}
