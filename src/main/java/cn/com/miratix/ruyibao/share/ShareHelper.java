/*
 * Wraps ShareSDK's OnekeyShare for four platforms. The public share methods only choose the
 * platform name and pass through to shareLink for a link card or shareImage for a picture. Each of
 * those fills one OnekeyShare, attaches the stored action listener and shows it, so the listener
 * must be set before sharing. sharePdf skips ShareSDK and sends a file straight to another app
 * with a send intent, using fileUri to build the URI it grants access to.
 */
package cn.com.miratix.ruyibao.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cn.com.miratix.ruyibao.R;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.io.File;

/**
 * Shares links and images to WeChat, WeChat Moments, QQ and QQ Zone through ShareSDK, and files
 * through the target app itself. The action listener hears how each share ended.
 */
public class ShareHelper {
    /**
     * ShareSDK's content type of a web page card.
     */
    public static final int SHARE_WEBPAGE = 4;

    private final Context context;
    /**
     * Callback attached to every share started afterwards; if it is null, nothing hears the
     * result.
     */
    private PlatformActionListener actionListener;

    public ShareHelper(Context context) {
        this.context = context;
    }

    public void setActionListener(PlatformActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void shareToWechat(String url, String title, String imageUrl, String text, int shareType) {
        shareLink(Wechat.NAME, url, title, imageUrl, text, shareType);
    }

    public void shareToWechatMoments(String url, String title, String imageUrl, String text, int shareType) {
        shareLink(WechatMoments.NAME, url, title, imageUrl, text, shareType);
    }

    public void shareToQQ(String url, String title, String imageUrl, String text, int shareType) {
        shareLink(QQ.NAME, url, title, imageUrl, text, shareType);
    }

    public void shareToQZone(String url, String title, String imageUrl, String text, int shareType) {
        shareLink(QZone.NAME, url, title, imageUrl, text, shareType);
    }

    /**
     * @param image a local path, or a URL starting with http
     */
    public void shareImageToWechat(String image) {
        shareImage(Wechat.NAME, image);
    }

    public void shareImageToWechatMoments(String image) {
        shareImage(WechatMoments.NAME, image);
    }

    public void shareImageToQQ(String image) {
        shareImage(QQ.NAME, image);
    }

    public void shareImageToQZone(String image) {
        shareImage(QZone.NAME, image);
    }

    /**
     * Shares a link card: a title, a text and a picture (the app icon when no picture URL is
     * given). Only a web page share (type 4) carries the link.
     */
    private void shareLink(String platform, String url, String title, String imageUrl, String text, int shareType) {
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(platform);
        // Silent mode shares directly to the chosen platform instead of showing OnekeyShare's
        // editing page.
        oks.setSilent(true);
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setText(text);
        // Other share types, or an empty url, send the card without a link; the title and text are
        // still set.
        if (shareType == SHARE_WEBPAGE && !TextUtils.isEmpty(url)) {
            oks.setTitleUrl(url);
            oks.setUrl(url);
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            oks.setImageUrl(imageUrl);
        } else {
            // With no picture URL the launcher icon is decoded into a bitmap, so every card has a
            // picture.
            oks.setImageData(appIcon());
        }
        // The site name shown with the share is the app's name.
        oks.setSite(context.getString(R.string.app_name));
        oks.setCallback(actionListener);
        oks.show(context);
    }

    /**
     * Shares a picture alone.
     */
    private void shareImage(String platform, String image) {
        // A null or empty path gives a toast, no share and no callback.
        if (TextUtils.isEmpty(image)) {
            Toast.makeText(context, "没有可分享的图片", Toast.LENGTH_SHORT).show();
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(platform);
        oks.setSilent(true);
        oks.disableSSOWhenAuthorize();
        // This is a prefix check, so https URLs count as remote too; anything else is taken as a
        // file path.
        if (image.startsWith("http")) {
            oks.setImageUrl(image);
        } else {
            oks.setImagePath(image);
        }
        oks.setCallback(actionListener);
        oks.show(context);
    }

    private Bitmap appIcon() {
        return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
    }

    /**
     * Sends a local PDF file to the app with the given package (WeChat, QQ), which lets the user
     * pick whom to send it to.
     */
    public void sharePdf(String path, String packageName) {
        // A missing file ends with a toast, and no intent is sent.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, fileUri(new File(path)));
        // Lets the receiving app read the content URI without a storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Restricting the intent to one package means only that app can receive it. If the app is
        // not installed, startActivity throws and the toast below is shown.
        intent.setPackage(packageName);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an activity requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "未找到可以接收文件的应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A content URI through the app's file provider when it declares one, else a file URI.
     */
    private Uri fileUri(File file) {
        String authority = context.getPackageName() + ".fileprovider";
        // The authority is the package name plus ".fileprovider". The provider is looked up first,
        // so an app that declares none falls back to a plain file URI.
        if (context.getPackageManager().resolveContentProvider(authority, 0) != null) {
            return FileProvider.getUriForFile(context, authority, file);
        }
        return Uri.fromFile(file);
    }
}
