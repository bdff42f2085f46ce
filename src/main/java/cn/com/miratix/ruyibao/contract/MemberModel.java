/*
 * Model contract for member data. getMemberInfo and getCertificate emit their response types
 * directly. The other six calls use BaseResponse: it is typed for the honor, share QR code and
 * version data, and raw for the info submission, level update and logout.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IModel;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CertificateResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShareQrCodeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.VersionResponse;

import io.reactivex.Observable;

public interface MemberModel extends IModel {

    Observable<MemberInfo> getMemberInfo();

    /**
     * id and gender are passed as ints, and phone, address and wechatId as strings.
     */
    Observable<BaseResponse> submitMemberInfo(int id, String phone, String address, String wechatId, int gender);

    Observable<BaseResponse<HonorResponse>> getHonor();

    Observable<BaseResponse<ShareQrCodeResponse>> getShareQrCode();

    Observable<BaseResponse> updateMemberLevel(int grade);

    Observable<BaseResponse> logoutMember();

    Observable<BaseResponse<VersionResponse>> getVersion();

    Observable<CertificateResponse> getCertificate();
}
