/*
 * Assigns the injected URL span to privacySpan and the injected countdown timer to countDownTimer
 * on an AssociatedPhoneActivity, with each method writing only its one field.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.os.CountDownTimer;

import dagger.MembersInjector;

import cn.com.miratix.ruyibao.mvp.ui.widget.view.TextViewURLSpan;

public final class AssociatedPhoneMembersInjector {
  public static void injectUrlSpan(AssociatedPhoneActivity instance, TextViewURLSpan urlSpan) {
    instance.privacySpan = urlSpan;
  }

  public static void injectCountDownTimer(AssociatedPhoneActivity instance,
      CountDownTimer countDownTimer) {
    instance.countDownTimer = countDownTimer;
  }
}
