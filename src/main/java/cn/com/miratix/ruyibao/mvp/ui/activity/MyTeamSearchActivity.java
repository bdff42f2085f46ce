/*
 * Runs a team member search. The user types a name and presses the keyboard's search action, which
 * asks the presenter to search. showMyTeam then refills a member list that is shared with the
 * adapter. A missing or empty result shows the no-result panel. Tapping a member opens the member
 * list screen, but only for six rank codes, and passes the member and a tab flag. Loading,
 * navigation and closing are handled by MvpUtils.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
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
import cn.com.miratix.ruyibao.contract.MyTeamView;
import cn.com.miratix.ruyibao.di.MyTeamsComponentImpl;
import cn.com.miratix.ruyibao.di.TeamComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberTeamDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyTeamResponse;
import cn.com.miratix.ruyibao.mvp.presenter.MyTeamsPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.TeamMemberAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.MvpUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.KeyboardUtils;
import com.jess.arms.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class MyTeamSearchActivity extends BaseActivity<MyTeamsPresenter> implements MyTeamView {
    @BindView(R.id.searchView)
    ClearEditText mSearchEditText;
    @BindView(R.id.resultListView)
    RecyclerView resultListView;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.linear_not_result)
    LinearLayout mLinearNotResult;
    @BindView(R.id.tv_search_content)
    TextView mTvSearchContent;
    @BindView(R.id.viewstatusBar)
    View viewstatutsbar;
    private TeamMemberAdapter adapter;
    /**
     * The adapter holds this same list instance. showMyTeam changes it in place and then notifies
     * the adapter, so the list must not be reassigned after initData.
     */
    private List<MemberTeamDto> memberList;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        TeamComponent.Builder builder = MyTeamsComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectMyTeamSearch(this);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_team_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Registers the status bar placeholder view with ImmersionBar before init applies the
        // settings.
        immersionBar.statusBarView(viewstatutsbar);
        immersionBar.init();
        memberList = new ArrayList<>();
        mSearchEditText.setHint("人员姓名");
        mSearchEditText.requestFocus();
        mTvCancel.setTextColor(getResources().getColor(R.color.txt_color_909399));
        resultListView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TeamMemberAdapter(memberList);
        resultListView.setAdapter(adapter);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                MemberTeamDto dto = (MemberTeamDto) data;
                // Only rank codes 701, 700, 501, 500, 301 and 300 open the member list; a tap on
                // any other rank does nothing.
                if (dto.getRankCode().equals("701") || dto.getRankCode().equals("700") || dto.getRankCode().equals("501") || dto.getRankCode().equals("500") || dto.getRankCode().equals("301") || dto.getRankCode().equals("300")) {
                    Intent intent = new Intent(MyTeamSearchActivity.this, MemberListActivity.class);
                    // isShowTab is 1 for ranks 700, 701, 500 and 501, and 0 for 300 and 301. For
                    // example, rank "501" sends 1 and rank "300" sends 0.
                    intent.putExtra("isShowTab", "700".equals(dto.getRankCode()) || "701".equals(dto.getRankCode()) || "500".equals(dto.getRankCode()) || "501".equals(dto.getRankCode())?1:0);
                    intent.putExtra("memberdto", dto);
                    // The account id is sent as its own extra in addition to the whole dto.
                    intent.putExtra("queryAccountId", dto.getAccountId());
                    startActivity(intent);
                }
            }
        });

        mSearchEditText.setOnEditorActionListener((v, actionId, event) -> {
            //判断是否是搜索键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchTeam();
                mSearchEditText.clearFocus();
            }
            // Returning false means the action is not consumed, so the editor's default handling
            // still runs after the search.
            return false;
        });
    }

    /**
     * 搜索团队
     */
    private void searchTeam() {
        // The keyboard is hidden first. The presenter then gets null as its first argument and the
        // typed text as is, untrimmed, so an empty field still sends a search.
        KeyboardUtils.hideSoftInput(this, mSearchEditText);
        // 调取接口
        mPresenter.searchTeam(null, mSearchEditText.getText().toString());
    }

    @Override
    public void showMyTeam(MyTeamResponse myTeamResponse) {
        // The list is cleared first so a new search never adds to earlier results. If the response
        // is null, the list stays empty but the adapter is not notified.
        memberList.clear();
        // 接口数据返回
        if (myTeamResponse != null) {
            if (!ArmsUtils.isEmpty(myTeamResponse.getSearchTeam())) {
                mLinearNotResult.setVisibility(View.GONE);
                memberList.addAll(myTeamResponse.getSearchTeam());
            } else {
                // The list was cleared above and nothing was added in this branch, so the size is
                // 0 here and the no-result panel is shown.
                if (memberList.size() <= 0) {
                    mLinearNotResult.setVisibility(View.VISIBLE);
                } else {
                    mLinearNotResult.setVisibility(View.GONE);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {
        MvpUtils.showLoading(this);
    }

    @Override
    public void hideLoading() {
        MvpUtils.hideLoading(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpUtils.startActivity(this, intent);
    }

    @Override
    public void killMyself() {
        MvpUtils.killMyself(this);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @OnClick({R.id.tv_cancel})
    public void onClick(View view) {
        // tv_cancel is the only id bound to this handler, and a click on it closes the screen.
        if (view.getId() == R.id.tv_cancel) {
            finish();
        }
    }
}
