/*
 * Shows the member's teams in two tabs. initData adds a search icon to the header container and
 * asks the presenter for the team list of the current account. The reply arrives in showMyTeam,
 * which either shows the presenter's empty-state view or counts both team lists for the tab titles
 * and builds one TeamFragment per tab with the whole response. The loading dialog and message
 * methods serve callers of the view contract.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.MyTeamView;
import cn.com.miratix.ruyibao.di.MyTeamsComponentImpl;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyTeamResponse;
import cn.com.miratix.ruyibao.mvp.presenter.MyTeamsPresenter;
import cn.com.miratix.ruyibao.mvp.ui.fragment.TeamFragment;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * 我的团队: the member's own managed team and direct team, one tab each with its size, each a
 * TeamFragment. The toolbar icon searches the team.
 */
public class MyTeamsActivity extends BaseActivity<MyTeamsPresenter> implements MyTeamView {
    @BindView(R.id.ll_include_view)
    LinearLayout llIncludeView;
    @BindView(R.id.tablayout)
    SmartTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;

    /**
     * Created on the first showLoading and reused afterwards; hideLoading does nothing before
     * then.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter, which initData needs for the team request.
        MyTeamsComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectMyTeams(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_teams;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的团队");
        ImageView search = UIUtils.getImageView(this, R.drawable.ic_search);
        // Opens MyTeamSearchActivity directly with startActivity, not through launchActivity.
        search.setOnClickListener(v -> startActivity(new Intent(this, MyTeamSearchActivity.class)));
        // Added as a child of ll_include_view; each run of initData adds one more icon.
        llIncludeView.addView(search);
        // Requests the team for the account id that StatusUtils returns.
        mPresenter.getTeamList(StatusUtils.getAccountId(this), null);
    }

    @Override
    public void showMyTeam(MyTeamResponse data) {
        if (data == null) {
            viewpager.setVisibility(View.GONE);
            // Old children are removed so repeated empty replies show a single empty view.
            linearNotResult.removeAllViews();
            linearNotResult.addView(mPresenter.notResultView());
            linearNotResult.setVisibility(View.VISIBLE);
            return;
        }
        // Hidden on success so an earlier empty view does not stay visible over the tabs.
        linearNotResult.setVisibility(View.GONE);
        // A null list counts as 0: with 3 managed members and a null direct team, the titles read
        // 管理团队（3） and 直辖团队（0）.
        int managerCount = data.getManagerTeam() == null ? 0 : data.getManagerTeam().size();
        int directCount = data.getDirectTeam() == null ? 0 : data.getDirectTeam().size();
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        String[] titles = {"管理团队（" + managerCount + "）", "直辖团队（" + directCount + "）"};
        for (int i = 0; i < titles.length; i++) {
            Bundle bundle = new Bundle();
            // TeamFragment shows the managed team for tabId 0 and the direct team for 1.
            bundle.putInt("tabId", i);
            // Both tabs get the same full response, not only their own list.
            bundle.putSerializable("teamResponse", data);
            creator.add(titles[i], TeamFragment.class, bundle);
        }
        viewpager.setAdapter(new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create()));
        tablayout.setViewPager(viewpager);
    }

    @Override
    public Activity getHostActivity() {
        // Returns this activity to callers of the view contract.
        return this;
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
