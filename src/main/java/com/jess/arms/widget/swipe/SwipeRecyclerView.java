/*
 * Sits between RecyclerView and the caller's adapter. setAdapter keeps that adapter and gives the
 * list an AdapterWrapper, which forwards counts, types, ids, binding, lifecycle calls and change
 * notices to it. When a creator is set, the wrapper puts each new row's view inside a
 * SwipeMenuLayout, swaps it into the holder's itemView by reflection, and asks the creator for
 * both menus on every bind. openLayout is the only state shared across rows: it tracks the row
 * whose menu opened last, so opening another menu or touching elsewhere closes it.
 */
package com.jess.arms.widget.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.List;

/**
 * A RecyclerView whose rows can be tapped ({@link #setOnItemClickListener}) and can carry swipe
 * menus ({@link #setSwipeMenuCreator}, {@link #setOnItemMenuClickListener}). The adapter set is
 * wrapped so that each row's view is put into a {@link SwipeMenuLayout}.
 */
public class SwipeRecyclerView extends RecyclerView {
    /**
     * The left menu, shown by a swipe to the right.
     */
    public static final int LEFT_DIRECTION = 1;
    /**
     * The right menu, shown by a swipe to the left.
     */
    public static final int RIGHT_DIRECTION = -1;

    /**
     * Read when a holder is created and again when it is bound; holders created while it was null
     * are never wrapped, so set it before rows are created.
     */
    private SwipeMenuCreator swipeMenuCreator;
    private OnItemMenuClickListener onItemMenuClickListener;
    /**
     * Like the creator, read in onCreateViewHolder: rows created while it is null get no click
     * handler, even if one is set later.
     */
    private OnItemClickListener onItemClickListener;
    private Adapter<?> originAdapter;
    /**
     * The row named by the last onMenuOpened; it may have closed since, which the isMenuOpen
     * checks allow for.
     */
    private SwipeMenuLayout openLayout;

    public SwipeRecyclerView(@NonNull Context context) {
        super(context);
    }

