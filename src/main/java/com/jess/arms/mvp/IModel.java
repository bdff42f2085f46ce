/*
 * Implementations release their resources in onDestroy, which their presenter calls when it is
 * destroyed.
 */
package com.jess.arms.mvp;

/**
 * A screen's source of data.
 */
public interface IModel {
    void onDestroy();
}
