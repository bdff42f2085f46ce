/*
 * View contract that renders the info and share-check results from RenewalModel2. It supplies a
 * presenter with the order number, phone, owner and code strings and its Activity.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

import cn.com.miratix.ruyibao.mvp.model.entity.response.RenewalInfoResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalCheckShareResponse;

public interface RenewalView2 extends IView {

    void showRenewalInfo(RenewalInfoResponse renewalInfoResponse);

    void showRenewalShare(RenewalCheckShareResponse response);

    String getRenewalOrderNo();

    String getRenewalPhone();

    String getRenewalOwner();

    String getRenewalCode();

    Activity provideActivity();
}
