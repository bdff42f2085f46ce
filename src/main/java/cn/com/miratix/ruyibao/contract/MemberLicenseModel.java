/*
 * One call that loads licensed member data as a bare MemberLicensedResoponse, not wrapped in
 * BaseResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.member.MemberLicensedResoponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface MemberLicenseModel extends IModel {

    Observable<MemberLicensedResoponse> loadLicensed();
}
