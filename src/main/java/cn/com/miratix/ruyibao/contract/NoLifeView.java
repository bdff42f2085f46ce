/*
 * View contract that renders a NoLifeResponse list, shows a message string, and receives a picked
 * Date along with the View that triggered it.
 */
package cn.com.miratix.ruyibao.contract;

import android.view.View;

import com.jess.arms.mvp.IView;

import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;

import java.util.Date;
import java.util.List;

public interface NoLifeView extends IView {
    void showNoLifeList(List<NoLifeResponse> responses);

    void onTimeSelect(Date date, View v);

    void showNoLifeMessage(String message);
}
