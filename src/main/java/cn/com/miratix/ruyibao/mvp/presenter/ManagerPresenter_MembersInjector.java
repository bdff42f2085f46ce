/*
 * Assigns the error handler field of an existing ManagerPresenter from a stored provider. The
 * public static setter is shared with ManagerPresenter_Factory, so both creation paths set the
 * field the same way.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ManagerPresenter_MembersInjector implements MembersInjector<ManagerPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ManagerPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ManagerPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ManagerPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ManagerPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Writes the field directly, which depends on it being non-private and in the same package as
   * this class.
   */
  public static void injectMErrorHandler(ManagerPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
