/*
 * Builds the RecyclerView adapters and empty backing lists for the product screen's menus and
 * product list, each adapter bound to a list and a ProduceView. The click handlers capture the
 * list object they were given and read and change items in it. If the list object is later
 * replaced, the handlers keep working on the old one. Selection handlers clear every item's check
 * flag, set or toggle the clicked item, refresh the rows, and then report to the ProduceView.
 */
package cn.com.miratix.ruyibao.di.factory;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.ProduceView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusCompanyResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevTwoMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.produce.ProduceDetailActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.PopCompanyAdapter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.PopTextAdapter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.ProduceAdapter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.InsuranceTypeAdapter;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.global.OnItemClickListener;
import com.jess.arms.utils.NetworkUtils;
import com.jess.arms.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class MenuAdapterProviders {
    /**
     * Returns a new, empty, mutable list on each call.
     */
    static List<LevMenusResponse> newLevMenuList() {
        return new ArrayList<>();
    }

    /**
     * Single-choice menu: a click selects exactly one kind and leaves that item as the only
     * checked one.
     */
    static RecyclerView.Adapter provideLevMenuAdapter(List<LevMenusResponse> list, ProduceView produceView) {
        InsuranceTypeAdapter adapter = new InsuranceTypeAdapter(list);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // If UIUtils.isNotFastClick(1500) returns false, the click is dropped before any
                // check flag or view call changes.
                if (!UIUtils.isNotFastClick(1500)) {
                    return;
                }
                // Selection happens only when the network is available; otherwise a toast is shown
                // and every check flag stays as it was.
                if (NetworkUtils.isNetworkAvailable(produceView.getHostActivity())) {
                    // The view is told the clicked item's kind code and name before the check
                    // flags are updated.
                    produceView.selectKind(list.get(position).getKindCode(), list.get(position).getKindName());
                    // Clearing every item and then setting the clicked one keeps exactly one item
                    // checked. For example, with 3 items and item 0 checked, a click on 2 ends
                    // with only item 2 true.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCheck(false);
                    }
                    list.get(position).setCheck(true);
                    adapter.notifyItemChanged(position);
                    // Refreshing the whole range redraws the previously checked row, which may not
                    // be the clicked one.
                    adapter.notifyItemRangeChanged(0, list.size());
                } else {
                    ToastUtils.show(produceView.getHostActivity(), "网络不可用");
                }
            }
        });

        return adapter;
    }

    /**
     * Toggle menu: a click on the checked item unchecks it, leaving nothing checked, and a click
     * on any other item makes it the only checked one.
     */
    static RecyclerView.Adapter provideLevTwoMenuAdapter(List<LevTwoMenusResponse> list, ProduceView produceView) {
        PopTextAdapter adapter = new PopTextAdapter(list);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                for (int i = 0; i < list.size(); i++) {
                    LevTwoMenusResponse level = list.get(i);
                    // For example, with 3 items and item 1 checked, a click on 1 sets all three to
                    // false; a later click on 2 sets only item 2 to true.
                    if (position == i) {
                        level.setCheck(!list.get(i).isCheck());
                    } else {
                        level.setCheck(false);
                    }
                }
                adapter.notifyItemChanged(position);
                adapter.notifyItemRangeChanged(0, list.size());
                // The state is read after the loop, so the view receives the new flag for the
                // clicked position.
                produceView.showTabState(position, list.get(position).isCheck());

            }
        });
        return adapter;
    }


    /**
     * Same toggle rule as the second-level menu, applied to company items and reported through
     * updateTabState.
     */
    static RecyclerView.Adapter provideCompanyMenuAdapter(List<LevMenusCompanyResponse> list, ProduceView produceView) {
        PopCompanyAdapter adapter = new PopCompanyAdapter(list);
        adapter.setOnItemClickListener((view, viewType, data, position) -> {
            for (int i = 0; i < list.size(); i++) {
                LevMenusCompanyResponse level = list.get(i);
                if (position == i) {
                    level.setCheck(!list.get(i).isCheck());
                } else {
                    level.setCheck(false);
                }
            }
            adapter.notifyItemChanged(position);
            adapter.notifyItemRangeChanged(0, list.size());
            produceView.updateTabState(position, list.get(position).isCheck());
        });
        return adapter;
    }

    static List<LevMenusCompanyResponse> newCompanyMenuList() {
        return new ArrayList<>();
    }


    /**
     * The adapter has two separate listeners: a row click opens another screen, and the
     * OnItemClickListener shows the item's content in place.
     */
    static RecyclerView.Adapter provideProduceAdapter(List<ProduceResponse.ContentResponse> list, ProduceView produceView) {
        ProduceAdapter adapter = new ProduceAdapter(list, false);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Intent intent = new Intent();
                // A docking method of exactly 1 opens ShowWebActivity with a loadurl extra; any
                // other value opens ProduceDetailActivity.
                if (list.get(position).getDockingMethod() == 1){
                    intent.setClass(produceView.getHostActivity(), ShowWebActivity.class);
                    intent.putExtra("loadurl", "/middlePage");
                }else {
                    intent.setClass(produceView.getHostActivity(), ProduceDetailActivity.class);

                }
                // Both targets receive the same identification extra and the clicked item
                // serialized to JSON with the view's Gson.
                intent.putExtra("identification", "products");
                intent.putExtra("productInfoJson", produceView.getGson().toJson(list.get(position)));
                produceView.getHostActivity().startActivity(intent);
            }
        });
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the clicked item itself to the view instead of starting an activity.
                produceView.showContent(list.get(position));
            }
        });
        return adapter;
    }

    /**
     * Returns a new, empty, mutable list on each call.
     */
    static List<LevTwoMenusResponse> newLevTwoMenuList() {
        return new ArrayList<>();
    }


    /**
     * Returns a new, empty, mutable list on each call.
     */
    static List<ProduceResponse.ContentResponse> newProduceList() {
        return new ArrayList<>();
    }
}
