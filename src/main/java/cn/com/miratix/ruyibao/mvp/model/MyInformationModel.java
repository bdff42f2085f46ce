/*
 * Member profile operations, each building one request for ProfileApi or MainApi through the
 * repository manager. Nickname and avatar requests add the account id and access token read
 * through StatusUtils from the application field. uploadBitmap is the only purely local method: it
 * writes a bitmap as a JPEG under Type.CAMERA_DIRECTORY and returns the path. A caller can pass
 * that path to uploadAvatarUrl, which sends it as a text form field.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import android.graphics.Bitmap;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.MemberModel2;
import cn.com.miratix.ruyibao.mvp.model.api.MainApi;
import cn.com.miratix.ruyibao.mvp.model.api.ProfileApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.MeRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberInfo;

import com.google.gson.Gson;
import com.jess.arms.global.Type;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * @描述:我的信息模型
 */
public class MyInformationModel extends BaseModel implements MemberModel2 {

    Gson gson;
    /**
     * Context used for credential lookups; cleared in onDestroy.
     */
    Application application;

    public MyInformationModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> bindPhone(String phone) {
        // A one-part form body is built only so that its first part, the phone under the key
        // filterWords, can be passed alone; no account credentials are added.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("filterWords", phone);
        return mRepositoryManager.obtainRetrofitService(ProfileApi.class).submitSafeInfo(builder.build().part(0));
    }

    @Override
    public Observable<BaseResponse> updateNickname(String name) {
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", StatusUtils.getAccountId(application));
        params.put("accessToken", StatusUtils.getAccessToken(application));
        params.put("nickName", name);
        return mRepositoryManager.obtainRetrofitService(ProfileApi.class).modifyNickName(params);
    }

    @Override
    public Observable<BaseResponse> uploadAvatarUrl(String url) {
        // The three form parts keep their order: accountId, accessToken, avatarFile.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("accountId", StatusUtils.getAccountId(application));
        builder.addFormDataPart("accessToken", StatusUtils.getAccessToken(application));
        // avatarFile is added as a plain text field holding the url string, not as file content.
        builder.addFormDataPart("avatarFile", url);
        List<MultipartBody.Part> parts = builder.build().parts();
        return mRepositoryManager.obtainRetrofitService(ProfileApi.class).modifyAvatar(parts);
    }

    @Override
    public Observable<MemberInfo> fetchMemberInfo(MeRequest request) {
        HashMap<String, Object> args = new HashMap<>();
        // The map is sent empty.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getMemberInfo(args);
    }

    @Override
    public Observable<BaseResponse<List<Object>>> fetchDefaultList() {
        // Sends an empty map to the member bank list endpoint, the same call
        // MyWalletModel.getCapitalRecords makes.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getMemberBankList(new HashMap<>());
    }

    //存储到本地
    @Override
    public String uploadBitmap(Bitmap bitmap) {

        // Type.CAMERA_DIRECTORY is concatenated directly with the file name, so it must end with a path
        // separator.
        final String dirPath = Type.CAMERA_DIRECTORY;
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The file name is the current time in milliseconds, for example dirPath +
        // "1700000000000.jpg", so two saves in the same millisecond share one path.
        final String filePath = dirPath + System.currentTimeMillis() + ".jpg";
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(new File(filePath));
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException the method returns null, so callers must check for null before
            // using the path.
            return null;
        } finally {
            // The finally block also closes the stream when an exception stops the try before its
            // own close; closing an already closed FileOutputStream has no effect.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return filePath;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
