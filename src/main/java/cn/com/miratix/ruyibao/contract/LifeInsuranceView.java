/*
 * View contract that shows the list and detail payloads LifeInsuranceModel2 returns, and receives
 * a picked Date together with the View that triggered the pick.
 */
package cn.com.miratix.ruyibao.contract;

import android.view.View;

import com.jess.arms.mvp.IView;

import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceDetailResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceResponse;

import java.util.Date;
import java.util.List;

public interface LifeInsuranceView extends IView {

    void showLifeInsuranceList(List<LifeInsuranceResponse> insuranceResponses);

    void showLifeInsuranceDetail(LifeInsuranceDetailResponse lifeInsuranceDetailResponse);

    void onTimeSelect(Date date, View v);

}
