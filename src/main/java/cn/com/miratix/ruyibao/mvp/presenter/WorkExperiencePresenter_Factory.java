/*
 * Builds ready-to-use WorkExperiencePresenter instances for Dagger from six providers. get()
 * creates the presenter through newInstance with a model and a view. It then sets the error
 * handler, application, image loader and app manager by calling the static inject methods of
 * WorkExperiencePresenter_MembersInjector. Every provider is queried once per get() call, so
 * whether two presenters share a collaborator depends only on the providers passed to create or
 * the constructor. The constructor and create only store the providers and fetch nothing.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.model.WorkHistoryModel;
import cn.com.miratix.ruyibao.contract.ProfileFormView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkExperiencePresenter_Factory implements Factory<WorkExperiencePresenter> {
  // Supplies the presenter's model, the first constructor argument.
  private final Provider<WorkHistoryModel> modelProvider;

  // Supplies the view the presenter drives, the second constructor argument.
  private final Provider<ProfileFormView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WorkExperiencePresenter_Factory(Provider<WorkHistoryModel> modelProvider,
      Provider<ProfileFormView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public WorkExperiencePresenter get() {
    // Construction must come first, because the field-injection calls below need an existing
    // instance to write into.
    WorkExperiencePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The four fields are set in the same order as in the injector's injectMembers, so both paths
    // leave a presenter in the same state.
    WorkExperiencePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WorkExperiencePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WorkExperiencePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WorkExperiencePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WorkExperiencePresenter_Factory create(Provider<WorkHistoryModel> modelProvider,
      Provider<ProfileFormView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new WorkExperiencePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Builds only the constructor-injected part; a presenter made here keeps its four framework
  // fields unset until something injects them.
  public static WorkExperiencePresenter newInstance(WorkHistoryModel model, ProfileFormView rootView) {
    return new WorkExperiencePresenter(model, rootView);
  }
}
