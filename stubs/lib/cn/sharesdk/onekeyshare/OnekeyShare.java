// Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare), a share service that is not
// rebuilt and that no registry we reach serves. Holds only the members the app calls. Nothing is
// sent anywhere: show(...) records what would be shared and answers as the platform would.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

/** One share: its content and target are set, then show(context) shares it. */
public class OnekeyShare {

    /** What the last show(...) would have sent (keys "platform", "url", "imagePath", ...), or null. */
    public static HashMap<String, Object> lastShareParams;

    private final HashMap<String, Object> params = new HashMap<>();
    private PlatformActionListener callback;

    public void setSilent(boolean silent) {
        params.put("silent", silent);
    }

    public void setPlatform(String platform) {
        params.put("platform", platform);
    }

    public void setTheme(OnekeyShareTheme theme) {
        params.put("theme", theme);
    }

    public void disableSSOWhenAuthorize() {
        params.put("disableSSO", true);
    }

    public void setImagePath(String imagePath) {
        params.put("imagePath", imagePath);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setImageData(Bitmap imageData) {
        params.put("imageData", imageData);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setSite(String site) {
        params.put("site", site);
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /**
     * Records the share. With a platform set, the callback then hears, on the main thread, that the
     * share completed; without one the real panel would wait for the user to pick, so nothing follows.
     */
    public void show(Context context) {
        lastShareParams = new HashMap<>(params);
        final Platform platform = platformOf((String) params.get("platform"));
        final PlatformActionListener listener = callback;
        if (platform == null || listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, Platform.ACTION_SHARE, new HashMap<String, Object>());
            }
        });
    }

    private static Platform platformOf(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        } else if (WechatMoments.NAME.equals(name)) {
            return new WechatMoments();
        } else if (QQ.NAME.equals(name)) {
            return new QQ();
        } else if (QZone.NAME.equals(name)) {
            return new QZone();
        }
        // Any other platform name gives null, so show(...) records the share but never calls back;
        // ShareSDK itself serves many more platforms than these four.
        return null;
    }
}
