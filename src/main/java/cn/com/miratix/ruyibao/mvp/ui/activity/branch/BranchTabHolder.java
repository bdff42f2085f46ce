/*
 * Abstract holder for a BranchOneLev tab that gives subclasses the tab label and count views bound
 * from its layout. Its constructor hands BaseHolder a null item view.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchOneLev;

import com.jess.arms.base.BaseHolder;

public abstract class BranchTabHolder extends BaseHolder<BranchOneLev> {
    @BindView(R.id.tv_tab_txt)
    TextView tv_tab_txt;
    @BindView(R.id.tv_count)
    TextView tv_count;

    protected BranchTabHolder() {
        super(null);
    }
}
