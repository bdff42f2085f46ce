/*
 * Saves and loads office information; the load returns the same HomeOfficePersonalResponse type
 * that OfficeModel uses.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.HomeOfficePersonalResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface OfficeInfoModel extends IModel {

    /**
     * Takes six strings in a fixed order, and swapping two still compiles, so keep call sites
     * aligned with this parameter list.
     */
    Observable<BaseResponse> saveOfficeInfo(String officeName, String businessLicenseCode,
            String licenseImg, String licenseImgPath, String companyName, String idCard);

    Observable<BaseResponse<HomeOfficePersonalResponse>> loadOfficeInfo();
}
