/*
 * Builds a fully wired SearchPresenter on demand for the dependency graph. Nine providers are
 * held. get() calls the model and view providers to run the two-argument constructor, then pulls
 * the seven remaining values and writes them into the presenter's fields through
 * SearchPresenter_MembersInjector's static setters. The static create method only bundles the
 * providers. newInstance is the constructor call alone, so a presenter obtained from it lacks its
 * field values until an injector runs.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.SearchModel2;
import cn.com.miratix.ruyibao.contract.SearchView;
import cn.com.miratix.ruyibao.mvp.model.entity.request.SearchRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  /**
   * Only this provider and rootViewProvider reach the constructor; the other seven supply field
   * values after construction.
   */
  private final Provider<SearchModel2> modelProvider;

  private final Provider<SearchView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies a raw RecyclerView.Adapter, so the presenter receives it with no item or view-holder
   * type checked.
   */
  private final Provider<RecyclerView.Adapter> mHotSortAdapterProvider;

  private final Provider<List<ProduceResponse.ContentResponse>> produceListProvider;

  private final Provider<List<SearchRequest>> mHistroyListProvider;

  /**
   * Stores the providers without calling any of them, so nothing is created until get() runs.
   */
  public SearchPresenter_Factory(
          Provider<SearchModel2> modelProvider,
          Provider<SearchView> rootViewProvider,
          Provider<RxErrorHandler> mErrorHandlerProvider,
          Provider<Application> mApplicationProvider,
          Provider<ImageLoader> mImageLoaderProvider,
          Provider<AppManager> mAppManagerProvider,
          Provider<RecyclerView.Adapter> mHotSortAdapterProvider,
          Provider<List<ProduceResponse.ContentResponse>> produceListProvider,
          Provider<List<SearchRequest>> mHistroyListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mHotSortAdapterProvider = mHotSortAdapterProvider;
    this.produceListProvider = produceListProvider;
    this.mHistroyListProvider = mHistroyListProvider;
  }

  @Override
  public SearchPresenter get() {
    // Construction comes first because the field writes below need an existing instance; code in
    // SearchPresenter's constructor therefore still sees all seven injected fields unset.
    SearchPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each call below asks its provider anew, so whether two presenters share the handler, lists
    // or adapter depends on how each provider is scoped, not on this factory.
    SearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SearchPresenter_MembersInjector.injectMHotSortAdapter(instance, mHotSortAdapterProvider.get());
    SearchPresenter_MembersInjector.injectProduceList(instance, produceListProvider.get());
    SearchPresenter_MembersInjector.injectMHistroyList(instance, mHistroyListProvider.get());
    // The returned presenter has all nine dependencies in place, in the order written above.
    return instance;
  }

  /**
   * Same result as calling the constructor; no provider is read here.
   */
  public static SearchPresenter_Factory create(
          Provider<SearchModel2> modelProvider,
          Provider<SearchView> rootViewProvider,
          Provider<RxErrorHandler> mErrorHandlerProvider,
          Provider<Application> mApplicationProvider,
          Provider<ImageLoader> mImageLoaderProvider,
          Provider<AppManager> mAppManagerProvider,
          Provider<RecyclerView.Adapter> mHotSortAdapterProvider,
          Provider<List<ProduceResponse.ContentResponse>> produceListProvider,
          Provider<List<SearchRequest>> mHistroyListProvider) {
    return new SearchPresenter_Factory(
            modelProvider,
            rootViewProvider,
            mErrorHandlerProvider,
            mApplicationProvider,
            mImageLoaderProvider,
            mAppManagerProvider,
            mHotSortAdapterProvider,
            produceListProvider,
            mHistroyListProvider);
  }

  /**
   * Runs the constructor alone; the returned presenter has none of the seven injected fields set.
   */
  public static SearchPresenter newInstance(SearchModel2 model, SearchView rootView) {
    return new SearchPresenter(model, rootView);
  }
}
