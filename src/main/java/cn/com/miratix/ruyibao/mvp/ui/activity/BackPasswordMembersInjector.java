/*
 * Writes an injected URL span into agreementSpan and an injected countdown timer into
 * countDownTimer on a BackPasswordActivity, with each method setting one field and doing no
 * checks.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.os.CountDownTimer;

import dagger.MembersInjector;

import cn.com.miratix.ruyibao.mvp.ui.widget.view.TextViewURLSpan;

public final class BackPasswordMembersInjector {
  public static void injectUrlSpan(BackPasswordActivity instance, TextViewURLSpan urlSpan) {
    instance.agreementSpan = urlSpan;
  }

  public static void injectCountDownTimer(BackPasswordActivity instance,
      CountDownTimer countDownTimer) {
    instance.countDownTimer = countDownTimer;
  }
}
