/*
 * Builds ProducesPresenter objects for Dagger. Each get() call constructs the presenter from a
 * ProduceModel2 and a ProduceView, then fills thirteen fields through
 * ProducesPresenter_MembersInjector. These fields are the error handler, the application, the
 * image loader, the app manager, a Gson instance, four RecyclerView adapters and four lists. The
 * factory itself keeps only the fifteen providers and holds no other state between calls.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.ProduceModel2;
import cn.com.miratix.ruyibao.contract.ProduceView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusCompanyResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevTwoMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProducesPresenter_Factory implements Factory<ProducesPresenter> {
  /**
   * Only the model and view providers feed the constructor, and the other thirteen feed field
   * injection.
   */
  private final Provider<ProduceModel2> modelProvider;
  private final Provider<ProduceView> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;
  private final Provider<Gson> mGsonProvider;
  /**
   * These four adapter providers share the raw type RecyclerView.Adapter, so only their position
   * in the argument list tells them apart.
   */
  private final Provider<RecyclerView.Adapter> mInsuranceAdapterProvider;
  private final Provider<RecyclerView.Adapter> mProListAdapterProvider;
  private final Provider<RecyclerView.Adapter> mPopTwoLevAdapterProvider;
  private final Provider<RecyclerView.Adapter> mInsuranceCompanyAdapterProvider;
  /**
   * The four list providers differ only in element type. Their generic checks exist at compile
   * time only, so a provider whose list holds other elements would fail only when an element is
   * read.
   */
  private final Provider<List<LevMenusCompanyResponse>> mPopCompanyListProvider;
  private final Provider<List<LevTwoMenusResponse>> mTwoLevListProvider;
  private final Provider<List<LevMenusResponse>> mInsuranceTypeListProvider;
  private final Provider<List<ProduceResponse.ContentResponse>> mProduceListProvider;

  /**
   * Assigns each provider to the field of the same name, with no check or copy. A null provider
   * surfaces only inside get().
   */
  public ProducesPresenter_Factory(
      Provider<ProduceModel2> modelProvider,
      Provider<ProduceView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<RecyclerView.Adapter> mInsuranceAdapterProvider,
      Provider<RecyclerView.Adapter> mProListAdapterProvider,
      Provider<RecyclerView.Adapter> mPopTwoLevAdapterProvider,
      Provider<RecyclerView.Adapter> mInsuranceCompanyAdapterProvider,
      Provider<List<LevMenusCompanyResponse>> mPopCompanyListProvider,
      Provider<List<LevTwoMenusResponse>> mTwoLevListProvider,
      Provider<List<LevMenusResponse>> mInsuranceTypeListProvider,
      Provider<List<ProduceResponse.ContentResponse>> mProduceListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mInsuranceAdapterProvider = mInsuranceAdapterProvider;
    this.mProListAdapterProvider = mProListAdapterProvider;
    this.mPopTwoLevAdapterProvider = mPopTwoLevAdapterProvider;
    this.mInsuranceCompanyAdapterProvider = mInsuranceCompanyAdapterProvider;
    this.mPopCompanyListProvider = mPopCompanyListProvider;
    this.mTwoLevListProvider = mTwoLevListProvider;
    this.mInsuranceTypeListProvider = mInsuranceTypeListProvider;
    this.mProduceListProvider = mProduceListProvider;
  }

  /**
   * One call makes fifteen provider calls: two for the constructor and thirteen for the fields. It
   * returns a new presenter every time.
   */
  @Override
  public ProducesPresenter get() {
    // The constructor runs before any field is set. While it runs, none of the thirteen fields has
    // been assigned by this factory.
    ProducesPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Injection order is fixed. If a provider throws at, say, the Gson step, get() fails and the
    // half-filled presenter is discarded without being returned.
    ProducesPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProducesPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProducesPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ProducesPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ProducesPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // The insurance, product list, two-level popup and insurance company adapters go into four
    // separate fields. Mixing up two of these providers would still compile and would only show as
    // the wrong list appearing on screen.
    ProducesPresenter_MembersInjector.injectMInsuranceAdapter(instance, mInsuranceAdapterProvider.get());
    ProducesPresenter_MembersInjector.injectMProListAdapter(instance, mProListAdapterProvider.get());
    ProducesPresenter_MembersInjector.injectMPopTwoLevAdapter(instance, mPopTwoLevAdapterProvider.get());
    ProducesPresenter_MembersInjector.injectMInsuranceCompanyAdapter(instance, mInsuranceCompanyAdapterProvider.get());
    // The lists are stored as references, not copies. Whether the presenter shares a list with
    // something else depends on what the provider returns.
    ProducesPresenter_MembersInjector.injectMPopCompanyList(instance, mPopCompanyListProvider.get());
    ProducesPresenter_MembersInjector.injectMTwoLevList(instance, mTwoLevListProvider.get());
    ProducesPresenter_MembersInjector.injectMInsuranceTypeList(instance, mInsuranceTypeListProvider.get());
    ProducesPresenter_MembersInjector.injectMProduceList(instance, mProduceListProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor with the same argument order. The four adapter parameters
   * have the same type, so their order is the one place where a wrong call still compiles.
   */
  public static ProducesPresenter_Factory create(
      Provider<ProduceModel2> modelProvider,
      Provider<ProduceView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<RecyclerView.Adapter> mInsuranceAdapterProvider,
      Provider<RecyclerView.Adapter> mProListAdapterProvider,
      Provider<RecyclerView.Adapter> mPopTwoLevAdapterProvider,
      Provider<RecyclerView.Adapter> mInsuranceCompanyAdapterProvider,
      Provider<List<LevMenusCompanyResponse>> mPopCompanyListProvider,
      Provider<List<LevTwoMenusResponse>> mTwoLevListProvider,
      Provider<List<LevMenusResponse>> mInsuranceTypeListProvider,
      Provider<List<ProduceResponse.ContentResponse>> mProduceListProvider) {
    return new ProducesPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mGsonProvider,
        mInsuranceAdapterProvider,
        mProListAdapterProvider,
        mPopTwoLevAdapterProvider,
        mInsuranceCompanyAdapterProvider,
        mPopCompanyListProvider,
        mTwoLevListProvider,
        mInsuranceTypeListProvider,
        mProduceListProvider);
  }

  /**
   * Returns a presenter that has only its model and view. None of the thirteen fields is set, so a
   * direct caller must inject them afterwards, for example through
   * ProducesPresenter_MembersInjector.
   */
  public static ProducesPresenter newInstance(ProduceModel2 model, ProduceView rootView) {
    return new ProducesPresenter(model, rootView);
  }
}
