/*
 * Screen that shows a single medal (its image, name and reason text plus a QR code) and lets the
 * user share a screenshot of the page. onCreate reads the share text, url, logo and platform list
 * from the intent with the same defaults as the medal-wall screen, fills the medal views from the
 * response and name extras, and wires a four-column platform grid. A tap captures pageLayout to
 * medal_wall.png and calls shareToPlatform. shareToPlatform passes that image to OnekeyShare and,
 * on success, posts a ShareEventBean tagged webshare through EventBus. EventBus is registered in
 * onCreate and unregistered in onDestroy.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.QRCodeUtil;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.ShareEventBean;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.MedalLevelInfo;
import cn.com.miratix.ruyibao.share.ShareTypeAdapter;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ToastUtils;
import com.jess.arms.utils.FileUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * desc:分享勋章
 */
public class ShareSigleMedalImgActivity extends AppCompatActivity {
    /**
     * Share parameters read from intent extras. imagePath is overwritten with the screenshot path
     * on every successful capture, and title and content go into the event posted after sharing.
     */
    String logo, imagePath, title, content, url;
    /**
     * The view handed to UIUtils.screenShots, so its content is what gets shared.
     */
    private LinearLayout pageLayout;
    private RecyclerView shareRecyclerView;
    /**
     * Label of the tapped platform. It is empty until a tap, and onComplete posts nothing while it
     * stays empty.
     */
    private String shareName = "";
    private ShareTypeAdapter shareAdapter;
    /**
     * Looked up by adapter position in the click handler, so it keeps the order handed to
     * ShareTypeAdapter.
     */
    private List<String> platformNames;
    private String[] platformArray;
    private ImageView qrCodeView;
    private ImageView medalImageView;
    private TextView medalReasonView;
    private TextView medalNameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fallbacks for missing extras. They shadow the fields, so the assignments below use this.
        String title = "title";
        String content = "content";
        String log = "https://static.example/AppLogo/android/ic_launcher2_1.png";
        // All of onCreate runs inside this try. Any exception is swallowed without logging,
        // leaving the screen with whatever was set before it.
        try {
            super.onCreate(savedInstanceState);
            EventBus.getDefault().register(this);//注册EventBus
            setContentView(R.layout.activity_dialog_share_siglemedal);
            //  下述控件为分享平台列表
            shareRecyclerView = (RecyclerView) findViewById(R.id.rv_share);
            medalReasonView = (TextView) findViewById(R.id.tv_medal_reason);
            medalImageView = (ImageView) findViewById(R.id.iv_medal);
            qrCodeView = (ImageView) findViewById(R.id.iv_qr_code);
            medalNameView = (TextView) findViewById(R.id.tv_medal_name);
            pageLayout = (LinearLayout) findViewById(R.id.linear_page);
            this.title = getIntent().hasExtra("title") ? getIntent().getStringExtra("title") : title;
            this.content = getIntent().hasExtra("content") ? getIntent().getStringExtra("content") : content;
            this.url = getIntent().hasExtra("url") ? getIntent().getStringExtra("url") : "";
            this.logo = getIntent().hasExtra("logo") ? getIntent().getStringExtra("logo") : log;
            this.imagePath = getIntent().hasExtra("imagePath") ? getIntent().getStringExtra("imagePath") : "";
            this.platformArray = getIntent().hasExtra("arr") ? getIntent().getStringArrayExtra("arr") : null;
            platformNames = new ArrayList<>();
            // An arr extra replaces the four default platform keys; only keys that match a switch
            // case below do anything when tapped.
            if (platformArray != null) {
                platformNames.addAll(Arrays.asList(platformArray));
            } else {
                platformNames.add("WeChatFriends");
                platformNames.add("WeChatFriendsQuan");
                platformNames.add("QQ");
                platformNames.add("QZone");
            }
            shareRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            shareAdapter = new ShareTypeAdapter(platformNames);

            shareRecyclerView.setAdapter(shareAdapter);
            shareAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View v, int viewType, Object data, int position) {
                    // Captures pageLayout with the static screenShots, writing the same
                    // medal_wall.png file name as the medal-wall screen. On failure a toast is
                    // shown and nothing is shared.
                    if (UIUtils.screenShots(ShareSigleMedalImgActivity.this, pageLayout, "medal_wall.png")) {
                        //  存在获取图片
                        imagePath = FileUtils.getAppFilePath(ShareSigleMedalImgActivity.this, "medal_wall.png");
                        shareName = ((TextView) v.findViewById(R.id.tv_share_name)).getText().toString();
                        String platformName = platformNames.get(position);
                        // WeChat, Moments and QQ finish this activity after starting the share.
                        // QZone leaves it open, and an unknown key does nothing.
                        switch (platformName) {
                            case "WeChatFriends":
                                //  微信分享
                                shareToPlatform(Wechat.NAME, true);
                                ShareSigleMedalImgActivity.this.finish();
                                break;
                            case "WeChatFriendsQuan":
                                //  朋友圈分享
                                shareToPlatform(WechatMoments.NAME, true);
                                ShareSigleMedalImgActivity.this.finish();
                                break;
                            case "QQ":
                                //  QQ
                                shareToPlatform(QQ.NAME, true);
                                ShareSigleMedalImgActivity.this.finish();
                                break;
                            case "QZone":
                                //  QQ空间
                                shareToPlatform(QZone.NAME, true);
                                break;
                        }

                    } else {
                        ToastUtils.showCenter(ShareSigleMedalImgActivity.this,"未截取到屏幕图片");
                    }
                }
            });
            if (getIntent() != null) {
                // The response extra must be a MedalLevelInfo: its subResId sets the medal image
                // and its medalContent sets the reason text, while the separate name extra sets
                // the title. If the extra is absent, levelInfo is null and the exception from
                // reading it lands in the catch, so the QR code is never set.
                MedalLevelInfo levelInfo = (MedalLevelInfo) getIntent().getSerializableExtra("response");
                String nameValue = getIntent().getStringExtra("name");
                medalImageView.setImageResource(levelInfo.subResId);
                medalReasonView.setText(levelInfo.medalContent);
                medalNameView.setText(nameValue);
            }
            // 设置二维码图片
            qrCodeView.setImageBitmap(QRCodeUtil.createQRCodeBitmap(com.jess.arms.utils.DataHelper.getStringOrDefault(this, "qrcode", ""), com.jess.arms.utils.ArmsUtils.dip2px(this, 200), com.jess.arms.utils.ArmsUtils.dip2px(this, 200)));

        } catch (Exception e) {

        }
    }

    /**
     * Builds the same request as the medal-wall screen. Silent mode is off because every caller
     * passes true; it attaches the screenshot path when set, the logo URL or else the launcher
     * bitmap, the url, and the app name as the site.
     */
    private void shareToPlatform(String platName, boolean isShareImage) {
        OnekeyShare oks = new OnekeyShare();
        oks.setSilent(!isShareImage);
        System.out.println("url:---->" + url);
        if (platName != null) {
            oks.setPlatform(platName);
        }
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        oks.disableSSOWhenAuthorize();
        if (!TextUtils.isEmpty(imagePath)) {
            oks.setImagePath(imagePath);// 确保SDcard下面存在此张图片
        }
        if (!TextUtils.isEmpty(logo)) {
            oks.setImageUrl(logo);
        } else {
            Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            oks.setImageData(logo);
        }
        oks.setUrl(url);
        // 自定义网站名
        oks.setSite(getString(R.string.app_name));
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                System.out.println("ok");
                //  分享成功后通过EventBus发送webshare事件
                if (!TextUtils.isEmpty(shareName)) {
                    // The event carries the tapped label plus this screen's title and content.
                    ShareEventBean bean = new ShareEventBean(shareName, title, content);
                    EventBus.getDefault().post(bean, "webshare");
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                // Cancellation and errors only log; no event is posted.
                System.out.println("ok");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
            }
        });
        // 启动分享
        oks.show(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//注销EventBus
    }
}
