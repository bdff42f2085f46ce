// Stand-in for the Phoenix picker SDK (com.guoxiaoxing.phoenix), which no registry we reach serves.
// Holds only the members the app calls. The picker's screens are not rebuilt: start(...) answers as
// a user who picked the newest pictures of the device's gallery would (see start).
package com.guoxiaoxing.phoenix.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.guoxiaoxing.phoenix.compress.picture.internal.PictureCompressor;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.picker.Phoenix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubdevice.DeviceCamera;

/** The picker's options, set builder-style, then start(...). */
public class PhoenixOption {

    /** The picker's default theme colour. */
    public static final int THEME_DEFAULT = Color.parseColor("#333333");
    /** The kind of start that picks media from the gallery. */
    public static final int TYPE_PICK_MEDIA = 1;

    /** The option set last passed to start(...), or null. */
    public static PhoenixOption lastStarted;

    private int theme = THEME_DEFAULT;
    private int fileType;
    private int maxPickNumber = 1;
    private int minPickNumber;
    private int spanCount = 4;
    private boolean enablePreview;
    private boolean enableCamera;
    private boolean enableAnimation;
    private boolean enableCompress;
    private int compressPictureFilterSize;
    private int thumbnailHeight;
    private int thumbnailWidth;
    private boolean enableClickSound;
    private int videoFilterTime;
    private int mediaFilterSize;
    private int type;
    private int requestCode;

    public PhoenixOption theme(int theme) {
        this.theme = theme;
        return this;
    }

    public PhoenixOption fileType(int fileType) {
        this.fileType = fileType;
        return this;
    }

    public PhoenixOption maxPickNumber(int maxPickNumber) {
        this.maxPickNumber = maxPickNumber;
        return this;
    }

    public PhoenixOption minPickNumber(int minPickNumber) {
        this.minPickNumber = minPickNumber;
        return this;
    }

    public PhoenixOption spanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    public PhoenixOption enablePreview(boolean enablePreview) {
        this.enablePreview = enablePreview;
        return this;
    }

    public PhoenixOption enableCamera(boolean enableCamera) {
        this.enableCamera = enableCamera;
        return this;
    }

    public PhoenixOption enableAnimation(boolean enableAnimation) {
        this.enableAnimation = enableAnimation;
        return this;
    }

    public PhoenixOption enableCompress(boolean enableCompress) {
        this.enableCompress = enableCompress;
        return this;
    }

    /** Pictures under this size (KB) are not compressed. */
    public PhoenixOption compressPictureFilterSize(int compressPictureFilterSize) {
        this.compressPictureFilterSize = compressPictureFilterSize;
        return this;
    }

    public PhoenixOption thumbnailHeight(int thumbnailHeight) {
        this.thumbnailHeight = thumbnailHeight;
        return this;
    }

    public PhoenixOption thumbnailWidth(int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
        return this;
    }

    public PhoenixOption enableClickSound(boolean enableClickSound) {
        this.enableClickSound = enableClickSound;
        return this;
    }

    public PhoenixOption videoFilterTime(int videoFilterTime) {
        this.videoFilterTime = videoFilterTime;
        return this;
    }

    public PhoenixOption mediaFilterSize(int mediaFilterSize) {
        this.mediaFilterSize = mediaFilterSize;
        return this;
    }

    /**
     * Records the request and answers it as the user would: the newest pictures (up to
     * maxPickNumber) of the device's gallery (its DCIM and Pictures folders) are picked, each
     * compressed into the app's cache when enableCompress is set and it is bigger than
     * compressPictureFilterSize KB. A gallery with no picture first gets one from the device's
     * camera, as a user who takes a photo from the picker would. The pick comes back to activity's
     * onActivityResult under requestCode with RESULT_OK, after the current message.
     */
    public void start(Activity activity, int type, int requestCode) {
        this.type = type;
        this.requestCode = requestCode;
        lastStarted = this;
        ArrayList<MediaEntity> picked = new ArrayList<>();
        try {
            for (File picture : gallery(maxPickNumber)) {
                MediaEntity entity = new MediaEntity();
                entity.setLocalPath(picture.getAbsolutePath());
                entity.setMimeType("image/jpeg");
                if (enableCompress) {
                    entity.setCompressPath(PictureCompressor.with(activity).load(picture).ignoreBy(compressPictureFilterSize)
                            .setTargetDir(activity.getCacheDir().getAbsolutePath()).get().getAbsolutePath());
                }
                picked.add(entity);
            }
        } catch (IOException e) {
            picked.clear();
        }
        Intent result = new Intent().putParcelableArrayListExtra(Phoenix.PHOENIX_RESULT, picked);
        new Handler(Looper.getMainLooper()).post(() -> deliver(activity, requestCode,
                picked.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result));
    }

    /** The newest pictures of the gallery, at most max; a photo is taken when there is none. */
    private static List<File> gallery(int max) throws IOException {
        List<File> pictures = new ArrayList<>();
        for (String folder : new String[] {Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES}) {
            collect(Environment.getExternalStoragePublicDirectory(folder), pictures);
        }
        if (pictures.isEmpty()) {
            File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
            File photo = new File(camera, "IMG_" + System.currentTimeMillis() + ".jpg");
            if (!camera.isDirectory() && !camera.mkdirs()) {
                throw new IOException("cannot create " + camera);
            }
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(DeviceCamera.open(false).takePicture(720, 960));
            }
            pictures.add(photo);
        }
        pictures.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return pictures.subList(0, Math.min(Math.max(max, 1), pictures.size()));
    }

    private static void collect(File folder, List<File> out) {
        File[] files = folder == null ? null : folder.listFiles();
        for (File file : files == null ? new File[0] : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                collect(file, out);
            } else if (Arrays.asList(".jpg", ".jpeg", ".png", ".webp").stream().anyMatch(name::endsWith)) {
                out.add(file);
            }
        }
    }

    /** Hands the pick to the activity, as the system does when the picker's screen closes. */
    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            // Unlike the real picker, whose own screen returns the pick through the system's
            // activity-result delivery, this stub calls the activity's onActivityResult directly
            // by reflection. Method.invoke still dispatches virtually, so the activity's override
            // is what runs.
            Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onResult.setAccessible(true);
            onResult.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getMaxPickNumber() {
        return maxPickNumber;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
