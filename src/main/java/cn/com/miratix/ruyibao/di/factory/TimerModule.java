/*
 * Builds a new TimeCount on each call for the withdraw view's amount view, passing 90 * 1000 =
 * 90000 and 1000.
 */
package cn.com.miratix.ruyibao.di.factory;

import android.os.CountDownTimer;

import cn.com.miratix.ruyibao.contract.WithdrawView;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.TimeCount;

public abstract class TimerModule {

    static CountDownTimer provideCountDownTimer(WithdrawView view) {
        return new TimeCount(view.getAmountView(), 90 * 1000, 1000);

    }
}
