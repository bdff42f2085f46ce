/*
 * Fills the four package-private fields of an existing EditorIntroducePresenter from Dagger
 * providers. injectMembers asks each provider for a value and assigns it, and each static inject
 * method is a single plain assignment that EditorIntroducePresenter_Factory.get also calls
 * directly. No value is checked, so whatever a provider returns is stored as it is.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 给Presenter的成员变量 赋值
 */
public final class EditorIntroducePresenter_MembersInjector implements MembersInjector<EditorIntroducePresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Keeps the providers without calling them; values are fetched only when injectMembers runs.
     */
    public EditorIntroducePresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider
            , Provider<Application> mApplicationProvider
            , Provider<ImageLoader> mImageLoaderProvider
            , Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<EditorIntroducePresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider
            , Provider<Application> mApplicationProvider
            , Provider<ImageLoader> mImageLoaderProvider
            , Provider<AppManager> mAppManagerProvider) {

        return new EditorIntroducePresenter_MembersInjector(
                mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);

    }

    /**
     * Overwrites any values already in the fields, so a second call replaces them with whatever
     * the providers return at that time.
     */
    @Override
    public void injectMembers(EditorIntroducePresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Being static, it lets EditorIntroducePresenter_Factory.get set the field without building an
     * injector instance.
     */
    public static void injectMErrorHandler(EditorIntroducePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(EditorIntroducePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(EditorIntroducePresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(EditorIntroducePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
