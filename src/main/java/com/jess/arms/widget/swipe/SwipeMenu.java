/*
 * Holds the ordered items of one side's swipe menu together with a side constant that is fixed
 * when the menu is made.
 */
package com.jess.arms.widget.swipe;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of one side's swipe menu, in order.
 */
public class SwipeMenu {
    private final int direction;
    private final List<SwipeMenuItem> items = new ArrayList<>();

    /**
     * Package-private, so menus are created inside this package and handed to a SwipeMenuCreator
     * to fill.
     */
    SwipeMenu(int direction) {
        this.direction = direction;
    }

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    public void removeMenuItem(SwipeMenuItem item) {
        items.remove(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        // Returns the live list, so changes to it change the menu itself.
        return items;
    }

    public boolean hasMenuItems() {
        return !items.isEmpty();
    }

    /**
     * {@link SwipeRecyclerView#LEFT_DIRECTION} or {@link SwipeRecyclerView#RIGHT_DIRECTION}.
     */
    public int getDirection() {
        return direction;
    }
}
