/*
 * Supplies RxJava transformers that run work on the io scheduler, show and hide the view's loading
 * state around a subscription, and bind the stream to the view's lifecycle.
 */
package cn.com.miratix.ruyibao.app.utils;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {
    private RxUtils() {
    }


    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {
        // The first subscribeOn puts the source on io; the later mainThread subscribeOn only
        // decides where doOnSubscribe runs, so showLoading runs on the main thread, and doFinally
        // hides it on completion, error or disposal.
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(view));
    }

    /**
     * @deprecated Use {@link RxLifecycleUtils#bindToLifecycle(IView)} instead
     */
    @Deprecated
    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        return RxLifecycleUtils.bindToLifecycle(view);
    }
}
