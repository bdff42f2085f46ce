/*
 * Reports an item moving from one position to another, both given as ints.
 */
package com.jess.arms.global;

/**
 * ================================================
 * 顺序改变监听
 * <p>
 *
 * ================================================
 */
public interface OnIndexChangedListener {
    void onIndexChanged(int fromPosition, int endPosition);
}
