/*
 * Supplies InvitationLetterPresenter instances to Dagger. Each get() builds the presenter from the
 * InvitationModel2 and InvitationLetterView providers, then injects the RxErrorHandler,
 * Application, ImageLoader and AppManager. Unlike the sibling factories, which write the fields
 * directly, it injects them through InvitationLetterPresenter_MembersInjector. That injection must
 * finish before queryInvitationData() runs, since that method passes mErrorHandler to its
 * subscriber. create() mirrors the constructor, and newInstance() skips the injection step.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.InvitationModel2;
import cn.com.miratix.ruyibao.contract.InvitationLetterView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates InvitationLetterPresenter and fills its injected fields, with the same steps as
 * InvitationLetterPresenter_MembersInjector.
 */
public final class InvitationLetterPresenter_Factory implements Factory<InvitationLetterPresenter> {
    /**
     * The first two providers feed the constructor; the last four feed the field injection in
     * get().
     */
    private final Provider<InvitationModel2> modelProvider;
    private final Provider<InvitationLetterView> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores the providers only; none is called here, so a failing binding surfaces on the first
     * get() rather than at construction.
     */
    public InvitationLetterPresenter_Factory(Provider<InvitationModel2> modelProvider,
                                     Provider<InvitationLetterView> rootViewProvider,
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
    public InvitationLetterPresenter get() {
        // The constructor takes only the model and view, so the other four dependencies are set
        // after construction. A fresh value is taken from every provider on each get call.
        InvitationLetterPresenter result =
                newInstance(modelProvider.get(), rootViewProvider.get());
        // Fields go through the members injector rather than being written directly, so any change
        // to how a field is injected there also applies here; the four are injected in constructor
        // order, error handler first.
        InvitationLetterPresenter_MembersInjector.injectMErrorHandler(result, mErrorHandlerProvider.get());
        InvitationLetterPresenter_MembersInjector.injectMApplication(result, mApplicationProvider.get());
        InvitationLetterPresenter_MembersInjector.injectMImageLoader(result, mImageLoaderProvider.get());
        InvitationLetterPresenter_MembersInjector.injectMAppManager(result, mAppManagerProvider.get());
        return result;
    }

    /**
     * Static factory with the same provider order as the constructor; swapping the ImageLoader and AppManager
     * providers would mismatch types.
     */
    public static InvitationLetterPresenter_Factory create(
            Provider<InvitationModel2> modelProvider,
            Provider<InvitationLetterView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new InvitationLetterPresenter_Factory(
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
    public static InvitationLetterPresenter newInstance(
            InvitationModel2 model,
            InvitationLetterView rootView) {
        // Called by get() for the construction step, so any change to the presenter constructor's
        // parameters has to be matched here and in get().
        return new InvitationLetterPresenter(model, rootView);
    }
}
