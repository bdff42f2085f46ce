/*
 * Builds a ProResurcePresenter in two steps: the constructor receives the model and the view, then
 * the seven other fields are written through the static setters of
 * ProResurcePresenter_MembersInjector. Each dependency has its own Provider, and get() asks every
 * provider once per call. Whether two presenters share a Gson, adapter or column list therefore
 * depends only on how those providers are scoped. create and the constructor build the factory the
 * same way, while newInstance skips field injection entirely.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.ProColumnModel;
import cn.com.miratix.ruyibao.contract.ProColumnView;
import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;
import cn.com.miratix.ruyibao.mvp.ui.adapter.HomeColumnAdapter;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProResurcePresenter_Factory implements Factory<ProResurcePresenter> {
  private final Provider<ProColumnModel> modelProvider;

  private final Provider<ProColumnView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<HomeColumnAdapter> mColumnAdapterProvider;

  /**
   * Supplies the list object that addDefaultData later clears and refills in place.
   */
  private final Provider<List<ColumnBean>> mColumnListProvider;

  public ProResurcePresenter_Factory(
      Provider<ProColumnModel> modelProvider,
      Provider<ProColumnView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<HomeColumnAdapter> mColumnAdapterProvider,
      Provider<List<ColumnBean>> mColumnListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mColumnAdapterProvider = mColumnAdapterProvider;
    this.mColumnListProvider = mColumnListProvider;
  }

  @Override
  public ProResurcePresenter get() {
    // Construction must come before the setter calls because they write into the returned
    // instance. The constructor therefore cannot rely on any of the seven fields.
    ProResurcePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The setters run in a fixed order, but each one only assigns its own field, so reordering
    // them would not change the result.
    ProResurcePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProResurcePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProResurcePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ProResurcePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ProResurcePresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProResurcePresenter_MembersInjector.injectMColumnAdapter(instance, mColumnAdapterProvider.get());
    ProResurcePresenter_MembersInjector.injectMColumnList(instance, mColumnListProvider.get());
    return instance;
  }

  /**
   * Forwards the nine providers to the constructor in the same parameter order.
   */
  public static ProResurcePresenter_Factory create(
      Provider<ProColumnModel> modelProvider,
      Provider<ProColumnView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<HomeColumnAdapter> mColumnAdapterProvider,
      Provider<List<ColumnBean>> mColumnListProvider) {
    return new ProResurcePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mGsonProvider, mColumnAdapterProvider, mColumnListProvider);
  }

  /**
   * Builds a presenter with only the model and the view. A caller using this directly must still
   * inject the other fields before requesting data, or mErrorHandler, mColumnList and mGson stay
   * null.
   */
  public static ProResurcePresenter newInstance(ProColumnModel model, ProColumnView rootView) {
    return new ProResurcePresenter(model, rootView);
  }
}
