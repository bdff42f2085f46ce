/*
 * Drives the invitation editor. fetchInvitationTemplate starts from a template by invitationId,
 * and fetchMakeInvitation loads an account's own invitation by accountInvitationId. The four page
 * calls post the current InvitationPage with that accountInvitationId to the nextPage, lastPage,
 * copyPage and deletePage endpoints. uploadInvitationImage sends a local image file as multipart
 * form data to ProfileApi.uploadPicture and gets a String back. Every call returns the Observable,
 * so nothing is sent until it is subscribed.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.MakeInvitationModel;
import cn.com.miratix.ruyibao.mvp.model.api.InvitationApi;
import cn.com.miratix.ruyibao.mvp.model.api.ProfileApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationPage;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.MakeInvitaionResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class InvitationStepModel extends BaseModel implements MakeInvitationModel {
    Gson gson;
    Application application;

    public InvitationStepModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MakeInvitaionResponse>> createInvitation(int invitationId, InvitationPage invitationPage) {
        // All four page calls send the same two keys, accountInvitationId and the InvitationPage
        // object itself; this one posts them to nextPage.
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountInvitationId", invitationId);
        map.put("invitationPage", invitationPage);
        return mRepositoryManager.obtainRetrofitService(InvitationApi.class)
                .nextPage(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<String>> uploadInvitationImage(String path) {
        // Builds a one-part multipart form and takes out its parts, because uploadPicture is given
        // a list of MultipartBody.Part rather than a whole body.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The path is not checked here; it must name a readable file by the time OkHttp writes the
        // request body.
        File file = new File(path);
        // The part's content type is MultipartBody.FORM, the same media type as the whole body,
        // not the image's own type.
        RequestBody imageBody = RequestBody.create(MultipartBody.FORM, file);
        //参数分别为， 请求key ，文件名称 ， RequestBody
        builder.addFormDataPart("file", file.getName(), imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        return mRepositoryManager.obtainRetrofitService(ProfileApi.class)
                .uploadPicture(parts);
    }

    @Override
    public Observable<BaseResponse<MakeInvitaionResponse>> fetchInvitationTemplate(int invitationId) {
        HashMap<String, Object> map = new HashMap<>();
        // Starting from a template keys on invitationId, whereas the other editing calls key on
        // accountInvitationId.
        map.put("invitationId", invitationId);
        return mRepositoryManager.obtainRetrofitService(InvitationApi.class).startMaking(map);
    }

    @Override
    public Observable<BaseResponse<MakeInvitaionResponse>> fetchMakeInvitation(int invitationId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountInvitationId", invitationId);
        return mRepositoryManager.obtainRetrofitService(InvitationApi.class)
                .queryAccountInvitation(map);
    }

    @Override
    public Observable<BaseResponse<MakeInvitaionResponse>> publishInvitation(int invitationId, InvitationPage invitationPage) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountInvitationId", invitationId);
        map.put("invitationPage", invitationPage);
        // publishInvitation posts the page to copyPage.
        return mRepositoryManager.obtainRetrofitService(InvitationApi.class).
                copyPage(map);
    }

    @Override
    public Observable<BaseResponse<MakeInvitaionResponse>> updateInvitation(int invitationId, InvitationPage invitationPage) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountInvitationId", invitationId);
        map.put("invitationPage", invitationPage);
        // updateInvitation posts the page to lastPage.
        return mRepositoryManager.obtainRetrofitService(InvitationApi.class)
                .lastPage(map);
    }

    @Override
    public Observable<BaseResponse<MakeInvitaionResponse>> saveInvitation(int invitationId, InvitationPage invitationPage) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountInvitationId", invitationId);
        map.put("invitationPage", invitationPage);
        // saveInvitation posts the page to deletePage, with the same two keys as the other page
        // calls.
        return mRepositoryManager.obtainRetrofitService(InvitationApi.class)
                .deletePage(map);
    }
}
