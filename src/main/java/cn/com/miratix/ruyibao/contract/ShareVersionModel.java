/*
 * Model contract with four network calls, each returning an Observable of BaseResponse. Only the
 * QR-code and version fetches declare a payload type, matching the two show methods of
 * ShareVersionView.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShareQrCodeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.VersionResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ShareVersionModel extends IModel {

    Observable<BaseResponse<ShareQrCodeResponse>> fetchShareQrCode();

    Observable<BaseResponse> submitFeedback(int companyId,int page,int source,String content);


    Observable<BaseResponse<VersionResponse>> fetchVersion();

    /**
     * customerId and isShare are Strings while companyId and source are ints, so callers must
     * convert their values to match.
     */
    Observable<BaseResponse> submitShareRecord(int companyId,String address,String customerId,String isShare,int source,String shareScene,String shareTitle);

}
