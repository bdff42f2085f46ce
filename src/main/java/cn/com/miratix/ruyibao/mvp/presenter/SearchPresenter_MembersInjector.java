/*
 * Fills the seven injectable fields of an existing SearchPresenter: error handler, application,
 * image loader, app manager, hot-sort adapter, product list and history list. injectMembers reads
 * each provider once and hands the value to a static setter that assigns the field directly. This
 * works because those fields are visible to this package. SearchPresenter_Factory calls the same
 * static setters after it constructs a presenter, so both paths write the same fields in the same
 * order.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;

import cn.com.miratix.ruyibao.mvp.model.entity.request.SearchRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RecyclerView.Adapter> mHotSortAdapterProvider;

  private final Provider<List<ProduceResponse.ContentResponse>> produceListProvider;

  private final Provider<List<SearchRequest>> mHistroyListProvider;

  /**
   * Holds the providers only; values are fetched on each injectMembers call, not here.
   */
  public SearchPresenter_MembersInjector(
          Provider<RxErrorHandler> mErrorHandlerProvider,
          Provider<Application> mApplicationProvider,
          Provider<ImageLoader> mImageLoaderProvider,
          Provider<AppManager> mAppManagerProvider,
          Provider<RecyclerView.Adapter> mHotSortAdapterProvider,
          Provider<List<ProduceResponse.ContentResponse>> produceListProvider,
          Provider<List<SearchRequest>> mHistroyListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mHotSortAdapterProvider = mHotSortAdapterProvider;
    this.produceListProvider = produceListProvider;
    this.mHistroyListProvider = mHistroyListProvider;
  }

  /**
   * Overwrites every field on each call, so injecting the same presenter twice replaces the
   * earlier handler, lists and adapter with whatever the providers return now.
   */
  @Override
  public void injectMembers(SearchPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMHotSortAdapter(instance, mHotSortAdapterProvider.get());
    injectProduceList(instance, produceListProvider.get());
    injectMHistroyList(instance, mHistroyListProvider.get());
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<SearchPresenter> create(
          Provider<RxErrorHandler> mErrorHandlerProvider,
          Provider<Application> mApplicationProvider,
          Provider<ImageLoader> mImageLoaderProvider,
          Provider<AppManager> mAppManagerProvider,
          Provider<RecyclerView.Adapter> mHotSortAdapterProvider,
          Provider<List<ProduceResponse.ContentResponse>> produceListProvider,
          Provider<List<SearchRequest>> mHistroyListProvider) {
    return new SearchPresenter_MembersInjector(
            mErrorHandlerProvider,
            mApplicationProvider,
            mImageLoaderProvider,
            mAppManagerProvider,
            mHotSortAdapterProvider,
            produceListProvider,
            mHistroyListProvider);
  }

  /**
   * Static so the factory can set one field at a time without an injector object; the argument is
   * stored as given, null included.
   */
  public static void injectMErrorHandler(
          SearchPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
          SearchPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
          SearchPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
          SearchPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The adapter arrives untyped, matching the raw provider type.
   */
  public static void injectMHotSortAdapter(SearchPresenter instance, RecyclerView.Adapter mHotSortAdapter) {
    instance.mHotSortAdapter = mHotSortAdapter;
  }

  public static void injectProduceList(
          SearchPresenter instance, List<ProduceResponse.ContentResponse> produceList) {
    instance.produceList = produceList;
  }

  /**
   * Stores the list reference itself, so the presenter and any other holder of that list see the
   * same contents.
   */
  public static void injectMHistroyList(
          SearchPresenter instance, List<SearchRequest> mHistroyList) {
    instance.mHistroyList = mHistroyList;
  }
}
