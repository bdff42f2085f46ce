/*
 * BasePresenter's onStart does nothing; its onDestroy releases the model and the view.
 */
package com.jess.arms.mvp;

/**
 * A screen's presenter.
 */
public interface IPresenter {
    void onStart();

    void onDestroy();
}
