/*
 * Single callback that hands the screen a list of page dynamic entries from HomeResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface HomeDynamicView extends IView {
    void showPageDynamicList(List<HomeResponse.PageDynamicListBean> pageDynamic);
}
