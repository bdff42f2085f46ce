/*
 * Loads team data and VIP registration info through the model and hands results to the view, then
 * flattens a team response into an ordered list of title rows and item rows for display. Each load
 * subscribes on the io scheduler, runs its view callbacks on the main thread, is bound to the
 * view's lifecycle, and sends errors to the injected mErrorHandler. getViewBredData and
 * getBredResultData both end in showBredTeam. getVipRegisterTime ends in showBredTeamMessage.
 * initBredListData builds rows with getResponseDto and getBredRecommendItem. The four fields are
 * set by injection after construction, and onDestroy clears them.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.EnumTypeUtils;
import cn.com.miratix.ruyibao.contract.BredModel;
import cn.com.miratix.ruyibao.contract.BredTeamView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredIconResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredTeamMemberResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredTeamResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredTeamResponseDto;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 育成团队图层
 */
public class BredTeamPresenter extends BasePresenter<BredModel, BredTeamView> {

    /**
     * Assigned by field injection after the constructor runs, not through it. Each load method
     * passes it to its ErrorHandleSubscriber.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    /**
     * BasePresenter keeps these as mModel and mRootView. The four fields above are still null when
     * this returns.
     */
    public BredTeamPresenter(BredModel model, BredTeamView rootView) {
        super(model, rootView);
    }

