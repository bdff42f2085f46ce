/*
 * Binds AssociatedPhoneActivity's views from a root view, wires up their clicks, and undoes both
 * in unbind. The constructor finds each required view by id and casts it to the type of the field
 * that receives it. For the countdown, login and agree views it installs a debouncing listener
 * that forwards to the activity's onClick. Those three views are kept so unbind can detach their
 * listeners. unbind nulls every bound field of the activity and may run only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class AssociatedPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are live; unbind sets it to null to mark them as cleared.
     */
    private AssociatedPhoneActivity target;

    /**
     * Kept only so unbind can remove the click listeners set in the constructor.
     */
    private View countdownView;
    private View loginView;
    private View agreeView;

    public AssociatedPhoneActivity_ViewBinding(AssociatedPhoneActivity target, View source) {
        this.target = target;
        // Throws if the id is missing or the view has the wrong type; the quoted text names the
        // field in that error.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        View view;
        // The view is looked up once and then used both for the field cast and for the listener.
        view = Utils.findRequiredView(source, R.id.tv_countdown, "field 'tvCountdown' and method 'onClick'");
        target.tvCountdown = Utils.castView(view, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
        countdownView = view;
        // A debouncing listener drops a second click that arrives before the first is handled, so
        // a double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_agree, "field 'ivAgree' and method 'onClick'");
        target.ivAgree = Utils.castView(view, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
        agreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLinearAgentAgreement = Utils.findRequiredViewAsType(source, R.id.linear_agent_agreement, "field 'mLinearAgentAgreement'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AssociatedPhoneActivity target = this.target;
        // A second unbind call fails here instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the instance counts as unbound from this
        // point on.
        this.target = null;

        target.etPhone = null;
        target.etCode = null;
        target.tvCountdown = null;
        target.tvPrivacyPolicy = null;
        target.mToolbarTitle = null;
        target.btnLogin = null;
        target.ivAgree = null;
        target.mLinearAgentAgreement = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // anonymous listeners.
        countdownView.setOnClickListener(null);
        countdownView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        agreeView.setOnClickListener(null);
        agreeView = null;
    }
}
