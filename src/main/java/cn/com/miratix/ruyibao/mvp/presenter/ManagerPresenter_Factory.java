/*
 * Builds ManagerPresenter for Dagger: get constructs it from the model and view providers, then
 * sets its error handler through ManagerPresenter_MembersInjector's static setter. Providers are
 * only stored until get runs, and each get call reads each of them once.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.BredModel2;
import cn.com.miratix.ruyibao.contract.ManagerView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ManagerPresenter_Factory implements Factory<ManagerPresenter> {
  private final Provider<BredModel2> modelProvider;

  private final Provider<ManagerView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ManagerPresenter_Factory(
      Provider<BredModel2> modelProvider,
      Provider<ManagerView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static ManagerPresenter_Factory create(
      Provider<BredModel2> modelProvider,
      Provider<ManagerView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ManagerPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static ManagerPresenter newInstance(BredModel2 model, ManagerView rootView) {
    return new ManagerPresenter(model, rootView);
  }

  /**
   * Construction comes first because the error handler is a field and needs an existing instance.
   * It is assigned before get returns, so no caller of get sees the presenter without it.
   */
  @Override
  public ManagerPresenter get() {
    ManagerPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ManagerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }
}
