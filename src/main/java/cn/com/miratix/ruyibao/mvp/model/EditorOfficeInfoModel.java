/*
 * Loads and saves the personal info for the studio editor. saveOfficeInfo builds a multipart form
 * with name and mobile first, then the optional parts: an id, a WeChat name, the WeChat image as a
 * new file or the "-1" marker, and a photo file. The credentials from StatusUtils, read through
 * the application field, come last. loadOfficeInfo sends an empty map, and onDestroy clears
 * application.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.OfficeInfoModel;
import cn.com.miratix.ruyibao.mvp.model.api.OfficeApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.HomeOfficePersonalResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 工作室.编辑个人信息Model
 */
public class EditorOfficeInfoModel extends BaseModel implements OfficeInfoModel {
    Gson gson;
    Application application;

    public EditorOfficeInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> saveOfficeInfo(String id, String name, String mobile, String wechatName, String wechatUrl, String imageUrl) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("name", name);
        builder.addFormDataPart("mobile", mobile);
        // Only null and "0" are excluded here. EditorIntroduceModel also drops an empty id,
        // whereas this method sends an empty string as id.
        if (id != null && !"0".equals(id)) {
            builder.addFormDataPart("id", id);
        }
        if (!ArmsUtils.isEmpty(wechatName)) {
            builder.addFormDataPart("wechatName", wechatName);
        }
        // wechatUrl has three cases. A local path uploads that file as wechatUrlFile. Exactly "-1"
        // sends the form field wechatUrl=-1 with no file. An empty or null value sends neither.
        if (!ArmsUtils.isEmpty(wechatUrl) && !"-1".equals(wechatUrl)) {
            File file = new File(wechatUrl);
            RequestBody wechatUrlFile = RequestBody.create(MediaType.parse("multipart/form-data"), file); //构造上传请求体
            builder.addFormDataPart("wechatUrlFile", file.getName(), wechatUrlFile);
        } else if ("-1".equals(wechatUrl)) {
            builder.addFormDataPart("wechatUrl", "-1");
        }
        // A non-empty imageUrl is read as a local file path and uploaded as imageUrlFile. An empty
        // one sends no photo part.
        if (!ArmsUtils.isEmpty(imageUrl)) {
            File file = new File(imageUrl);
            RequestBody photoFile = RequestBody.create(MediaType.parse("multipart/form-data"), file); //构造上传请求体
            builder.addFormDataPart("imageUrlFile", file.getName(), photoFile);
        }
        // The credentials are added after the other fields, and the parts list keeps that
        // insertion order.
        builder.addFormDataPart("accountId", StatusUtils.getAccountId(application));
        builder.addFormDataPart("accessToken", StatusUtils.getAccessToken(application));

        List<MultipartBody.Part> parts = builder.build().parts();
        return mRepositoryManager.obtainRetrofitService(OfficeApi.class).insertPersonalInfo(parts);
    }

    @Override
    public Observable<BaseResponse<HomeOfficePersonalResponse>> loadOfficeInfo() {
        return mRepositoryManager.obtainRetrofitService(OfficeApi.class).getPersonalInfo(new HashMap<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
