/*
 * Shows a list of sales areas, grouped by letter under sticky section headers, from JSON passed in
 * the launching Intent. initData parses the "areaJson" extra with Gson into ProResColumnResponse
 * items. The presenter's sortSalesArea turns them into the string list given to SalesAreaAdapter.
 * The header decoration asks the presenter's getLetterList for the section name at each position,
 * so that list and the adapter's list must line up index for index. mPresenter comes from the
 * Dagger component built in setupActivityComponent, and initData relies on it.
 */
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
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * @Description: 销售区域
 */
public class SalesAreaActivity extends com.jess.arms.base.BaseActivity<SalesAreaPresenter>
        implements EmptyView{
    @BindView(R.id.rv_sales_area)
    RecyclerView rvSalesArea;
    //区域列表
    private  List<String> salesAreas;
    private  String areaJson;
    private SalesAreaAdapter adapter;
    private StickyHeaderDecoration sectionDecoration;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSalesAreaComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sales_area;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //titleBar
        setTitle("销售区域");

        areaJson = getIntent().getStringExtra("areaJson");
        // This local shadows the field of the same name. If the extra is absent, the JSON is null
        // and Gson returns null, which is still passed to sortSalesArea.
        List<ProResColumnResponse>  salesAreas = new Gson().fromJson(areaJson, new TypeToken<List<ProResColumnResponse>>(){}.getType());

        //数据处理：按字母分好类的地址集合
        this.salesAreas = mPresenter.sortSalesArea(salesAreas);

        //设置布局
        rvSalesArea.setLayoutManager(new SmoothScrollLinearManager(this));
        sectionDecoration = new StickyHeaderDecoration(this, new StickyHeaderDecoration.SectionNameProvider() {

            @Override
            public String getSectionName(int pos) {
               // A null or empty letter list gives "" for every position. Otherwise pos indexes
               // the letter list directly, so it needs an entry for every adapter position.
               return com.jess.arms.utils.ArmsUtils.isEmpty(mPresenter.getLetterList()) ?
                                                   ""
                                                   : mPresenter.getLetterList().get(pos);
            }
        });
        rvSalesArea.addItemDecoration(sectionDecoration);

        adapter = new SalesAreaAdapter(this.salesAreas);
        rvSalesArea.setAdapter(adapter);

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * No loading indicator is shown on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }
}
