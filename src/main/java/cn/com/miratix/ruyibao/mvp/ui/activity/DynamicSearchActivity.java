/*
 * Runs a search screen over dynamic entries. Pressing the keyboard's search action sends the field
 * text to the presenter, and showPageDynamicList fills the list the adapter displays. dynamicList
 * is shared by the adapter and the row click handler, so one list backs both the rows and the
 * position lookup. A tapped row opens ShowWebActivity on a fixed web path with that entry's id,
 * and the cancel label closes the screen.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.HomeDynamicView;
import cn.com.miratix.ruyibao.di.DaggerDynamicSearchComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;
import cn.com.miratix.ruyibao.mvp.presenter.DynamicSearchPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.DynamicSearchAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.KeyboardUtils;
import com.jess.arms.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 动态的搜索页
 */
public class DynamicSearchActivity extends BaseActivity<DynamicSearchPresenter> implements HomeDynamicView {

    @BindView(R.id.searchView)
    ClearEditText mSearchEditText;
    @BindView(R.id.viewstatusBar)
    View viewstatutsbar;
    @BindView(R.id.resultListView)
    RecyclerView resultListView;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.linear_not_result)
    LinearLayout mLinearNotResult;
    @BindView(R.id.tv_search_content)
    TextView mTvSearchContent;

    /**
     * Built in initData over dynamicList; every change to that list must be followed by
     * notifyDataSetChanged on this adapter.
     */
    private DynamicSearchAdapter adapter;
    /**
     * Changed in place and never reassigned after initData, because the adapter keeps a reference
     * to this same list.
     */
    private List<HomeResponse.PageDynamicListBean> dynamicList;

    @Override
    public void initData(Bundle savedInstanceState) {
        // ImmersionBar sizes the placeholder view to the status bar so the content starts below
        // it.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(viewstatutsbar);
        immersionBar.init();
        dynamicList=new ArrayList<>();
        mSearchEditText.setHint("搜索");
        // Focus on open lets the user type at once.
        mSearchEditText.requestFocus();
        mTvCancel.setTextColor(getResources().getColor(R.color.txt_color_909399));
        resultListView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DynamicSearchAdapter(dynamicList);
        resultListView.setAdapter(adapter);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int viewType, Object data, int position) {
                // position indexes dynamicList because that is the list the adapter shows; the
                // clicked entry's id is passed as videoExpId.
                Intent intent=new Intent(DynamicSearchActivity.this,ShowWebActivity.class);
                intent.putExtra("loadurl","/studyBar/videoExp");
                intent.putExtra("identification","dynamic");
                intent.putExtra("videoExpId",dynamicList.get(position).getId());
                intent.putExtra("point",6);
                startActivity(intent);
            }
        });
        //设置搜索
        mSearchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action runs a search; other actions fall through. Returning
            // false leaves the event to the editor's default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                mSearchEditText.clearFocus();
            }
            return false;
        });

    }

    /**
     * Hides the keyboard, then hands the raw field text to the presenter; the text is not trimmed,
     * so an empty or blank query is sent as is.
     */
    private void performSearch() {
        // 隐藏键盘
        KeyboardUtils.hideSoftInput(this, mSearchEditText);
        mPresenter.search(mSearchEditText.getText().toString());
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here with an exception rather than showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDynamicSearchComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_dynamic_search;
    }

    @Override
    public void showPageDynamicList(List<HomeResponse.PageDynamicListBean> data) {
        // Clearing first makes each response replace the previous results instead of appending.
        // Because the list is then empty, an empty or null response always shows the no-result
        // panel.
        dynamicList.clear();
        if (ArmsUtils.isNotEmpty(data)) {
            mLinearNotResult.setVisibility(View.GONE);
            resultListView.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.size(); i++) {
                // Each item is stamped with the field's text at the moment results arrive, which
                // can differ from the searched query if the user kept typing.
                data.get(i).setSearchStr(mSearchEditText.getText().toString());
            }
            dynamicList.addAll(data);
        } else {
            if (dynamicList.size() <= 0) {
                mLinearNotResult.setVisibility(View.VISIBLE);
                resultListView.setVisibility(View.GONE);
            } else {
                mLinearNotResult.setVisibility(View.GONE);
                resultListView.setVisibility(View.VISIBLE);
            }

        }

        // Runs on both branches, so a cleared list also clears the rows on screen.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void hideLoading() {

    }

    @OnClick(R.id.tv_cancel)
    public void onClick(View view) {
        // The id check guards the handler; tv_cancel is the only view wired to it.
        if (view.getId() == R.id.tv_cancel) {
            this.finish();
        }
    }
}
