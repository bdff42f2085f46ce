/*
 * Produces PostersettingPresenter instances for Dagger from six stored providers. get builds the
 * presenter from the model and view, then passes each framework value to the static setters of
 * PostersettingPresenter_MembersInjector. As a result, the factory and the injector always assign
 * the fields through the same code. Provider values are read only in get, never in the constructor
 * or in create.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.PosterSettingModel;
import cn.com.miratix.ruyibao.contract.PosterSettingView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates PostersettingPresenter and fills its injected fields, with the same steps as
 * PostersettingPresenter_MembersInjector.
 */
public final class PostersettingPresenter_Factory implements Factory<PostersettingPresenter> {
    /**
     * The model and view providers are used only for construction, and the remaining four only for
     * field assignment.
     */
    private final Provider<PosterSettingModel> modelProvider;
    private final Provider<PosterSettingView> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public PostersettingPresenter_Factory(Provider<PosterSettingModel> modelProvider,
                                     Provider<PosterSettingView> rootViewProvider,
                                     Provider<RxErrorHandler> mErrorHandlerProvider,
                                     Provider<Application> mApplicationProvider,
                                     Provider<ImageLoader> mImageLoaderProvider,
                                     Provider<AppManager> mAppManagerProvider) {
        // Stored as given with no null check, so a missing provider surfaces as an exception only
        // when get calls it.
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public PostersettingPresenter get() {
        // The constructor takes only the model and view, so the other four dependencies are set
        // after construction. A fresh value is taken from every provider on each get call.
        PostersettingPresenter result =
                newInstance(modelProvider.get(), rootViewProvider.get());
        // Each setter writes a different field, so reordering these four calls does not change
        // what the presenter ends up holding.
        PostersettingPresenter_MembersInjector.injectMErrorHandler(result, mErrorHandlerProvider.get());
        PostersettingPresenter_MembersInjector.injectMApplication(result, mApplicationProvider.get());
        PostersettingPresenter_MembersInjector.injectMImageLoader(result, mImageLoaderProvider.get());
        PostersettingPresenter_MembersInjector.injectMAppManager(result, mAppManagerProvider.get());
        // Nothing here calls queryUserSeting or any other presenter method. The caller decides
        // when requests start.
        return result;
    }

    /**
     * Static factory with the same provider order as the constructor; swapping the ImageLoader and AppManager
     * providers would mismatch types.
     */
    public static PostersettingPresenter_Factory create(
            Provider<PosterSettingModel> modelProvider,
            Provider<PosterSettingView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // Only wraps the providers; the new factory reads none of them until get.
        return new PostersettingPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Builds a presenter without field injection; its injected fields stay null until set.
     */
    public static PostersettingPresenter newInstance(
            PosterSettingModel model,
            PosterSettingView rootView) {
        // get also goes through this method, so construction of the presenter happens in one
        // place.
        return new PostersettingPresenter(model, rootView);
    }
}
