package com.jess.arms.widget.swipe;

/**
 * A tap on an item of a row's swipe menu.
 */
public interface OnItemMenuClickListener {
    /**
     * @param menuBridge      the menu and the item tapped
     * @param adapterPosition the row
     */
    void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition);
}
