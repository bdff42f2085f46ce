/*
 * Builds SystemMsgPresenter instances for Dagger from seven providers, one per dependency. Each
 * get() constructs a presenter from the model and view providers, then fills its five injected
 * fields through the static setters of SystemMsgPresenter_MembersInjector. Because those fields
 * are assigned after newInstance returns, the presenter's constructor never sees them. create and
 * newInstance are static entry points to this factory and to the presenter's constructor.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.MessageModel2;
import cn.com.miratix.ruyibao.contract.MsgView;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemMsgPresenter_Factory implements Factory<SystemMsgPresenter> {
    private final Provider<MessageModel2> modelProvider;

    private final Provider<MsgView> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Gson> mGsonProvider;

    public SystemMsgPresenter_Factory(Provider<MessageModel2> modelProvider, Provider<MsgView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<Gson> mGsonProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mGsonProvider = mGsonProvider;
    }

    @Override
    public SystemMsgPresenter get() {
        // Every call makes a new presenter and asks each provider once, in the order model, view,
        // error handler, Application, image loader, AppManager and Gson. Field injection follows
        // construction, so the constructor must not rely on these fields.
        SystemMsgPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        SystemMsgPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SystemMsgPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        SystemMsgPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SystemMsgPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        SystemMsgPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public static SystemMsgPresenter_Factory create(Provider<MessageModel2> modelProvider, Provider<MsgView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<Gson> mGsonProvider) {
        return new SystemMsgPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mGsonProvider);
    }

    /**
     * Runs the constructor alone, so the returned presenter still has all five injected fields
     * null.
     */
    public static SystemMsgPresenter newInstance(MessageModel2 model, MsgView rootView) {
        return new SystemMsgPresenter(model, rootView);
    }
}
