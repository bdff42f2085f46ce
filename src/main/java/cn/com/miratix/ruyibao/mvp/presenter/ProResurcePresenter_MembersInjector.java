/*
 * Writes the seven dependencies of ProResurcePresenter that its constructor does not take. Each
 * static inject method is a single field assignment, which works because the presenter's fields
 * are package-private and this class is in the same package. ProResurcePresenter_Factory calls
 * these same static methods, so both paths set fields the same way. injectMembers calls get() on
 * each Provider once per call and applies the values to a presenter that is already constructed.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;
import cn.com.miratix.ruyibao.mvp.ui.adapter.HomeColumnAdapter;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProResurcePresenter_MembersInjector implements MembersInjector<ProResurcePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<HomeColumnAdapter> mColumnAdapterProvider;

  private final Provider<List<ColumnBean>> mColumnListProvider;

  public ProResurcePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<HomeColumnAdapter> mColumnAdapterProvider,
      Provider<List<ColumnBean>> mColumnListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mColumnAdapterProvider = mColumnAdapterProvider;
    this.mColumnListProvider = mColumnListProvider;
  }

  @Override
  public void injectMembers(ProResurcePresenter instance) {
    // Each call overwrites whatever the field held, so injecting the same instance twice replaces
    // all seven references, including the column list.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMColumnAdapter(instance, mColumnAdapterProvider.get());
    injectMColumnList(instance, mColumnListProvider.get());
  }

  /**
   * Returns the instance typed as the MembersInjector interface. It only holds the providers and
   * resolves nothing until injectMembers runs.
   */
  public static MembersInjector<ProResurcePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<HomeColumnAdapter> mColumnAdapterProvider,
      Provider<List<ColumnBean>> mColumnListProvider) {
    return new ProResurcePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mGsonProvider, mColumnAdapterProvider, mColumnListProvider);
  }

  public static void injectMErrorHandler(ProResurcePresenter instance,
      RxErrorHandler mErrorHandler) {
    // There is no null check, so a null from the provider is stored as is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProResurcePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ProResurcePresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ProResurcePresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMGson(ProResurcePresenter instance, Gson mGson) {
    // The Gson stored here is the one converData uses, so its configuration decides the JSON that
    // goIntentPDFList passes on.
    instance.mGson = mGson;
  }

  public static void injectMColumnAdapter(ProResurcePresenter instance,
      HomeColumnAdapter mColumnAdapter) {
    // The adapter stored here is the one addDefaultData notifies after every refill, whether the
    // data is empty or not.
    instance.mColumnAdapter = mColumnAdapter;
  }

  public static void injectMColumnList(ProResurcePresenter instance,
      List<ColumnBean> mColumnList) {
    // The reference itself is stored, not a copy, so the clear and add calls in addDefaultData
    // change the very list the provider returned.
    instance.mColumnList = mColumnList;
  }
}
