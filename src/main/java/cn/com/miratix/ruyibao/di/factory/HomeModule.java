/*
 * Provides the home screen's lists and adapters, plus a badge view and a popup builder, all tied
 * to a HomeView. Each list method returns a new empty ArrayList. Each adapter's click handler
 * indexes the list it was built over by the clicked position. News and goods clicks first check
 * for a stored access token and open LoginActivity when none is found. Column clicks go straight
 * to HomeView.onBannerClick, and product clicks open ShowWebActivity with the item as JSON.
 */
package cn.com.miratix.ruyibao.di.factory;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.DialogUtils;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.HomeView;
import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.LoginActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.HomeCarefullySelectAdapter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.HomeColumnAdapter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.HomeGoodsGiftAdapter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.HomeNewsActionAdapter;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.CommonPopupWindow;
import com.jess.arms.widget.badge.QBadgeView;

import java.util.ArrayList;
import java.util.List;

public abstract class HomeModule {

    static List<HomeResponse.PageDynamicListBean> provideDynamicList() {
        return new ArrayList<>();
    }

    /**
     * With no token, a news click opens the login screen. With a token, items with
     * familyOfficeFlag 1 show a dialog unless the auth status is exactly "03"; every other item
     * opens ShowWebActivity at /studyBar/videoExp with the item's id. For example, a flag-1 item
     * with status "01" shows the dialog, while the same item with status "03" opens the page.
     */
    static RecyclerView.Adapter provideDynamicAdapter(List<HomeResponse.PageDynamicListBean> list, HomeView view) {
        DefaultAdapter<HomeResponse.PageDynamicListBean> adapter = new HomeNewsActionAdapter(list);
        adapter.setOnItemClickListener((v, viewType, data, position) -> {

            // The token and the auth status are re-read from the activity on every click, so a
            // login that happens between clicks is picked up.
            if (!ArmsUtils.isEmpty(StatusUtils.getAccessToken(view.provideActivity()))) {

                // The constant comes first in "03".equals, so a null auth status counts as not
                // equal and shows the dialog instead of throwing.
                if (list.get(position).getFamilyOfficeFlag() == 1 && !"03".equals(StatusUtils.getAuthStatus(view.provideActivity()))) {
                    // The dialog is built from the item's file type and shown through the view's
                    // fragment manager under the tag "nooffice".
                    DialogUtils.solitaryEnterBtnDialog(list.get(position).getFileType()).show(view.provideFragmentManager(), "nooffice");
                } else {
                    Intent intent;
                    if (list.get(position).getFileType() == 2) {
                        intent = new Intent(view.provideActivity(), ShowWebActivity.class);
                    } else {
                        intent = new Intent(view.provideActivity(), ShowWebActivity.class);
                    }
                    intent.putExtra("loadurl", "/studyBar/videoExp");
                    intent.putExtra("identification", "home");
                    intent.putExtra("videoExpId", list.get(position).getId());
                    intent.putExtra("point", 6);
                    intent.putExtra("title", "最新动态");
                    view.launchActivity(intent);
                }

            } else {
                ArmsUtils.startActivity(LoginActivity.class);
            }

        });

        return adapter;
    }

    static List<HomeResponse.PageGoodsListBean> provideGoodsList() {
        return new ArrayList<>();
    }

    /**
     * When a token exists, a goods click opens ShowWebActivity on the item's detail URL with a
     * title bar and reports the item's id to HomeView.showMessage. It starts the page directly
     * from the view's activity instead of through launchActivity. Without a token the login screen
     * opens.
     */
    static RecyclerView.Adapter provideGoodsAdapter(List<HomeResponse.PageGoodsListBean> list, HomeView view) {
        DefaultAdapter<HomeResponse.PageGoodsListBean> adapter = new HomeGoodsGiftAdapter(list);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<HomeResponse.PageGoodsListBean>() {
            @Override
            public void onItemClick(View v, int viewType, HomeResponse.PageGoodsListBean data, int position) {

                if (!ArmsUtils.isEmpty(StatusUtils.getAccessToken(view.provideActivity()))) {
                    Intent intent = new Intent(view.provideActivity(), ShowWebActivity.class);
                    intent.putExtra("loadurl", list.get(position).getDetailUrl());
                    intent.putExtra("identification", "home");
                    intent.putExtra("isShowTitle", true);
                    intent.putExtra("title", "叮叮商城");
                    // An id that fails ArmsUtils.isEmpty is parsed as an int, so a non-numeric id throws
                    // NumberFormatException; otherwise 0 is sent.
                    view.showMessage("叮豆好礼", ArmsUtils.isEmpty(list.get(position).getId()) ? 0 : Integer.parseInt(list.get(position).getId()));
                    // showMessage is called first, so if parsing the id throws, this line is never
                    // reached and no page opens.
                    view.provideActivity().startActivity(intent);
                } else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }

            }
        });
        return adapter;
    }

    static List<ColumnBean> provideColumnList() {
        return new ArrayList<>();
    }

    /**
     * Passes the position and the clicked view to HomeView.onBannerClick, with no login check.
     */
    static RecyclerView.Adapter provideColumnAdapter(List<ColumnBean> list, HomeView view) {
        DefaultAdapter<ColumnBean> adapter = new HomeColumnAdapter(list);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<ColumnBean>() {
            @Override
            public void onItemClick(View v, int viewType, ColumnBean data, int position) {
                view.onBannerClick(position, v);
            }
        });
        return adapter;
    }

    static List<String> provideStringList() {
        return new ArrayList<>();
    }

    /**
     * A product click turns the clicked item into JSON with the view's Gson and opens
     * ShowWebActivity at /middlePage, passing the JSON as the productInfoJson extra. No login
     * check is made here.
     */
    static RecyclerView.Adapter provideProduceAdapter(final List<ProduceResponse.ContentResponse> list, final HomeView view) {
        DefaultAdapter<ProduceResponse.ContentResponse> adapter = new HomeCarefullySelectAdapter(list);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<ProduceResponse.ContentResponse>() {
            @Override
            public void onItemClick(View v, int viewType, ProduceResponse.ContentResponse data, int position) {

                // Navigation happens only when ArmsUtils.isNotEmpty accepts the whole list.
                if (ArmsUtils.isNotEmpty(list)) {
                    Intent intent = new Intent(view.provideActivity(), ShowWebActivity.class);
                    intent.putExtra("loadurl", "/middlePage");
                    intent.putExtra("identification", "home");
                    intent.putExtra("productInfoJson", view.provideGson().toJson(list.get(position)));
                    view.launchActivity(intent);
                }

            }
        });
        return adapter;


    }

    static List<ProduceResponse.ContentResponse> provideProduceList() {
        return new ArrayList<>();
    }

    /**
     * Each call creates a new QBadgeView on the view's activity.
     */
    static QBadgeView provideBadgeView(HomeView v) {
        return new QBadgeView(v.provideActivity());
    }

    /**
     * Returns the builder rather than a built popup, so the window is not created here and the
     * caller can still change settings. Clicks inside the layout are handled by
     * HomeView.getPopupView.
     */
    static CommonPopupWindow.Builder provideAiPopup(HomeView view) {
        return new CommonPopupWindow.Builder(view.provideActivity())
                //设置PopupWindow布局
                .setView(R.layout.pop_ai_service)
                //设置宽高
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                //设置动画
                .setAnimationStyle(R.style.common_dialog_style)
                //设置控件点击事件
                .setViewOnclickListener(view.getPopupView())
                //设置外部是否可点击
                .setOutsideTouchable(true)
                //设置PopupWindow背景变暗
                .setBackGroundLevel(0.3f);
    }

}
