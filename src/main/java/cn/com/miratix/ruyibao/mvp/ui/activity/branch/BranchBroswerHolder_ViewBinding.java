/*
 * Connects the seven views that BranchBroswerHolder uses for its row to the holder's fields, and
 * clears them again on unbind.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class BranchBroswerHolder_ViewBinding implements Unbinder {
    private BranchBroswerHolder target;

    public BranchBroswerHolder_ViewBinding(BranchBroswerHolder target, View source) {
        this.target = target;

        // Lookups search only the given row view; any missing id or wrong view type fails here
        // rather than later in setData.
        target.mIvNewsPic = Utils.findRequiredViewAsType(source, R.id.iv_news_pic, "field 'mIvNewsPic'", ImageView.class);
        target.mTvNewsName = Utils.findRequiredViewAsType(source, R.id.tv_news_name, "field 'mTvNewsName'", TextView.class);
        target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
        target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
        target.mTvlookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'mTvlookCount'", TextView.class);
        target.mIvFileType = Utils.findRequiredViewAsType(source, R.id.iv_file_type, "field 'mIvFileType'", ImageView.class);
        target.linea_content = Utils.findRequiredViewAsType(source, R.id.linea_content, "field 'linea_content'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reading and then clearing target makes unbind usable once; a second call throws
        // IllegalStateException.
        BranchBroswerHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All seven fields are set to null, including the ones onRelease leaves in place, so the
        // holder keeps no view references after unbind.
        target.mIvNewsPic = null;
        target.mTvNewsName = null;
        target.mTvTimer = null;
        target.mTvSubTitle = null;
        target.mTvlookCount = null;
        target.mIvFileType = null;
        target.linea_content = null;
    }
}
