/*
 * Renders text as a QR code bitmap using ZXing. The two short overloads fill in defaults and end
 * in the full overload. That overload collects the encode hints, gets a BitMatrix from
 * QRCodeWriter and copies it pixel by pixel into an ARGB_8888 bitmap in the two chosen colours.
 * Null or empty text, a non-positive size, or an encoding failure all give null instead of an
 * exception.
 */
package cn.com.miratix.ruyibao.app.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR codes.
 */
public final class QRCodeUtil {
    private QRCodeUtil() {
    }

    /**
     * A square black-on-white QR code of the text, size px wide and high.
     */
    public static Bitmap createQRCodeBitmap(String content, int size) {
        return createQRCodeBitmap(content, size, size);
    }

    /**
     * A black-on-white QR code of the text (UTF-8, error correction level H, a margin of 1).
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        return createQRCodeBitmap(content, width, height, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
    }

    /**
     * A QR code of the text, or null when the text is empty or cannot be encoded.
     *
     * @param characterSet         the text's character set, e.g. "UTF-8"
     * @param errorCorrectionLevel "L", "M", "Q" or "H"
     * @param margin               the blank border, in modules
     * @param colorBlack           the colour of the dark modules
     * @param colorWhite           the colour of the light modules
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrectionLevel, String margin, int colorBlack, int colorWhite) {
        // Bad input returns null here, before any hint map or encoder is built.
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) return null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // Each hint is added only when it is given, so a null or empty string leaves ZXing's own
        // default for that setting.
        if (characterSet != null && !characterSet.isEmpty()) hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        if (errorCorrectionLevel != null && !errorCorrectionLevel.isEmpty()) {
            // ZXing reads the level by its name, so "H" gives the highest error correction and a
            // denser code; an unknown letter throws IllegalArgumentException, which the catch
            // below turns into null.
            hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
        }
        // ZXing parses the margin as an integer; a non-numeric margin throws
        // NumberFormatException, which the IllegalArgumentException catch also covers.
        if (margin != null && !margin.isEmpty()) hints.put(EncodeHintType.MARGIN, margin);
        try {
            // The returned matrix is scaled up to at least width x height, with each module spread
            // over several pixels, so the loops below read it one pixel at a time.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Rows are laid out one after another, so pixel (x, y) goes to index y * width
                    // + x; for example, x 3, y 2 in a 200-wide image is index 403.
                    pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals width because the pixels array has no padding between rows.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}
