/*
 * Product data contract that mixes several response shapes. Cancel, delete, refresh, update and
 * certificate submit return BaseResponse, and product detail returns BaseMsgDataResponse. The
 * certificate and collection loads return a bare CertificateResponse and CollectionResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CertificateResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.BaseMsgDataResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CollectionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProResponseDto;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ProModel extends IModel {
    /**
     * cancelProduct takes an int id while deleteProduct takes a String, so callers must convert
     * between them.
     */
    Observable<BaseResponse> cancelProduct(int proId);

    Observable<BaseResponse> deleteProduct(String proId);

    Observable<BaseResponse> refreshProduct();

    Observable<BaseResponse<String>> submitCertificate(String name, String idCardNumber);

    Observable<BaseMsgDataResponse<ProResponseDto>> loadProductDetail(int projectId, int transId);

    Observable<BaseResponse> updateProduct(int projectId, int projectState, String cancelReason);

    Observable<CertificateResponse> loadCertificate();

    /**
     * Five int arguments of the same type; the order must match this declaration, because the
     * compiler cannot catch a swap.
     */
    Observable<CollectionResponse> loadCollection(int page,  int type, int pageSize, int selectCategoryType, int selectState);
}
