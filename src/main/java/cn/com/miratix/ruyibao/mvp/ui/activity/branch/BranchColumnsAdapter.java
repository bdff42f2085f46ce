/*
 * Feeds a list of BranchColumnsResponse items to a RecyclerView through DefaultAdapter, choosing
 * per position between a footer row and a column row. getItemViewType picks the type, and
 * getLayoutId and getHolder must map that same type to a matching layout and holder.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchColumnsResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class BranchColumnsAdapter extends DefaultAdapter<BranchColumnsResponse> {

    /**
     * View-type codes. getHolder and getLayoutId compare only against footerType, so any other
     * value falls through to the column row.
     */
    private int footerType = 1;
    private int itemType = 2;

    public BranchColumnsAdapter(List<BranchColumnsResponse> results) {
        super(results);
    }

    /**
     * Footer views get a FooterHolder, and every other type is bound by BranchColumnsHolder.
     */
    @Override
    public BaseHolder<BranchColumnsResponse> getHolder(View v, int viewType) {
        if (viewType == footerType) {
            return new cn.com.miratix.ruyibao.mvp.ui.holder.FooterHolder(v);
        } else {
            return new BranchColumnsHolder(v);
        }
    }

    // 最后一项显示为底部footer
    @Override
    public int getItemViewType(int position) {
        // With 5 items, positions 0 to 3 return itemType and position 4 returns footerType.
        if (position == (getItemCount() -1)) {
            return footerType;
        } else {
            return itemType;
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == footerType) {
            return R.layout.footer;
        }
        return R.layout.item_branch_columns;
    }
}
