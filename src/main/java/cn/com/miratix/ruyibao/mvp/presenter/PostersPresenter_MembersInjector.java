/*
 * Sets the five injectable fields of a PostersPresenter from providers by writing each field
 * directly. injectMembers reads each provider once per call and passes the value to the matching
 * static inject method, in the order error handler, Application, image loader, AppManager,
 * RxPermissions. PostersPresenter_Factory calls the same static methods in the same order right
 * after constructing a presenter. create wraps the five providers in a new injector. Since the
 * fields are assigned from here, PostersPresenter must keep them non-private.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostersPresenter_MembersInjector implements MembersInjector<PostersPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<RxPermissions> mRxPermissionsProvider;

    public PostersPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
                                            Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
                                            Provider<AppManager> mAppManagerProvider, Provider<RxPermissions> mRxPermissionsProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mRxPermissionsProvider = mRxPermissionsProvider;
    }

    public static MembersInjector<PostersPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<RxPermissions> mRxPermissionsProvider) {
        return new PostersPresenter_MembersInjector(
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider,
                mRxPermissionsProvider);
    }

    @Override
    public void injectMembers(PostersPresenter instance) {
        // Calling injectMembers again overwrites all five fields with fresh provider values,
        // including any already set to null by onDestroy.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMRxPermissions(instance, mRxPermissionsProvider.get());
    }

    public static void injectMErrorHandler(PostersPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(PostersPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(PostersPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(PostersPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    /**
     * RxPermissions is the one value set here beyond what PolicyInfoPresenter_MembersInjector
     * sets; checkPermission depends on it.
     */
    public static void injectMRxPermissions(PostersPresenter instance, RxPermissions mRxPermissions) {
        instance.mRxPermissions = mRxPermissions;
    }
}
