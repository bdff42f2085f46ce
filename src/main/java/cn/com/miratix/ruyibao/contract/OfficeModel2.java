/*
 * Model contract with three calls that take no arguments, each wrapped in BaseResponse. They
 * return a list of PersonalWorkResponse, a HomeOfficePersonalResponse and an OfficeShareBean. The
 * second payload is the type that PersonalOfficeView displays.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IModel;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.OfficeShareBean;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.HomeOfficePersonalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.PersonalWorkResponse;

import io.reactivex.Observable;

import java.util.List;

public interface OfficeModel2 extends IModel {
    Observable<BaseResponse<List<PersonalWorkResponse>>> getPersonalWork();

    Observable<BaseResponse<HomeOfficePersonalResponse>> getHomeOfficePersonal();

    Observable<BaseResponse<OfficeShareBean>> getOfficeShare();
}
