/*
 * Writes an injected URL span into privacySpan and an injected countdown timer into countDownTimer
 * on a LoginActivity, with each method setting one field.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.os.CountDownTimer;

import dagger.MembersInjector;

import cn.com.miratix.ruyibao.mvp.ui.widget.view.TextViewURLSpan;

public final class LoginMembersInjector {
  public static void injectUrlSpan(LoginActivity instance, TextViewURLSpan urlSpan) {
    instance.privacySpan = urlSpan;
  }

  public static void injectCountDownTimer(LoginActivity instance, CountDownTimer countDownTimer) {
    instance.countDownTimer = countDownTimer;
  }
}
