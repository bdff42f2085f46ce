/*
 * Passed with a menu tap: it reports the side and item index, and can close the row's menu through
 * the SwipeMenuLayout that showed it.
 */
package com.jess.arms.widget.swipe;

/**
 * The menu item that was tapped: its side and place in the menu, and a way to close the menu.
 */
public class SwipeMenuBridge {
    private final SwipeMenuLayout layout;
    private final int direction;
    private final int position;

    SwipeMenuBridge(SwipeMenuLayout layout, int direction, int position) {
        this.layout = layout;
        this.direction = direction;
        this.position = position;
    }

    /**
     * {@link SwipeRecyclerView#LEFT_DIRECTION} or {@link SwipeRecyclerView#RIGHT_DIRECTION}.
     */
    public int getDirection() {
        return direction;
    }

    /**
     * The place of the item in its menu.
     */
    public int getPosition() {
        return position;
    }

    /**
     * Asks the layout to close the menu with a smooth animation.
     */
    public void closeMenu() {
        layout.smoothCloseMenu();
    }
}
