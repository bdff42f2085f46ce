/*
 * Builds the SMS-code countdown timer: the factory keeps a Provider of SmsCodeView and, on each
 * get(), takes the current view from it and passes it to TextModule.provideCountDownTimer, so
 * every get() produces a new TimeCount bound to that view's code text view.
 */
package cn.com.miratix.ruyibao.di.factory;

import android.os.CountDownTimer;

import cn.com.miratix.ruyibao.contract.SmsCodeView;

import javax.inject.Provider;

import dagger.internal.Factory;
import injection.support.Preconditions;

public final class CountDownTimerFactory2 implements Factory<CountDownTimer> {
    private final Provider<SmsCodeView> modelProvider;

    public CountDownTimerFactory2(Provider<SmsCodeView> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static CountDownTimerFactory2 create(Provider<SmsCodeView> modelProvider) {
        return new CountDownTimerFactory2(modelProvider);
    }

    public static CountDownTimer provideCountDownTimer(SmsCodeView view) {
        return Preconditions.checkNotNullWithMessage(TextModule.provideCountDownTimer(view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CountDownTimer get() {
        return provideCountDownTimer(modelProvider.get());
    }
}