    /**
     * 获取育成团队图层明细
     */
    public void getViewBredData() {
        // doOnSubscribe sits between two subscribeOn calls. The subscription first runs on the
        // main thread, so showLoading runs there, and the request itself then runs on io.
        // doFinally hides the indicator on success, on error and on lifecycle disposal.
        mModel.loadBredTeam()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();// 显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // 隐藏进度条
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BredTeamResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BredTeamResponse> data) {
                        // getData() is passed on unchecked, so the view gets null when the
                        // response has no data.
                        mRootView.showBredTeam(data.getData());
                    }
                });
    }


    /**
     * 查询育成VIP 注册时间
     */
    public void getVipRegisterTime() {
        // Unlike the other two loads, this one shows no loading indicator.
        mModel.loadBredIcon()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BredIconResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BredIconResponse> response) {
                        // The date starts the month picker only when the code is "0200" and data is
                        // present; any other response is dropped without telling the user.
                        if ("0200".equals(response.getCode()) && response.getData()!= null) {
                            mRootView.showBredTeamMessage(response.getData().getDate());
                        }
                    }
                });
    }


    /**
     * 查询育成团队查询指定VIP会员信息
     */
    public void getBredResultData(String vipCode) {
        // This follows the same chain as getViewBredData, but the request is keyed by vipCode. The
        // result goes to the same showBredTeam, so the view handles both responses alike.
        mModel.loadBredTeamByKey(vipCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();// 显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // 隐藏进度条
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BredTeamResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BredTeamResponse> data) {
                        mRootView.showBredTeam(data.getData());
                    }
                });
    }

    /**
     * 填充育成推荐项
     */
    public BredTeamResponseDto getBredRecommendItem(String bredType, BredTeamMemberResponse response) {
        // The name and every resource id come from EnumTypeUtils lookups keyed by the same
        // bredType code. A null response only leaves the count and member fields unset, so the row
        // still gets its name and styling.
        BredTeamResponseDto responseDto = new BredTeamResponseDto();
        responseDto.setBredName(EnumTypeUtils.getValueByCode(bredType));
        responseDto.setBredType(bredType);
        if (response != null) {
            responseDto.setRecommendCount(response.getTeamMemberCount());
            responseDto.setMemberResponse(response);
        }
        responseDto.setTxtColorId(EnumTypeUtils.getKeyByColorId(bredType));
        responseDto.setArrowId(EnumTypeUtils.getKeyByArrowId(bredType));
        responseDto.setResId(EnumTypeUtils.getKeyById(bredType));
        responseDto.setBgId(EnumTypeUtils.getKeyByBgId(bredType));
        responseDto.setCircleId(EnumTypeUtils.getKeyByCircleId(bredType));
        return responseDto;
    }

    /**
     * 默认填充标题
     */
    public BredTeamResponseDto getResponseDto(String title) {
        // A title row carries only its title. Every other field keeps the DTO's defaults.
        BredTeamResponseDto dto = new BredTeamResponseDto();
        dto.setTitle(title);
        return dto;
    }
    /**
     * 初始化BredListData数据
     */
    public List<BredTeamResponseDto> initBredListData(BredTeamResponse bredTeamResponse) {
        // A null response yields an empty list, never null.
        List<BredTeamResponseDto> bredTeamList = new ArrayList<>();
        if (bredTeamResponse == null){
            return bredTeamList;
        }

        /************ 标题填充部分 **************/
        if (bredTeamResponse.getIsDisplayRecomm() == 1){
            // 显示推荐育成
            bredTeamList.add(getResponseDto("推荐育成"));
        }
        // Each flag shows its row only when it equals exactly 1, and each flag is checked on its
        // own. If IsDisplayRecomm is 0 and IsDisplayRecommSenior is 1, row "1" is added without
        // its title. The order of the adds is the display order.
        if (bredTeamResponse.getIsDisplayRecommSenior() == 1){
            // 显示资深
            bredTeamList.add(getBredRecommendItem("1", bredTeamResponse.getRecommSenior()));
        }
        if (bredTeamResponse.getIsDisplayRecommHigh() == 1){
            // 显示进阶
            bredTeamList.add(getBredRecommendItem("2", bredTeamResponse.getRecommHigh()));
        }
        if (bredTeamResponse.getIsDisplayRecommStandard() == 1){
            // 显示初级
            bredTeamList.add(getBredRecommendItem("3", bredTeamResponse.getRecommStandard()));
        }

        if (bredTeamResponse.getIsDisplayGrow() == 1){
            // 显示管理育成
            bredTeamList.add(getResponseDto("管理育成"));
        }
        if (bredTeamResponse.getIsDisplayOneGrow() == 1){
            // 显示一代育成
            bredTeamList.add(getResponseDto("一代管理育成"));
        }
        if (bredTeamResponse.getIsDisplayOneGrowSenior() == 1){
            // 显示一代资深
            bredTeamList.add(getBredRecommendItem("4", bredTeamResponse.getOneGrowSenior()));
        }
        if (bredTeamResponse.getIsDisplayOneGrowHigh() == 1){
            // 显示一代进阶
            bredTeamList.add(getBredRecommendItem("5", bredTeamResponse.getOneGrowHigh()));
        }
        if (bredTeamResponse.getIsDisplayOneGrowStandard() == 1){
            // 显示一代初级
            bredTeamList.add(getBredRecommendItem("6", bredTeamResponse.getOneGrowStandard()));
        }

        // The items for types 7 to 9 are nested inside this flag, so they appear only under their
        // title. If IsDisplayTwoGrow is 0, type 7 is skipped even when IsDisplayTwoGrowSenior is
        // 1.
        if (bredTeamResponse.getIsDisplayTwoGrow() == 1){
            // 显示二代管理育成
            bredTeamList.add(getResponseDto("二代管理育成"));

            if (bredTeamResponse.getIsDisplayTwoGrowSenior() == 1){
                // 显示二代资深育成
                bredTeamList.add(getBredRecommendItem("7", bredTeamResponse.getTwoGrowSenior()));
            }
            if (bredTeamResponse.getIsDisplayTwoGrowHigh() == 1){
                // 显示二代进阶育成
                bredTeamList.add(getBredRecommendItem("8", bredTeamResponse.getTwoGrowHigh()));
            }
            if (bredTeamResponse.getIsDisplayTwoGrowStandard() == 1){
                // 显示二代初级育成
                bredTeamList.add(getBredRecommendItem("9", bredTeamResponse.getTwoGrowStandard()));
            }
        }
        // With every flag at 1, the list holds 13 rows: four titles and items "1" to "9". In
        // order, that is the recommend title, items 1 to 3, the management title, the
        // first-generation title, items 4 to 6, the second-generation title, and items 7 to 9.
        return bredTeamList;
    }



    /**
     * The base teardown runs first, and then the injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
