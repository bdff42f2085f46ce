/*
 * Fills one tile of the share grid: setData looks up a display name and an icon for the channel
 * name. nameOf is also used for the panel's refusal toast.
 */
package cn.com.miratix.ruyibao.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.base.BaseHolder;

/**
 * One share target of the share panel: its icon and its name, from its channel name
 * (see com.jess.arms.global.Type.ShareChannel).
 */
public class ShareTypeHolder extends BaseHolder<String> {
    private final ImageView ivShareIcon;
    private final TextView tvShareName;

    public ShareTypeHolder(View itemView) {
        super(itemView);
        ivShareIcon = (ImageView) itemView.findViewById(R.id.iv_share_icon);
        tvShareName = (TextView) itemView.findViewById(R.id.tv_share_name);
    }

    @Override
    public void setData(String channel, int position) {
        // channel must not be null, because a switch on a null String throws a
        // NullPointerException.
        tvShareName.setText(nameOf(channel));
        ivShareIcon.setImageResource(iconOf(channel));
    }

    static String nameOf(String channel) {
        switch (channel) {
            case "WeChatFriends":
                return "微信";
            case "WeChatFriendsQuan":
                return "朋友圈";
            case "QQ":
                return "QQ";
            case "QZone":
                return "QQ空间";
            // These two channel names share one display name.
            case "WXSceneFavorite":
            case "WeChatFavorite":
                return "微信收藏";
            case "WeiBo":
                return "微博";
            default:
                // Unknown names are shown as they are.
                return channel;
        }
    }

    private static int iconOf(String channel) {
        switch (channel) {
            case "WeChatFriends":
                return R.drawable.ic_share_wechat;
            case "WeChatFriendsQuan":
                return R.drawable.ic_share_moments;
            case "QQ":
                return R.drawable.ic_share_qq;
            case "QZone":
                return R.drawable.ic_share_qzone;
            default:
                // Channels without an icon of their own, including the favourite and "WeiBo"
                // names, get the generic share icon.
                return R.drawable.ic_share;
        }
    }
}
