/*
 * Writes the five dependencies a LeaveOfficePresenter receives after construction: the error
 * handler, application, image loader, app manager and dialog. An instance holds one provider per
 * field, and injectMembers takes a value from each and passes it to the matching static setter.
 * The static setters can also be called without an instance, which is how
 * LeaveOfficePresenter_Factory fills a presenter it has just constructed. The constructor, create
 * and the setters all keep one fixed field order.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the five injected fields of LeaveOfficePresenter directly, which is why those fields are
 * package-private and not private.
 */
public final class LeaveOfficePresenter_MembersInjector implements MembersInjector<LeaveOfficePresenter> {
    /**
     * Held for the injector's lifetime; each injectMembers call asks these providers again, so a
     * provider that returns new objects gives each injected presenter its own.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<CommonDialog> mDialogProvider;

    /**
     * The five parameter types are all different, so passing providers in the wrong order fails to
     * compile instead of misassigning fields.
     */
    public LeaveOfficePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
                                             Provider<Application> mApplicationProvider,
                                             Provider<ImageLoader> mImageLoaderProvider,
                                             Provider<AppManager> mAppManagerProvider,
                                             Provider<CommonDialog> mDialogProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mDialogProvider = mDialogProvider;
    }

    @Override
    public void injectMembers(LeaveOfficePresenter instance) {
        // Every field is overwritten from its provider, even if it already has a value.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        // The calls run in a fixed order, but each setter writes only its own field, so reordering
        // them changes nothing unless a provider has side effects of its own.
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMDialog(instance, mDialogProvider.get());
    }

    /**
     * Returns the MembersInjector interface type, so callers see only injectMembers and not the
     * static setters.
     */
    public static MembersInjector<LeaveOfficePresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<CommonDialog> mDialogProvider) {
        return new LeaveOfficePresenter_MembersInjector(
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider,
                mDialogProvider);
    }

    /**
     * Each setter assigns a single field, so fields can be set one at a time, as the factory does.
     */
    public static void injectMErrorHandler(LeaveOfficePresenter instance, RxErrorHandler mErrorHandler) {
        // This is a plain field assignment: a null argument is stored as null, and a second call
        // replaces the earlier value.
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(LeaveOfficePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(LeaveOfficePresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(LeaveOfficePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMDialog(LeaveOfficePresenter instance, CommonDialog mDialog) {
        // The dialog field is the one that the presenters built elsewhere in this package do not
        // have; it is set the same way as the other four.
        instance.mDialog = mDialog;
    }
}
