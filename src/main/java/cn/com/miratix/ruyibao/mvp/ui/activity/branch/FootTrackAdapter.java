/*
 * Adapts FootTrackResponse items for the footprint lists. Every view type gets the
 * item_home_news_action layout and a BranchBroswerHolder, with no footer row. BrowserFragment
 * refills the list it passes in and then notifies this adapter.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class FootTrackAdapter extends DefaultAdapter<FootTrackResponse> {

    public FootTrackAdapter(List<FootTrackResponse> results) {
        super(results);
    }

    @Override
    public BaseHolder<FootTrackResponse> getHolder(View v, int viewType) {
        return new BranchBroswerHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_news_action;
    }
}
