/*
 * Dagger factory for BrowseDynamicPresenter. get() builds the presenter from the model and view,
 * then fills its six injected fields through BrowseDynamicPresenter_MembersInjector's static
 * setters. Those fields are the error handler, application, image loader, app manager, record list
 * and list adapter. Each get() call builds a new presenter and calls every provider once. Nothing
 * is reused between calls unless the providers themselves return shared objects.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.DynamicModel2;
import cn.com.miratix.ruyibao.contract.DynamicView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.member.LookDynamicResponseDto;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BrowseDynamicPresenter_Factory implements Factory<BrowseDynamicPresenter> {
  /**
   * These two providers feed the constructor. The remaining six feed field injection after
   * construction.
   */
  private final Provider<DynamicModel2> modelProvider;

  private final Provider<DynamicView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * This supplies the list that queryReadRecord clears and appends to. Whether the view's adapter
   * shows it depends on the providers returning matching instances.
   */
  private final Provider<List<LookDynamicResponseDto>> mBrowseRecordListProvider;

  /**
   * The adapter supplied here is the one queryReadRecord notifies after each page is merged.
   */
  private final Provider<RecyclerView.Adapter> mBrowseRecordAdapterProvider;

  public BrowseDynamicPresenter_Factory(
      Provider<DynamicModel2> modelProvider,
      Provider<DynamicView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<LookDynamicResponseDto>> mBrowseRecordListProvider,
      Provider<RecyclerView.Adapter> mBrowseRecordAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mBrowseRecordListProvider = mBrowseRecordListProvider;
    this.mBrowseRecordAdapterProvider = mBrowseRecordAdapterProvider;
  }

  @Override
  public BrowseDynamicPresenter get() {
    // Only the model and view pass through the constructor. Every other field is null until the
    // setter calls below complete.
    BrowseDynamicPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    BrowseDynamicPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BrowseDynamicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BrowseDynamicPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BrowseDynamicPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The list and adapter are injected last, after the framework references. The order matches
    // injectMembers.
    BrowseDynamicPresenter_MembersInjector.injectMBrowseRecordList(instance, mBrowseRecordListProvider.get());
    BrowseDynamicPresenter_MembersInjector.injectMBrowseRecordAdapter(instance, mBrowseRecordAdapterProvider.get());
    return instance;
  }

  public static BrowseDynamicPresenter_Factory create(
      Provider<DynamicModel2> modelProvider,
      Provider<DynamicView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<LookDynamicResponseDto>> mBrowseRecordListProvider,
      Provider<RecyclerView.Adapter> mBrowseRecordAdapterProvider) {
    // This just stores the providers. Presenters are built on each get().
    return new BrowseDynamicPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mBrowseRecordListProvider, mBrowseRecordAdapterProvider);
  }

  /**
   * This builds a presenter without field injection. Its list, adapter and handler fields stay
   * null.
   */
  public static BrowseDynamicPresenter newInstance(DynamicModel2 model, DynamicView rootView) {
    return new BrowseDynamicPresenter(model, rootView);
  }
}
