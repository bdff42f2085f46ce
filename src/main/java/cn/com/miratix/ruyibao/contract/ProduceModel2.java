/*
 * Produce data loads that take a BaseRequest and return either ProduceResponse or a raw
 * BaseMsgDataResponse, plus one detail save that returns BaseResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.BaseMsgDataResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ProduceModel2 extends IModel {
    Observable<ProduceResponse> loadProduce(BaseRequest request);

    /**
     * BaseMsgDataResponse is used here without a type argument, so payloads from loadBaseMsg,
     * loadMsgData and queryMsgData are untyped.
     */
    Observable<BaseMsgDataResponse> loadBaseMsg(BaseRequest url);

    Observable<BaseResponse> saveDetails(int projectId, String projectName, String companyName, String number, int projectState);

    Observable<BaseMsgDataResponse> loadMsgData(BaseRequest request);

    Observable<BaseMsgDataResponse> queryMsgData(BaseRequest request);

    Observable<ProduceResponse> loadProduceList(BaseRequest request);
}
