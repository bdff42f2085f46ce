/*
 * Flattens parents and their children into one RecyclerView list. Only the expanded flags are
 * stored, so every position mapping walks the parents in order and adds one row per parent plus
 * its child count when expanded. Expanding and collapsing send range notifications for the child
 * block right after the parent row. View types are encoded so a single adapter type tells parent
 * rows from child rows, and binding routes to the parent or child hook with positions mapped back.
 */
package com.jess.arms.widget.swipe;

import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A two-level list: parent rows, each followed by its child rows while it is expanded. Parents
 * start collapsed. Positions are given as adapter positions (rows of the list), parent positions
 * (index of the parent) and child positions (index of the child in its parent).
 */
public abstract class ExpandableAdapter<VH extends ExpandableAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Keyed by parent index; a parent with no entry counts as collapsed.
     */
    private final SparseBooleanArray expanded = new SparseBooleanArray();

    public abstract int parentItemCount();

    public abstract int childItemCount(int parentPosition);

    public int parentItemViewType(int parentPosition) {
        return 0;
    }

    public int childItemViewType(int parentPosition, int childPosition) {
        return 0;
    }

    public abstract VH createParentHolder(@NonNull ViewGroup root, int viewType);

    public abstract VH createChildHolder(@NonNull ViewGroup root, int viewType);

    public abstract void bindParentHolder(@NonNull VH holder, int parentPosition);

    public abstract void bindChildHolder(@NonNull VH holder, int parentPosition, int childPosition);

    public final boolean isExpanded(int parentPosition) {
        return expanded.get(parentPosition, false);
    }

    public final void expandParent(int parentPosition) {
        if (isExpanded(parentPosition)) return;
        expanded.put(parentPosition, true);
        // The flag is set before notifying, so getItemCount already includes the new children when
        // RecyclerView asks for it.
        notifyItemRangeInserted(adapterPositionOfParent(parentPosition) + 1, childItemCount(parentPosition));
    }

    public final void collapseParent(int parentPosition) {
        if (!isExpanded(parentPosition)) return;
        int position = adapterPositionOfParent(parentPosition);
        expanded.put(parentPosition, false);
        // childItemCount must return the same value as when the parent was expanded, or the
        // removed range will not match the rows on screen.
        notifyItemRangeRemoved(position + 1, childItemCount(parentPosition));
    }

    public final void notifyParentChanged(int parentPosition) {
        notifyItemChanged(adapterPositionOfParent(parentPosition));
    }

    public final void notifyChildChanged(int parentPosition, int childPosition) {
        // Valid only for an expanded parent; children follow their parent row directly.
        notifyItemChanged(adapterPositionOfParent(parentPosition) + 1 + childPosition);
    }

    /**
     * The adapter position of the parent row.
     */
    public final int adapterPositionOfParent(int parentPosition) {
        // Counts every row before this parent. With parent 0 expanded with 3 children and parent 1
        // collapsed, parent 2 sits at 0 + 4 + 1 = 5.
        int position = 0;
        for (int p = 0; p < parentPosition; p++) {
            position += 1 + (isExpanded(p) ? childItemCount(p) : 0);
        }
        return position;
    }

    public final boolean isParentItem(int adapterPosition) {
        int position = 0;
        // Returns true when the walk lands exactly on a parent row, and false once the position
        // falls inside a block without being its first row.
        for (int p = 0; p < parentItemCount(); p++) {
            if (position == adapterPosition) return true;
            position += 1 + (isExpanded(p) ? childItemCount(p) : 0);
            if (adapterPosition < position) return false;
        }
        return false;
    }

    /**
     * The parent of the row: the row itself or the parent it belongs to.
     */
    public final int parentItemPosition(int adapterPosition) {
        int position = 0;
        // The first parent whose block ends beyond the position owns it; positions past the last
        // row give -1.
        for (int p = 0; p < parentItemCount(); p++) {
            position += 1 + (isExpanded(p) ? childItemCount(p) : 0);
            if (adapterPosition < position) return p;
        }
        return -1;
    }

    /**
     * The index of a child row within its parent.
     */
    public final int childItemPosition(int adapterPosition) {
        int parent = parentItemPosition(adapterPosition);
        // For a parent row this yields -1. In the example above, adapter position 3 gives parent 0
        // and child 3 - 0 - 1 = 2.
        return parent < 0 ? -1 : adapterPosition - adapterPositionOfParent(parent) - 1;
    }

    @Override
    public final int getItemCount() {
        int count = 0;
        for (int p = 0; p < parentItemCount(); p++) {
            count += 1 + (isExpanded(p) ? childItemCount(p) : 0);
        }
        return count;
    }

    /**
     * Parent view types are even and child view types odd, so the two never mix.
     */
    @Override
    public final int getItemViewType(int position) {
        // Parent type t becomes 2t and child type t becomes 2t + 1, so parent type 1 gives 2 and
        // child type 1 gives 3.
        int parent = parentItemPosition(position);
        if (isParentItem(position)) return parentItemViewType(parent) * 2;
        return childItemViewType(parent, childItemPosition(position)) * 2 + 1;
    }

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Undoes that encoding: an even type goes to the parent factory and an odd one to the
        // child factory, each with the subclass's own type.
        if (viewType % 2 == 0) return createParentHolder(parent, viewType / 2);
        return createChildHolder(parent, (viewType - 1) / 2);
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        int parent = parentItemPosition(position);
        if (isParentItem(position)) {
            bindParentHolder(holder, parent);
        } else {
            bindChildHolder(holder, parent, childItemPosition(position));
        }
    }

    /**
     * The row's role is looked up from its current adapter position on every call, so the answers
     * follow expands and collapses above it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ExpandableAdapter<?> adapter;

        public ViewHolder(@NonNull View itemView, ExpandableAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
        }

        public final boolean isParentItem() {
            return adapter.isParentItem(getAdapterPosition());
        }

        public final int parentItemPosition() {
            return adapter.parentItemPosition(getAdapterPosition());
        }

        public final int childItemPosition() {
            return adapter.childItemPosition(getAdapterPosition());
        }
    }
}
