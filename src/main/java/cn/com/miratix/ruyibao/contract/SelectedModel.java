/*
 * Model contract with one request that takes a share type as a String and emits a BaseResponse
 * typed to SelectedObjResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SelectedObjResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface SelectedModel extends IModel {

    Observable<BaseResponse<SelectedObjResponse>> querySelectedObj(String shareType);

}
