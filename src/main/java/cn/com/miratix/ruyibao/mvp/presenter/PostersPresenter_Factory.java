/*
 * Builds PostersPresenter instances for dependency injection: get() constructs one with the model
 * and view from their providers, then sets its five remaining fields through the static methods of
 * PostersPresenter_MembersInjector. Construction comes before field injection, so those fields are
 * still null while the constructor runs. Each get() calls newInstance, so every call yields a new
 * presenter, and every provider is read again on each call. create and newInstance are static
 * entry points, one for making the factory and one for plain construction without field injection.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.PosterModel;
import cn.com.miratix.ruyibao.contract.PosterView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostersPresenter_Factory implements Factory<PostersPresenter> {
    private final Provider<PosterModel> modelProvider;
    private final Provider<PosterView> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<RxPermissions> mRxPermissionsProvider;

    public PostersPresenter_Factory(Provider<PosterModel> modelProvider, Provider<PosterView> rootViewProvider,
                                    Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
                                    Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
                                    Provider<RxPermissions> mRxPermissionsProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mRxPermissionsProvider = mRxPermissionsProvider;
    }

    @Override
    public PostersPresenter get() {
        // Only the model and view go to the constructor; the other five values are set afterwards
        // in the order error handler, Application, image loader, AppManager, RxPermissions.
        PostersPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        PostersPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        PostersPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        PostersPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        PostersPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        PostersPresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
        return instance;
    }

    public static PostersPresenter_Factory create(Provider<PosterModel> modelProvider,
                                                  Provider<PosterView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
                                                  Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
                                                  Provider<AppManager> mAppManagerProvider, Provider<RxPermissions> mRxPermissionsProvider) {
        return new PostersPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
                mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRxPermissionsProvider);
    }

    /**
     * Gives a presenter with none of the five injected fields set; callers must inject them before
     * use, or methods such as checkPermission meet null.
     */
    public static PostersPresenter newInstance(PosterModel model, PosterView rootView) {
        return new PostersPresenter(model, rootView);
    }
}
