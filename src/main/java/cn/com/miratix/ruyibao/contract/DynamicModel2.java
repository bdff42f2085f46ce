/*
 * Model contract with a paged fetch that takes page and size, and a like action keyed by an int id
 * that returns only the envelope.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IModel;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.member.LookDynamicResponse;

import io.reactivex.Observable;

public interface DynamicModel2 extends IModel {

    Observable<BaseResponse<LookDynamicResponse>> getLookDynamic(int page, int size);

    Observable<BaseResponse> likeDynamic(int dynId);

}
