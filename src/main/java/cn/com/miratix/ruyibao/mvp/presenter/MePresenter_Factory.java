/*
 * Builds MePresenter for Dagger. get constructs the presenter from the model and view providers,
 * then sets its error handler and Application fields through MePresenter_MembersInjector's static
 * setters. The providers are stored at construction, and each get call reads each of them once.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.PersonalCenterModel;
import cn.com.miratix.ruyibao.contract.PersonalCenterView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MePresenter_Factory implements Factory<MePresenter> {
  private final Provider<PersonalCenterModel> modelProvider;

  private final Provider<PersonalCenterView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public MePresenter_Factory(
      Provider<PersonalCenterModel> modelProvider,
      Provider<PersonalCenterView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MePresenter_Factory create(
      Provider<PersonalCenterModel> modelProvider,
      Provider<PersonalCenterView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new MePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Creates the presenter without the two injected fields. Methods such as getMedaldata and
   * checkAuthStatus read mApplication, so an instance from this method alone still needs those
   * fields set before use.
   */
  public static MePresenter newInstance(PersonalCenterModel model, PersonalCenterView rootView) {
    return new MePresenter(model, rootView);
  }

  @Override
  public MePresenter get() {
    // Both fields are assigned before get returns, the error handler first and then the
    // Application.
    MePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
