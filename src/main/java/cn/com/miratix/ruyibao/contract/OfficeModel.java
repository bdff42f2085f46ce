/*
 * Loads an office's personal data and uploads a set of personal images together with the office
 * name, number and phone.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.HomeOfficePersonalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.UploadPersonalImgResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface OfficeModel extends IModel {

    Observable<BaseResponse<HomeOfficePersonalResponse>> loadOfficePersonal();

    /**
     * Photo entries are passed as UploadPersonalImgResponse objects, the same type used for
     * responses, rather than as files.
     */
    Observable<BaseResponse> uploadPersonalImages(String officeName, String number, String phone,
                                                  List<UploadPersonalImgResponse> photoData);
}
