/*
 * Loads the personal summary shown in the studio intro editor and saves the intro text with images
 * as a multipart form. uploadPersonalImages turns everything into MultipartBody parts. These are
 * the credentials, an optional id, serverName, context, one file part per image and a JSON array
 * of the image remarks in the same order. It reads the gson field to write that array and the
 * application field for credentials, and onDestroy clears both.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.OfficeModel;
import cn.com.miratix.ruyibao.mvp.model.api.OfficeApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.HomeOfficePersonalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.UploadPersonalImgResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 工作室.编辑个人介绍Model
 */
public class EditorIntroduceModel extends BaseModel implements OfficeModel {
    Gson gson;
    Application application;

    public EditorIntroduceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<HomeOfficePersonalResponse>> loadOfficePersonal() {
        // An empty map is passed, and no credentials are added in this method.
        return mRepositoryManager.obtainRetrofitService(OfficeApi.class).getPersonalInfoSummary(new HashMap<>());
    }

    /*
     * 保存图文介绍
     */
    @Override
    public Observable<BaseResponse> uploadPersonalImages(String id, String context, String serverName, List<UploadPersonalImgResponse> imageUrls) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("accountId", StatusUtils.getAccountId(application));
        builder.addFormDataPart("accessToken", StatusUtils.getAccessToken(application));
        // id is sent only when it is non-empty and not "0", so "0" is handled the same as no id at
        // all.
        if (!ArmsUtils.isEmpty(id) && !"0".equals(id)) {
            builder.addFormDataPart("id", id);
        }
        builder.addFormDataPart("serverName", serverName);
        builder.addFormDataPart("context", context);
        List<String> remarkList = new ArrayList<>();
        // Files and remarks share the index i, and a null or empty remark becomes "" so the remark
        // list always has one entry per image. For example, two images with remarks "a" and null
        // give parts showImageUrlFile0 and showImageUrlFile1, and showContext becomes ["a",""].
        for (int i = 0; i < imageUrls.size(); i++) {
            remarkList.add(ArmsUtils.isEmpty(imageUrls.get(i).imgRemark) ? "" : imageUrls.get(i).imgRemark);
            File file = new File(imageUrls.get(i).imgUrl);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);// 构造上传请求体
            builder.addFormDataPart("showImageUrlFile" + i, file.getName(), requestBody);
        }
        builder.addFormDataPart("showContext", gson.toJson(remarkList));
        // The form is built only to take out its parts, because the API method receives them as a
        // list.
        List<MultipartBody.Part> parts = builder.build().parts();
        return mRepositoryManager.obtainRetrofitService(OfficeApi.class).insertPersonalInfoFiles(parts);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
