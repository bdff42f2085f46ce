/*
 * Builds EditorIntroducePresenter instances for Dagger. Of its six providers, the model and view
 * feed the presenter's constructor, and the other four are written into its fields through
 * EditorIntroducePresenter_MembersInjector's static setters. Each get call creates a new presenter
 * and asks every provider for a value again, so any sharing of instances depends on the providers
 * themselves.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.OfficeModel;
import cn.com.miratix.ruyibao.contract.OfficeView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 构建Presenter对象 并对M,V进行初始化
 */
public final class EditorIntroducePresenter_Factory
        implements Factory<EditorIntroducePresenter> {

    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<OfficeModel> modelProvider;
    private final Provider<OfficeView> rootViewProvider;

    /**
     * Only stores the providers; no provider is asked for a value until get runs.
     */
    public EditorIntroducePresenter_Factory(Provider<OfficeModel> modelProvider, Provider<OfficeView> rootViewProvider
            , Provider<RxErrorHandler> mErrorHandlerProvider
            , Provider<Application> mApplicationProvider
            , Provider<ImageLoader> mImageLoaderProvider
            , Provider<AppManager> mAppManagerProvider) {

        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;

        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order: model, view,
     * error handler, application, image loader, app manager.
     */
    public static EditorIntroducePresenter_Factory create(Provider<OfficeModel> modelProvider, Provider<OfficeView> rootViewProvider
            , Provider<RxErrorHandler> mErrorHandlerProvider
            , Provider<Application> mApplicationProvider
            , Provider<ImageLoader> mImageLoaderProvider
            , Provider<AppManager> mAppManagerProvider) {

        return new EditorIntroducePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds a presenter with model and view only; its four injected fields stay null, so a caller
     * using this directly must inject them before loading, saving or opening the picker.
     */
    public static EditorIntroducePresenter newInstance(OfficeModel model, OfficeView view) {
        return new EditorIntroducePresenter(model, view);
    }

    @Override
    public EditorIntroducePresenter get() {
        // The constructor must run first because the setters need an existing instance; the fields
        // are then set in error handler, application, image loader, app manager order.
        EditorIntroducePresenter presenter = newInstance(modelProvider.get(), rootViewProvider.get());
        EditorIntroducePresenter_MembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        EditorIntroducePresenter_MembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        EditorIntroducePresenter_MembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
        EditorIntroducePresenter_MembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        return presenter;
    }
}
