/*
 * Builds LeaveOfficePresenter objects from seven providers. The factory holds the providers, and
 * each get call constructs a presenter from the model and view. It then passes that presenter to
 * the static setters of LeaveOfficePresenter_MembersInjector for the error handler, application,
 * image loader, app manager and dialog. create and the constructor take the same arguments in the
 * same order, and newInstance is the construction step on its own.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.LeaveModel;
import cn.com.miratix.ruyibao.contract.LeaveView;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates LeaveOfficePresenter and fills its injected fields, with the same steps as
 * LeaveOfficePresenter_MembersInjector.
 */
public final class LeaveOfficePresenter_Factory implements Factory<LeaveOfficePresenter> {
    /**
     * The provider fields are final and set once in the constructor, so every presenter this
     * factory builds draws from the same seven sources.
     */
    private final Provider<LeaveModel> modelProvider;
    private final Provider<LeaveView> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<CommonDialog> mDialogProvider;

    /**
     * No argument is checked for null here; a null provider fails only later, with a
     * NullPointerException when get calls it.
     */
    public LeaveOfficePresenter_Factory(Provider<LeaveModel> modelProvider,
                                     Provider<LeaveView> rootViewProvider,
                                     Provider<RxErrorHandler> mErrorHandlerProvider,
                                     Provider<Application> mApplicationProvider,
                                     Provider<ImageLoader> mImageLoaderProvider,
                                     Provider<AppManager> mAppManagerProvider,
                                     Provider<CommonDialog> mDialogProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mDialogProvider = mDialogProvider;
    }

    @Override
    public LeaveOfficePresenter get() {
        // The constructor takes only the model and view, so the other five dependencies are set
        // after construction. A fresh value is taken from every provider on each get call.
        LeaveOfficePresenter result =
                newInstance(modelProvider.get(), rootViewProvider.get());
        // The setters run only after newInstance returns, because they write fields of the
        // finished object. Each setter writes a different field, so the order among these five has
        // no effect on the result.
        LeaveOfficePresenter_MembersInjector.injectMErrorHandler(result, mErrorHandlerProvider.get());
        LeaveOfficePresenter_MembersInjector.injectMApplication(result, mApplicationProvider.get());
        LeaveOfficePresenter_MembersInjector.injectMImageLoader(result, mImageLoaderProvider.get());
        LeaveOfficePresenter_MembersInjector.injectMAppManager(result, mAppManagerProvider.get());
        LeaveOfficePresenter_MembersInjector.injectMDialog(result, mDialogProvider.get());
        // The presenter has all five fields non-null only if every provider returned non-null;
        // nothing here checks that.
        return result;
    }

    /**
     * Static factory with the same provider order as the constructor; swapping the ImageLoader and AppManager
     * providers would mismatch types.
     */
    public static LeaveOfficePresenter_Factory create(
            Provider<LeaveModel> modelProvider,
            Provider<LeaveView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<CommonDialog> mDialogProvider) {
        // Delegates straight to the constructor, so each create call yields a separate factory
        // with no sharing between them.
        return new LeaveOfficePresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider,
                mDialogProvider);
    }

    /**
     * Builds a presenter without field injection; its injected fields stay null until set.
     */
    public static LeaveOfficePresenter newInstance(
            LeaveModel model,
            LeaveView rootView) {
        // This is the first step of get, so any change to the presenter's constructor parameters
        // must be matched here and in get.
        return new LeaveOfficePresenter(model, rootView);
    }
}
