/*
 * Dagger factory that builds CustomerEditPresenter. It constructs the presenter from the model and
 * view providers, then sets its seven remaining fields through
 * CustomerEditPresenter_MembersInjector. Each get() call asks every provider again, so the
 * injected objects follow whatever scope each provider applies.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.CustomerEditModel2;
import cn.com.miratix.ruyibao.contract.CustomerEditView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.AddCustomerInfo;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.lljjcoder.bean.CustomCityData;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerEditPresenter_Factory implements Factory<CustomerEditPresenter> {
    /**
     * There is one provider per constructor argument and one per injected field. All are stored
     * unchanged for use by get().
     */
    private final Provider<CustomerEditModel2> modelProvider;

    private final Provider<CustomerEditView> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<List<AddCustomerInfo>> mEditListProvider;

    private final Provider<List<CustomCityData>> mAreaListProvider;

    public CustomerEditPresenter_Factory(
            Provider<CustomerEditModel2> modelProvider,
            Provider<CustomerEditView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<List<AddCustomerInfo>> mEditListProvider,
            Provider<List<CustomCityData>> mAreaListProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mEditListProvider = mEditListProvider;
        this.mAreaListProvider = mAreaListProvider;
    }

    @Override
    public CustomerEditPresenter get() {
        // Construction comes first, so the presenter's constructor runs before any field is set.
        // The seven fields are then injected in this fixed order.
        CustomerEditPresenter instance =
                newInstance(modelProvider.get(), rootViewProvider.get());
        CustomerEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        CustomerEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        CustomerEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        CustomerEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        CustomerEditPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CustomerEditPresenter_MembersInjector.injectMEditList(instance, mEditListProvider.get());
        CustomerEditPresenter_MembersInjector.injectMAreaList(instance, mAreaListProvider.get());
        return instance;
    }

    /**
     * Static entry point that only wraps the nine providers in a new factory.
     */
    public static CustomerEditPresenter_Factory create(
            Provider<CustomerEditModel2> modelProvider,
            Provider<CustomerEditView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<List<AddCustomerInfo>> mEditListProvider,
            Provider<List<CustomCityData>> mAreaListProvider) {
        return new CustomerEditPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider,
                mGsonProvider,
                mEditListProvider,
                mAreaListProvider);
    }

    /**
     * Constructs the presenter from the model and view alone, leaving every injected field at its
     * default null until the members injector runs.
     */
    public static CustomerEditPresenter newInstance(
            CustomerEditModel2 model, CustomerEditView rootView) {
        return new CustomerEditPresenter(model, rootView);
    }
}
