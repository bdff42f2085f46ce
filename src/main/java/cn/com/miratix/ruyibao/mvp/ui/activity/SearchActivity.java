/*
 * Product search screen with hot searches, a tag cloud of past searches and a product result list.
 * initData wires the lists, asks the presenter for hot searches and, when an access token is
 * stored, for the search history. The presenter answers through the SearchView callbacks
 * showSearchResult, showProduceSearch and showEmptyTip. doSearch runs from the keyboard search
 * action or a history tag: it builds a SearchRequest, puts it at the front of historyRecords if
 * new, and asks the presenter to search. historyRecords and produceResults are read by their
 * adapters, so they are changed in place and the adapters are then notified.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.SearchView;
import cn.com.miratix.ruyibao.di.DaggerSearchComponent;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.request.SearchRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SearchResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.presenter.SearchPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.produce.ProduceDetailActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.ProduceAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.flow.FlowLayout;
import cn.com.miratix.ruyibao.mvp.ui.widget.flow.TagAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.flow.TagFlowLayout;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.ClearEditText;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @description: 搜索页
 */
public class SearchActivity extends com.jess.arms.base.BaseActivity<SearchPresenter> implements SearchView {
    @BindView(R.id.iv_clear_history)
    ImageView mIvClearHistory;
    @BindView(R.id.linear_search_result)
    LinearLayout mLinearSearchResult;
    @BindView(R.id.rv_hot_sort)
    RecyclerView mRvHotSort;
    @BindView(R.id.searchView)
    ClearEditText    mEtClearText;
    @BindView(R.id.linear_record)
    LinearLayout mllRecord;
    RecyclerView.LayoutManager hotSortLayoutManager;
    RecyclerView.Adapter hotSortAdapter;
    @BindView(R.id.fl_search_records)
    TagFlowLayout fl_search_records;
    /**
     * Past searches read by recordAdapter, newest first, since doSearch inserts at index 0.
     */
    List<SearchRequest> historyRecords;
    private Gson gson;
    private TagAdapter<SearchRequest> recordAdapter;
    private  CustomDialog clearHistoryDialog;
    private ProduceAdapter  searchResultAdapter;
    /**
     * Backing list of searchResultAdapter, also read by position in the item click listener. It is
     * cleared and refilled, never replaced.
     */
    private List<ProduceResponse.ContentResponse>  produceResults;
    /**
     * Comes from the "isShowDisCount" extra and stays false without it. It is passed to the
     * hot-search request and to updateDiscounts.
     */
    private boolean showDiscount;
    private TextView notResultReasonView;
    private View notResultView;
    @BindView(R.id.rv_search_produce_result)
    RecyclerView mRvSearchProduceResult;
    @BindView(R.id.linear_not_result)
    LinearLayout mLinearNotResult;
    @BindView(R.id.viewstatusBar)
    View    viewstatutsbar;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
        // Used to serialize a clicked product into the "productInfoJson" extra.
        gson = appComponent.gson();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //取折扣
        if (getIntent().hasExtra("isShowDisCount")){
            showDiscount = getIntent().getBooleanExtra("isShowDisCount",false);
        }
        //状态栏
      ImmersionBar immersionBar=  ImmersionBar.with(this);
      immersionBar.statusBarView(viewstatutsbar);
        immersionBar.init();
        //热门搜索
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRvHotSort, hotSortLayoutManager);
        mRvHotSort.setAdapter(hotSortAdapter);

        //搜索产品结果
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRvSearchProduceResult, new LinearLayoutManager(this));
        produceResults = new ArrayList<ProduceResponse.ContentResponse>();
        searchResultAdapter = new ProduceAdapter(produceResults, false);
        mRvSearchProduceResult.setAdapter(searchResultAdapter);
        searchResultAdapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener(){
            @Override
            public void onItemClick(View view, int type, Object data, int position) {
                //跳转产品详情
                Intent intent =new Intent();
               // A dockingMethod of 1 opens ShowWebActivity with loadurl "/middlePage", and any
               // other value opens ProduceDetailActivity. Both get the same identification and the
               // whole product as JSON.
               if(produceResults.get(position).getDockingMethod() ==1){
                   intent.setClass(SearchActivity.this, ShowWebActivity.class);
                 intent.putExtra("loadurl","/middlePage");
                }else{
                   intent.setClass(SearchActivity.this, ProduceDetailActivity.class);
               }
                intent.putExtra("identification","products");
                //将整个直接传
                intent.putExtra("productInfoJson",gson.toJson(produceResults.get(position)));
                launchActivity(intent);
            }
        });
        mPresenter.requstHotSort(showDiscount);//请求热门数据
        // History is requested only when a stored access token exists.
        if(!com.jess.arms.utils.ArmsUtils.isEmpty(StatusUtils.getAccessToken(this))){
            mPresenter.getSearchHistory();
        }

        //搜索事件
        mEtClearText.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
               doSearch();
                mEtClearText.clearFocus();
            }
            return false;
        });
        //弹框
        clearHistoryDialog = new CustomDialog().setCancel("取消").setConfirm("确定").setContent("是否清空历史记录？")
                .setOnCertainButtonClickListener(() ->{
                    //清空历史
                  mPresenter.clearHistory();
                });
        //历史搜索标签
        setupRecordFlow();

        //加载未搜索到,默认隐藏
        notResultView = inflateView(R.layout.item_not_result_4);
        notResultReasonView = (TextView) notResultView.findViewById(R.id.tv_not_result_reason);
        mLinearNotResult.addView(notResultView);
    }


    private void setupRecordFlow(){
        // The adapter reads historyRecords. Each tag is a textview_1 inflated against the flow
        // layout without attaching it and shows the record's content.
        recordAdapter = new TagAdapter<SearchRequest>(historyRecords) {
            @Override
            public View getView(FlowLayout parent, int position, SearchRequest s) {
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.textview_1, fl_search_records, false);
                tv.setText(s.getContent());
                return tv;
            }
        };
        fl_search_records.setAdapter(recordAdapter);
        fl_search_records.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                // Puts the tag's text into the search box and searches again. Whether it counts as
                // a repeat in doSearch depends on SearchRequest's equals.
                mEtClearText.setText("");
                mEtClearText.setText(historyRecords.get(position).getContent());
                doSearch();
            }
        });
      recordAdapter.notifyDataChanged();
    }

    /**
     * 刷新历史记录标签
     */
    private void refreshRecords() {
        // Hides the tag flow for null or empty history, and notifies only once the adapter exists.
        fl_search_records.setVisibility(historyRecords!=null&&historyRecords.size()>0 ? View.VISIBLE : View.GONE);
        if (recordAdapter != null) {
            recordAdapter.setData(historyRecords);
            recordAdapter.notifyDataChanged();
        }
    }

    @Override
    public void showSearchResult(SearchResponse result) {
        // A non-empty message list replaces the history and shows the record section. A null
        // result or empty list empties the history and hides the section. The list is refilled in
        // place so recordAdapter, which holds it, sees the change.
        if(result != null && com.jess.arms.utils.ArmsUtils.isNotEmpty(result.getMsg())){
            mllRecord.setVisibility(View.VISIBLE);
            historyRecords.clear();
            historyRecords.addAll(result.getMsg());
        }else{
            historyRecords.clear();
                mllRecord.setVisibility(View.GONE);
        }
        recordAdapter.notifyDataChanged();
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Both ids share this handler, and the view binding wires the listeners.
     */
    @OnClick({R.id.iv_clear_history, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_history:
                clearHistoryDialog.show(getSupportFragmentManager(), "clearDialog");
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 产品列表计算刷新
     * @param response
     */
    @Override
    public void showProduceSearch(ProduceResponse.ProduceResponseDto response) {
        // Clearing comes before the null check, so a null response leaves an empty, hidden list.
        // Non-empty content passes through updateDiscounts with showDiscount before it is shown.
        produceResults.clear();
        if(response == null){
        mRvSearchProduceResult.setVisibility(View.GONE);
            return;
        }
        mRvSearchProduceResult.setVisibility(View.VISIBLE);
        if(com.jess.arms.utils.ArmsUtils.isNotEmpty(response.getContent())){
            List<ProduceResponse.ContentResponse> list = mPresenter.updateDiscounts(response.getContent(),showDiscount);
            produceResults.addAll(list);
        }
        searchResultAdapter.notifyDataSetChanged();
    }


    /**
     * 搜索
     */
    private void doSearch() {
        // A blank or whitespace-only query runs no search. It hides the no-result panel and
        // empties the results.
        if(!mEtClearText.getText().toString().trim().equals("")){
            mEtClearText.setSelection(mEtClearText.getText().length());
            com.jess.arms.utils.KeyboardUtils.hideSoftInput(this, mllRecord);
            //这里是搜索动作
            SearchRequest request = new SearchRequest();
            request.setContent(mEtClearText.getText().toString());
            request.setAccountId(DataHelper.getString(this,"accountId"));
            request.setPage(1);
            request.setPageSize(1000);
            //过滤重复
            if(!historyRecords.contains(request)){
                //超过10个，删除最早那个
                if(historyRecords.size() > 10){
                    historyRecords.remove(historyRecords.size()-1);
                }
                historyRecords.add(0,request);
                // Only new entries are saved through the presenter.
                mPresenter.saveHistroy(request.getContent());
            }
            // Both presenter calls run on every non-blank search, repeat or not, and then the tags
            // are redrawn.
            mPresenter.searchContent(request);
            mPresenter.searchPre();
            refreshRecords();
        }else{
            mLinearNotResult.setVisibility(View.GONE);
            produceResults.clear();
            searchResultAdapter.notifyDataSetChanged();
        }
    }



    /**
     * 未搜索到,显示缺省页
     * @param isNull 是否为空
     * @param str 内容
     */
    @Override
    public void showEmptyTip(boolean isNull, String str) {
        // The record section is shown either way. isNull shows the panel with str quoted in the
        // message.
        mllRecord.setVisibility(View.VISIBLE);
        if(isNull){
            notResultReasonView.setText("未查找到相关“"+str+"”信息");
            mLinearNotResult.setVisibility(View.VISIBLE);
        }else{
            mLinearNotResult.setVisibility(View.GONE);
        }
    }
}
