/*
 * Shop data contract covering status, invite flag, shop code and honor loads, a paged produce
 * listing, produce info by project, a shop info submit, an invite cancel and an honor delete.
 * Responses come in three wrappers: BaseResponse, SameBaseResponse for the paged list and a bare
 * ProduceResponse for produce info.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.SameBaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.SmallShopInviteFlagResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ShopModel extends IModel {

    Observable<BaseResponse> loadShopStatus();

    Observable<BaseResponse<SmallShopInviteFlagResponse>> loadShopInviteFlag();

    Observable<BaseResponse<String>> loadShopCode();

    Observable<BaseResponse<HonorResponse>> loadHonor();

    /**
     * The caller supplies the url alongside the page number.
     */
    Observable<SameBaseResponse<ProduceResponse.ProduceResponseDto>> loadShopProduceList(String url, int page);

    Observable<ProduceResponse> loadProduceInfo(int projectId);

    Observable<BaseResponse> submitShopInfo(int startNum, int endNum, int noticeSwitchOff, String recoverTime);

    Observable<BaseResponse> cancelInvite(int customContent);

    Observable<BaseResponse> deleteHonor(int typeId);
}
