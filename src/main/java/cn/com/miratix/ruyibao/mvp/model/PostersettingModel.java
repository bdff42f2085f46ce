/*
 * Reads and saves the user's shop poster display settings through PosterApi. Each call sends the
 * account id and access token, which StatusUtils obtains from the application field; onDestroy
 * clears that field.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.PosterSettingModel;
import cn.com.miratix.ruyibao.mvp.model.api.PosterApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PosterUserSetResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

public class PostersettingModel extends BaseModel implements PosterSettingModel {
    Gson gson;
    Application application;

    public PostersettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 查询微店基本信息配置
     */
    @Override
    public Observable<BaseResponse<PosterUserSetResponse>> queryPosterUserSet() {

        // Same request as PostersModel.queryPosterUserSet: the credentials go to
        // PosterApi.queryUserSet.
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("accountId", StatusUtils.getAccountId(application));
        requestMap.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(PosterApi.class).queryUserSet(requestMap);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the application reference is dropped.
        super.onDestroy();
        this.application = null;
    }

    /**
     * 保存微店配置信息
     */
    @Override
    public Observable<BaseResponse> savePosterSetting(int isShowInfo, int isShowRank, String
            rankName, int isShowLogo, int isShowQr, int qrType) {
        // The five int flags and rankName are sent exactly as passed, with nothing checked or
        // converted here, so callers must supply values the server accepts.
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("accountId", StatusUtils.getAccountId(application));
        requestMap.put("accessToken", StatusUtils.getAccessToken(application));
        requestMap.put("isShowInfo", isShowInfo);
        requestMap.put("isShowRank", isShowRank);
        requestMap.put("rankName", rankName);

        requestMap.put("isShowLogo", isShowLogo);
        requestMap.put("isShowQr", isShowQr);
        requestMap.put("qrType", qrType);
        return mRepositoryManager.obtainRetrofitService(PosterApi.class).updateUserSet(requestMap);
    }
}
