/*
 * Drives the small-shop screen. Most public methods send one request through the ShopModel and
 * pass the reply to the ShopView; the rest build UI for the host activity: a swipe menu, an
 * empty-state view and a message dialog. Every request hands failures to the injected
 * RxErrorHandler through ErrorHandleSubscriber, and searContent chains into proSearchContent after
 * each reply. queryFirstData and searContent report to the same view method, told apart by a first
 * argument of 1 or 2. Request methods depend on mErrorHandler, which is set after construction and
 * cleared in onDestroy.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.ShopModel;
import cn.com.miratix.ruyibao.contract.ShopView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.model.entity.SameBaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.SmallShopInviteFlagResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.MainActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.widget.swipe.SwipeMenu;
import com.jess.arms.widget.swipe.SwipeMenuCreator;
import com.jess.arms.widget.swipe.SwipeMenuItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * Presenter for the small-shop screen. Every network call runs on the io scheduler, delivers on
 * the main thread, and is bound to the view's lifecycle through RxLifecycleUtils.bindToLifecycle(mRootView), so results stop
 * arriving once the view is gone.
 */
public class SmallShopPresenter extends BasePresenter<ShopModel, ShopView> {
    /**
     * Package-private so SmallShopPresenter_MembersInjector, in the same package, can assign them
     * after the constructor returns; they are still null inside the constructor.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;
    Gson mGson;

    /**
     * BasePresenter keeps the model and view as mModel and mRootView, which every method below
     * uses.
     */
    public SmallShopPresenter(ShopModel model, ShopView rootView) {
        super(model, rootView);
    }

    /**
     * Passes 1 to loadProduceInfo and shows a loading indicator while the request runs.
     */
    public void queryFirstData() {
        mModel.loadProduceInfo(1)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ProduceResponse>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the failure to mErrorHandler first; the view then
                        // gets a null detail under tag 1 and must handle null.
                        super.onError(t);
                        mRootView.showProduceDetail(1, null);
                    }

                    @Override
                    public void onNext(ProduceResponse res) {
                        mRootView.showProduceDetail(1, res.getMsg());
                    }
                });

    }

    /**
     * Requests the shop status and ignores the reply, so only a failure has a visible effect,
     * through the error handler.
     */
    public void proSearchContent() {
        mModel.loadShopStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse honorResponseBaseResponse) {
            }
        });
    }


    /**
     * Loads the product list for code and modifyFlagSetting and reports it to the view under tag
     * 2.
     */
    public void searContent(String code, int modifyFlagSetting) {
        mModel.loadShopProduceList(code, modifyFlagSetting).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SameBaseResponse<ProduceResponse.ProduceResponseDto>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // An error skips onNext, so the proSearchContent follow-up does not run on
                        // this path.
                        mRootView.showProduceDetail(2, null);
                    }

                    @Override
                    public void onNext(SameBaseResponse<ProduceResponse.ProduceResponseDto> res) {
                        // The detail is shown only when getSuccess equals "success". A reply of
                        // "fail" skips showProduceDetail, leaves the view as it was and still
                        // reaches proSearchContent.
                        if ("success".equals(res.getSuccess())) {
                            mRootView.showProduceDetail(2, res.getMsg());
                        }
                        proSearchContent();
                    }
                });

    }

    /**
     * Sends deleteHonor for the given id and calls onShopClosed on any reply, without checking its
     * contents.
     */
    public void modifyFlagSetting(int id) {
        mModel.deleteHonor(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse honorResponseBaseResponse) {
                mRootView.onShopClosed();
            }
        });
    }

    /**
     * Drops the injected references after BasePresenter has torn down its own state, so a
     * destroyed presenter no longer holds the Application or the handlers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Fetches the shop code with loading shown and passes the reply's data string to showShopCode
     * unchecked.
     */
    public void saveShareRecord() {
        mModel.loadShopCode()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> res) {
                        mRootView.showShopCode(res.getData());
                    }
                });

    }


    public void getHonorData() {
        // Of the two subscribeOn calls, the io one nearest the source decides where the request
        // runs.
        mModel.loadHonor()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<HonorResponse>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<HonorResponse> honorResponseBaseResponse) {
                mRootView.showHonor(honorResponseBaseResponse.getData());
            }
        });
    }

    /**
     * Hands the invite-flag data from the reply straight to showInviteFlag.
     */
    public void getModifyFlag() {
        mModel.loadShopInviteFlag().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<SmallShopInviteFlagResponse>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<SmallShopInviteFlagResponse> smallShopInviteFlagResponseBaseResponse) {
                mRootView.showInviteFlag(smallShopInviteFlagResponseBaseResponse.getData());
            }
        });
    }

    /**
     * Submits the four values as given; the reply is ignored, and a failure only reaches the error
     * handler.
     */
    public void buriedPoint(int action, int moduleType, int interestTypel, String pdfName) {
        mModel.submitShopInfo(action, moduleType, interestTypel, pdfName).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse honorResponseBaseResponse) {
            }
        });
    }

    /**
     * The swipe list calls the creator for each row type. Every row gets one right-side item, and
     * leftMenu is left empty.
     */
    public SwipeMenuCreator getSwipeMenuCreator(Context context) {
        SwipeMenuCreator mSwipeMenuCreator;
        mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu swipeRightMenu, int viewType) {
                // The width is read as whole pixels from a dimension resource, so it follows the
                // device density.
                int width = context.getResources().getDimensionPixelSize(R.dimen.dp_80);

                SwipeMenuItem deleteItem = new SwipeMenuItem(context)
                        .setBackground(R.drawable.radius_right_6dp_color_ff3333)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(deleteItem);
            }
        };
        return mSwipeMenuCreator;
    }

    public View notResultView() {
        // Inflated without a parent, so root layout attributes from the XML are not applied until
        // the caller attaches the view.
        View notResultView = LayoutInflater.from(mRootView.getHostActivity()).inflate(R.layout.item_not_result_view, null);
        ImageView imageView = notResultView.findViewById(R.id.iv_notresult_bg);
        imageView.setImageResource(R.drawable.bg_not_result_small_shop);
        TextView goFriends = notResultView.findViewById(R.id.tv_go_friends);
        TextView reason = notResultView.findViewById(R.id.tv_not_result_reason);
        reason.setText("啊哦，微店还没开张呢，快来添加产品吧~");
        goFriends.setText("添加产品");
        goFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes every activity except MainActivity before the event is posted, so
                // MainActivity is what remains when the event goes out.
                AppManager.getAppManager().killAll(MainActivity.class);
                // Only subscribers registered under the "nativeJump" tag receive this event, which
                // carries the "products" target.
                EventBus.getDefault().post(new NativeJump("products"), "nativeJump");
            }
        });
        return notResultView;
    }

    /**
     * Calls cancelInvite with inviteFlag. On any reply it shows a message and passes position back
     * to showShopStatus; position is never sent to the server.
     */
    public void deletePro(int inviteFlag, int position) {
        mModel.cancelInvite(inviteFlag).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse honorResponseBaseResponse) {
                mRootView.showMessage("删除成功");
                mRootView.showShopStatus(position);
            }
        });
    }

    /**
     * Shows a single-button dialog with the given text; the positive button only dismisses it.
     */
    public void showMsgDialog(String possitiveMsg) {
        CommonDialog dialog = CommonDialog.getInstance(mRootView.getHostActivity());
        // Context.getColor needs API level 23 or newer.
        dialog.setMessage(possitiveMsg).setSingle(true).setPositive("确定", mRootView.getHostActivity().getColor(R.color.txt_color_303133)).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
            }
        }).show();
    }
}
