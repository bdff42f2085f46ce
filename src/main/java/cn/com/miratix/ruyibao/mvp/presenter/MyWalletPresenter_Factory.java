/*
 * Hands MyWalletPresenter instances to Dagger. Six providers are stored in the constructor. get
 * builds the presenter from the model and view, then passes the other four values to
 * MyWalletPresenter_MembersInjector's static setters. Because the same setters are used by
 * injectMembers, construction and member injection write the fields identically. No presenter is
 * kept, so two get calls give two distinct presenters.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.CapitalModel;
import cn.com.miratix.ruyibao.contract.CapitalView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates MyWalletPresenter and fills its injected fields, with the same steps as
 * MyWalletPresenter_MembersInjector.
 */
public final class MyWalletPresenter_Factory implements Factory<MyWalletPresenter> {
    /**
     * Feeds only the constructor; the four providers after the view provider are used by the
     * setters after construction.
     */
    private final Provider<CapitalModel> modelProvider;
    private final Provider<CapitalView> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores references only; no provider is called here, so a provider that cannot yet supply a
     * value does no harm until get.
     */
    public MyWalletPresenter_Factory(Provider<CapitalModel> modelProvider,
                                     Provider<CapitalView> rootViewProvider,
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
    public MyWalletPresenter get() {
        // The constructor takes only the model and view, so the other four dependencies are set
        // after construction. A fresh value is taken from every provider on each get call.
        MyWalletPresenter result =
                newInstance(modelProvider.get(), rootViewProvider.get());
        // Setters run in the same order as injectMembers (error handler, application, image
        // loader, app manager), so providers are read in the same sequence on both paths.
        MyWalletPresenter_MembersInjector.injectMErrorHandler(result, mErrorHandlerProvider.get());
        MyWalletPresenter_MembersInjector.injectMApplication(result, mApplicationProvider.get());
        MyWalletPresenter_MembersInjector.injectMImageLoader(result, mImageLoaderProvider.get());
        MyWalletPresenter_MembersInjector.injectMAppManager(result, mAppManagerProvider.get());
        // Whatever each provider returned, null included, is stored as is; nothing here checks the
        // values.
        return result;
    }

    /**
     * Static factory with the same provider order as the constructor; swapping the ImageLoader and AppManager
     * providers would mismatch types.
     */
    public static MyWalletPresenter_Factory create(
            Provider<CapitalModel> modelProvider,
            Provider<CapitalView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // Forwards without reading any provider.
        return new MyWalletPresenter_Factory(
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
    public static MyWalletPresenter newInstance(
            CapitalModel model,
            CapitalView rootView) {
        // Nothing beyond the constructor runs, so get is the only place in this factory where the
        // four fields are filled.
        return new MyWalletPresenter(model, rootView);
    }
}
