/*
 * Holds the model and view for the product clause page and starts no requests of its own. Its only
 * logic releases the four framework references when the presenter is destroyed.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.BasicModel2;
import cn.com.miratix.ruyibao.contract.BasicView2;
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
 * Presenter for the product clause page; the page only shows the clause file.
 */
public class ProClausePresenter extends BasePresenter<BasicModel2, BasicView2> {
    /**
     * Package-private so ProClausePresenter_MembersInjector, in this package, can assign them
     * after construction.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ProClausePresenter(BasicModel2 model, BasicView2 rootView) {
        super(model, rootView);
    }


    /**
     * Base cleanup runs before these fields are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these means a destroyed presenter keeps no reference to the Application or the
        // other shared objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
