package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.os.CountDownTimer;

import c.b_2;

/**
 * Sets the activity's countdown timer field from outside the activity.
 */
public final class BindCardActivityTimerInjector implements b_2<BindCardActivity> {
    public static void injectTimer(BindCardActivity instance, CountDownTimer timer) {
        instance.countDownTimer = timer;
    }
    }
