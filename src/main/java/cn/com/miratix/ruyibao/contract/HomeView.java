/*
 * View contract for the home screen. It supplies a presenter with a FragmentManager, a Gson
 * instance, its Activity and a popup view interface, and it accepts banner lists,
 * ShuffTextResponse.ShuffContent items and banner clicks.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.mvp.IView;

import cn.com.miratix.ruyibao.mvp.model.entity.response.ShuffTextResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.TopBannerResponse;

import com.jess.arms.widget.CommonPopupWindow;

import java.util.List;

public interface HomeView extends IView {
    FragmentManager provideFragmentManager();

    /**
     * isError is a boxed Integer, so null can be passed as well as a number.
     */
    void showMessage(String content, Integer isError);

    com.google.gson.Gson provideGson();

    Activity provideActivity();

    CommonPopupWindow.ViewInterface getPopupView();

    void showTopBanners(List<TopBannerResponse> cards);

    void showBannerList(List<TopBannerResponse> bannerResponses);

    void onBannerClick(int position, View view);

    void showShuffList(List<ShuffTextResponse.ShuffContent> responses);
}
