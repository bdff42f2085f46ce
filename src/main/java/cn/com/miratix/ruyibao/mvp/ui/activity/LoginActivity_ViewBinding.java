/*
 * Wires the login activity's layout views to its fields and routes eight clickable views to its
 * single OnClick handler. The constructor looks up each view in source, fails on a missing or
 * wrongly typed view, and assigns it to the activity. For clickable views it also keeps a
 * reference and attaches a debouncing listener. unbind reverses this exactly once: it nulls every
 * bound field, removes each listener and clears the kept references.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private LoginActivity target;

  /**
   * References are kept only for views that get click listeners, so unbind can detach those
   * listeners.
   */
  private View ivLeftBackView;
  private View tvForgetPasswordView;
  private View tvSmsQuickLoginView;
  private View btnLoginView;
  private View mTvWeChatView;
  private View tvCountdownView;
  private View ivTxtShowView;
  private View ivAgreeView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each lookup. Required lookups throw IllegalStateException, with the description
    // string, when the id is absent from source.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_left_back, "field 'ivLeftBack' and method 'OnClick'");
    target.ivLeftBack = Utils.castView(view, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    ivLeftBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the current one is handled,
    // so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'OnClick'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_password_login, "field 'tvSmsQuickLogin' and method 'OnClick'");
    target.tvSmsQuickLogin = Utils.castView(view, R.id.tv_password_login, "field 'tvSmsQuickLogin'", TextView.class);
    tvSmsQuickLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // Views without click handling are found and cast in one step with findRequiredViewAsType, and
    // no reference is kept.
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'OnClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'mTvWeChat' and method 'OnClick'");
    target.mTvWeChat = Utils.castView(view, R.id.tv_wechat, "field 'mTvWeChat'", TextView.class);
    mTvWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.mllCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'mllCode'", LinearLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditText.class);
    // The field name tv_countdown is used as declared in the activity; the description string
    // names it for error messages.
    view = Utils.findRequiredView(source, R.id.tv_countdown, "field 'tv_countdown' and method 'OnClick'");
    target.tv_countdown = Utils.castView(view, R.id.tv_countdown, "field 'tv_countdown'", TextView.class);
    tvCountdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_txt_show, "field 'ivTxtShow' and method 'OnClick'");
    target.ivTxtShow = Utils.castView(view, R.id.iv_txt_show, "field 'ivTxtShow'", ImageView.class);
    ivTxtShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etPassWord = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassWord'", ClearEditText.class);
    target.mllPwd = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'mllPwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_agree, "field 'ivAgree' and method 'OnClick'");
    target.ivAgree = Utils.castView(view, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
    ivAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // The last lookup, and like the others it throws if the agreement row is missing.
    target.mLinearAgentAgreement = Utils.findRequiredViewAsType(source, R.id.linear_agent_agreement, "field 'mLinearAgentAgreement'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of repeating the teardown on an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all fifteen bound fields drops the activity's hold on its views.
    target.ivLeftBack = null;
    target.tvForgetPassword = null;
    target.tvSmsQuickLogin = null;
    target.tvPrivacyPolicy = null;
    target.btnLogin = null;
    target.mTvWeChat = null;
    target.mllCode = null;
    target.etCode = null;
    target.tv_countdown = null;
    target.ivTxtShow = null;
    target.etPhone = null;
    target.etPassWord = null;
    target.mllPwd = null;
    target.ivAgree = null;
    target.mLinearAgentAgreement = null;

    // Listeners are removed so a late click cannot reach the released activity.
    ivLeftBackView.setOnClickListener(null);
    ivLeftBackView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    tvSmsQuickLoginView.setOnClickListener(null);
    tvSmsQuickLoginView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    mTvWeChatView.setOnClickListener(null);
    mTvWeChatView = null;
    tvCountdownView.setOnClickListener(null);
    tvCountdownView = null;
    ivTxtShowView.setOnClickListener(null);
    ivTxtShowView = null;
    ivAgreeView.setOnClickListener(null);
    ivAgreeView = null;
  }
}
