/*
 * Stores a presenter built by a screen's component into that BaseActivity's mPresenter field; a
 * static-only helper with no state of its own.
 */
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Sets the presenter that a screen's component made.
 */
public final class BaseActivity_MembersInjector {
    private BaseActivity_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
