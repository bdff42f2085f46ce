/*
 * Adapts TimerModule.provideCountDownTimer into a Dagger factory. It keeps a WithdrawView provider
 * and resolves the view on each get. Because that module builds a new TimeCount per call, every
 * get yields a fresh timer.
 */
package cn.com.miratix.ruyibao.di.factory;

import android.os.CountDownTimer;

import cn.com.miratix.ruyibao.contract.WithdrawView;

import dagger.internal.Factory;
import injection.support.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountDownTimerFactory implements Factory<CountDownTimer> {
  private final Provider<WithdrawView> viewProvider;

  public CountDownTimerFactory(Provider<WithdrawView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public CountDownTimer get() {
    return provideCountDownTimer(viewProvider.get());
  }

  public static CountDownTimerFactory create(Provider<WithdrawView> viewProvider) {
    return new CountDownTimerFactory(viewProvider);
  }

  // A null from the module is turned into an exception carrying this message.
  public static CountDownTimer provideCountDownTimer(WithdrawView view) {
    return Preconditions.checkNotNullWithMessage(TimerModule.provideCountDownTimer(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
