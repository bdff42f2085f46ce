/*
 * Copies seven dependencies into the matching fields of a CustomerEditPresenter that has already
 * been constructed. The constructor and create only store the providers they are given. Nothing is
 * fetched until injectMembers runs, which calls get() on each provider once and passes the result
 * to that field's static inject method. The static methods assign straight to the presenter's
 * fields, so those fields must be reachable from this package. Each static method can also be
 * called on its own to set one field.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.AddCustomerInfo;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.lljjcoder.bean.CustomCityData;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerEditPresenter_MembersInjector implements dagger.MembersInjector<CustomerEditPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<List<AddCustomerInfo>> mEditListProvider;
    private final Provider<List<CustomCityData>> mAreaListProvider;

    /**
     * Keeps the providers without calling them, so building the injector creates no dependency. A
     * null provider only fails later, when injectMembers calls get() on it.
     */
    public CustomerEditPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<List<AddCustomerInfo>> mEditListProvider,
            Provider<List<CustomCityData>> mAreaListProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mEditListProvider = mEditListProvider;
        this.mAreaListProvider = mAreaListProvider;
    }

    /**
     * Static entry point that returns a new injector over the same seven providers; it is
     * equivalent to calling the constructor.
     */
    public static dagger.MembersInjector<CustomerEditPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<List<AddCustomerInfo>> mEditListProvider,
            Provider<List<CustomCityData>> mAreaListProvider) {
        return new CustomerEditPresenter_MembersInjector(mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider,
                mGsonProvider,
                mEditListProvider,
                mAreaListProvider);
    }

    public static void injectMErrorHandler(CustomerEditPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(CustomerEditPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(CustomerEditPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(CustomerEditPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMGson(CustomerEditPresenter instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Stores the list reference itself, so changes the presenter makes to this list are seen by
     * whoever supplied it, and the reverse.
     */
    public static void injectMEditList(CustomerEditPresenter instance, List<AddCustomerInfo> mEditList) {
        instance.mEditList = mEditList;
    }

    public static void injectMAreaList(CustomerEditPresenter instance, List<CustomCityData> mAreaList) {
        instance.mAreaList = mAreaList;
    }

    /**
     * Fills fields in declaration order, with one provider get() per field per call. Injecting the
     * same instance twice calls every provider again and overwrites the earlier values. If a
     * provider throws, the fields after it keep their previous values.
     */
    @Override
    public void injectMembers(CustomerEditPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMGson(instance, mGsonProvider.get());
        injectMEditList(instance, mEditListProvider.get());
        injectMAreaList(instance, mAreaListProvider.get());
    }
}
