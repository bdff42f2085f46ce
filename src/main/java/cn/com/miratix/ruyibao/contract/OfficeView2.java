/*
 * View contract for an office page: the screen supplies its Activity, user name, office user id
 * and share URL as inputs. It receives a personal summary, a list of work entries and share
 * details to show.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import cn.com.miratix.ruyibao.mvp.model.entity.response.OfficeShareBean;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.HomeOfficePersonalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.PersonalWorkResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface OfficeView2 extends IView {
    void showOfficePersonal(HomeOfficePersonalResponse personalResponse);

    void showPersonalWorks(List<PersonalWorkResponse> workList);

    Activity getActivity();

    String getUserName();

    String getOfficeUserId();

    void showShareInfo(OfficeShareBean shareBean);

    String getShareUrl();
}
