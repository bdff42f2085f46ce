/*
 * Binds the list of channel names to the share panel's grid, one item_share_type view per name,
 * each shown by a ShareTypeHolder.
 */
package cn.com.miratix.ruyibao.share;

import android.view.View;

import androidx.annotation.NonNull;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * The targets of a share panel, by channel name ("WeChatFriends", "WeChatFriendsQuan", "QQ",
 * "QZone", ...).
 */
public class ShareTypeAdapter extends DefaultAdapter<String> {

    public ShareTypeAdapter(List<String> channels) {
        super(channels);
    }

    @Override
    public BaseHolder<String> getHolder(@NonNull View v, int viewType) {
        return new ShareTypeHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The same layout is used for every view type.
        return R.layout.item_share_type;
    }
}
