/*
 * Serves dependency injection with WithDrawRecordPresenter objects. The model and view reach the
 * presenter through its constructor, while the other four values never touch a constructor; they
 * pass through the injector's static setters, one per field. The factory holds only its six
 * providers and no presenter, so it can be asked any number of times. newInstance is the one path
 * that skips those setters entirely.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.WithdrawModel2;
import cn.com.miratix.ruyibao.contract.WithdrawRecordView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates WithDrawRecordPresenter and fills its injected fields, with the same steps as
 * WithDrawRecordPresenter_MembersInjector.
 */
public final class WithDrawRecordPresenter_Factory implements Factory<WithDrawRecordPresenter> {
    /**
     * Held for the factory's lifetime and not called until get, so a dependency that cannot be
     * built fails there, not when the factory is made.
     */
    private final Provider<WithdrawModel2> modelProvider;
    private final Provider<WithdrawRecordView> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public WithDrawRecordPresenter_Factory(Provider<WithdrawModel2> modelProvider,
                                     Provider<WithdrawRecordView> rootViewProvider,
                                     Provider<RxErrorHandler> mErrorHandlerProvider,
                                     Provider<Application> mApplicationProvider,
                                     Provider<ImageLoader> mImageLoaderProvider,
                                     Provider<AppManager> mAppManagerProvider) {
        // Providers are stored without null checks; a null one only surfaces as a
        // NullPointerException at the first get.
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public WithDrawRecordPresenter get() {
        // The constructor takes only the model and view, so the other four dependencies are set
        // after construction. A fresh value is taken from every provider on each get call.
        WithDrawRecordPresenter result =
                newInstance(modelProvider.get(), rootViewProvider.get());
        // The setters run in declaration order, error handler first. If one provider throws, the
        // later fields are not set and the presenter is not returned.
        WithDrawRecordPresenter_MembersInjector.injectMErrorHandler(result, mErrorHandlerProvider.get());
        WithDrawRecordPresenter_MembersInjector.injectMApplication(result, mApplicationProvider.get());
        WithDrawRecordPresenter_MembersInjector.injectMImageLoader(result, mImageLoaderProvider.get());
        WithDrawRecordPresenter_MembersInjector.injectMAppManager(result, mAppManagerProvider.get());
        return result;
    }

    /**
     * Static factory with the same provider order as the constructor; swapping the ImageLoader and AppManager
     * providers would mismatch types.
     */
    public static WithDrawRecordPresenter_Factory create(
            Provider<WithdrawModel2> modelProvider,
            Provider<WithdrawRecordView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // Only forwards to the constructor, so a factory made here behaves the same as one made
        // with new.
        return new WithDrawRecordPresenter_Factory(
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
    public static WithDrawRecordPresenter newInstance(
            WithdrawModel2 model,
            WithdrawRecordView rootView) {
        return new WithDrawRecordPresenter(model, rootView);
    }
}
