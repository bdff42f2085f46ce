/*
 * getItemOffsets reserves the gap after each item according to the layout manager's shape. onDraw
 * reads those gaps back for every visible child and paints them with the one paint. Grids get both
 * gaps, horizontal lists only the right one, and every other manager, vertical lists included,
 * only the bottom one.
 */
package com.jess.arms.widget.swipe.decortion;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines of one colour between the rows (and columns) of a list: dividerHeight high below
 * each row but the last, dividerWidth wide right of each column but the last.
 */
public class DefaultItemDecoration extends RecyclerView.ItemDecoration {
    private final int dividerWidth;
    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultItemDecoration(int color) {
        // Both gaps default to 4 pixels.
        this(color, 4, 4);
    }

    public DefaultItemDecoration(int color, int dividerWidth, int dividerHeight) {
        this.dividerWidth = dividerWidth;
        this.dividerHeight = dividerHeight;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Items with no adapter position, such as ones being removed, get no gap.
        if (position == RecyclerView.NO_POSITION) return;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            int spans = ((GridLayoutManager) manager).getSpanCount();
            // Based on position: with 3 spans, positions 2, 5 and 8 are in the last column.
            boolean lastColumn = (position + 1) % spans == 0;
            // The last row holds count % spans items, or a full spans when that is 0: with 10
            // items in 3 spans only position 9 is in it; with 9 items, positions 6 to 8.
            boolean lastRow = position >= count - (count % spans == 0 ? spans : count % spans);
            outRect.set(0, 0, lastColumn ? 0 : dividerWidth, lastRow ? 0 : dividerHeight);
        } else if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, position == count - 1 ? 0 : dividerWidth, 0);
        } else {
            outRect.set(0, 0, 0, position == count - 1 ? 0 : dividerHeight);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Reads the same offsets back rather than storing them, so the drawing always matches
            // the reserved gaps.
            getItemOffsets(offsets, child, parent, state);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            // The bottom strip reaches across the right gap too, filling the corner where two gaps
            // cross in a grid.
            if (offsets.bottom > 0) canvas.drawRect(left, bottom, right + offsets.right, bottom + offsets.bottom, paint);
            if (offsets.right > 0) canvas.drawRect(right, top, right + offsets.right, bottom, paint);
        }
    }
}
