/*
 * Single callback that delivers loaded office personal data to the screen for display.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.office.HomeOfficePersonalResponse;

import com.jess.arms.mvp.IView;

public interface OfficeView extends IView {
    void showOfficePersonal(HomeOfficePersonalResponse data);
}
