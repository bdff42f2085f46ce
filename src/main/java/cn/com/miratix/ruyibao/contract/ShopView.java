/*
 * Callbacks for the shop screen: a state code, the invite flag, the shop code, honors, a page of
 * produce details and a closed event, plus access to the host Activity.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import cn.com.miratix.ruyibao.mvp.model.entity.SmallShopInviteFlagResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.mvp.IView;

public interface ShopView extends IView {
    void showShopStatus(int state);

    Activity getHostActivity();

    void showInviteFlag(SmallShopInviteFlagResponse data);

    void showShopCode(String data);

    void showHonor(HonorResponse data);

    /**
     * Carries the page number alongside the ProduceResponseDto body.
     */
    void showProduceDetail(int page, ProduceResponse.ProduceResponseDto body);

    void onShopClosed();
}
