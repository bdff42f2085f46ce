/*
 * Produces ProClausePresenter instances for Dagger from six stored providers. get constructs the
 * presenter from a model and a view, then passes each of the four framework values to a static
 * setter on ProClausePresenter_MembersInjector. Every field is therefore set through the
 * injector's code, not by direct assignment here. Providers are read only inside get.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.BasicModel2;
import cn.com.miratix.ruyibao.contract.BasicView2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates ProClausePresenter and fills its injected fields, with the same steps as
 * ProClausePresenter_MembersInjector.
 */
public final class ProClausePresenter_Factory implements Factory<ProClausePresenter> {
    /**
     * The first two providers are used only for construction, and the last four only for the
     * setters.
     */
    private final Provider<BasicModel2> modelProvider;
    private final Provider<BasicView2> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public ProClausePresenter_Factory(Provider<BasicModel2> modelProvider,
                                     Provider<BasicView2> rootViewProvider,
                                     Provider<RxErrorHandler> mErrorHandlerProvider,
                                     Provider<Application> mApplicationProvider,
                                     Provider<ImageLoader> mImageLoaderProvider,
                                     Provider<AppManager> mAppManagerProvider) {
        // No provider is checked for null here, so a missing one causes an exception only when get
        // calls it.
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public ProClausePresenter get() {
        // The constructor takes only the model and view, so the other four dependencies are set
        // after construction. A fresh value is taken from every provider on each get call.
        ProClausePresenter result =
                newInstance(modelProvider.get(), rootViewProvider.get());
        // Each call passes the new instance and one provider value. A presenter made through
        // newInstance alone never receives these values.
        ProClausePresenter_MembersInjector.injectMErrorHandler(result, mErrorHandlerProvider.get());
        ProClausePresenter_MembersInjector.injectMApplication(result, mApplicationProvider.get());
        ProClausePresenter_MembersInjector.injectMImageLoader(result, mImageLoaderProvider.get());
        ProClausePresenter_MembersInjector.injectMAppManager(result, mAppManagerProvider.get());
        // The returned presenter has all four framework fields set by the calls above. No
        // presenter method is invoked here.
        return result;
    }

    /**
     * Static factory with the same provider order as the constructor; swapping the ImageLoader and AppManager
     * providers would mismatch types.
     */
    public static ProClausePresenter_Factory create(
            Provider<BasicModel2> modelProvider,
            Provider<BasicView2> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // Only wraps the providers, and the new factory reads none of them until get.
        return new ProClausePresenter_Factory(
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
    public static ProClausePresenter newInstance(
            BasicModel2 model,
            BasicView2 rootView) {
        // get also calls this method, so the presenter's constructor is reached from one place in
        // this class.
        return new ProClausePresenter(model, rootView);
    }
}
