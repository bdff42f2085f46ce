/*
 * Builds CompareProPresenter instances for injection. get takes a model and a view from their
 * providers and passes them to the constructor through newInstance. It then fills the error
 * handler, application, image loader and app manager fields through the static setters of
 * CompareProPresenter_MembersInjector. The factory keeps only the six providers and builds a new
 * presenter on each get call; create and the public constructor take the same arguments in the
 * same order.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.ShareModel;
import cn.com.miratix.ruyibao.contract.ActivityView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates CompareProPresenter and fills its injected fields, with the same steps as
 * CompareProPresenter_MembersInjector.
 */
public final class CompareProPresenter_Factory implements Factory<CompareProPresenter> {
    /**
     * Supplies the first constructor argument and is read before the view provider on each get
     * call.
     */
    private final Provider<ShareModel> modelProvider;
    private final Provider<ActivityView> rootViewProvider;
    /**
     * This provider and the three after it feed only field injection, never the constructor.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores the providers unchanged and calls none of them, so nothing is resolved until get
     * runs.
     */
    public CompareProPresenter_Factory(Provider<ShareModel> modelProvider,
                                     Provider<ActivityView> rootViewProvider,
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
    public CompareProPresenter get() {
        // The constructor takes only the model and view, so the other four dependencies are set
        // after construction. A fresh value is taken from every provider on each get call.
        CompareProPresenter result =
                newInstance(modelProvider.get(), rootViewProvider.get());
        // Each setter only assigns one field, so the order here decides only when each provider is
        // called. The calls run error handler, application, image loader, then app manager.
        CompareProPresenter_MembersInjector.injectMErrorHandler(result, mErrorHandlerProvider.get());
        CompareProPresenter_MembersInjector.injectMApplication(result, mApplicationProvider.get());
        CompareProPresenter_MembersInjector.injectMImageLoader(result, mImageLoaderProvider.get());
        CompareProPresenter_MembersInjector.injectMAppManager(result, mAppManagerProvider.get());
        // The presenter returned here has all six dependencies set; one built through newInstance
        // alone has only the model and view.
        return result;
    }

    /**
     * Static factory with the same provider order as the constructor; swapping the ImageLoader and AppManager
     * providers would mismatch types.
     */
    public static CompareProPresenter_Factory create(
            Provider<ShareModel> modelProvider,
            Provider<ActivityView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new CompareProPresenter_Factory(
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
    public static CompareProPresenter newInstance(
            ShareModel model,
            ActivityView rootView) {
        return new CompareProPresenter(model, rootView);
    }
}
