/*
 * Row holder for BranchColumnsResponse items: it passes the item view to BaseHolder, and its
 * setData leaves every view unchanged.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;

import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchColumnsResponse;

import com.jess.arms.base.BaseHolder;

public class BranchColumnsHolder extends BaseHolder<BranchColumnsResponse> {

    public BranchColumnsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(BranchColumnsResponse data, int position) {

    }
}
