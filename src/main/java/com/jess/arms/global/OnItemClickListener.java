/*
 * Click callback that passes the clicked view and its item position.
 */
package com.jess.arms.global;

import android.view.View;

/**
 * ================================================
 * item点击监听
 * <p>
 *
 * ================================================
 */
public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
