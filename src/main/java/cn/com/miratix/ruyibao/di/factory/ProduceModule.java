/*
 * Static providers for the product search screen: empty lists for product contents and search
 * entries, a LinearLayoutManager, and a ProduceAdapter whose item clicks open either a web middle
 * page or the product detail screen, passing the clicked product as JSON.
 */
package cn.com.miratix.ruyibao.di.factory;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.contract.SearchView;
import cn.com.miratix.ruyibao.mvp.model.entity.request.SearchRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.produce.ProduceDetailActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.ProduceAdapter;

import com.google.gson.Gson;
import com.jess.arms.base.DefaultAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ProduceModule {

    static List<ProduceResponse.ContentResponse> provideContentList() {
        return new ArrayList<>();
    }

    static List<SearchRequest> provideSearchList() {
        return new ArrayList<>();
    }

    static RecyclerView.Adapter provideAdapter(List<ProduceResponse.ContentResponse> contents, SearchView searchView) {
        DefaultAdapter<ProduceResponse.ContentResponse> baseRecyclerAdapter = new ProduceAdapter(contents, true);
        // The listener reads contents.get(position) from the list passed in at build time, so the
        // position must index that same list; an out-of-range position makes List.get throw
        // IndexOutOfBoundsException.
        baseRecyclerAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Intent intent = new Intent();
                //对接方式为1时打开网页中间页
                if (contents.get(position).getDockingMethod() == 1) {
                    intent.setClass(searchView.getActivity(), ShowWebActivity.class);
                    intent.putExtra("loadurl", "/middlePage");
                } else
                    intent.setClass(searchView.getActivity(), ProduceDetailActivity.class);

                // This line runs in both branches, because the else above covers only its setClass
                // line. For example, an item at position 2 with docking method 1 opens
                // ShowWebActivity with loadurl /middlePage and that item's JSON.
                intent.putExtra("productInfoJson", new Gson().toJson(contents.get(position)));
                searchView.launchActivity(intent);
            }
        });
        return baseRecyclerAdapter;
    }

    static RecyclerView.LayoutManager provideLayoutManager(SearchView view) {
        // LinearLayoutManager lays items out vertically by default.
        return new LinearLayoutManager(view.getActivity());
    }
}
