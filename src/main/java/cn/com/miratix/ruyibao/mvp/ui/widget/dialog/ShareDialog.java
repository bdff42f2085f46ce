/*
 * A bottom sheet offering four share targets, backed by a ShareHelper created in every
 * constructor. Content arrives through constructors or setters and is held in fields read only at
 * click time, so setters work even after show. Each target click checks that the app is installed,
 * tells the listener which target was chosen, then branches on shareType. SHARE_IMG shares an
 * image, preferring the local path over the URL. SHARE_FILE sends the file to a specific app
 * package, or only shows a toast where files can't be posted. Any other shareType, including null,
 * shares a link. After the switch, isDismiss decides whether the sheet closes.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.share.ShareHelper;
import cn.sharesdk.framework.PlatformActionListener;

import com.jess.arms.global.Type;
import com.jess.arms.utils.ToastUtils;
import com.jess.arms.utils.AppUtils;
import com.mob.MobSDK;

/**
 * 分享Dialog
 */
public class ShareDialog extends Dialog implements View.OnClickListener {
    public interface OnClickShareTypeListener {
        /**
         * @param type 分享到的类型，例如QQ、微信、QQ空间、微信朋友圈
         */
        void onClickView(String type);
    }

    private Context mContext;
    private ShareHelper shareUtils;
    private String shareTitle;
    private String shareUrl;
    private String imageUrl;
    private String imagePath;
    private String text;
    private OnClickShareTypeListener listener;
    private TextView tv_canncel;
    private LinearLayout ll_wechat, ll_wechatmoments, ll_qq, ll_qzone;
    /**
     * Only the Type.ShareType constructor sets this. When it is null, clicks fall to the
     * link-share branches.
     */
    private Type.ShareType shareType;
    /**
     * When false, a target click leaves the sheet open. A cancel click sets it true, and it stays
     * true for later clicks.
     */
    private boolean isDismiss = true;

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public ShareDialog(Context mContext) {
        super(mContext, R.style.dialog);
        this.mContext = mContext;
        shareUtils = new ShareHelper(mContext);
    }

    public ShareDialog(Context mContext, String shareUrl, String shareTitle) {
        super(mContext, R.style.dialog);
        this.mContext = mContext;
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        shareUtils = new ShareHelper(mContext);
    }

    public ShareDialog(Context mContext, String shareUrl, String shareTitle, String text) {
        super(mContext, R.style.dialog);
        this.mContext = mContext;
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.text = text;
        shareUtils = new ShareHelper(mContext);
    }

    public ShareDialog(Context mContext, Type.ShareType shareType) {
        super(mContext, R.style.dialog);
        this.mContext = mContext;
        this.shareType = shareType;
        shareUtils = new ShareHelper(mContext);
    }

    /**
     * Passing false keeps the sheet open after sharing until cancel or an outside tap.
     */
    public ShareDialog(Context mContext, boolean isDismiss) {
        super(mContext, R.style.dialog);
        this.mContext = mContext;
        this.isDismiss = isDismiss;
        shareUtils = new ShareHelper(mContext);
    }

