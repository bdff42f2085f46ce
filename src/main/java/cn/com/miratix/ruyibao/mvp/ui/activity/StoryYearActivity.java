/*
 * Shows the year story as a vertical list that snaps to one page at a time. The list is built from
 * page beans that showYearStory rebuilds on every call. initData sets up the list, then either
 * builds the pages at once for a visitor with no access token or asks the presenter, whose answer
 * returns through showYearStory. The presenter builds every bean through addPage. Personal pages
 * depend on the response and on auth status "06"; the three platform pages and the poster are
 * always added. Sharing saves the page on screen to a file and hands its path to the presenter.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.YearStoryView;
import cn.com.miratix.ruyibao.di.DaggerStoryYearComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.YearStoryPageBean;
import cn.com.miratix.ruyibao.mvp.model.entity.response.YearStoryResponse;
import cn.com.miratix.ruyibao.mvp.presenter.StoryYearPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.YearStoryPageAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 年度故事: one page after the other. A user who is signed in and real-named gets the personal
 * pages built from the year's figures; everybody gets the platform pages and ends on the poster.
 * The share icon of a page shares a picture of it; "再看一遍" goes back to the first page.
 */
public class StoryYearActivity extends BaseActivity<StoryYearPresenter> implements YearStoryView {
    /**
     * Page kinds, as YearStoryPageAdapter reads them from the bean's platform.
     */
    private static final int PAGE_PLATFORM = 0, PAGE_PERSONAL = 1, PAGE_POSTER = 2;

    /**
     * Set by StoryYearActivity_ViewBinding when the layout is bound, and set back to null on
     * unbind.
     */
    @BindView(R.id.rv_story)
    RecyclerView rvStory;

