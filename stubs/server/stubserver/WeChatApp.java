package stubserver;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Shadows;

/**
 * A stand-in for the WeChat app on the device, which is not rebuilt: absent until a test (or
 * RunApp -Dwechat=CODE) installs it. It answers an authorization request the app sent to it as a
 * user who accepts: by starting the app's wxapi.WXEntryActivity with a SendAuth response carrying
 * a code, the way WeChat does. The code is one the stand-in server's "wechat" users know.
 */
public final class WeChatApp {
    public static final String PACKAGE = "com.tencent.mm";
    private static final String TOKEN = "com.tencent.mm.openapi.token";

    private WeChatApp() {
    }

    /** Installs WeChat on the Robolectric device. */
    public static void install(Context context) {
        // Registers only a bare package record with no activities, so nothing on the device
        // receives the request intent; the reply exists only when a test calls answer itself.
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        Shadows.shadowOf(context.getPackageManager()).installPackage(info);
    }

    /**
     * WeChat's answer to the request intent the app started (the SDK's sendReq): the intent that
     * opens the sender's WXEntryActivity with the user's code, or null when it is no SendAuth
     * request to WeChat.
     */
    public static Intent answer(Intent request, String code) {
        if (request == null || request.getComponent() == null || !PACKAGE.equals(request.getComponent().getPackageName())
                || request.getIntExtra("_wxapi_command_type", 0) != 1) {
            return null;
        }
        String app = request.getStringExtra("_mmessage_appPackage");
        SendAuth.Resp resp = new SendAuth.Resp();
        // Always answers as a user who accepts, with errCode 0 and the code passed in, and never
        // shows a prompt; the real WeChat app can instead report that the user refused or
        // cancelled.
        resp.errCode = 0;
        resp.code = code;
        resp.state = request.getStringExtra("_wxapi_sendauth_req_state");
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        int sdkVersion = request.getIntExtra("_mmessage_sdkVersion", 0);
        String content = "weixin://sendresp?appid=" + app;
        Intent reply = new Intent().setClassName(app, app + ".wxapi.WXEntryActivity").putExtras(bundle)
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", PACKAGE)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, PACKAGE))
                .putExtra("wx_token_key", TOKEN);
        return reply.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }
}
