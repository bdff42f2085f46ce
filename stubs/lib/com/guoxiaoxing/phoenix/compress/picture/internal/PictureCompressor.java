// Stand-in for the Phoenix picker SDK's picture compressor (com.guoxiaoxing.phoenix), which no
// registry we reach serves. Holds only the members the app calls.
package com.guoxiaoxing.phoenix.compress.picture.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Compresses one picture into a target folder: a file no bigger than the ignore size is copied
 * as it is; a bigger one is scaled down (longest side at most 1280 px) and written as JPEG.
 */
public final class PictureCompressor {

    private PictureCompressor() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {

        private static final int MAX_SIDE = 1280;
        private static final int QUALITY = 60;

        private final Context context;
        private File source;
        private String targetDir;
        private int ignoreSizeKb = 100;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            this.source = file;
            return this;
        }

        /** Files of at most this many KB are copied without compressing. */
        public Builder ignoreBy(int sizeKb) {
            this.ignoreSizeKb = sizeKb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        /** Compresses (or copies) the loaded file and returns the new file in the target folder. */
        public File get() throws IOException {
            if (source == null || !source.isFile()) {
                throw new IOException("no picture to compress: " + source);
            }
            File dir = new File(targetDir != null ? targetDir : context.getCacheDir().getAbsolutePath());
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            String prefix = "compress_" + System.currentTimeMillis() + "_";
            if (source.length() > ignoreSizeKb * 1024L) {
                String name = source.getName();
                int dot = name.lastIndexOf('.');
                File jpeg = new File(dir, prefix + (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
                if (compress(jpeg)) {
                    return jpeg;
                }
                jpeg.delete();
            }
            File target = new File(dir, prefix + source.getName());
            copy(source, target);
            return target;
        }

        private boolean compress(File target) throws IOException {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
            int side = Math.max(bounds.outWidth, bounds.outHeight);
            if (side <= 0) {
                return false;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (side / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
            if (bitmap == null) {
                return false;
            }
            try (OutputStream out = new FileOutputStream(target)) {
                return bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                bitmap.recycle();
            }
        }

        private static void copy(File from, File to) throws IOException {
            try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        }
    }
}