    public SwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        this.swipeMenuCreator = creator;
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener listener) {
        this.onItemMenuClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        originAdapter = adapter;
        // Every call makes a new wrapper, which registers an observer on the given adapter; null
        // clears the list.
        super.setAdapter(adapter == null ? null : new AdapterWrapper(adapter));
    }

    /**
     * The adapter given to {@link #setAdapter}.
     */
    public Adapter<?> getOriginAdapter() {
        return originAdapter;
    }

    /**
     * Closes the open swipe menu, if any.
     */
    public void smoothCloseMenu() {
        // openLayout is cleared even when that row was already closed.
        if (openLayout != null && openLayout.isMenuOpen()) openLayout.smoothCloseMenu();
        openLayout = null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Touching another row closes the menu that is open.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && openLayout != null) {
            // The row under the finger, or null between rows; null also counts as a different row.
            View touched = findChildViewUnder(e.getX(), e.getY());
            if (touched != openLayout) {
                smoothCloseMenu();
                // The rows then get no events for this gesture, so the touch only closes the menu.
                return true;
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    /**
     * ViewHolder's itemView field, made writable. It stays null if the lookup fails, and then
     * onCreateViewHolder never wraps a row.
     */
    private static final Field ITEM_VIEW;

    static {
        Field field = null;
        try {
            field = ViewHolder.class.getDeclaredField("itemView");
            field.setAccessible(true);
        } catch (Exception ignored) {
        }
        ITEM_VIEW = field;
    }

    /**
     * Forwards everything to origin except row creation and binding, where it adds the click
     * handler and the swipe menus. The raw Adapter type lets it pass holders of any type through.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private final class AdapterWrapper extends Adapter<ViewHolder> {
        private final Adapter origin;

        AdapterWrapper(Adapter origin) {
            this.origin = origin;
            // Copied now, since RecyclerView rejects a change of this flag once the list observes
            // the adapter.
            setHasStableIds(origin.hasStableIds());
            // Relays every change notice of origin to the list, so callers keep notifying their
            // own adapter.
            origin.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    // A move arrives as itemCount single moves, item i going from fromPosition + i
                    // to toPosition + i.
                    for (int i = 0; i < itemCount; i++) notifyItemMoved(fromPosition + i, toPosition + i);
                }
            });
        }

        @Override
        public int getItemCount() {
            return origin.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return origin.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return origin.getItemId(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // origin builds the holder as usual; its itemView is the content that may be wrapped
            // below.
            final ViewHolder holder = origin.onCreateViewHolder(parent, viewType);
            View content = holder.itemView;
            if (onItemClickListener != null) {
                content.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than captured, so it follows
                        // inserts and removals; NO_POSITION, for a row being removed or not yet
                        // laid out, is ignored.
                        int position = holder.getAdapterPosition();
                        if (onItemClickListener != null && position != NO_POSITION) {
                            onItemClickListener.onItemClick(v, position);
                        }
                    }
                });
            }
            if (swipeMenuCreator != null && ITEM_VIEW != null) {
                SwipeMenuLayout layout = new SwipeMenuLayout(parent.getContext(), content);
                ViewGroup.LayoutParams params = content.getLayoutParams();
                // The content's params carry over to the wrapper when they are margin params, so
                // margins move with them. The wrapper then always spans the width and wraps its
                // height, which is the content's measured height.
                LayoutParams outer = params instanceof MarginLayoutParams
                        ? new LayoutParams((MarginLayoutParams) params)
                        : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                outer.width = LayoutParams.MATCH_PARENT;
                outer.height = LayoutParams.WRAP_CONTENT;
                layout.setLayoutParams(outer);
                // The content keeps only its height, and SwipeMenuLayout.onMeasure honours a fixed
                // one; its margins now live on the wrapper.
                content.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                        params == null ? LayoutParams.WRAP_CONTENT : params.height));
                try {
                    // Swaps the holder's itemView for the wrapper, so RecyclerView lays out and
                    // recycles the wrapper. An access failure is rethrown unchecked, which fails
                    // row creation.
                    ITEM_VIEW.set(holder, layout);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Sends the plain bind through the payload form with no payloads, so both share one
            // path.
            onBindViewHolder(holder, position, java.util.Collections.emptyList());
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position, @NonNull List<Object> payloads) {
            // Only wrapped rows get menus; rows made without a creator are bound untouched.
            if (holder.itemView instanceof SwipeMenuLayout) {
                SwipeMenuLayout layout = (SwipeMenuLayout) holder.itemView;
                // Fresh menus on every bind, so a recycled row shows the menus for its new
                // position. If the creator has since been cleared, both stay empty and the row
                // cannot swipe.
                SwipeMenu left = new SwipeMenu(LEFT_DIRECTION);
                SwipeMenu right = new SwipeMenu(RIGHT_DIRECTION);
                if (swipeMenuCreator != null) swipeMenuCreator.onCreateMenu(left, right, position);
                layout.setMenus(left, right);
                // A new listener on each bind; it also reads the adapter position at click time.
                layout.setListener(new SwipeMenuLayout.Listener() {
                    @Override
                    public void onMenuItemClick(SwipeMenuLayout menuLayout, int direction, int index) {
                        int adapterPosition = holder.getAdapterPosition();
                        if (onItemMenuClickListener != null && adapterPosition != NO_POSITION) {
                            // A new SwipeMenuBridge per click, carrying the row, the menu's
                            // direction and the button's index.
                            onItemMenuClickListener.onItemClick(new SwipeMenuBridge(menuLayout, direction, index), adapterPosition);
                        }
                    }

                    @Override
                    public void onMenuOpened(SwipeMenuLayout menuLayout) {
                        // Keeps at most one menu open: the previous row closes unless it is this
                        // one or is already closed.
                        if (openLayout != null && openLayout != menuLayout && openLayout.isMenuOpen()) {
                            openLayout.smoothCloseMenu();
                        }
                        openLayout = menuLayout;
                    }
                });
            }
            // origin binds after the menus are set, with the holder whose itemView may now be the
            // wrapper.
            origin.onBindViewHolder(holder, position, payloads);
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            origin.onViewRecycled(holder);
        }

        @Override
        public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
            return origin.onFailedToRecycleView(holder);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            origin.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            origin.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            origin.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            origin.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