    /**
     * Cleared and refilled only by showYearStory, so a second answer replaces the pages instead of
     * adding to them; the adapter is built from this list.
     */
    private final List<YearStoryPageBean> pages = new ArrayList<>();
    private YearStoryPageAdapter adapter;
    private LoadingDialog loadingDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection supplies mPresenter, which initData, sharePage and showYearStory all call.
        DaggerStoryYearComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_story_year;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("年度故事");
        rvStory.setLayoutManager(new LinearLayoutManager(this));
        // Makes a fling settle on a single page instead of stopping between two.
        new PagerSnapHelper().attachToRecyclerView(rvStory);
        adapter = new YearStoryPageAdapter(pages);
        // Clicks are told apart by view id: both share controls share the page at that position,
        // "再看一遍" jumps to the top, and any other id does nothing.
        adapter.setOnItemClickListener((view, viewType, data, position) -> {
            switch (view.getId()) {
                case R.id.iv_share_pic:
                case R.id.tv_share_friends:
                    sharePage(position);
                    break;
                case R.id.tv_look_again:
                    // Jumps straight to the first page without a scroll animation.
                    rvStory.scrollToPosition(0);
                    break;
            }
        });
        rvStory.setAdapter(adapter);
        // With no token there is no request and no loading dialog; the pages are built at once
        // from a null response.
        if (ArmsUtils.isEmpty(StatusUtils.getAccessToken(this))) {
            // Without a sign-in there are no personal figures to ask for.
            showYearStory(null);
        } else {
            // The presenter's answer arrives at showYearStory.
            mPresenter.requestStoryYear();
        }
    }

    /**
     * The page on screen is saved as a picture and handed to the share screen.
     */
    private void sharePage(int position) {
        // Null when the page at this position is not laid out, for example after it has scrolled
        // away; the && below then skips the capture.
        RecyclerView.ViewHolder holder = rvStory.findViewHolderForAdapterPosition(position);
        // The file name must match the one given to getAppFilePath below, because the share reads
        // the picture from that path.
        if (holder != null && UIUtils.screenShots(this, holder.itemView, "year_story.png")) {
            // The share is recorded with the presenter before the share screen opens; the numbers
            // are passed as they stand.
            mPresenter.buriedPoint(2, 11, -1, "年度故事");
            mPresenter.intentShare(FileUtils.getAppFilePath(this, "year_story.png"));
        } else {
            // Shown both when no holder was found and when the capture returned false.
            showMessage("未截取到屏幕图片");
        }
    }

    /**
     * Wraps one page into a bean and appends it, so the order of calls is the order of pages.
     */
    private void addPage(YearStoryResponse result, int platform, int drawableId, String content) {
        // Auth status "06" gives 0 and any other status gives 1; the same value fills both
        // arguments.
        int authType = "06".equals(StatusUtils.getAuthStatus(this)) ? 0 : 1;
        // Both poster flags are true only for PAGE_POSTER; a platform or personal page passes
        // false, false.
        pages.add(mPresenter.getYearStoryData(result, authType, authType, platform == PAGE_POSTER, platform, drawableId, content, platform == PAGE_POSTER));
    }

    /**
     * result is null for a user who is not signed in.
     */
    @Override
    public void showYearStory(YearStoryResponse result) {
        pages.clear();
        // True only for a signed-in user whose status is not "06"; a user with status "06" gets
        // the non-real second page and poster.
        boolean realName = result != null && !"06".equals(StatusUtils.getAuthStatus(this));
        if (result != null) {
            // Every signed-in user gets this first personal page; realName reaches the presenter
            // as 1 or 0.
            addPage(result, PAGE_PERSONAL, R.drawable.my_story_1, mPresenter.getOnePagContent(result.getRegistDate(), result.getRegistryDays(), realName ? 1 : 0));
            YearStoryPageBean second = realName
                    ? mPresenter.getRealTwoPageContent(result.getYearLoginCount(), result.getBusyDate(), result.getRegistryDays())
                    : mPresenter.getNoRealTwoPageContent(result.getYearLoginCount(), result.getRegistryDays());
            // Only the drawable and text of the presenter's bean are kept; the bean shown is the
            // one addPage builds.
            addPage(result, PAGE_PERSONAL, second.drawableId, second.content);
            if (realName) {
                // Each further page appears only when its figure is present. A real-named user
                // with a max active date, no shares, a team of 2 and no policies gets four
                // personal pages: my_story_1, the second page, my_story_5 and my_story_7.
                if (!ArmsUtils.isEmpty(result.getMaxActiveDate())) {
                    addPage(result, PAGE_PERSONAL, R.drawable.my_story_5, mPresenter.getRealThreePageContent(0, result.getMaxActiveDate(), result.getMaxActiveDateMinutes(), result.getMaxActiveDatePageCount()));
                }
                if (result.getYearShareCount() > 0) {
                    addPage(result, PAGE_PERSONAL, R.drawable.my_story_6, mPresenter.getRealfourPageContent(result.getYearShareCount(), result.getActiveSharePlatform(), result.getActiveShareChannel(), result.getActiveShareWayShareCount()));
                }
                if (result.getTeamSize() > 0) {
                    addPage(result, PAGE_PERSONAL, R.drawable.my_story_7, mPresenter.getRealFivePageContent(result.getFirstRecommendDate(), result.getTeamSize(), result.getTeamMaxAgeGap(), result.getTeamMinAge(), result.getTeamMaxAge()));
                }
                if (result.getPolicyCount() > 0) {
                    addPage(result, PAGE_PERSONAL, R.drawable.my_story_8, mPresenter.getRealSixPageContent(result.getFirstSignPolicyDate(), result.getPolicyCount()));
                }
            }
        }
        // Everyone gets the platform pages, and result may be null here.
        addPage(result, PAGE_PLATFORM, R.drawable.platform_story_1, mPresenter.getPlatformText1());
        addPage(result, PAGE_PLATFORM, R.drawable.platform_story_2, mPresenter.getPlatformText());
        addPage(result, PAGE_PLATFORM, R.drawable.platform_story_3, mPresenter.getPlatformText2());
        // The poster has three texts: one for no response, one for real-named users, and one for
        // users signed in but not real-named.
        String poster = result == null ? mPresenter.getNoLoginPosterText()
                : realName ? mPresenter.getRealPosterText(result)
                : mPresenter.getNoRealPosterText(result.getRegistDate(), result.getRegistryDays());
        addPage(result, PAGE_POSTER, R.drawable.story_poster, poster);
        // One full refresh, done after the whole list is rebuilt.
        adapter.notifyDataSetChanged();
    }

    @Override
    public BaseActivity provideBase() {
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
        // A null message throws here and never reaches the snackbar.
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
