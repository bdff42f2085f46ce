/*
 * Builds a fully set up CustomerManagerPresenter from ten providers. Two of them feed the
 * constructor (model and view), and eight feed fields the presenter reads after construction. The
 * providers are kept as given, and get() does the work on each call. It first constructs through
 * newInstance, then assigns fields through the static inject methods of
 * CustomerManagerPresenter_MembersInjector. Each get() returns a new presenter whose fields are
 * already assigned, so callers never receive one with unassigned lists, adapter or dialog.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.CustomerModel2;
import cn.com.miratix.ruyibao.contract.CustomerView2;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;
import cn.com.miratix.ruyibao.mvp.ui.adapter.CustomerInfoAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerManagerPresenter_Factory implements Factory<CustomerManagerPresenter> {
    /**
     * These two are the constructor inputs; the other eight providers supply fields.
     */
    private final Provider<CustomerModel2> modelProvider;
    private final Provider<CustomerView2> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<ArrayList<CustomerResponseDto>> mCustomerListProvider;
    private final Provider<List<String>> mLetterListProvider;
    private final Provider<CustomerInfoAdapter> mCustomAdapterProvider;
    private final Provider<CommonDialog> hintDialogProvider;

    /**
     * Stores providers only. No get() is called here, so each provider's work is deferred until
     * the first get().
     */
    public CustomerManagerPresenter_Factory(Provider<CustomerModel2> modelProvider,
                                            Provider<CustomerView2> rootViewProvider,
                                            Provider<RxErrorHandler> mErrorHandlerProvider,
                                            Provider<Application> mApplicationProvider,
                                            Provider<ImageLoader> mImageLoaderProvider,
                                            Provider<AppManager> mAppManagerProvider,
                                            Provider<ArrayList<CustomerResponseDto>> mCustomerListProvider,
                                            Provider<List<String>> mLetterListProvider,
                                            Provider<CustomerInfoAdapter> mCustomAdapterProvider,
                                            Provider<CommonDialog> hintDialogProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mCustomerListProvider = mCustomerListProvider;
        this.mLetterListProvider = mLetterListProvider;
        this.mCustomAdapterProvider = mCustomAdapterProvider;
        this.hintDialogProvider = hintDialogProvider;
    }

    /**
     * Static creator equivalent to the constructor, taking parameters in the same order as the
     * fields.
     */
    public static CustomerManagerPresenter_Factory create(Provider<CustomerModel2> modelProvider,
                                                          Provider<CustomerView2> rootViewProvider,
                                                          Provider<RxErrorHandler> mErrorHandlerProvider,
                                                          Provider<Application> mApplicationProvider,
                                                          Provider<ImageLoader> mImageLoaderProvider,
                                                          Provider<AppManager> mAppManagerProvider,
                                                          Provider<ArrayList<CustomerResponseDto>> mCustomerListProvider,
                                                          Provider<List<String>> mLetterListProvider,
                                                          Provider<CustomerInfoAdapter> mCustomAdapterProvider,
                                                          Provider<CommonDialog> hintDialogProvider) {
        return new CustomerManagerPresenter_Factory(modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider,
                mCustomerListProvider,
                mLetterListProvider,
                mCustomAdapterProvider,
                hintDialogProvider);
    }

    /**
     * Constructs without injecting anything. Callers who use this directly must assign the fields
     * themselves before calling any presenter method that reads them.
     */
    public static CustomerManagerPresenter newInstance(CustomerModel2 model, CustomerView2 rootView) {
        return new CustomerManagerPresenter(model, rootView);
    }

    @Override
    public CustomerManagerPresenter get() {
        // The constructor runs first, then the field assignments, in the same order as
        // CustomerManagerPresenter_MembersInjector.injectMembers. Each provider is called exactly
        // once per get(). If any provider throws, the partly set up instance is never returned.
        CustomerManagerPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        CustomerManagerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        CustomerManagerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        CustomerManagerPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        CustomerManagerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        CustomerManagerPresenter_MembersInjector.injectMCustomerList(instance, mCustomerListProvider.get());
        CustomerManagerPresenter_MembersInjector.injectMLetterList(instance, mLetterListProvider.get());
        CustomerManagerPresenter_MembersInjector.injectMCustomAdapter(instance, mCustomAdapterProvider.get());
        CustomerManagerPresenter_MembersInjector.injectHintDialog(instance, hintDialogProvider.get());
        // The presenter is returned only after all eight fields have been assigned.
        return instance;
    }
}
