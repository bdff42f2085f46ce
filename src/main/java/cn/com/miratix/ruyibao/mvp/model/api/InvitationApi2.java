/*
 * Declares Retrofit POST endpoints for invitation records and a share QR code, each returning an
 * RxJava Observable of a typed BaseResponse.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShareQrCodeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationRecordResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Both bodies are typed as HashMap rather than Map, so callers must pass a HashMap. The QR code
 * path sits under /account.
 */
public interface InvitationApi2 {
    /**
     * 查询邀请记录
     * @param request
     * @return
     */
    @POST("/invitation/queryInvitationRecord")
    Observable<BaseResponse<InvitationRecordResponse>> queryInvitationRecord(@Body HashMap<String, Object> request);

    /**
     * 获取分享二维码
     * @param request
     * @return
     */
    @POST("/account/shareQRCode")
    Observable<BaseResponse<ShareQrCodeResponse>> getShareQrCode(@Body HashMap<String, Object> request);
}
