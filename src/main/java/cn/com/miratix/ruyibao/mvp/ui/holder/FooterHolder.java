/*
 * Holds a list row that binds nothing: setData ignores both the item and the position, so the row
 * shows only what its view already contains.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;

import com.jess.arms.base.BaseHolder;

/**
 * The closing row of a list: its layout says the list ends there, so it shows nothing of its item.
 */
public class FooterHolder<T> extends BaseHolder<T> {

    public FooterHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(T data, int position) {
    }
}
