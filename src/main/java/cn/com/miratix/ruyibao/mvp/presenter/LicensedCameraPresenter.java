/*
 * Passes its model and view to BasePresenter and has no requests of its own. Its only other state
 * is the four framework fields, which its factory sets after construction and onDestroy clears.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.PlainModel;
import cn.com.miratix.ruyibao.contract.PlainView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the licence camera capture; the screen does its work itself.
 */
public class LicensedCameraPresenter extends BasePresenter<PlainModel, PlainView> {
    /**
     * These fields are package-private, not private, so LicensedCameraPresenter_Factory in the
     * same package can assign them directly after the constructor runs.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public LicensedCameraPresenter(PlainModel model, PlainView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs first; the fields are cleared afterwards, so the presenter no
        // longer references the application and the other framework objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
