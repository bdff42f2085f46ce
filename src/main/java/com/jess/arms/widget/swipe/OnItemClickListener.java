/*
 * Receives the view and adapter position of a tapped row of a SwipeRecyclerView.
 */
package com.jess.arms.widget.swipe;

import android.view.View;

/**
 * A tap on a row of a {@link SwipeRecyclerView}.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int adapterPosition);
}
