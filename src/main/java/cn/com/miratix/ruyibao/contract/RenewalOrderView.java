/*
 * View contract that supplies a presenter with its Activity and the order id, phone, type, period,
 * amount and remark. It receives the BaseRenewalOrderResponse, a status pair or an error message,
 * and it reports picked dates.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;
import android.view.View;

import com.jess.arms.mvp.IView;

import cn.com.miratix.ruyibao.mvp.model.entity.response.BaseRenewalOrderResponse;

import java.util.Date;

public interface RenewalOrderView extends IView {

    Activity provideActivity();

    void showRenewalOrder(BaseRenewalOrderResponse response);

    String getRenewalOrderId();

    String getRenewalPhone();

    void showRenewalStatus(int type, String item);

    void showRenewalError(String msg);



    int getRenewalType();

    int getRenewalPeriod();

    int getRenewalAmount();

    String getRenewalRemark();


    void onTimeSelect(Date date, View v);

}
