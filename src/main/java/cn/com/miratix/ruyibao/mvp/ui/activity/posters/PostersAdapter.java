/*
 * Lays out a PostersInfo list as groups, where each group is a run of adjacent items with equal
 * level names. getItemViewType marks the first item of each run as a title row and every other
 * item as a thumbnail row. getLayoutId and getHolder then pick the layout and holder for that
 * type.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.posters;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class PostersAdapter extends DefaultAdapter<PostersInfo> {

    /**
     * getItemViewType returns one of these codes, and getLayoutId and getHolder branch on them, so
     * all three must agree.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_CONTENT = 2;

    /**
     * When false, every position is a content row and no titles appear.
     */
    private boolean showHeader = true;

    public PostersAdapter(List<PostersInfo> infos) {
        super(infos);
    }

    public PostersAdapter(List<PostersInfo> infos, boolean showheader) {
        super(infos);
        showHeader = showheader;
    }

    /**
     * 判断该position的item是否属于item组的第一个元素,用于增加分组标题
     */
    public boolean isFirstInGroup(int position) {
        // Position 0 always starts a group, which also keeps position - 1 from going below zero.
        if (position == 0) {
            return true;
        } else {
            // Only the previous item is compared, and equals is called on its level name, so that
            // name must be non-null. Example: levels A, A, B give true, false, true.
            return !mInfos.get(position - 1).getLevelName().equals(mInfos.get(position).getLevelName());
        }
    }

    @Override
    public BaseHolder<PostersInfo> getHolder(View v, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new PostersHeaderHolder(v);
        } else {
            return new PostersHolder(v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The first item of a group is drawn as its title row, showing the level name in place of
        // a thumbnail.
        if (showHeader && isFirstInGroup(position)) {
            return TYPE_HEADER;
        }
        return TYPE_CONTENT;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_HEADER) {
            return R.layout.view_header;
        }
        return R.layout.item_posters;
    }
}
