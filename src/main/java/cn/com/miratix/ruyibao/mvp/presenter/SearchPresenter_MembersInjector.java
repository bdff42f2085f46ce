package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import c.b_2;

import cn.com.miratix.ruyibao.mvp.model.entity.request.SearchRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.g;

import d.a.a_2;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the seven injectable fields of an already built SearchPresenter; it does not create one.
 */
public final class SearchPresenter_MembersInjector implements b_2<SearchPresenter> {
  private final a_2<RxErrorHandler> mErrorHandlerProvider;

  private final a_2<Application> mApplicationProvider;

  private final a_2<c_2> mImageLoaderProvider;

  private final a_2<g> mAppManagerProvider;

  private final a_2<RecyclerView.Adapter> mHotSortAdapterProvider;

  private final a_2<List<ProduceResponse.ContentResponse>> produceListProvider;

  private final a_2<List<SearchRequest>> mHistroyListProvider;

  public SearchPresenter_MembersInjector(
          a_2<RxErrorHandler> mErrorHandlerProvider,
          a_2<Application> mApplicationProvider,
          a_2<c_2> mImageLoaderProvider,
          a_2<g> mAppManagerProvider,
          a_2<RecyclerView.Adapter> mHotSortAdapterProvider,
          a_2<List<ProduceResponse.ContentResponse>> produceListProvider,
          a_2<List<SearchRequest>> mHistroyListProvider) {
    // The order of the constructor arguments fixes which provider feeds which field, and two
    // parameters are both List types, so swapping them would not be caught by type.
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mHotSortAdapterProvider = mHotSortAdapterProvider;
    this.produceListProvider = produceListProvider;
    this.mHistroyListProvider = mHistroyListProvider;
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // Each field is written from a fresh provider call, in a fixed order; calling this twice
    // replaces every field.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMHotSortAdapter(instance, mHotSortAdapterProvider.get());
    // produceList and mHistroyList are both List fields; mixing up their providers would compile
    // when the element types are erased, so keep them paired by name.
    injectProduceList(instance, produceListProvider.get());
    injectMHistroyList(instance, mHistroyListProvider.get());
  }

  /**
   * Returns the injector through its interface type so callers depend only on injectMembers.
   */
  public static b_2<SearchPresenter> create(
          a_2<RxErrorHandler> mErrorHandlerProvider,
          a_2<Application> mApplicationProvider,
          a_2<c_2> mImageLoaderProvider,
          a_2<g> mAppManagerProvider,
          a_2<RecyclerView.Adapter> mHotSortAdapterProvider,
          a_2<List<ProduceResponse.ContentResponse>> produceListProvider,
          a_2<List<SearchRequest>> mHistroyListProvider) {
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
   * The static setters write package-visible fields directly, which is why this class lives in the
   * presenter's package.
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
          SearchPresenter instance, c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
          SearchPresenter instance, g mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The adapter is typed as a raw RecyclerView.Adapter, so any adapter subclass is accepted here.
   */
  public static void injectMHotSortAdapter(SearchPresenter instance, RecyclerView.Adapter mHotSortAdapter) {
    instance.mHotSortAdapter = mHotSortAdapter;
  }

  public static void injectProduceList(
          SearchPresenter instance, List<ProduceResponse.ContentResponse> produceList) {
    instance.produceList = produceList;
  }

  /**
   * The field name mHistroyList is kept as spelled, since the setter must match the presenter's
   * field.
   */
  public static void injectMHistroyList(
          SearchPresenter instance, List<SearchRequest> mHistroyList) {
    instance.mHistroyList = mHistroyList;
  }
}
