/*
 * Creates TeamMsgPresenter instances for Dagger from six providers. get() builds the presenter
 * from the model and view, then sets its four injected fields through
 * TeamMsgPresenter_MembersInjector. The fields arrive after construction, so they are unavailable
 * inside the constructor. No Gson is provided here, matching the presenter's fields.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.TeamMsgModel2;
import cn.com.miratix.ruyibao.contract.TeamMsgView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeamMsgPresenter_Factory implements Factory<TeamMsgPresenter> {
    private final Provider<TeamMsgModel2> modelProvider;

    private final Provider<TeamMsgView> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public TeamMsgPresenter_Factory(Provider<TeamMsgModel2> modelProvider, Provider<TeamMsgView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public TeamMsgPresenter get() {
        // A new presenter is built on every call, and each provider is queried once per call, in
        // the order the fields are injected below.
        TeamMsgPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        TeamMsgPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        TeamMsgPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        TeamMsgPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        TeamMsgPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Stores the providers only; nothing is resolved until get() is called.
     */
    public static TeamMsgPresenter_Factory create(Provider<TeamMsgModel2> modelProvider, Provider<TeamMsgView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new TeamMsgPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Runs the constructor only, leaving the four injected fields null.
     */
    public static TeamMsgPresenter newInstance(TeamMsgModel2 model, TeamMsgView rootView) {
        return new TeamMsgPresenter(model, rootView);
    }
}
