/*
 * Holds the settings of one swipe menu button. They are set through chained setters that each
 * return the item and are read back through getters. The resource overloads resolve their ids at
 * once, through the context given to the constructor. Anything never set keeps its default: a 16
 * sp text size, a width that wraps the content and a height that matches the parent.
 */
package com.jess.arms.widget.swipe;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

/**
 * One item of a swipe menu: its background, text and size.
 */
public class SwipeMenuItem {
    private final Context context;
    private Drawable background;
    private String text;
    /**
     * Stays 0 unless set, which as a colour int is fully transparent, so the text does not show
     * until a colour is given.
     */
    private int textColor;
    private int textSize = 16;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.MATCH_PARENT;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    /**
     * The background: a colour or drawable resource.
     */
    public SwipeMenuItem setBackground(int resId) {
        // Resolved once, at this call; the item keeps the Drawable, not the id.
        this.background = ContextCompat.getDrawable(context, resId);
        return this;
    }

    public SwipeMenuItem setBackground(Drawable background) {
        this.background = background;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setText(int resId) {
        return setText(context.getString(resId));
    }

    public SwipeMenuItem setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    /**
     * The text size in sp.
     */
    public SwipeMenuItem setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    /**
     * SwipeMenuLayout.fill never reads this value; its buttons always match the row's height.
     */
    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    public Drawable getBackground() {
        return background;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
