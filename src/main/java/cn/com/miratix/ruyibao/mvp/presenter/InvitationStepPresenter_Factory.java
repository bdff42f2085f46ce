/*
 * Produces InvitationStepPresenter objects with all six dependencies in place. get takes
 * constructor arguments from the model and view providers via newInstance. It then reads the four
 * remaining providers and writes their values through the static setters of
 * InvitationStepPresenter_MembersInjector. Every get returns a new presenter, and any sharing of
 * model, view or helpers depends on the providers.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.MakeInvitationModel;
import cn.com.miratix.ruyibao.contract.MakeInvitationView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates InvitationStepPresenter and fills its injected fields, with the same steps as
 * InvitationStepPresenter_MembersInjector.
 */
public final class InvitationStepPresenter_Factory implements Factory<InvitationStepPresenter> {
    /**
     * Only the first two providers reach the constructor; the rest are used for field writes after
     * it.
     */
    private final Provider<MakeInvitationModel> modelProvider;
    private final Provider<MakeInvitationView> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Providers are only stored, and none is called until get.
     */
    public InvitationStepPresenter_Factory(Provider<MakeInvitationModel> modelProvider,
                                     Provider<MakeInvitationView> rootViewProvider,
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
    public InvitationStepPresenter get() {
        // The constructor takes only the model and view, so the other four dependencies are set
        // after construction. A fresh value is taken from every provider on each get call.
        InvitationStepPresenter result =
                newInstance(modelProvider.get(), rootViewProvider.get());
        // Written right after construction, in the same order as the injector's injectMembers; if
        // a provider throws here, the partly filled presenter is never returned.
        InvitationStepPresenter_MembersInjector.injectMErrorHandler(result, mErrorHandlerProvider.get());
        InvitationStepPresenter_MembersInjector.injectMApplication(result, mApplicationProvider.get());
        InvitationStepPresenter_MembersInjector.injectMImageLoader(result, mImageLoaderProvider.get());
        InvitationStepPresenter_MembersInjector.injectMAppManager(result, mAppManagerProvider.get());
        // Never returns a shared instance: two get calls give two presenters.
        return result;
    }

    /**
     * Static factory with the same provider order as the constructor; swapping the ImageLoader and AppManager
     * providers would mismatch types.
     */
    public static InvitationStepPresenter_Factory create(
            Provider<MakeInvitationModel> modelProvider,
            Provider<MakeInvitationView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // Equivalent to the constructor, with the same six arguments in the same order.
        return new InvitationStepPresenter_Factory(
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
    public static InvitationStepPresenter newInstance(
            MakeInvitationModel model,
            MakeInvitationView rootView) {
        // Model and view go straight to the presenter constructor; the result still needs its four
        // fields set before its request methods are used.
        return new InvitationStepPresenter(model, rootView);
    }
}
