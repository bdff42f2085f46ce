package cn.com.miratix.ruyibao.di.factory;

import android.os.CountDownTimer;

import cn.com.miratix.ruyibao.contract.SmsCodeView;

import d.a.a_2;

import injection.support.b_2;
import injection.support.d_2;

/**
 * Builds the SMS countdown timer from an injected SmsCodeView.
 */
public final class CountDownTimerFactory2 implements b_2<CountDownTimer> {
    private final a_2<SmsCodeView> modelProvider;

    public CountDownTimerFactory2(a_2<SmsCodeView> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static CountDownTimerFactory2 create(a_2<SmsCodeView> modelProvider) {
        return new CountDownTimerFactory2(modelProvider);
    }

    /**
     * Delegates to TextModule, which sets 90 one-second ticks.
     */
    public static CountDownTimer provideCountDownTimer(SmsCodeView view) {
        return d_2.c(TextModule.provideCountDownTimer(view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CountDownTimer get() {
        return provideCountDownTimer(modelProvider.get());
    }
}
