/*
 * Converts images between files, Base64 text and Bitmaps using Android Base64 with DEFAULT flags,
 * so encoded output contains line breaks. deCompress first writes a compressed copy into the app
 * cache directory and encodes that copy. The other three methods work directly on the given path
 * or string.
 */
package cn.com.miratix.ruyibao.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.guoxiaoxing.phoenix.compress.picture.internal.PictureCompressor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class File2Base64 {
    /**
     * Returns "" when compressing or reading throws an IOException, so an empty string means
     * failure.
     */
    public static String deCompress(Context context, String imgpath) {
        try {
            PictureCompressor.Builder builder = PictureCompressor.with(context);
            builder.ignoreBy(800);
            builder.setTargetDir(context.getCacheDir().getAbsolutePath());
            File file1 = new File(imgpath);
            builder.load(file1);
            File file = builder.get();
            FileInputStream inputStream = new FileInputStream(file);
            byte[] buffer = new byte[(int) file.length()];
            inputStream.read(buffer); // 此处可能会出现内存异常
            inputStream.close();
            return Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);

        // BitmapFactory returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    // 创建图片
    public static void decoderBase64File(String base64Code, String savePath) throws Exception {
        byte[] buffer = Base64.decode(base64Code, Base64.DEFAULT);
        // FileOutputStream creates the file, or truncates it if it already exists at savePath.
        FileOutputStream out = new FileOutputStream(savePath);
        out.write(buffer);
        out.flush();
        out.close();
    }

    // 读取图片
    public static String encodeBase64File(String path) throws Exception {
        File file = new File(path);
        FileInputStream in = new FileInputStream(file);
        byte[] buffer = new byte[(int) file.length()];
        in.read(buffer); // 此处可能会出现内存异常
        in.close();
        return Base64.encodeToString(buffer, Base64.DEFAULT);
    }
}
