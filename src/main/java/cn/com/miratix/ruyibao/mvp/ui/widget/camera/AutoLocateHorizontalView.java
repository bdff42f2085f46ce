package cn.com.miratix.ruyibao.mvp.ui.widget.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list whose items stop centred: when a scroll ends, the item nearest the middle is
 * moved to the middle and becomes the selected one. The list is padded with an empty item at each
 * end so the first and last items can reach the middle too; adapter positions in this view count
 * that leading item, so item n of the adapter is at position n + 1.
 */
public class AutoLocateHorizontalView extends RecyclerView {

    /**
     * Implemented by the adapter given to this view, to style the selected item.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(boolean selected, int pos, RecyclerView.ViewHolder holder, int type);

        /**
         * An item view of the adapter, used to size the end padding.
         */
        View getCurrentView();
    }

    private WrapperAdapter wrapperAdapter;
    private OnItemSelectedListener selectedListener;
    private int selectedPosition = -1;

    public AutoLocateHorizontalView(Context context) {
        this(context, null);
    }

    public AutoLocateHorizontalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLocateHorizontalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    int center = centerItem();
                    if (center >= 0) {
                        moveToPosition(center);
                    }
                }
            }
        });
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void setAdapter(Adapter adapter) {
        selectedListener = adapter instanceof OnItemSelectedListener ? (OnItemSelectedListener) adapter : null;
        wrapperAdapter = adapter == null ? null : new WrapperAdapter(adapter);
        super.setAdapter(wrapperAdapter);
    }

    /**
     * The adapter item (0 based) whose view is nearest the middle, or -1.
     */
    private int centerItem() {
        int middle = getWidth() / 2;
        int best = -1;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = getChildAdapterPosition(child);
            if (wrapperAdapter == null || !wrapperAdapter.isItem(position)) {
                continue;
            }
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - middle);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = position - 1;
            }
        }
        return best;
    }

    /**
     * Scrolls so that the adapter's item at the given position sits in the middle, and selects it.
     */
    public void moveToPosition(int position) {
        if (wrapperAdapter == null || position < 0 || position >= wrapperAdapter.inner.getItemCount()) {
            return;
        }
        ViewHolder holder = findViewHolderForAdapterPosition(position + 1);
        if (holder == null) {
            LayoutManager layoutManager = getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position + 1, (getWidth() - itemWidth()) / 2);
            }
        } else {
            View child = holder.itemView;
            int offset = (child.getLeft() + child.getRight()) / 2 - getWidth() / 2;
            if (offset != 0) {
                smoothScrollBy(offset, 0);
            }
        }
        select(position);
    }

    /**
     * The width of an item view of the adapter, or 0 when it gives none.
     */
    private int itemWidth() {
        View sample = selectedListener == null ? null : selectedListener.getCurrentView();
        if (sample == null) {
            return 0;
        }
        sample.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return sample.getMeasuredWidth();
    }

    private void select(int position) {
        if (selectedListener == null || position == selectedPosition) {
            return;
        }
        ViewHolder old = findViewHolderForAdapterPosition(selectedPosition + 1);
        if (old != null && selectedPosition >= 0) {
            selectedListener.onItemSelected(false, selectedPosition, old, old.getItemViewType());
        }
        selectedPosition = position;
        ViewHolder current = findViewHolderForAdapterPosition(position + 1);
        if (current != null) {
            selectedListener.onItemSelected(true, position, current, current.getItemViewType());
        }
    }

    /**
     * The given adapter with an empty item before and after its items.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private class WrapperAdapter extends Adapter<ViewHolder> {
        private static final int TYPE_END = Integer.MIN_VALUE + 7;
        final Adapter inner;

        WrapperAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyItemMoved(fromPosition + 1, toPosition + 1);
                }
            });
        }

        boolean isItem(int position) {
            return position > 0 && position <= inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return isItem(position) ? inner.getItemViewType(position - 1) : TYPE_END;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType != TYPE_END) {
                return inner.onCreateViewHolder(parent, viewType);
            }
            View spacer = new View(parent.getContext());
            int width = Math.max(0, (parent.getWidth() - itemWidth()) / 2);
            spacer.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            return new ViewHolder(spacer) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (isItem(position)) {
                inner.onBindViewHolder(holder, position - 1);
                if (selectedListener != null) {
                    selectedListener.onItemSelected(position - 1 == selectedPosition, position - 1, holder, holder.getItemViewType());
                }
            }
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + 2;
        }
    }
}
