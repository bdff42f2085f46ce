/*
 * Callback for a saved photo file, its rotation and its sensor capture region.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.camera;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import java.io.File;

public interface PhotoSavedListener {
    void onPhotoSaved(@NonNull File file, int imageRotation, Rect sensorCaptureRegion);
}
