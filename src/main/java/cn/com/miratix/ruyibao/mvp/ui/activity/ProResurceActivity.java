/*
 * Shows a product's resource categories as a four-column grid and routes the chosen category to
 * its documents. initData reads the product id, attaches the injected adapter and asks the
 * presenter for the default resources. The ProColumnView callback showProColumnType requests one
 * column's data by position. showProColumns then dispatches that result by the column's id: ids 1
 * to 3 open a PDF list, 4 opens the sales area screen, and 5 to 11 open the first entry's file.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.ProColumnView;
import cn.com.miratix.ruyibao.di.ProResurceComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProResColumnResponse;
import cn.com.miratix.ruyibao.mvp.presenter.ProResurcePresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.HomeColumnAdapter;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import javax.inject.Inject;

public class ProResurceActivity extends BaseActivity<ProResurcePresenter> implements ProColumnView {
    @BindView(R.id.rv_pro_resurce)
    RecyclerView rvProResurce;
    @BindView(R.id.linear_not_result)
    LinearLayout linear_not_result;
    @Inject
    Gson gson;
    @Inject
    HomeColumnAdapter adapter;
    /**
     * Both showProColumnType and showProColumns index this list by position, so any position they
     * receive must be valid in it.
     */
    @Inject
    List<ColumnBean> columns;
    /**
     * Is 0 when the Intent has no productId extra; both presenter requests send this value.
     */
    private int productId;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ProResurceComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .injectProResource(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity provideActivity() {
        return this;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("产品资料");
        productId = getIntent().getIntExtra("productId",0);
        // Nested scrolling is turned off so the grid does not take part in a parent's nested
        // scroll.
        rvProResurce.setNestedScrollingEnabled(false);
        ArmsUtils.configRecyclerView(rvProResurce, new GridLayoutManager(this, 4));
        rvProResurce.setAdapter(adapter);
        mPresenter.requestDefaultProRes(productId);
        // The empty-state view is added once here; after that, setLoadingState only toggles the
        // container's visibility.
        linear_not_result.addView(createEmptyView(R.drawable.bg_not_result_msg, "暂无产品资料"));

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pro_resurce;
    }

    @Override
    public void setLoadingState(boolean show) {
        // true shows the no-result container; false sets it GONE so it takes no space.
        linear_not_result.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProColumnType(int position) {
        // The column's url is looked up by position, and the position is sent along with it;
        // showProColumns picks its column by position in the same way.
        mPresenter.requestProResData(productId, columns.get(position).getUrl(), position);
    }

    @Override
    public void showProColumns(List<ProResColumnResponse> resList, int position) {

        // An empty result shows a message and returns, so the resList.get(0) calls below always
        // have an element.
        if (ArmsUtils.isEmpty(resList)) {
            showMessage("暂无数据");
            return;
        }
        // The switch goes by the column's id, not its position, and an id outside 1 to 11 does
        // nothing. For example, id 4 turns the whole list into JSON under "areaJson" for
        // SalesAreaActivity, while id 7 opens only the first entry's file.
        switch (columns.get(position).getId()) {
            case 1:
                //-产品条款
                mPresenter.goIntentPDFList(resList, "产品条款");
                break;
            case 2:
                //-费率表
                mPresenter.goIntentPDFList(resList, "费率表");
                break;
            case 3:
                //-投保规则
                mPresenter.goIntentPDFList(resList, "投保规则");
                break;
            case 4:
                Intent intent = new Intent(this, SalesAreaActivity.class);
                intent.putExtra("areaJson",gson.toJson(resList));
                launchActivity(intent);
                break;
            case 5:
                //-支持银行
                mPresenter.goIntentPDF(resList.get(0).getFileUrl(), "支持银行");
                break;
            case 6:
                //-现金价值
                mPresenter.goIntentPDF(resList.get(0).getFileUrl(), "现金价值");
                break;
            case 7:
                //-健康告知
                mPresenter.goIntentPDF(resList.get(0).getFileUrl(), "健康告知");
                break;
            case 8:
                //-理赔资料
                mPresenter.goIntentPDF(resList.get(0).getFileUrl(), "理赔资料");
                break;
            case 9:
                //-理赔流程
                mPresenter.goIntentPDF(resList.get(0).getFileUrl(), "理赔流程");
                break;
            case 10:
                //-职业类别
                mPresenter.goIntentPDF(resList.get(0).getFileUrl(), "职业类别");
                break;
            case 11:
                //-客户告知书
                mPresenter.goIntentPDF(resList.get(0).getFileUrl(), "客户告知书");
                break;


        }

    }

}
