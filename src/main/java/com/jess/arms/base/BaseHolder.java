/*
 * Row holder that binds its ButterKnife views at construction and forwards taps anywhere on the
 * row to an optional listener, along with the row's current adapter position. Subclasses fill in
 * the row in setData.
 */
package com.jess.arms.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * A row of a {@link DefaultAdapter}: binds its views and shows one item.
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected OnViewClickListener mOnViewClickListener = null;

    public BaseHolder(View itemView) {
        super(itemView);
        // The holder is its own click listener; taps are ignored when no listener is set.
        itemView.setOnClickListener(this);
        ButterKnife.bind(this, itemView);
    }

    public abstract void setData(T data, int position);

    /**
     * Called when the row is recycled, to let go of what it holds.
     */
    protected void onRelease() {
    }

    @Override
    public void onClick(View view) {
        if (mOnViewClickListener != null) {
            // getAdapterPosition can return NO_POSITION while the row is being removed, so the
            // listener has to check for it.
            mOnViewClickListener.onViewClick(view, getAdapterPosition());
        }
    }

    public void setOnItemClickListener(OnViewClickListener listener) {
        this.mOnViewClickListener = listener;
    }

    public interface OnViewClickListener {
        void onViewClick(View view, int position);
    }
}
