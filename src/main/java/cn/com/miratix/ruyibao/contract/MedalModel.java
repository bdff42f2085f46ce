/*
 * Model contract with two requests: the list query returns a BaseResponse with no type argument,
 * while the detail query takes an id and returns a BaseResponse typed to BaseMedalResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.BaseMedalResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface MedalModel extends IModel {
    Observable<BaseResponse> queryMedalList();

    Observable<BaseResponse<BaseMedalResponse>> queryMedalDetail(int id);
}
