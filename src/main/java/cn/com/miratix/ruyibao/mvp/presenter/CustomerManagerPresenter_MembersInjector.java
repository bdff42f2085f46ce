/*
 * Assigns the eight injected fields of a CustomerManagerPresenter that already exists. The
 * constructor and create only keep the providers. injectMembers calls each provider's get() and
 * hands the value to that field's static method. Those static methods write straight to the
 * presenter's package-private fields and are also called one by one by
 * CustomerManagerPresenter_Factory, so both paths set the same fields in the same order. Model and
 * view are not handled here; they come from the presenter's constructor.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;
import cn.com.miratix.ruyibao.mvp.ui.adapter.CustomerInfoAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerManagerPresenter_MembersInjector implements dagger.MembersInjector<CustomerManagerPresenter> {
    /**
     * One provider per injected presenter field, listed in the order injectMembers uses.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<ArrayList<CustomerResponseDto>> mCustomerListProvider;
    private final Provider<List<String>> mLetterListProvider;
    private final Provider<CustomerInfoAdapter> mCustomAdapterProvider;
    private final Provider<CommonDialog> hintDialogProvider;

    public CustomerManagerPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
                                                    Provider<Application> mApplicationProvider,
                                                    Provider<ImageLoader> mImageLoaderProvider,
                                                    Provider<AppManager> mAppManagerProvider,
                                                    Provider<ArrayList<CustomerResponseDto>> mCustomerListProvider,
                                                    Provider<List<String>> mLetterListProvider,
                                                    Provider<CustomerInfoAdapter> mCustomAdapterProvider,
                                                    Provider<CommonDialog> hintDialogProvider) {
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
     * Static creator equivalent to the constructor.
     */
    public static dagger.MembersInjector<CustomerManagerPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
                                                                     Provider<Application> mApplicationProvider,
                                                                     Provider<ImageLoader> mImageLoaderProvider,
                                                                     Provider<AppManager> mAppManagerProvider,
                                                                     Provider<ArrayList<CustomerResponseDto>> mCustomerListProvider,
                                                                     Provider<List<String>> mLetterListProvider,
                                                                     Provider<CustomerInfoAdapter> mCustomAdapterProvider,
                                                                     Provider<CommonDialog> hintDialogProvider) {
        return new CustomerManagerPresenter_MembersInjector(mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider,
                mCustomerListProvider,
                mLetterListProvider,
                mCustomAdapterProvider,
                hintDialogProvider);
    }

    public static void injectMErrorHandler(CustomerManagerPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(CustomerManagerPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(CustomerManagerPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(CustomerManagerPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    /**
     * Stores the list reference itself, so the provider's list is the one the presenter later
     * clears and refills in place.
     */
    public static void injectMCustomerList(CustomerManagerPresenter instance, ArrayList<CustomerResponseDto> mCustomerList) {
        instance.mCustomerList = mCustomerList;
    }

    public static void injectMLetterList(CustomerManagerPresenter instance, List<String> mLetterList) {
        instance.mLetterList = mLetterList;
    }

    /**
     * The presenter only calls notifyDataSetChanged on this adapter; nothing here connects it to
     * mCustomerList.
     */
    public static void injectMCustomAdapter(CustomerManagerPresenter instance, CustomerInfoAdapter mCustomAdapter) {
        instance.mCustomAdapter = mCustomAdapter;
    }

    /**
     * showHintDialog reuses this one instance on every call, so it serves both the confirmation
     * and the success message.
     */
    public static void injectHintDialog(CustomerManagerPresenter instance, CommonDialog hintDialog) {
        instance.hintDialog = hintDialog;
    }

    /**
     * Calls every provider once per call, so injecting the same instance again replaces all eight
     * fields with fresh values. If a provider throws, the fields after it keep their old values.
     */
    @Override
    public void injectMembers(CustomerManagerPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMCustomerList(instance, mCustomerListProvider.get());
        injectMLetterList(instance, mLetterListProvider.get());
        injectMCustomAdapter(instance, mCustomAdapterProvider.get());
        injectHintDialog(instance, hintDialogProvider.get());
    }
}
