/*
 * Fills the thirteen injectable fields of a ProducesPresenter that already exists. An instance of
 * this class keeps one provider per field, and injectMembers pulls a value from each and passes it
 * to a static setter. ProducesPresenter_Factory calls those same static setters directly after
 * construction, so both paths assign the same fields in the same order. For each field, a setter
 * takes the presenter and the value and stores the value with a plain assignment, with no checks
 * or conversion. The presenter's constructor arguments, its model and view, are never involved
 * here.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;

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

public final class ProducesPresenter_MembersInjector implements MembersInjector<ProducesPresenter> {
  /**
   * Keeping providers instead of values means every injectMembers call fetches from them at call
   * time. Whether two calls yield the same objects depends on each provider.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;
  private final Provider<Gson> mGsonProvider;
  /**
   * These four providers all have the raw type RecyclerView.Adapter, so the compiler cannot tell
   * them apart. Correct wiring depends entirely on the position of each argument.
   */
  private final Provider<RecyclerView.Adapter> mInsuranceAdapterProvider;
  private final Provider<RecyclerView.Adapter> mProListAdapterProvider;
  private final Provider<RecyclerView.Adapter> mPopTwoLevAdapterProvider;
  private final Provider<RecyclerView.Adapter> mInsuranceCompanyAdapterProvider;
  /**
   * The four list providers are checked by element type only at compile time, and erasure removes
   * that check at run time.
   */
  private final Provider<List<LevMenusCompanyResponse>> mPopCompanyListProvider;
  private final Provider<List<LevTwoMenusResponse>> mTwoLevListProvider;
  private final Provider<List<LevMenusResponse>> mInsuranceTypeListProvider;
  private final Provider<List<ProduceResponse.ContentResponse>> mProduceListProvider;

  /**
   * Stores all thirteen providers without calling or checking any of them. A null provider fails
   * only when injectMembers reaches it.
   */
  public ProducesPresenter_MembersInjector(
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
   * Does the same as the constructor. Here too the four adapter parameters come in a fixed order
   * that a swapped call would not break at compile time.
   */
  public static MembersInjector<ProducesPresenter> create(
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
    return new ProducesPresenter_MembersInjector(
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
   * Runs thirteen setters in a fixed order, from the error handler down to the product list. A
   * throwing provider stops the sequence, leaving the earlier fields set and the later ones
   * untouched. Calling it twice fetches from every provider again and overwrites each field.
   */
  @Override
  public void injectMembers(ProducesPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
    // The adapters are assigned by position. The first adapter provider always lands in
    // mInsuranceAdapter and the fourth in mInsuranceCompanyAdapter.
    injectMInsuranceAdapter(instance, mInsuranceAdapterProvider.get());
    injectMProListAdapter(instance, mProListAdapterProvider.get());
    injectMPopTwoLevAdapter(instance, mPopTwoLevAdapterProvider.get());
    injectMInsuranceCompanyAdapter(instance, mInsuranceCompanyAdapterProvider.get());
    // After this and the next three assignments, the presenter holds the same list objects the
    // providers returned. A later add or clear made through either reference is visible through
    // both.
    injectMPopCompanyList(instance, mPopCompanyListProvider.get());
    injectMTwoLevList(instance, mTwoLevListProvider.get());
    injectMInsuranceTypeList(instance, mInsuranceTypeListProvider.get());
    injectMProduceList(instance, mProduceListProvider.get());
  }

  /**
   * Each static setter is a single field assignment, so the target field must be reachable from
   * this package. A null value is stored as is.
   */
  public static void injectMErrorHandler(ProducesPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProducesPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ProducesPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ProducesPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMGson(ProducesPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Takes a raw RecyclerView.Adapter, so any adapter is accepted, whatever its view holder type.
   */
  public static void injectMInsuranceAdapter(ProducesPresenter instance,
      RecyclerView.Adapter mInsuranceAdapter) {
    instance.mInsuranceAdapter = mInsuranceAdapter;
  }

  public static void injectMProListAdapter(ProducesPresenter instance,
      RecyclerView.Adapter mProListAdapter) {
    instance.mProListAdapter = mProListAdapter;
  }

  public static void injectMPopTwoLevAdapter(ProducesPresenter instance,
      RecyclerView.Adapter mPopTwoLevAdapter) {
    instance.mPopTwoLevAdapter = mPopTwoLevAdapter;
  }

  public static void injectMInsuranceCompanyAdapter(ProducesPresenter instance,
      RecyclerView.Adapter mInsuranceCompanyAdapter) {
    instance.mInsuranceCompanyAdapter = mInsuranceCompanyAdapter;
  }

  /**
   * Stores the given list itself, not a copy. Passing null leaves the field null, and code in the
   * presenter that iterates it would then fail.
   */
  public static void injectMPopCompanyList(ProducesPresenter instance,
      List<LevMenusCompanyResponse> mPopCompanyList) {
    instance.mPopCompanyList = mPopCompanyList;
  }

  public static void injectMTwoLevList(ProducesPresenter instance,
      List<LevTwoMenusResponse> mTwoLevList) {
    instance.mTwoLevList = mTwoLevList;
  }

  public static void injectMInsuranceTypeList(ProducesPresenter instance,
      List<LevMenusResponse> mInsuranceTypeList) {
    instance.mInsuranceTypeList = mInsuranceTypeList;
  }

  /**
   * The element type is the nested ContentResponse of ProduceResponse, not the response itself.
   */
  public static void injectMProduceList(ProducesPresenter instance,
      List<ProduceResponse.ContentResponse> mProduceList) {
    instance.mProduceList = mProduceList;
  }
}
