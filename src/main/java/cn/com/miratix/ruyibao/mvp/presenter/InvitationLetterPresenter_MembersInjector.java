/*
 * Fills the four framework dependencies of an InvitationLetterPresenter after it has been built.
 * The constructor or create stores one Provider per dependency. injectMembers then pulls one value
 * from each provider and hands it to the matching static setter, which writes the field on the
 * presenter. The setters are public and static so a factory can call them one by one without
 * holding an injector. Nothing here checks for null, so a provider that returns null leaves that
 * field null.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four injected fields of InvitationLetterPresenter directly, which is why those fields are
 * package-private and not private.
 */
public final class InvitationLetterPresenter_MembersInjector implements MembersInjector<InvitationLetterPresenter> {
    /**
     * Providers are kept rather than values, so each injectMembers call asks them again; whether
     * that yields a new object or a shared one is up to the provider.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Arguments are stored in the order error handler, application, image loader, app manager, and
     * create passes them through in that same order.
     */
    public InvitationLetterPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
                                             Provider<Application> mApplicationProvider,
                                             Provider<ImageLoader> mImageLoaderProvider,
                                             Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Fields are set in a fixed order, error handler first and app manager last, with get called
     * exactly once on each provider per call.
     */
    @Override
    public void injectMembers(InvitationLetterPresenter instance) {
        // Every field is overwritten from its provider, even if it already has a value.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Returns a new injector on every call; no instance is cached.
     */
    public static MembersInjector<InvitationLetterPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new InvitationLetterPresenter_MembersInjector(
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Each setter assigns a single field, so fields can be set one at a time, as the factory does.
     */
    public static void injectMErrorHandler(InvitationLetterPresenter instance, RxErrorHandler mErrorHandler) {
        // Plain assignment with no check, so passing null clears the field.
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(InvitationLetterPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(InvitationLetterPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(InvitationLetterPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
