/*
 * Builds ready-to-use InvitationRecordPresenter instances. It holds six providers. Two feed the
 * constructor through newInstance, and four feed the static setters of
 * InvitationRecordPresenter_MembersInjector, which get calls right after construction. Each get
 * call produces a new presenter, so this factory does no caching of its own.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.InvitationRecordModel;
import cn.com.miratix.ruyibao.contract.InvitationRecordView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates InvitationRecordPresenter and fills its injected fields, with the same steps as
 * InvitationRecordPresenter_MembersInjector.
 */
public final class InvitationRecordPresenter_Factory implements Factory<InvitationRecordPresenter> {
    /**
     * modelProvider and rootViewProvider supply constructor arguments; the other four are only
     * read in get, after the object exists.
     */
    private final Provider<InvitationRecordModel> modelProvider;
    private final Provider<InvitationRecordView> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores the providers without calling them; nothing is resolved until get.
     */
    public InvitationRecordPresenter_Factory(Provider<InvitationRecordModel> modelProvider,
                                     Provider<InvitationRecordView> rootViewProvider,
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
    public InvitationRecordPresenter get() {
        // The constructor takes only the model and view, so the other four dependencies are set
        // after construction. A fresh value is taken from every provider on each get call.
        InvitationRecordPresenter result =
                newInstance(modelProvider.get(), rootViewProvider.get());
        // The setters run in the same order as the injector's injectMembers: error handler,
        // application, image loader, app manager. Until they run, result has all four fields null,
        // so it must not be used in between.
        InvitationRecordPresenter_MembersInjector.injectMErrorHandler(result, mErrorHandlerProvider.get());
        InvitationRecordPresenter_MembersInjector.injectMApplication(result, mApplicationProvider.get());
        InvitationRecordPresenter_MembersInjector.injectMImageLoader(result, mImageLoaderProvider.get());
        InvitationRecordPresenter_MembersInjector.injectMAppManager(result, mAppManagerProvider.get());
        // The returned presenter is fully set up; calling get again yields a different instance
        // with fresh provider values.
        return result;
    }

    /**
     * Static factory with the same provider order as the constructor; swapping the ImageLoader and AppManager
     * providers would mismatch types.
     */
    public static InvitationRecordPresenter_Factory create(
            Provider<InvitationRecordModel> modelProvider,
            Provider<InvitationRecordView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // Creates a new factory on each call, with the same effect as calling the constructor.
        return new InvitationRecordPresenter_Factory(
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
    public static InvitationRecordPresenter newInstance(
            InvitationRecordModel model,
            InvitationRecordView rootView) {
        // Model and view are handed to the BasePresenter constructor, and the presenter's requests
        // later reach them as mModel and mRootView.
        return new InvitationRecordPresenter(model, rootView);
    }
}
