// Stand-in for the Phoenix picker SDK (com.guoxiaoxing.phoenix), which no registry we reach serves.
// Holds only the members the app calls.
package com.guoxiaoxing.phoenix.picker;

import android.content.Intent;

import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.listener.ImageLoader;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;

import java.util.ArrayList;
import java.util.List;

/** Entry point of the picker: the shared config, a new option builder, and reading a pick back. */
public final class Phoenix {

    /** Intent extra that carries the picked files (a ParcelableArrayList of MediaEntity). */
    public static final String PHOENIX_RESULT = "PHOENIX_RESULT";

    private static final Phoenix CONFIG = new Phoenix();

    private ImageLoader imageLoader;

    private Phoenix() {
    }

    public static Phoenix config() {
        return CONFIG;
    }

    public Phoenix imageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public static PhoenixOption with() {
        return new PhoenixOption();
    }

    /** The files picked, as handed back in the result intent; empty when there are none. */
    public static List<MediaEntity> result(Intent intent) {
        if (intent == null) {
            return new ArrayList<>();
        }
        List<MediaEntity> picked = intent.getParcelableArrayListExtra(PHOENIX_RESULT);
        return picked == null ? new ArrayList<>() : picked;
    }
}
