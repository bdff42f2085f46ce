/*
 * Single no-argument method used as a plain callback hook.
 */
package com.jess.arms.global;

/**
 * ================================================
 * 回调接口
 * <p>
 *
 * ================================================
 */
public interface Callback {
    void callback();
}
