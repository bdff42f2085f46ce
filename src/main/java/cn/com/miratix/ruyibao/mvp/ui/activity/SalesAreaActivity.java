package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.EmptyView;
import cn.com.miratix.ruyibao.di.DaggerSalesAreaComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProResColumnResponse;
import cn.com.miratix.ruyibao.mvp.presenter.SalesAreaPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.SalesAreaAdapter;
import cn.com.miratix.ruyibao.mvp.ui.factory.SmoothScrollLinearManager;
import cn.com.miratix.ruyibao.mvp.ui.factory.StickyHeaderDecoration;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.w;

import java.util.List;

/**
 * @Description: 销售区域
 */
public class SalesAreaActivity extends com.jess.arms.base.c_2<SalesAreaPresenter>
        implements EmptyView{
    @BindView(R.id.rv_sales_area)
    RecyclerView rvSalesArea;
    //区域列表
    private  List<String> salesAreas;
    private  String areaJson;
    private SalesAreaAdapter adapter;
    private StickyHeaderDecoration sectionDecoration;

    @Override
    public void U(com.jess.arms.a.a.a_2 appComponent) {
        DaggerSalesAreaComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int b0(Bundle savedInstanceState) {
        return R.layout.activity_sales_area;
    }

    @Override
    public void A(Bundle savedInstanceState) {
        //titleBar
        setTitle("销售区域");

        // The area list arrives as a JSON string extra; if the extra is absent, Gson returns null
        // for the list and the presenter receives null.
        areaJson = getIntent().getStringExtra("areaJson");
        List<ProResColumnResponse>  salesAreas = new Gson().fromJson(areaJson, new TypeToken<List<ProResColumnResponse>>(){}.getType());

        //数据处理：按字母分好类的地址集合
        this.salesAreas = b.sortSalesArea(salesAreas);

        //设置布局
        rvSalesArea.setLayoutManager(new SmoothScrollLinearManager(this));
        sectionDecoration = new StickyHeaderDecoration(this, new StickyHeaderDecoration.SectionNameProvider() {

            @Override
            public String getSectionName(int pos) {
               // Returns an empty section name when the letter list is empty, so the decoration
               // draws no header; otherwise pos must stay within the letter list, which is
               // expected to hold one letter per adapter row.
               return com.jess.arms.utils.c_2.l(b.getLetterList()) ?
                                                   ""
                                                   : b.getLetterList().get(pos);
            }
        });
        rvSalesArea.addItemDecoration(sectionDecoration);

        // The adapter gets the sorted list from the presenter, not the raw parsed list.
        adapter = new SalesAreaAdapter(this.salesAreas);
        rvSalesArea.setAdapter(adapter);

    }

    @Override
    public void O0(String message) {
        w.a(message);
        com.jess.arms.utils.c_2.u(message);
    }

    @Override
    public void W2(Intent intent) {
        w.a(intent);
        com.jess.arms.utils.c_2.y(intent);
    }

    @Override
    public void Q0() {

    }

    @Override
    public void k0() {

    }

    @Override
    public void e0() {
        finish();
    }
}
