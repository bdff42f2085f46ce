/*
 * Turns, mirrors, scales and shrinks photos held as Bitmap objects, and writes them out as JPEG
 * files. readPictureDegree gives the clockwise angle that rotate and rotateMyBitmap expect.
 * ImageCompressL shrinks by pixel size: it measures the encoded bytes from getByteFromBitmap and
 * then scales through zoomBitmap. compressImage keeps the pixel size and lowers the JPEG quality
 * instead. Every file write goes through the private save, whose boolean result decides whether
 * saveJPGE_After notifies the media scanner.
 */
package cn.com.miratix.ruyibao.app.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers for photos: reading, turning, mirroring, scaling, compressing and saving.
 */
public final class BitmapUtils {
    /**
     * The size in KB that {@link #ImageCompressL(Bitmap)} shrinks a picture to.
     */
    private static final double DEFAULT_MAX_KB = 400.0;
    /**
     * The size in KB that {@link #compressImage(Bitmap)} lowers the JPEG quality to.
     */
    private static final int COMPRESS_MAX_KB = 100;

    private BitmapUtils() {
    }

    /**
     * The screen size in px: x is the width, y the height.
     */
    public static Point getScreenMetrics(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * The rotation, in degrees, that the photo's EXIF orientation asks for (0 when none).
     */
    public static int readPictureDegree(String path) {
        try {
            // A missing or unreadable file throws IOException, which is caught below and reported
            // as a turn of 0.
            ExifInterface exif = new ExifInterface(path);
            // Only the three plain rotations are mapped. Mirrored or transposed orientations, and
            // a missing tag (which defaults to ORIENTATION_NORMAL), all fall through to 0.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * The bitmap turned clockwise by the degrees.
     */
    public static Bitmap rotateMyBitmap(Bitmap bitmap, int degree) {
        // degree % 360 == 0 covers 0, 360 and -360; in those cases the same object is returned and
        // no new bitmap is made. Negative degrees turn counter-clockwise.
        if (bitmap == null || degree % 360 == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The result takes the rotated bounds; for example, a 400x300 bitmap turned 90 comes back
        // 300x400. The true flag filters pixels when the angle is not a right angle.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The bitmap turned clockwise by the degrees.
     */
    public static Bitmap rotate(Bitmap bitmap, int degree) {
        return rotateMyBitmap(bitmap, degree);
    }

    /**
     * The bitmap flipped left to right.
     */
    public static Bitmap convertMirrorBmp(Bitmap bitmap) {
        if (bitmap == null) return null;
        Matrix matrix = new Matrix();
        // Scaling x by -1 mirrors the image across the vertical axis; createBitmap shifts the
        // result back into positive coordinates, so width and height stay unchanged.
        matrix.postScale(-1, 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The bitmap scaled to the width and height.
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null) return null;
        Matrix matrix = new Matrix();
        // The x and y factors are separate, so the aspect ratio is kept only if the caller passes
        // matching sizes; for example, 1000x500 to 200x200 gives factors 0.2 and 0.4. Float
        // division keeps the factors from being truncated to 0.
        matrix.postScale((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The bitmap scaled down (keeping its proportions) so that it is at most about 400 KB as JPEG.
     */
    public static Bitmap ImageCompressL(Bitmap bitmap) {
        return ImageCompressL(bitmap, DEFAULT_MAX_KB);
    }

    /**
     * The bitmap scaled down (keeping its proportions) so that it is at most about maxKb KB as JPEG.
     */
    public static Bitmap ImageCompressL(Bitmap bitmap, double maxKb) {
        if (bitmap == null) return null;
        // The size is measured by encoding at quality 100, so the whole bitmap is compressed once
        // just to learn its size.
        double kb = getByteFromBitmap(bitmap).length / 1024.0;
        if (kb <= maxKb) return bitmap;
        // Each side is divided by the square root of the size ratio, because JPEG size follows
        // pixel area. For example, 1600 KB against a 400 KB limit gives a scale of 2, so a
        // 2000x1000 picture becomes 1000x500.
        double scale = Math.sqrt(kb / maxKb);
        // Math.max keeps each side at 1 px or more, so a very large scale never asks zoomBitmap
        // for a zero-sized result.
        int width = Math.max(1, (int) (bitmap.getWidth() / scale));
        int height = Math.max(1, (int) (bitmap.getHeight() / scale));
        return zoomBitmap(bitmap, width, height);
    }

    /**
     * The bitmap as JPEG with its quality lowered step by step until it is at most 100 KB.
     */
    public static Bitmap compressImage(Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // The size is compared in whole KB, so up to 101 KB minus one byte already stops the loop.
        // Quality steps through 100, 90 and so on down to 10, and a picture still too big at 10 is
        // kept at that quality.
        while (out.size() / 1024 > COMPRESS_MAX_KB && quality > 10) {
            // reset empties the buffer so the next encoding replaces the previous attempt instead
            // of being appended to it.
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        // Decoding the JPEG bytes gives a bitmap with the quality loss but the original pixel
        // size; if decoding fails, the input bitmap is returned instead.
        Bitmap compressed = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return compressed != null ? compressed : bitmap;
    }

    /**
     * The picture in the file, or null when it cannot be read.
     */
    public static Bitmap getBitemapFromFile(File file) {
        // A null or missing file is caught here; decodeFile itself returns null for content it
        // cannot decode.
        if (file == null || !file.exists()) return null;
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /**
     * The bitmap as JPEG bytes.
     */
    public static byte[] getByteFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 gives the largest JPEG this bitmap produces, which is the size
        // ImageCompressL compares against its limit.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    /**
     * The picture in the Base64 text.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        return File2Base64.base64ToBitmap(base64Data);
    }

    /**
     * Writes the bitmap as a JPEG of full quality to the path.
     */
    public static void convertBitmap2Jpg(Bitmap bitmap, String path) {
        save(bitmap, path, 100);
    }

    /**
     * Writes the bitmap as a JPEG of the quality to the path and lets the gallery know of it.
     */
    public static void saveJPGE_After(Context context, Bitmap bitmap, String path, int quality) {
        if (save(bitmap, path, quality)) {
            // Sent only when save returned true; the broadcast asks the media scanner to index the
            // new file so gallery apps list it.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
        }
    }

    private static boolean save(Bitmap bitmap, String path, int quality) {
        if (bitmap == null || path == null) return false;
        File file = new File(path);
        File parent = file.getParentFile();
        // Missing parent folders are created first so that FileOutputStream can open a path in a
        // new directory.
        if (parent != null && !parent.exists()) parent.mkdirs();
        // try-with-resources closes the stream on every path, including the early return true and
        // the IOException branch.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
