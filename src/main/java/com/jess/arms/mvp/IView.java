/*
 * Only showMessage must be implemented; the other methods delegate to MvpUtils, whose loading and
 * leaving bodies are empty.
 */
package com.jess.arms.mvp;

import android.content.Intent;

/**
 * What a presenter may ask of its screen. The default bodies are those of {@link MvpUtils}.
 */
public interface IView {
    default void showLoading() {
        MvpUtils.showLoading(this);
    }

    default void hideLoading() {
        MvpUtils.hideLoading(this);
    }

    /**
     * Has no default, so every view decides how its messages appear.
     */
    void showMessage(String message);

    default void launchActivity(Intent intent) {
        MvpUtils.startActivity(this, intent);
    }

    default void killMyself() {
        MvpUtils.killMyself(this);
    }
}
