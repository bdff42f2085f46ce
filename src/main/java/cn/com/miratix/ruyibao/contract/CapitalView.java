/*
 * View contract that gives a presenter an Android Context and a FragmentManager, and accepts three
 * results to display whose types match the payloads CapitalModel emits.
 */
package cn.com.miratix.ruyibao.contract;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.mvp.IView;

import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.DingDouResponse;

import java.util.List;

public interface CapitalView extends IView {
    Context provideContext();

    FragmentManager provideFragmentManager();

    void showCapital(CapitalResponse capitalResponse);

    void showDingDou(DingDouResponse dingDouResponse);

    void showCapitalList(List<Object> list);
}
