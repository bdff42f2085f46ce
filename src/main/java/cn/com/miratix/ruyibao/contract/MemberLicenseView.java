/*
 * One callback that hands the screen a LicensedInfo object to display.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.member.LicensedInfo;

import com.jess.arms.mvp.IView;

public interface MemberLicenseView extends IView {


    void showLicensed(LicensedInfo licensedResoponse);
}