    /**
     * Share result callbacks come from the helper through this listener, not from this dialog.
     */
    public void listenr(PlatformActionListener platformActionListener) {
        shareUtils.setActionListener(platformActionListener);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_wechat:
                // A missing app returns before the isDismiss check, so the sheet stays open and
                // the listener is not told.
                if (!AppUtils.isWeChatInstalled(mContext)) {
                    ToastUtils.showToast(mContext, "请先安装微信");
                    return;
                }
                if (null != listener) {
                    listener.onClickView("微信");
                }
                // The local path wins when set. If both path and URL are null, null is passed on.
                if (shareType == Type.ShareType.SHARE_IMG) {
                    shareUtils.shareImageToWechat(imagePath == null ? imageUrl : imagePath);
                } else if (shareType == Type.ShareType.SHARE_FILE) {
                    // The file is sent by target package name, so only the chosen app receives it.
                    shareUtils.sharePdf(shareUrl, "com.tencent.mm");
                } else {
                    // Link shares on all four targets pass the same trailing argument, 4, to the
                    // helper.
                    shareUtils.shareToWechat(shareUrl, shareTitle, imageUrl, text, 4);
                }
                break;
            case R.id.ll_wechatmoments:
                if (!AppUtils.isWeChatInstalled(mContext)) {
                    ToastUtils.showToast(mContext, "请先安装微信");
                    return;
                }
                if (null != listener) {
                    listener.onClickView("微信朋友圈");
                }
                if (shareType == Type.ShareType.SHARE_IMG) {
                    shareUtils.shareImageToWechatMoments(imagePath == null ? imageUrl : imagePath);
                } else if (shareType == Type.ShareType.SHARE_FILE) {
                    // A file can't go to moments, so only a toast appears, but the sheet still
                    // closes when isDismiss is true.
                    ToastUtils.showLong(mContext, "无法分享文件到微信朋友圈");
                } else {
                    shareUtils.shareToWechatMoments(shareUrl, shareTitle, imageUrl, text, 4);
                }
                break;
            case R.id.ll_qq:
                if (!AppUtils.isQQInstalled(mContext)) {
                    ToastUtils.showToast(mContext, "请先安装QQ");
                    return;
                }
                if (null != listener) {
                    listener.onClickView("QQ");
                }
                if (shareType == Type.ShareType.SHARE_IMG) {
                    shareUtils.shareImageToQQ(imagePath == null ? imageUrl : imagePath);
                } else if (shareType == Type.ShareType.SHARE_FILE) {
                    shareUtils.sharePdf(shareUrl, "com.tencent.mobileqq");
                } else
                shareUtils.shareToQQ(shareUrl, shareTitle, imageUrl, text, 4);
                break;
            case R.id.ll_qzone:
                if (!AppUtils.isQQInstalled(mContext)) {
                    ToastUtils.showToast(mContext, "请先安装QQ");
                    return;
                }
                if (null != listener) {
                    listener.onClickView("QQ空间");
                }
                if (shareType == Type.ShareType.SHARE_IMG) {
                    shareUtils.shareImageToQZone(imagePath == null ? imageUrl : imagePath);
                } else if (shareType == Type.ShareType.SHARE_FILE) {
                    ToastUtils.showLong(mContext, "无法分享文件到QQ空间");
                } else
                shareUtils.shareToQZone(shareUrl, shareTitle, imageUrl, text, 4);
                break;
            // Cancel forces isDismiss on, so this click and every later one closes the sheet.
            case R.id.tv_cancel:
                isDismiss = true;
                break;
            default:
                break;
        }
        // Reached by every case that breaks, including default; only the missing-app returns skip
        // it.
        if (isDismiss)
            dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        setContentView(R.layout.one_key_share);
        // The SDK is initialised with the given key and secret each time the sheet is created,
        // before any share can run.
        MobSDK.init(mContext, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
        // mContext must be an Activity; any other Context makes this cast throw.
        Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The sheet spans the full display width and wraps its height.
        p.width = d.getWidth();
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
        setCanceledOnTouchOutside(true);


        ll_wechat = findViewById(R.id.ll_wechat);
        ll_wechatmoments = findViewById(R.id.ll_wechatmoments);
        ll_qq = findViewById(R.id.ll_qq);
        ll_qzone = findViewById(R.id.ll_qzone);
        tv_canncel = findViewById(R.id.tv_cancel);

        ll_wechat.setOnClickListener(this);
        ll_wechatmoments.setOnClickListener(this);
        ll_qq.setOnClickListener(this);
        ll_qzone.setOnClickListener(this);
        tv_canncel.setOnClickListener(this);
    }


    public void setOnClickShareTypeListener(OnClickShareTypeListener listener) {
        this.listener = listener;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTextContent(String text) {
        this.text = text;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
