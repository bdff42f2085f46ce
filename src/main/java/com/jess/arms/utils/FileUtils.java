/*
 * Resolves and creates the folders the app writes to, on shared, app-specific or internal storage,
 * and saves bitmaps into them as PNG. The folder getters create the folder before returning its
 * absolute path. saveBitmap relies on createFileByDeleteOldFile to start from an empty file.
 */
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files: where the app saves pictures and downloads, and saving bitmaps there.
 */
public final class FileUtils {
    private static final String APP_DIR = "ruyibao";

    private FileUtils() {
    }

    /**
     * Makes the file new and empty: its folder is created and an old file of that name deleted.
     */
    public static boolean createFileByDeleteOldFile(File file) {
        if (file == null) return false;
        File parent = file.getParentFile();
        // If the folder is missing and cannot be made, no file can be created.
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        // Deleting first lets createNewFile succeed, since it returns false when the file already
        // exists.
        if (file.exists() && !file.delete()) return false;
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The shared folder for the posters the app makes.
     */
    public static String getPosterDir() {
        return dir(new File(Environment.getExternalStorageDirectory(), APP_DIR + File.separator + "posters"));
    }

    /**
     * The app's own folder for pictures and files to share or open, or null when there is no
     * external storage.
     */
    public static String getAppFilesDir(Context context) {
        File files = context.getExternalFilesDir(null);
        return files == null ? null : dir(files);
    }

    /**
     * The path of the file of that name in {@link #getAppFilesDir(Context)}.
     */
    public static String getAppFilePath(Context context, String name) {
        return getAppFilesDir(context) + File.separator + name;
    }

    /**
     * The phone's picture gallery folder of the app.
     */
    public static String getGalleryDir() {
        return dir(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), APP_DIR));
    }

    /**
     * The folder for screenshots of the activity.
     */
    public static String getScreenshotDir(Activity activity) {
        File pictures = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Without external storage, the screenshots go to a Pictures folder inside internal
        // storage.
        return dir(pictures != null ? pictures : new File(activity.getFilesDir(), Environment.DIRECTORY_PICTURES));
    }

    /**
     * The file name at the end of the URL, without its query.
     */
    public static String getFileNameFromUrl(String url) {
        if (url == null) return "";
        String path = url;
        // The query and the fragment are cut off before looking for the last slash, so
        // "/a/b/pic.png?x=1#y" gives "pic.png".
        int cut = path.indexOf('?');
        if (cut >= 0) path = path.substring(0, cut);
        cut = path.indexOf('#');
        if (cut >= 0) path = path.substring(0, cut);
        // A URL ending in '/' gives "", and one with no slash is returned whole.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Saves the bitmap as a PNG named name (a time stamp when empty) in the folder, and tells the
     * media scanner about it. Returns whether it was written.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String dir, String name) {
        if (bitmap == null || dir == null) return false;
        // Without a name, the file is named by the current time in milliseconds plus ".png"; a
        // given name is used as is, with no extension added.
        String fileName = name == null || name.isEmpty() ? System.currentTimeMillis() + ".png" : name;
        File file = new File(dir, fileName);
        if (!createFileByDeleteOldFile(file)) return false;
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 has no effect; if compression fails, the file
            // may be left empty or partial and the method returns false.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) return false;
            out.flush();
        } catch (IOException e) {
            return false;
        }
        // The scan broadcast lets the gallery list the new picture.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }

    private static String dir(File dir) {
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
