/*
 * Sign contract with two loads that return a bare SignResponse, a submit taking certificate id,
 * state, member type and signature picture, a detail save and a sign-in with no arguments.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SignResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface SignModel extends IModel {
    Observable<SignResponse> loadSign();

    Observable<BaseResponse> submitSign(int certId, int signState, int membType, String signPic);

    Observable<BaseResponse> saveDetails(int projectId, String firstImg, String secondImg, String browerName, int projectState);

    Observable<SignResponse> loadSignInfo();

    Observable<BaseResponse> signIn();

}
