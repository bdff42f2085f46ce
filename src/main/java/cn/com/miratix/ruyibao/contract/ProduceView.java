/*
 * View contract for a produce list screen. It shows content and messages per tab, updates tab
 * state and button enablement, and exposes an Activity, a FragmentManager and a Gson instance.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.google.gson.Gson;
import com.jess.arms.mvp.IView;

public interface ProduceView extends IView {
    Activity getHostActivity();

    FragmentManager getFragmentManager5();

    Gson getGson();

    void showContent(ProduceResponse.ContentResponse apptTransVos);

    /**
     * The tab here is a boxed Integer, unlike the int used by updateTabState and showTabState, so
     * it may be null.
     */
    void showMessage(Integer tab, String content);

    void updateTabState(int tab, boolean refresh);

    void showTabState(int tab, boolean refresh);

    void setButtonsEnabled(boolean tab, boolean refresh);

    /**
     * A kind was picked in the kind menu; kindCode is null for "all".
     */
    void selectKind(Integer kindCode, String kindName);
}
