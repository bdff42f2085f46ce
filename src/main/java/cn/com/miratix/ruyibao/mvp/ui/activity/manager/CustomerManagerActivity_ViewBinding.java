/*
 * Connects a CustomerManagerActivity to the views of its inflated layout. The constructor looks up
 * each view by id under source and stores it in the activity's fields. It also attaches a
 * debouncing click listener to eight of those views, and each listener forwards the click to the
 * activity's single onClick. unbind reverses all of this and may run only once; afterwards the
 * activity holds none of these views and none of the eight views keeps a listener that refers to
 * the activity.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.contacts.CustomLetterNavigationView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class CustomerManagerActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private CustomerManagerActivity target;

    /**
     * Each of these View fields keeps one clickable view only so that unbind can remove its
     * listener; none of them is read anywhere else.
     */
    private View viewEditContent;

    private View viewDelete;

    private View viewBirthday;

    private View viewRenewal;

    private View viewCustomSearch;

    private View viewCustomAdd;

    private View viewScreen;

    private View viewSearch;

    /**
     * Every lookup here is required, so a missing id or a view of a different class stops binding
     * with an exception whose message names the field or method given in the string argument.
     */
    public CustomerManagerActivity_ViewBinding(final CustomerManagerActivity target, View source) {
        this.target = target;

        // Reused for each clickable view so that its listener can be attached after the cast.
        View view;
        target.textView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'textView'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imgLeftBack = Utils.findRequiredViewAsType(source, R.id.img_left_back, "field 'imgLeftBack'", ImageView.class);
        target.tvBirthdayCount = Utils.findRequiredViewAsType(source, R.id.tv_birthday_count, "field 'tvBirthdayCount'", TextView.class);
        target.tvRenewalCount = Utils.findRequiredViewAsType(source, R.id.tv_renewal_count, "field 'tvRenewalCount'", TextView.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.tvCustomerCount = Utils.findRequiredViewAsType(source, R.id.tv_customer_count, "field 'tvCustomerCount'", TextView.class);
        // Clickable views are fetched untyped first and cast second, because the same view is both
        // stored in a field and given a listener; the message string mentions both uses.
        view = Utils.findRequiredView(source, R.id.tv_edit_content, "field 'tvEditContent' and method 'onClick'");
        target.tvEditContent = Utils.castView(view, R.id.tv_edit_content, "field 'tvEditContent'", ImageView.class);
        viewEditContent = view;
        // All eight listeners call the same target.onClick with the clicked view, so the activity
        // tells the controls apart by the View it receives; DebouncingOnClickListener ignores
        // further clicks until the main thread has run again after a handled one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvCustomer = Utils.findRequiredViewAsType(source, R.id.rv_customer, "field 'rvCustomer'", RecyclerView.class);
        target.linearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linearNotResult'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.letterview = Utils.findRequiredViewAsType(source, R.id.letterview, "field 'letterview'", CustomLetterNavigationView.class);
        // viewstatusBar is looked up without a type check, so any View class is accepted.
        target.viewstatusBar = Utils.findRequiredView(source, R.id.viewstatusBar, "field 'viewstatusBar'");
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        view = Utils.findRequiredView(source, R.id.linear_birthday, "field 'linearBirthday' and method 'onClick'");
        target.linearBirthday = Utils.castView(view, R.id.linear_birthday, "field 'linearBirthday'", LinearLayout.class);
        viewBirthday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_renwal, "field 'linearRenwal' and method 'onClick'");
        target.linearRenwal = Utils.castView(view, R.id.linear_renwal, "field 'linearRenwal'", LinearLayout.class);
        viewRenewal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_custom_search, "field 'mIvCustomSearch' and method 'onClick'");
        target.mIvCustomSearch = Utils.castView(view, R.id.iv_custom_search, "field 'mIvCustomSearch'", ImageView.class);
        viewCustomSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_custom_add, "field 'mIvCustomAdd' and method 'onClick'");
        target.mIvCustomAdd = Utils.castView(view, R.id.iv_custom_add, "field 'mIvCustomAdd'", ImageView.class);
        viewCustomAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tv_screen' and method 'onClick'");
        target.tv_screen = Utils.castView(view, R.id.tv_screen, "field 'tv_screen'", TextView.class);
        viewScreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The search view is bound only for its click and gets no activity field, so viewSearch is
        // the only reference kept for unbinding.
        view = Utils.findRequiredView(source, R.id.searchView, "method 'onClick'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and clearing the field before anything else makes a repeated
        // call fail with IllegalStateException.
        CustomerManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views, so the views cannot be
        // reached through the activity after unbinding.
        target.textView = null;
        target.toolbar = null;
        target.imgLeftBack = null;
        target.tvBirthdayCount = null;
        target.tvRenewalCount = null;
        target.toolbarLayout = null;
        target.tvCustomerCount = null;
        target.tvEditContent = null;
        target.rvCustomer = null;
        target.linearNotResult = null;
        target.tvDelete = null;
        target.letterview = null;
        target.viewstatusBar = null;
        target.coordinator = null;
        target.linearBirthday = null;
        target.linearRenwal = null;
        target.mIvCustomSearch = null;
        target.mIvCustomAdd = null;
        target.tv_screen = null;

        // Listeners are removed because each one captures target; leaving them in place would let
        // the views keep the activity reachable.
        viewEditContent.setOnClickListener(null);
        viewEditContent = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewBirthday.setOnClickListener(null);
        viewBirthday = null;
        viewRenewal.setOnClickListener(null);
        viewRenewal = null;
        viewCustomSearch.setOnClickListener(null);
        viewCustomSearch = null;
        viewCustomAdd.setOnClickListener(null);
        viewCustomAdd = null;
        viewScreen.setOnClickListener(null);
        viewScreen = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
