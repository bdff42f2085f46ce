/*
 * Fills the dependency fields of a HomePresenter from thirteen javax.inject Provider objects,
 * following Dagger's MembersInjector contract. The providers are captured once, either through the
 * constructor or through the static create factory. Each injectMembers call then asks every
 * provider for a value and writes it into the matching presenter field. The static inject methods
 * do the single field writes, and code that already holds a value can call them on their own. The
 * presenter fields are assigned directly, so they must stay visible from this package.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;

import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * The four adapter providers share the raw RecyclerView.Adapter type, so the compiler cannot
   * tell them apart. Each is matched to its presenter field only by its position among the
   * constructor arguments, and swapping two of them wires the wrong adapter without any error.
   */
  private final Provider<RecyclerView.Adapter> mColumnAdapterProvider;

  private final Provider<RecyclerView.Adapter> mCareFullAdpaterProvider;

  private final Provider<RecyclerView.Adapter> mGiftAdapterProvider;

  private final Provider<RecyclerView.Adapter> mNewsGoodsAdapterProvider;

  /**
   * Each list provider has a distinct element type, unlike the adapters, so a list argument passed
   * in the wrong position fails to compile.
   */
  private final Provider<List<String>> strListProvider;

  private final Provider<List<ColumnBean>> mColumnListProvider;

  private final Provider<List<HomeResponse.PageGoodsListBean>> mGiftListProvider;

  private final Provider<List<ProduceResponse.ContentResponse>> mCareFullListProvider;

  private final Provider<List<HomeResponse.PageDynamicListBean>> mNewsListProvider;

  /**
   * Only stores the providers and calls none of them; no value is requested from any binding until
   * injectMembers runs.
   */
  public HomePresenter_MembersInjector(Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<RecyclerView.Adapter> mColumnAdapterProvider,
      Provider<RecyclerView.Adapter> mCareFullAdpaterProvider,
      Provider<RecyclerView.Adapter> mGiftAdapterProvider,
      Provider<RecyclerView.Adapter> mNewsGoodsAdapterProvider,
      Provider<List<String>> strListProvider,
      Provider<List<ColumnBean>> mColumnListProvider,
      Provider<List<HomeResponse.PageGoodsListBean>> mGiftListProvider,
      Provider<List<ProduceResponse.ContentResponse>> mCareFullListProvider,
      Provider<List<HomeResponse.PageDynamicListBean>> mNewsListProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mColumnAdapterProvider = mColumnAdapterProvider;
    this.mCareFullAdpaterProvider = mCareFullAdpaterProvider;
    this.mGiftAdapterProvider = mGiftAdapterProvider;
    this.mNewsGoodsAdapterProvider = mNewsGoodsAdapterProvider;
    this.strListProvider = strListProvider;
    this.mColumnListProvider = mColumnListProvider;
    this.mGiftListProvider = mGiftListProvider;
    this.mCareFullListProvider = mCareFullListProvider;
    this.mNewsListProvider = mNewsListProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor. Callers must pass
   * mColumnAdapterProvider, mCareFullAdpaterProvider, mGiftAdapterProvider and
   * mNewsGoodsAdapterProvider in that order, because their types do not enforce it.
   */
  public static MembersInjector<HomePresenter> create(
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<RecyclerView.Adapter> mColumnAdapterProvider,
      Provider<RecyclerView.Adapter> mCareFullAdpaterProvider,
      Provider<RecyclerView.Adapter> mGiftAdapterProvider,
      Provider<RecyclerView.Adapter> mNewsGoodsAdapterProvider,
      Provider<List<String>> strListProvider,
      Provider<List<ColumnBean>> mColumnListProvider,
      Provider<List<HomeResponse.PageGoodsListBean>> mGiftListProvider,
      Provider<List<ProduceResponse.ContentResponse>> mCareFullListProvider,
      Provider<List<HomeResponse.PageDynamicListBean>> mNewsListProvider) {
    return new HomePresenter_MembersInjector(mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mErrorHandlerProvider, mColumnAdapterProvider, mCareFullAdpaterProvider, mGiftAdapterProvider, mNewsGoodsAdapterProvider, strListProvider, mColumnListProvider, mGiftListProvider, mCareFullListProvider, mNewsListProvider);
  }

  /**
   * Calls get on every provider once per call, in field declaration order, and passes each result
   * straight to its inject method with no null check. If a get throws partway, the fields written
   * before it keep their new values and the later fields keep their old ones, so a failed call can
   * leave the presenter partly filled. Calling it again requests values from every provider again;
   * whether those are new objects depends on the bindings.
   */
  @Override
  public void injectMembers(HomePresenter instance) {
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMColumnAdapter(instance, mColumnAdapterProvider.get());
    injectMCareFullAdpater(instance, mCareFullAdpaterProvider.get());
    injectMGiftAdapter(instance, mGiftAdapterProvider.get());
    injectMNewsGoodsAdapter(instance, mNewsGoodsAdapterProvider.get());
    injectStrList(instance, strListProvider.get());
    injectMColumnList(instance, mColumnListProvider.get());
    injectMGiftList(instance, mGiftListProvider.get());
    injectMCareFullList(instance, mCareFullListProvider.get());
    injectMNewsList(instance, mNewsListProvider.get());
  }

  /**
   * Each static inject method overwrites one presenter field with the given value, replacing
   * whatever was there. A null instance throws NullPointerException at the assignment.
   */
  public static void injectMApplication(HomePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(HomePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(HomePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMErrorHandler(HomePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * The adapter setters accept any RecyclerView.Adapter, so nothing here checks that the adapter
   * given suits the list it will display.
   */
  public static void injectMColumnAdapter(HomePresenter instance, RecyclerView.Adapter mColumnAdapter) {
    instance.mColumnAdapter = mColumnAdapter;
  }

  public static void injectMCareFullAdpater(HomePresenter instance, RecyclerView.Adapter mCareFullAdpater) {
    instance.mCareFullAdpater = mCareFullAdpater;
  }

  public static void injectMGiftAdapter(HomePresenter instance, RecyclerView.Adapter mGiftAdapter) {
    instance.mGiftAdapter = mGiftAdapter;
  }

  public static void injectMNewsGoodsAdapter(HomePresenter instance, RecyclerView.Adapter mNewsGoodsAdapter) {
    instance.mNewsGoodsAdapter = mNewsGoodsAdapter;
  }

  public static void injectStrList(HomePresenter instance, List<String> strList) {
    instance.strList = strList;
  }

  public static void injectMColumnList(HomePresenter instance, List<ColumnBean> mColumnList) {
    instance.mColumnList = mColumnList;
  }

  public static void injectMGiftList(HomePresenter instance, List<HomeResponse.PageGoodsListBean> mGiftList) {
    instance.mGiftList = mGiftList;
  }

  public static void injectMCareFullList(HomePresenter instance,
      List<ProduceResponse.ContentResponse> mCareFullList) {
    instance.mCareFullList = mCareFullList;
  }

  /**
   * Like the other list setters, this stores the list reference it is given. The presenter and
   * whoever supplied the list therefore share the same object.
   */
  public static void injectMNewsList(HomePresenter instance, List<HomeResponse.PageDynamicListBean> mNewsList) {
    instance.mNewsList = mNewsList;
  }
}
