/*
 * Binds SearchActivity's view fields and sends clicks on iv_clear_history and tv_cancel to its
 * onClick. Each lookup throws if the id is missing or of the wrong type. The two clickable views
 * are kept in fields so unbind can remove their listeners. unbind sets every bound field to null,
 * and a second call throws IllegalStateException.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.widget.flow.TagFlowLayout;

import com.jess.arms.widget.ClearEditText;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    private View clearHistoryView;
    private View cancelView;

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        target.mLinearSearchResult = Utils.findRequiredViewAsType(source, R.id.linear_search_result, "field 'mLinearSearchResult'", LinearLayout.class);
        target.mRvHotSort = Utils.findRequiredViewAsType(source, R.id.rv_hot_sort, "field 'mRvHotSort'", RecyclerView.class);
        target.mEtClearText = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mEtClearText'", ClearEditText.class);
        target.mllRecord = Utils.findRequiredViewAsType(source, R.id.linear_record, "field 'mllRecord'", LinearLayout.class);
        target.fl_search_records = Utils.findRequiredViewAsType(source, R.id.fl_search_records, "field 'fl_search_records'", TagFlowLayout.class);
        target.mRvSearchProduceResult = Utils.findRequiredViewAsType(source, R.id.rv_search_produce_result, "field 'mRvSearchProduceResult'", RecyclerView.class);
        target.mLinearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'mLinearNotResult'", LinearLayout.class);
        // iv_clear_history is both a field and a click target, so it is found once as a plain
        // View, cast for the field, and given a listener.
        View view = Utils.findRequiredView(source, R.id.iv_clear_history, "field 'mIvClearHistory' and method 'onClick'");
        target.mIvClearHistory = Utils.castView(view, R.id.iv_clear_history, "field 'mIvClearHistory'", ImageView.class);
        clearHistoryView = view;
        // ButterKnife's debouncing listener ignores a click that follows another too closely. It
        // then passes the clicked view to onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.viewstatutsbar = Utils.findRequiredView(source, R.id.viewstatusBar, "field 'viewstatutsbar'");
        // tv_cancel has no field in the activity, so only cancelView keeps a reference to it.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLinearSearchResult = null;
        target.mRvHotSort = null;
        target.mEtClearText = null;
        target.mllRecord = null;
        target.fl_search_records = null;
        target.mRvSearchProduceResult = null;
        target.mLinearNotResult = null;
        target.mIvClearHistory = null;
        target.viewstatutsbar = null;

        // Removing the listeners drops their hold on the activity the binding was made for.
        clearHistoryView.setOnClickListener(null);
        clearHistoryView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
