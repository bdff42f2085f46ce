package com.jess.arms.widget.swipe;

/**
 * Fills the swipe menus of a row.
 */
public interface SwipeMenuCreator {
    /**
     * @param leftMenu  the menu that a swipe to the right shows
     * @param rightMenu the menu that a swipe to the left shows
     * @param position  the row (its view type, where the row's menus depend on it)
     */
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}
