/*
 * Connects DongDongStudyActivity's annotated fields to views found by id in the source view, and
 * sends iv_down clicks to the activity's onClick. unbind reverses this so the views no longer
 * reference the activity.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DongDongStudyActivity_ViewBinding implements Unbinder {
	private DongDongStudyActivity target;
	private View ivDownView;

	public DongDongStudyActivity_ViewBinding(final DongDongStudyActivity target, View source) {
		this.target = target;
		View view;
		target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
		// The view is looked up once, then cast and also kept, so unbind can remove its click
		// listener.
		view = Utils.findRequiredView(source, R.id.iv_down, "field 'ivDown' and method 'onClick'");
		target.ivDown = Utils.castView(view, R.id.iv_down, "field 'ivDown'", ImageView.class);
		ivDownView = view;
		// The debouncing listener drops rapid repeat taps, so one burst of taps opens the popup
		// only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.rvProblem = Utils.findRequiredViewAsType(source, R.id.rv_problem, "field 'rvProblem'", RecyclerView.class);
		target.ll_include_view = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'll_include_view'", LinearLayout.class);
		target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
		target.viewstatusBar = Utils.findRequiredView(source, R.id.viewstatusBar, "field 'viewstatusBar'");
	}

	@Override
	public void unbind() {
		DongDongStudyActivity target = this.target;
		// A second unbind throws, because target is cleared on the first one.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		target.rv_tab = null;
		target.ivDown = null;
		target.rvProblem = null;
		target.ll_include_view = null;
		target.refreshlayout = null;
		target.viewstatusBar = null;
		// Removing the listener stops the view from holding a reference to the activity.
		ivDownView.setOnClickListener(null);
		ivDownView = null;
	}
}
