/*
 * Connects a SelectedObjActivity to its layout. The constructor stores four required views in the
 * activity and routes clicks on the completion view to its onClick, and unbind clears them once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.ClearEditText;
import com.jess.arms.widget.swipe.SwipeRecyclerView;

public class SelectedObjActivity_ViewBinding implements Unbinder {
    private SelectedObjActivity target;

    /**
     * Kept only so that unbind can remove the click listener.
     */
    private View viewIncludeView;

    public SelectedObjActivity_ViewBinding(final SelectedObjActivity target, View source) {
        this.target = target;

        View view;
        // A missing view, or one of another class, stops binding with an exception naming the
        // field or method.
        view = Utils.findRequiredView(source, R.id.ll_include_view, "field 'llIncludeView' and method 'onClick'");
        target.llIncludeView = Utils.castView(view, R.id.ll_include_view, "field 'llIncludeView'", LinearLayout.class);
        viewIncludeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", ClearEditText.class);
        target.rvManagerListView = Utils.findRequiredViewAsType(source, R.id.rv_manager_list, "field 'rvManagerListView'", SwipeRecyclerView.class);
        target.linearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linearNotResult'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectedObjActivity target = this.target;
        // A second call fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llIncludeView = null;
        target.searchView = null;
        target.rvManagerListView = null;
        target.linearNotResult = null;

        // The listener captures target, so removing it stops the view from keeping the activity
        // reachable.
        viewIncludeView.setOnClickListener(null);
        viewIncludeView = null;
    }
}
