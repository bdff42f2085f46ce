/*
 * Builds BindCardPresenter in two steps. The constructor receives the model and view, and the four
 * remaining dependencies are then written into its fields. One provider is held per dependency,
 * and each is asked for a value on every get call, so every call yields a new presenter. The field
 * step uses the static setters of BindCardPresenter_MembersInjector, so both classes fill the
 * fields the same way.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.WithdrawModel;
import cn.com.miratix.ruyibao.contract.WithdrawView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindCardPresenter_Factory implements Factory<BindCardPresenter> {
    private final Provider<WithdrawModel> modelProvider;
    private final Provider<WithdrawView> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public BindCardPresenter_Factory(Provider<WithdrawModel> modelProvider,
                                     Provider<WithdrawView> rootViewProvider,
                                     Provider<RxErrorHandler> mErrorHandlerProvider,
                                     Provider<Application> mApplicationProvider,
                                     Provider<ImageLoader> mImageLoaderProvider,
                                     Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public BindCardPresenter get() {
        // Fields are filled only after construction, in the order error handler, application,
        // image loader, app manager. Any provider that returns null leaves that field null.
        BindCardPresenter result =
                newInstance(modelProvider.get(), rootViewProvider.get());
        BindCardPresenter_MembersInjector.injectMErrorHandler(result, mErrorHandlerProvider.get());
        BindCardPresenter_MembersInjector.injectMApplication(result, mApplicationProvider.get());
        BindCardPresenter_MembersInjector.injectMImageLoader(result, mImageLoaderProvider.get());
        BindCardPresenter_MembersInjector.injectMAppManager(result, mAppManagerProvider.get());
        return result;
    }

    /**
     * Static factory with the same provider order as the constructor; swapping the ImageLoader and AppManager
     * providers would mismatch types.
     */
    public static BindCardPresenter_Factory create(
            Provider<WithdrawModel> modelProvider,
            Provider<WithdrawView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new BindCardPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Constructor step only. The returned presenter keeps null dependency fields until member
     * injection runs on it.
     */
    public static BindCardPresenter newInstance(
            WithdrawModel model,
            WithdrawView rootView) {
        return new BindCardPresenter(model, rootView);
    }
}
