/*
 * View contract that, beyond the IView members, only renders a list of NoLifeResponse items.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IView;

import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;

import java.util.List;

public interface NoLifeListView extends IView {

    void showNoLifeList(List<NoLifeResponse> noLifeResponses);

}
