/*
 * Builds EditorOfficeInfoPresenter instances for Dagger. The model and view providers feed the
 * presenter's constructor, and the other four providers supply fields that are written through
 * EditorOfficeInfoPresenter_MembersInjector's static setters. Every get call makes a new presenter
 * and asks each provider for a value again, so any sharing of instances is up to the providers.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.OfficeInfoModel;
import cn.com.miratix.ruyibao.contract.PersonalOfficeView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 构建Presenter对象 并对M,V进行初始化
 */
public final class EditorOfficeInfoPresenter_Factory
        implements Factory<EditorOfficeInfoPresenter> {

    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<OfficeInfoModel> modelProvider;
    private final Provider<PersonalOfficeView> rootViewProvider;

    /**
     * Only stores the providers; none of them is called until get runs.
     */
    public EditorOfficeInfoPresenter_Factory(Provider<OfficeInfoModel> modelProvider, Provider<PersonalOfficeView> rootViewProvider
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
     * Static equivalent of the constructor with the same argument order: model, view, error
     * handler, application, image loader, app manager.
     */
    public static EditorOfficeInfoPresenter_Factory create(Provider<OfficeInfoModel> modelProvider, Provider<PersonalOfficeView> rootViewProvider
            , Provider<RxErrorHandler> mErrorHandlerProvider
            , Provider<Application> mApplicationProvider
            , Provider<ImageLoader> mImageLoaderProvider
            , Provider<AppManager> mAppManagerProvider) {

        return new EditorOfficeInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds a presenter from model and view alone; its injected fields stay null, so a caller
     * using this directly must inject them before any request, picker or error handling can work.
     */
    public static EditorOfficeInfoPresenter newInstance(OfficeInfoModel model, PersonalOfficeView view) {
        return new EditorOfficeInfoPresenter(model, view);
    }

    @Override
    public EditorOfficeInfoPresenter get() {
        // Construction comes first because the setters need an instance; the fields then follow in
        // error handler, application, image loader, app manager order.
        EditorOfficeInfoPresenter presenter = newInstance(modelProvider.get(), rootViewProvider.get());
        EditorOfficeInfoPresenter_MembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        EditorOfficeInfoPresenter_MembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        EditorOfficeInfoPresenter_MembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
        EditorOfficeInfoPresenter_MembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        return presenter;
    }
}
