/*
 * Builds HomePresenter instances for dependency injection from fifteen providers. Two of them feed
 * the HomePresenter constructor. The other thirteen supply the application, image loader, app
 * manager, error handler, four RecyclerView adapters and five lists, all written through the
 * static setters of HomePresenter_MembersInjector after construction. create is a static wrapper
 * of the constructor, and newInstance performs only the constructor step.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.HomeModel2;
import cn.com.miratix.ruyibao.contract.HomeView;
import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * modelProvider and rootViewProvider are the only providers used for construction; every other
   * provider is read during field injection.
   */
  private final Provider<HomeModel2> modelProvider;

  private final Provider<HomeView> rootViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * The four adapter providers share the type Provider<RecyclerView.Adapter>, so the compiler
   * cannot catch two of them passed in swapped positions; the constructor, create and get must
   * keep the same order: mColumnAdapterProvider, mCareFullAdpaterProvider, mGiftAdapterProvider,
   * mNewsGoodsAdapterProvider.
   */
  private final Provider<RecyclerView.Adapter> mColumnAdapterProvider;

  private final Provider<RecyclerView.Adapter> mCareFullAdpaterProvider;

  private final Provider<RecyclerView.Adapter> mGiftAdapterProvider;

  private final Provider<RecyclerView.Adapter> mNewsGoodsAdapterProvider;

  /**
   * The five list providers differ in element type, so unlike the adapter providers, passing one
   * in the wrong slot fails to compile.
   */
  private final Provider<List<String>> strListProvider;

  private final Provider<List<ColumnBean>> mColumnListProvider;

  private final Provider<List<HomeResponse.PageGoodsListBean>> mGiftListProvider;

  private final Provider<List<ProduceResponse.ContentResponse>> mCareFullListProvider;

  private final Provider<List<HomeResponse.PageDynamicListBean>> mNewsListProvider;

  /**
   * Only stores the providers; nothing is fetched until get runs.
   */
  public HomePresenter_Factory(
      Provider<HomeModel2> modelProvider,
      Provider<HomeView> rootViewProvider,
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
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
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

  @Override
  public HomePresenter get() {
    HomePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    HomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    HomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // Adapters are injected before the lists, but each setter writes its own field, so the order
    // only decides when each provider's get runs.
    HomePresenter_MembersInjector.injectMColumnAdapter(instance, mColumnAdapterProvider.get());
    HomePresenter_MembersInjector.injectMCareFullAdpater(instance, mCareFullAdpaterProvider.get());
    HomePresenter_MembersInjector.injectMGiftAdapter(instance, mGiftAdapterProvider.get());
    HomePresenter_MembersInjector.injectMNewsGoodsAdapter(instance, mNewsGoodsAdapterProvider.get());
    HomePresenter_MembersInjector.injectStrList(instance, strListProvider.get());
    HomePresenter_MembersInjector.injectMColumnList(instance, mColumnListProvider.get());
    HomePresenter_MembersInjector.injectMGiftList(instance, mGiftListProvider.get());
    HomePresenter_MembersInjector.injectMCareFullList(instance, mCareFullListProvider.get());
    HomePresenter_MembersInjector.injectMNewsList(instance, mNewsListProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor with the same fifteen parameters in the same order.
   */
  public static HomePresenter_Factory create(
      Provider<HomeModel2> modelProvider,
      Provider<HomeView> rootViewProvider,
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
    return new HomePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mErrorHandlerProvider,
        mColumnAdapterProvider,
        mCareFullAdpaterProvider,
        mGiftAdapterProvider,
        mNewsGoodsAdapterProvider,
        strListProvider,
        mColumnListProvider,
        mGiftListProvider,
        mCareFullListProvider,
        mNewsListProvider);
  }

  /**
   * Constructor step only; a presenter made solely through this leaves all thirteen injected
   * fields unset.
   */
  public static HomePresenter newInstance(HomeModel2 model, HomeView rootView) {
    return new HomePresenter(model, rootView);
  }
}
