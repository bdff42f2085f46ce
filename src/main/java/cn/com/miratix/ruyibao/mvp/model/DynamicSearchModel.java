/*
 * Loads one page of column search results for a search string through SearchApi.searchViewList. It
 * sends the credentials from StatusUtils, read through the application field, together with the
 * text, and onDestroy clears that field.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.CompanyColumnModel;
import cn.com.miratix.ruyibao.mvp.model.api.SearchApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CompanyColumnResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.LinkedHashMap;

/**
 * 动态Model
 */
public class DynamicSearchModel extends BaseModel implements CompanyColumnModel {
    Application application;
    Gson gson;


    public DynamicSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }

    /**
     * 按搜索内容获取栏目第一页数据
     */
    @Override
    public Observable<BaseResponse<CompanyColumnResponse>> loadCompanyColumnByType(String searchContent) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("accountId", StatusUtils.getAccountId(application));
        params.put("accessToken", StatusUtils.getAccessToken(application));
        params.put("searchContent", searchContent);
        // pageNo is fixed at 1 and pageSize at 10, so this call can return only the first ten
        // results. DynamicModel.loadCompanyColumn takes a page number for the same endpoint.
        params.put("pageSize", 10);
        params.put("pageNo", 1);
        return mRepositoryManager.obtainRetrofitService(SearchApi.class).searchViewList(params);
    }
}
