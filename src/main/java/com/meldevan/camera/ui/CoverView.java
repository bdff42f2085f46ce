/*
 * A plain view whose only drawing is its black background. show and hide switch it between visible
 * and gone, and gone also frees its space in the layout.
 */
package com.meldevan.camera.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * A black cover laid over the preview while the camera starts or switches.
 */
public class CoverView extends View {
    public CoverView(Context context) {
        this(context, null);
    }

    public CoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
