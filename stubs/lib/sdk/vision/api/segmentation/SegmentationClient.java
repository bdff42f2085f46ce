// Stand-in for the segmentation service's client (sdk.vision.api.segmentation). The service is a
// cloud that can't be had here; this plain stand-in works on the device instead. Holds only the
// members the app calls.
package sdk.vision.api.segmentation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

/**
 * Cuts the foreground out of a picture. The background is the colour that the picture's border
 * holds most; each pixel near that colour becomes transparent. The reply holds "foreground": the
 * cut-out as a Base64 PNG, and "width" and "height"; a picture that can't be read gets
 * "error_code" and "error_msg" instead.
 */
public class SegmentationClient {

    /** How far (sum of the three channel differences) a pixel may be from the background. */
    private static final int TOLERANCE = 96;

    public SegmentationClient(String appId, String apiKey, String secretKey) {
    }

    /** The foreground of the picture file at path. */
    public JSONObject segment(String path, HashMap<String, String> options) {
        return foreground(BitmapFactory.decodeFile(path));
    }

    /** The foreground of the picture in these encoded bytes (JPEG, PNG, ...). */
    public JSONObject segmentBytes(byte[] data, HashMap<String, String> options) {
        return foreground(data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length));
    }

    private static JSONObject foreground(Bitmap picture) {
        JSONObject reply = new JSONObject();
        try {
            if (picture == null || picture.getWidth() == 0 || picture.getHeight() == 0) {
                reply.put("error_code", 216201);
                reply.put("error_msg", "image format error");
                return reply;
            }
            int width = picture.getWidth();
            int height = picture.getHeight();
            int[] pixels = new int[width * height];
            picture.getPixels(pixels, 0, width, 0, 0, width, height);
            int background = borderColour(pixels, width, height);
            for (int i = 0; i < pixels.length; i++) {
                if (distance(pixels[i], background) <= TOLERANCE) {
                    pixels[i] = Color.TRANSPARENT;
                }
            }
            Bitmap cut = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            cut.compress(Bitmap.CompressFormat.PNG, 100, png);
            reply.put("foreground", Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
            reply.put("width", width);
            reply.put("height", height);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return reply;
    }

    /** The colour found most often on the picture's border, counted in coarse steps. */
    private static int borderColour(int[] pixels, int width, int height) {
        HashMap<Integer, Integer> counts = new HashMap<>();
        int best = pixels[0];
        int bestCount = 0;
        for (int i = 0; i < pixels.length; i++) {
            int x = i % width;
            int y = i / width;
            if (x != 0 && y != 0 && x != width - 1 && y != height - 1) {
                continue;
            }
            int key = pixels[i] & 0xE0E0E0;
            int count = counts.merge(key, 1, Integer::sum);
            if (count > bestCount) {
                bestCount = count;
                best = pixels[i];
            }
        }
        return best;
    }

    private static int distance(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b));
    }
}
