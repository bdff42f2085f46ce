/*
 * Screen that renders the user's medal wall (name, avatar, medal count, a QR code and either a
 * grid of filtered medals or one medal) and lets the user share a screenshot of it. onCreate reads
 * share text, links and the platform list from the intent, filters the passed medal list, and
 * wires a four-column platform grid. Each tap captures the scroll view to medal_wall.png and calls
 * shareToPlatform. shareToPlatform hands that image path, the logo and the url to OnekeyShare and,
 * on success, posts a ShareEventBean tagged webshare through EventBus. The EventBus registration
 * in onCreate is paired with unregistration in onDestroy.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.QRCodeUtil;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.ShareEventBean;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.MedalWallResponse;
import cn.com.miratix.ruyibao.mvp.ui.adapter.MedalWallAdapter;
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
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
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
public class ShareMedalImgActivity extends AppCompatActivity {
    /**
     * Share parameters filled from intent extras in onCreate. imagePath is replaced by the
     * screenshot's path on each tap, and title and content go into the ShareEventBean after a
     * successful share.
     */
    String logo, imagePath, title, content, url;
    /**
     * Replaced by the medalCount extra in onCreate and parsed with Integer.valueOf, so it must
     * hold a decimal integer string. A value above 1 shows the grid; anything else shows the
     * single-medal view.
     */
    private String medalCount = "0";
    private NestedScrollView scrollView;
    private RecyclerView shareRecyclerView;
    /**
     * Label of the tapped platform item. It stays empty until a tap, and while it is empty
     * onComplete posts no webshare event.
     */
    private String shareName = "";
    private ShareTypeAdapter shareAdapter;
    /**
     * Indexed by adapter position: the click handler looks up the tapped entry here, so it must
     * keep the order handed to ShareTypeAdapter.
     */
    private List<String> platformNames;
    private String[] platformArray;
    private TextView medalCountView;
    private ImageView avatarView;
    private TextView userNameView;
    private RecyclerView medalRecyclerView;
    private ImageView singleMedalView;
    private TextView medalNameView;
    private ImageView qrCodeView;
    /**
     * Medals shown on the wall. It is filled from the responseList extra, filtered in place, and
     * read by position in the span lookup.
     */
    private List<MedalWallResponse> list;
    private MedalWallAdapter medalAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fallbacks used only when the intent lacks the matching extra. These locals shadow the
        // fields, which is why the assignments below use the this. prefix.
        String title = "title";
        String content = "content";
        String log = "https://static.example/AppLogo/android/ic_launcher2_1.png";
        try {
            super.onCreate(savedInstanceState);
            EventBus.getDefault().register(this);//注册EventBus
            setContentView(R.layout.activity_dialog_share_medal);
            list = new ArrayList<>();
            //  下述控件为分享平台列表
            shareRecyclerView = (RecyclerView) findViewById(R.id.rv_share);
            medalCountView = (TextView) findViewById(R.id.tv_medal_count);
            avatarView = (ImageView) findViewById(R.id.iv_user_photo);
            ImageView medalTypeView = (ImageView) findViewById(R.id.iv_medal_type);
            medalRecyclerView = (RecyclerView) findViewById(R.id.rv_medal);
            qrCodeView = (ImageView) findViewById(R.id.iv_qr_code);
            scrollView = (NestedScrollView) findViewById(R.id.scrollview);
            userNameView = (TextView) findViewById(R.id.tv_user_name);
            singleMedalView = (ImageView) findViewById(R.id.iv_sigle_medal);
            medalNameView = (TextView) findViewById(R.id.tv_medal_name);
            this.title = getIntent().hasExtra("title") ? getIntent().getStringExtra("title") : title;
            this.content = getIntent().hasExtra("content") ? getIntent().getStringExtra("content") : content;
            this.url = getIntent().hasExtra("url") ? getIntent().getStringExtra("url") : "";
            this.logo = getIntent().hasExtra("logo") ? getIntent().getStringExtra("logo") : log;
            this.imagePath = getIntent().hasExtra("imagePath") ? getIntent().getStringExtra("imagePath") : "";
            this.platformArray = getIntent().hasExtra("arr") ? getIntent().getStringArrayExtra("arr") : null;
            platformNames = new ArrayList<>();
            // An arr extra replaces the four default platforms entirely. Its strings must match
            // the switch cases below for a tap to do anything.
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
                    UIUtils h = new UIUtils();
                    // The screenshot must succeed first. Only then are imagePath and shareName set
                    // and the share started; otherwise a toast reports that no image was captured.
                    if (h.scrollershot(ShareMedalImgActivity.this, scrollView, "medal_wall.png")) {
                        //  存在获取图片
                        imagePath = FileUtils.getAppFilePath(ShareMedalImgActivity.this, "medal_wall.png");
                        shareName = ((TextView) v.findViewById(R.id.tv_share_name)).getText().toString();
                        String platformName = platformNames.get(position);
                        // A name that matches no case does nothing beyond setting imagePath and
                        // shareName. Every case except QZone finishes this activity right after
                        // starting the share.
                        switch (platformName) {
                            case "WeChatFriends":
                                //  微信分享
                                shareToPlatform(Wechat.NAME, true);
                                ShareMedalImgActivity.this.finish();
                                break;
                            case "WeChatFriendsQuan":
                                //  朋友圈分享
                                shareToPlatform(WechatMoments.NAME, true);
                                ShareMedalImgActivity.this.finish();
                                break;
                            case "QQ":
                                //  QQ
                                shareToPlatform(QQ.NAME, true);
                                ShareMedalImgActivity.this.finish();
                                break;
                            case "QZone":
                                //  QQ空间
                                shareToPlatform(QZone.NAME, true);
                                break;
                        }
                    } else {
                        ToastUtils.showCenter(ShareMedalImgActivity.this,"未截取到屏幕图片");
                    }
                }
            });
        } catch (Exception e) {
            // Setup failures are printed and swallowed, and the code after this block still runs
            // with whatever views were found.
            e.printStackTrace();
        }
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            // The responseList extra is expected to hold the medal list; addAll below needs it to
            // be non-null.
            List<MedalWallResponse> listRs = (ArrayList<MedalWallResponse>) bundle.getSerializable("responseList");
            medalCount = getIntent().getStringExtra("medalCount");
            medalCountView.setText("已有" + medalCount + "枚");
            list.addAll(listRs);
            //  移除标题项及未达到等级的勋章
            for (int i = 0; i < list.size(); i++) {
                // && binds tighter than ||, so an entry is dropped if it is a title, or if its
                // level is at most 1 and its count is below the currentMaxlevel of the first
                // customMedalLevelList entry. That list is read only for non-title entries at
                // level 1 or below. After a removal, i steps back so the element that shifted into
                // slot i is checked too. Example: [title, {level 1, count 2, max 3}, {level 2}]
                // loses its first two entries and keeps only the level-2 one.
                if (list.get(i).isTitle || list.get(i).currentMedalLevel <= 1
                        && list.get(i).count < list.get(i).customMedalLevelList.get(0).currentMaxlevel) {
                    list.remove(i);
                    i--;
                }
            }
        }
        // A trailing title row is dropped only when the list still has entries after filtering.
        if (!list.isEmpty() && list.get(list.size() - 1).isTitle) {
            list.remove(list.size() - 1);
        }
        userNameView.setText(com.jess.arms.utils.DataHelper.getStringOrDefault(this, "realname", ""));

        //  图片加载
        ImageLoader load = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        // The avatar URL comes from StatusUtils.getAvatar and gets 4dp rounded corners. The
        // default avatar drawable serves as both the placeholder and the error image.
        GlideImageConfig.Builder build = GlideImageConfig.builder();
        build.imageView(avatarView);
        build.setPlaceholderResId(R.drawable.bg_default_avar);
        build.setErrorResId(R.drawable.bg_default_avar);
        build.imageRadius(com.jess.arms.utils.ArmsUtils.dip2px(ShareMedalImgActivity.this, 4));
        build.url(StatusUtils.getAvatar(ShareMedalImgActivity.this));
        load.loadImage(this, build.build());
        // 设置二维码图片
        qrCodeView.setImageBitmap(QRCodeUtil.createQRCodeBitmap(com.jess.arms.utils.DataHelper.getStringOrDefault(this, "qrcode", ""), com.jess.arms.utils.ArmsUtils.dip2px(this, 200), com.jess.arms.utils.ArmsUtils.dip2px(this, 200), "UTF-8", "H", "1", Color.BLACK, Color.WHITE));
        if (Integer.valueOf(medalCount) > 1) {
            //  勋章大于1
            medalRecyclerView.setNestedScrollingEnabled(false);
            // More than one medal shows a three-column grid. Nested scrolling is turned off just
            // above so the surrounding NestedScrollView handles scrolling.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(ShareMedalImgActivity.this, 3);
            medalAdapter = new MedalWallAdapter(list,false);
            medalRecyclerView.setAdapter(medalAdapter);
            medalRecyclerView.setLayoutManager(gridLayoutManager);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Title rows span all three columns and act as full-width headers; every other
                    // entry takes one cell.
                    if (list.get(position).isTitle) {
                        return 3;
                    }
                    return 1;
                }
            });
        } else {
            medalRecyclerView.setVisibility(View.GONE);
            singleMedalView.setVisibility(View.VISIBLE);
            medalNameView.setVisibility(View.VISIBLE);
            // Every entry with a non-empty tmedalLevels overwrites the image and the name, so the
            // last such entry is the one shown. If no entry qualifies, the views keep their layout
            // defaults.
            for (int i = 0; i < list.size(); i++) {
                if (!com.jess.arms.utils.ArmsUtils.isEmpty(list.get(i).tmedalLevels)) {
                    singleMedalView.setImageResource(list.get(i).resId);
                    medalNameView.setText(list.get(i).resName);
                }
            }
        }
    }

    /**
     * Builds and shows a OnekeyShare request for one platform. Every caller passes true, so silent
     * mode is off, and a null platName skips setPlatform.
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
        // The screenshot path is attached only when it is set. The logo URL is preferred, and the
        // launcher icon bitmap is decoded only when logo is empty, which needs an empty logo extra
        // because the field otherwise defaults to a URL.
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
                    // The event carries the tapped platform's label together with this screen's
                    // title and content.
                    ShareEventBean bean = new ShareEventBean(shareName, title, content);
                    EventBus.getDefault().post(bean, "webshare");
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                // Cancellation and errors only log: no event is posted and the user sees no
                // message.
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
