/*
 * View contract mirroring DingDouModel2: each payload those loaders produce has a matching show
 * method. It also declares a click callback that takes a View and an int.
 */
package cn.com.miratix.ruyibao.contract;

import android.view.View;

import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.ConvertPointResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouConfigResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouDetailResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.PlanPointsResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface DingDouView extends IView {
    void showDingDouInfo(DingDouInfo result);

    /**
     * Receives the list already unwrapped, not the BaseDingDouResponse envelope.
     */
    void showConvertPoints(List<ConvertPointResponse> result);

    /**
     * This and showPlanPointsList both take List<PlanPointsResponse>, matching the two same-typed
     * loaders in DingDouModel2.
     */
    void showPlanPoints(List<PlanPointsResponse> result);

    void onItemClick(View view, int i);

    void showDingDouDetails(List<DingDouDetailResponse> result);

    void showDingDouConfigs(List<DingDouConfigResponse> result);

    void showPlanPointsList(List<PlanPointsResponse> planPointsList);
}
