/*
 * Lists the columns under one first level. initData sets up the list and the empty view and calls
 * refresh, which asks the presenter for the columns of the level id in the arguments. The answer
 * arrives in showBranchColumns, which fills the columns list the adapter draws and switches
 * between the list and the empty view. The list carries one extra last entry for the footer, which
 * the click handler skips, and BranchColumnActivity calls refresh again once this level has been
 * marked read.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.BranchView;
import cn.com.miratix.ruyibao.di.DaggerBranchColumnComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchColumnsResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchOneLev;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.presenter.BranchColumnPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * The columns under one first-level column ("onelevId"). A tapped column opens its detail page.
 */
public class BranchColumnsFragment extends BaseFragment<BranchColumnPresenter> implements BranchView {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;

    /**
     * Handed to the adapter when it is made, so it is changed in place and never replaced, with
     * each change followed by notifyDataSetChanged.
     */
    private final List<BranchColumnsResponse> columns = new ArrayList<>();
    private BranchColumnsAdapter adapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBranchColumnComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectBranchColumnsFragment(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_branch_columns, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ArmsUtils.configRecyclerView(rvList, new LinearLayoutManager(mContext));
        // The adapter must exist before refresh runs, since showBranchColumns calls
        // notifyDataSetChanged on it.
        adapter = new BranchColumnsAdapter(columns);
        adapter.setOnItemClickListener((view, viewType, data, position) -> {
            // The last row is the footer, not a column.
            if (position < columns.size() - 1) {
                // With three columns the list holds four entries, so positions 0 to 2 open a
                // detail page and position 3, the footer, does nothing. The detail page gets the
                // tapped column's id as comColId.
                Intent intent = new Intent(mContext, ShowWebActivity.class);
                intent.putExtra("loadurl", "/startup/branchComColDetail");
                intent.putExtra("identification", "home");
                intent.putExtra("comColId", columns.get(position).getId());
                intent.putExtra("title", "分公司专栏详情");
                startActivity(intent);
            }
        });
        rvList.setAdapter(adapter);
        linearNotResult.addView(createEmptyView(R.drawable.bg_not_result_browser, "暂无专栏内容"));
        refresh();
    }

    /**
     * Asks for the columns again, e.g. after they were all marked read.
     */
    public void refresh() {
        // Does nothing until the presenter has been injected, or when the fragment was created
        // without arguments.
        if (mPresenter != null && getArguments() != null) {
            mPresenter.queryBranchColumns(getArguments().getInt("onelevId"));
        }
    }

    @Override
    public void showBranchColumns(List<BranchColumnsResponse> list) {
        columns.clear();
        // A null or empty answer leaves columns empty with no footer, so the empty view shows
        // instead of a lone footer row.
        if (list != null && !list.isEmpty()) {
            columns.addAll(list);
            // BranchColumnsAdapter draws its last position as the footer.
            columns.add(new BranchColumnsResponse());
        }
        adapter.notifyDataSetChanged();
        // Visibility is judged after the footer is added, so any non-empty answer shows the list.
        rvList.setVisibility(columns.isEmpty() ? View.GONE : View.VISIBLE);
        linearNotResult.setVisibility(columns.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the column list is shown here, so the other BranchView callbacks do nothing.
     */
    @Override
    public void showBranchOneLev(List<BranchOneLev> data) {
    }

    @Override
    public void showBranchStatus(int status) {
    }

    @Override
    public void showFootTrack(List<FootTrackResponse> data) {
    }

    @Override
    public void showFootTrackList(List<FootTrackResponse> data) {
    }

    @Override
    public Activity getHostActivity() {
        // getActivity returns null once the fragment is detached.
        return getActivity();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
