/*
 * Asks a SegmentationClient for foreground segmentation of an image, given either as a path or as
 * raw bytes, and returns the "foreground" field of the JSON reply as a string.
 */
package cn.com.miratix.ruyibao.app.utils;

import sdk.vision.api.segmentation.SegmentationClient;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Sample {

    // 设置APPID/AK/SK
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String API_KEY = "YOUR_API_KEY";
    public static final String SECRET_KEY = "YOUR_SECRET_KEY";

    public static String sample(SegmentationClient client, String path) throws JSONException {

        // 传入可选参数调用接口
        HashMap<String, String> options = new HashMap<String, String>();
        options.put("type", "foreground");

        // JSONObject.get throws JSONException when the reply lacks "foreground", so such a reply
        // reaches the caller as the declared exception, not as null.
        JSONObject res = client.segment(path, options);
        return res.get("foreground").toString();

    }

    public static String sample(SegmentationClient client, byte[] data) throws JSONException {

        // 传入可选参数调用接口
        HashMap<String, String> options = new HashMap<String, String>();
        options.put("type", "foreground");

        // Same request and result handling as the path overload, with the image passed as bytes.
        JSONObject res = client.segmentBytes(data, options);
        return res.get("foreground").toString();
    }

}
