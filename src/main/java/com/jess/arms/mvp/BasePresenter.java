/*
 * Holds a model and a view and, on construction, subscribes to the view's lifecycle and to the
 * default EventBus. In onDestroy it unsubscribes, destroys the model and drops both references.
 */
package com.jess.arms.mvp;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.simple.eventbus.EventBus;

/**
 * Joins a model and a view. A view that is a LifecycleOwner gets the presenter as an observer,
 * so its @OnLifecycleEvent methods run.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter, LifecycleObserver {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        if (rootView instanceof LifecycleOwner) {
            ((LifecycleOwner) rootView).getLifecycle().addObserver(this);
        }
        // useEventBus runs here, before a subclass's own fields are set, and again in onDestroy;
        // an override must return the same value both times so that unregister matches register.
        if (useEventBus()) EventBus.getDefault().register(this);
    }

    public BasePresenter(V rootView) {
        this(null, rootView);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) EventBus.getDefault().unregister(this);
        if (mModel != null) mModel.onDestroy();
        mModel = null;
        mRootView = null;
    }

    /**
     * Whether this presenter receives events; those that don't may override this.
     */
    public boolean useEventBus() {
        return true;
    }
}
