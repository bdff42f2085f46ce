/*
 * View contract that displays a HomeOfficePersonalResponse. It also exposes six String getters for
 * a presenter to read, plus a positive-click callback.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IView;

import cn.com.miratix.ruyibao.mvp.model.entity.response.office.HomeOfficePersonalResponse;

public interface PersonalOfficeView extends IView {

    void showPersonalInfo(HomeOfficePersonalResponse personalResponse);

    String getId();

    String getPhone();

    String getAccount();

    String getPersonalCode();

    String getUserName();

    String getWechatNum();

    void onPositiveClick();

}
