package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.os.CountDownTimer;

import dagger.MembersInjector;

/**
 * Sets the activity's countdown timer field from outside the activity.
 */
public final class BindCardActivityTimerInjector {
    public static void injectTimer(BindCardActivity instance, CountDownTimer timer) {
        instance.countDownTimer = timer;
    }

    /**
     * The second binding step counts down its SMS code with the same timer.
     */
    public static void injectCountDownTimer(BindCardSecondActivity instance, CountDownTimer countDownTimer) {
        instance.countDownTimer = countDownTimer;
    }
    }
