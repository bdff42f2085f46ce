/*
 * Reads the share data from the intent. It then either shares straight to the channel named by
 * "type" and closes, or builds a bottom sheet of channel tiles that share and close when tapped.
 * share hands the data to a ShareHelper, uses sharesImage to pick a picture-only share or a link
 * card, and calls the beforeShare and onShared hooks around it. Subclasses change the data in
 * readExtras and the choice in sharesImage. The activity finishes as soon as a share is handed
 * off.
 */
package cn.com.miratix.ruyibao.share;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.jess.arms.base.DefaultAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The share panel: a sheet at the bottom with the share targets. Extras: "title", "content",
 * "url", "logo" (picture of the link card), "imagePath" (a picture to share alone when there is no
 * url), "arr" (the channel names to offer, by default WeChat, Moments, QQ and QQ Zone) and "type"
 * (a channel name: share to it at once, without the panel). The screens that open it post their own
 * "webshare" event for the share (ShowWebActivity, CompareProActivity, the medal screens), so it
 * posts none; see {@link #onShared}.
 */
public class ShareDialogActivity extends AppCompatActivity {
    /**
     * Share data, all filled from the intent by readExtras; any of them may be null when its extra
     * is absent.
     */
    protected String title;
    protected String content;
    protected String url;
    protected String logo;
    protected String imagePath;
    /**
     * Channel names shown in the panel, in order; the list is never empty after readExtras.
     */
    protected List<String> channels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run first, because both the direct share and the panel read the fields it
        // fills.
        readExtras();
        String type = getIntent().getStringExtra("type");
        // A type that is not one of the four channels is ignored, and the panel is shown instead.
        if (!TextUtils.isEmpty(type) && isShareChannel(type)) {
            share(type);
            finish();
            return;
        }
        setContentView(createPanel());
    }

    protected void readExtras() {
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        url = getIntent().getStringExtra("url");
        logo = getIntent().getStringExtra("logo");
        imagePath = getIntent().getStringExtra("imagePath");
        String[] arr = getIntent().getStringArrayExtra("arr");
        channels = new ArrayList<>();
        // An absent or empty array falls back to the four default channels.
        if (arr != null && arr.length > 0) {
            channels.addAll(Arrays.asList(arr));
        } else {
            channels.addAll(Arrays.asList("WeChatFriends", "WeChatFriendsQuan", "QQ", "QZone"));
        }
    }

    private static boolean isShareChannel(String channel) {
        // These are the only channels share can send to. Other names, such as "WeiBo" or
        // "WeChatFavorite", may be offered through arr but are refused with a toast.
        return "WeChatFriends".equals(channel) || "WeChatFriendsQuan".equals(channel)
                || "QQ".equals(channel) || "QZone".equals(channel);
    }

    private View createPanel() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.parseColor("#66000000"));
        // Tapping the dimmed area outside the sheet closes the panel.
        root.setOnClickListener(v -> finish());

        LinearLayout sheet = new LinearLayout(this);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        // A clickable sheet consumes its own taps, so touches on it do not fall through to the
        // root and close the panel.
        sheet.setClickable(true);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);

        TextView header = new TextView(this);
        header.setText("分享到");
        header.setGravity(Gravity.CENTER);
        header.setTextColor(Color.parseColor("#303133"));
        header.setPadding(padding, padding, padding, padding / 2);
        sheet.addView(header);

        RecyclerView list = new RecyclerView(this);
        // Four tiles per row, so the default channels fill exactly one row.
        list.setLayoutManager(new GridLayoutManager(this, 4));
        ShareTypeAdapter adapter = new ShareTypeAdapter(channels);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<String>() {
            @Override
            public void onItemClick(@NonNull View view, int viewType, @NonNull String channel, int position) {
                if (!isShareChannel(channel)) {
                    // The toast names the channel by its display name, or by the raw name when it
                    // has none.
                    Toast.makeText(ShareDialogActivity.this, "暂不支持分享到" + ShareTypeHolder.nameOf(channel), Toast.LENGTH_SHORT).show();
                    return;
                }
                share(channel);
                finish();
            }
        });
        list.setAdapter(adapter);
        sheet.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancel = new TextView(this);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextColor(Color.parseColor("#606266"));
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(v -> finish());
        sheet.addView(cancel);

        root.addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return root;
    }

    /**
     * Called before a share to the given channel goes out.
     */
    protected void beforeShare(String channel) {
    }

    /**
     * Called when a share to the channel has completed.
     */
    protected void onShared(String channel, String title, String content) {
    }

    /**
     * Whether a share sends the picture at imagePath alone: when there is no url.
     */
    protected boolean sharesImage() {
        return TextUtils.isEmpty(url) && !TextUtils.isEmpty(imagePath);
    }

    /**
     * Shares to one channel: the link card, or the picture alone (see sharesImage).
     */
    protected void share(final String channel) {
        beforeShare(channel);
        ShareHelper helper = new ShareHelper(this);
        // Copied at call time, so the completion callback reports what was shared even if a
        // subclass changes the fields afterwards.
        final String shareTitle = title;
        final String shareContent = content;
        helper.setActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                // Only a completed share reaches onShared; errors are just printed and cancels are
                // ignored.
                onShared(channel, shareTitle, shareContent);
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }
        });
        // Decided once for this share: either the picture path alone, or url, title, logo and
        // content as a web page card.
        boolean image = sharesImage();
        switch (channel) {
            case "WeChatFriends":
                if (image) helper.shareImageToWechat(imagePath);
                else helper.shareToWechat(url, title, logo, content, ShareHelper.SHARE_WEBPAGE);
                break;
            case "WeChatFriendsQuan":
                if (image) helper.shareImageToWechatMoments(imagePath);
                else helper.shareToWechatMoments(url, title, logo, content, ShareHelper.SHARE_WEBPAGE);
                break;
            case "QQ":
                if (image) helper.shareImageToQQ(imagePath);
                else helper.shareToQQ(url, title, logo, content, ShareHelper.SHARE_WEBPAGE);
                break;
            case "QZone":
                if (image) helper.shareImageToQZone(imagePath);
                else helper.shareToQZone(url, title, logo, content, ShareHelper.SHARE_WEBPAGE);
                break;
            // Unknown channels send nothing; the callers shown only reach share with one of the
            // four names.
            default:
                break;
        }
    }
}
