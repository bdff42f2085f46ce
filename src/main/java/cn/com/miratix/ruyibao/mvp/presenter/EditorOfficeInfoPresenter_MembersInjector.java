/*
 * Fills the four package-private fields of an existing EditorOfficeInfoPresenter from Dagger
 * providers. injectMembers asks each provider for a value and assigns it, and each static inject
 * method is a single plain assignment that EditorOfficeInfoPresenter_Factory.get also calls
 * directly. Nothing is checked, so whatever a provider returns, including null, is stored.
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
public final class EditorOfficeInfoPresenter_MembersInjector implements MembersInjector<EditorOfficeInfoPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Keeps the providers without calling them; values are fetched only when injectMembers runs.
     */
    public EditorOfficeInfoPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider
            , Provider<Application> mApplicationProvider
            , Provider<ImageLoader> mImageLoaderProvider
            , Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<EditorOfficeInfoPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider
            , Provider<Application> mApplicationProvider
            , Provider<ImageLoader> mImageLoaderProvider
            , Provider<AppManager> mAppManagerProvider) {

        return new EditorOfficeInfoPresenter_MembersInjector(
                mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);

    }

    /**
     * Replaces any values already present, so calling it again stores whatever the providers
     * return at that moment.
     */
    @Override
    public void injectMembers(EditorOfficeInfoPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Being static, it lets EditorOfficeInfoPresenter_Factory.get set the field without creating
     * an injector instance.
     */
    public static void injectMErrorHandler(EditorOfficeInfoPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(EditorOfficeInfoPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(EditorOfficeInfoPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(EditorOfficeInfoPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
