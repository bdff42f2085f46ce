/*
 * Assigns the six injected fields of an existing BrowseDynamicPresenter from Dagger providers.
 * injectMembers calls each provider once and passes the value to a static setter. The same setters
 * are used by BrowseDynamicPresenter_Factory right after construction, so both injection paths
 * assign every field the same way and in the same order.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;

import cn.com.miratix.ruyibao.mvp.model.entity.response.member.LookDynamicResponseDto;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The presenter's fields have no access modifier, so this injector writes them directly and must
 * share the presenter's package.
 */
public final class BrowseDynamicPresenter_MembersInjector implements MembersInjector<BrowseDynamicPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * This provides the list that queryReadRecord mutates. Its adapter sees updates only if it holds
   * the same list.
   */
  private final Provider<List<LookDynamicResponseDto>> mBrowseRecordListProvider;

  /**
   * This provides the adapter that queryReadRecord notifies after merging a page of records.
   */
  private final Provider<RecyclerView.Adapter> mBrowseRecordAdapterProvider;

  public BrowseDynamicPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<LookDynamicResponseDto>> mBrowseRecordListProvider,
      Provider<RecyclerView.Adapter> mBrowseRecordAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mBrowseRecordListProvider = mBrowseRecordListProvider;
    this.mBrowseRecordAdapterProvider = mBrowseRecordAdapterProvider;
  }

  public static MembersInjector<BrowseDynamicPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<LookDynamicResponseDto>> mBrowseRecordListProvider,
      Provider<RecyclerView.Adapter> mBrowseRecordAdapterProvider) {
    // This stores the providers only. Values are pulled when injectMembers runs.
    return new BrowseDynamicPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mBrowseRecordListProvider, mBrowseRecordAdapterProvider);
  }

  @Override
  public void injectMembers(BrowseDynamicPresenter instance) {
    // Each provider is called exactly once per injection. Fresh objects from a provider mean each
    // presenter gets its own list and adapter.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMBrowseRecordList(instance, mBrowseRecordListProvider.get());
    injectMBrowseRecordAdapter(instance, mBrowseRecordAdapterProvider.get());
  }

  /**
   * Each setter writes one field without checks. Passing null leaves the field null, and any later
   * call that depends on it will see null.
   */
  public static void injectMErrorHandler(BrowseDynamicPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(BrowseDynamicPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(BrowseDynamicPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(BrowseDynamicPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The list is assigned by reference. Later clear and addAll calls in the presenter act on
   * whatever object the provider returned.
   */
  public static void injectMBrowseRecordList(BrowseDynamicPresenter instance,
      List<LookDynamicResponseDto> mBrowseRecordList) {
    instance.mBrowseRecordList = mBrowseRecordList;
  }

  /**
   * The adapter is stored as the raw RecyclerView.Adapter type. The presenter only calls
   * notifyDataSetChanged on it.
   */
  public static void injectMBrowseRecordAdapter(BrowseDynamicPresenter instance,
      RecyclerView.Adapter mBrowseRecordAdapter) {
    instance.mBrowseRecordAdapter = mBrowseRecordAdapter;
  }
}
