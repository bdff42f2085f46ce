// Stand-in for the Phoenix picker SDK (com.guoxiaoxing.phoenix), which no registry we reach serves.
// Holds only the members the app calls.
package com.guoxiaoxing.phoenix.core.listener;

import android.content.Context;
import android.widget.ImageView;

/** How the picker loads a thumbnail; the app hands in its own loader at start-up. */
public interface ImageLoader {

    void loadImage(Context context, ImageView imageView, String imagePath, int type);
}
