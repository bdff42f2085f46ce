/*
 * Shows one medal's levels as a swipeable pager of medal images and, for the selected level, its
 * progress, date and an action button whose target depends on the medal subtype. initData reads
 * the MedalWallResponse passed under the "info" extra and builds one page per level. It wires both
 * the pager's own swipes and ScrollFrameLayout gestures to currentPage. Each selection runs
 * updatePage, which sets goState, and onClick reads goState and medalSubtype to choose where the
 * button leads. onResume asks the presenter for fresh medal data, and showMedal merges the
 * matching entry into medalWallResponse before redrawing the current page.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.MedalView;
import cn.com.miratix.ruyibao.di.DaggerMedalWallComponent;
import cn.com.miratix.ruyibao.di.MedalWallComponent;
import cn.com.miratix.ruyibao.app.utils.DateUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.BaseMedalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.MedalLevelInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.MedalWallResponse;
import cn.com.miratix.ruyibao.mvp.presenter.MedalWallPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.share.ShareSigleMedalImgActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.ViewListPagerAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.ScalePageTransformer;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.ScrollFrameLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MedalWallDetailActivity extends BaseActivity<MedalWallPresenter> implements MedalView {
    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_medal_name)
    TextView tvMedalName;
    @BindView(R.id.tv_medal_count)
    TextView tvMedalCount;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_go_share)
    TextView tvGoShare;
    @BindView(R.id.tv_get_time)
    TextView tvGetTime;
    @BindView(R.id.tv_get)
    TextView tvGet;
    @BindView(R.id.fragmelayout)
    ScrollFrameLayout fragmelayout;

    /**
     * A new dialog is created on every showLoading call, so hideLoading dismisses only the most
     * recent one.
     */
    private LoadingDialog loadingDialog;
    private List<View> pageViews;
    private ViewListPagerAdapter pagerAdapter;
    /**
     * Index of the selected page, kept in step by onPageSelected and the gesture callbacks;
     * onClick uses it to pick the level to share.
     */
    private int currentPage = 0;
    /**
     * Copied from medalWallResponse on every updatePage and used by onClick to choose the route
     * for goState 2 and 3.
     */
    private int medalSubtype;
    // 1: 去分享, 2: 去升级, 3: 去获得
    private int goState;
    /**
     * One entry per pager page, in the same index order as pageViews.
     */
    private List<MedalLevelInfo> medalLevels;
    /**
     * Holds the count and level list shown here; showMedal overwrites its progress fields in
     * place.
     */
    private MedalWallResponse medalWallResponse;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with the app component and this activity as the view, then injects
        // the presenter.
        MedalWallComponent.Builder builder = DaggerMedalWallComponent.builder();
        builder.appComponent(appComponent);
        builder.medalWallModule(this);
        builder.build().injectMedalWallDetailActivity(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        // The base class inflates this layout id.
        return R.layout.activity_medal_wall_detail;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Transparent status bar with light text, with keyboard handling left off.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.keyboardEnable(false);
        immersionBar.statusBarColor(R.color.transparent);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        medalLevels = new ArrayList<>();
        pageViews = new ArrayList<>();
        if (getIntent() != null) {
            // Levels are copied from customMedalLevelList, and the title starts at V1 because the
            // pager opens on page 0.
            medalWallResponse = (MedalWallResponse) getIntent().getExtras().getSerializable("info");
            medalLevels.addAll(medalWallResponse.customMedalLevelList);
            tvMedalName.setText(medalWallResponse.resName + "V1");
        }
        // Keeping three pages on each side alive and unclipped lets neighbouring pages show beside
        // the current one while ScalePageTransformer scales them.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setClipChildren(false);
        viewpager.setPageTransformer(true, new ScalePageTransformer());
        for (int i = 0; i < medalLevels.size(); i++) {
            View pageView = LayoutInflater.from(MedalWallDetailActivity.this).inflate(R.layout.inflat_item_medal_page, null);
            ImageView iv_medal = pageView.findViewById(R.id.iv_medal);
            iv_medal.setImageResource(medalLevels.get(i).subResId);
            // A level is drawn at full opacity once the count reaches its threshold, else at half:
            // count 5 with currentMaxlevel 10 gives 0.5.
            iv_medal.setAlpha(medalWallResponse.count >= medalLevels.get(i).currentMaxlevel ? 1.0f : 0.5f);
            pageViews.add(pageView);
        }
        pagerAdapter = new ViewListPagerAdapter(pageViews);
        viewpager.setAdapter(pagerAdapter);
        // Gestures on the surrounding layout move one page at a time; the pager's own
        // onPageSelected then refreshes the labels.
        fragmelayout.setOnGestureChangeListener(new ScrollFrameLayout.OnGestureChangeListener() {
            @Override
            public void scrollLeft() {
                // Clamped at the last page: with 3 pages, currentPage 2 stays 2.
                currentPage = currentPage + 1 >= pageViews.size() ? currentPage : currentPage + 1;
                if (currentPage < pageViews.size())
                    viewpager.setCurrentItem(currentPage, true);
            }

            @Override
            public void scrollRight() {
                // Clamped at the first page: currentPage 0 stays 0.
                currentPage = currentPage - 1 < 0 ? currentPage : currentPage - 1;
                if (currentPage >= 0)
                    viewpager.setCurrentItem(currentPage, true);
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentPage in step with swipes made directly on the pager; page 2 is
                // titled V3.
                currentPage = position;
                tvMedalName.setText(medalWallResponse.resName + "V" + (position + 1));
                updatePage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Fills the labels for the first page before jumping to the current level.
        updatePage(0);
        // Opens on currentMedalLevel when tmedalLevels has entries, otherwise stays on the first
        // page.
        viewpager.setCurrentItem(ArmsUtils.isEmpty(medalWallResponse.tmedalLevels) ? 0 : medalWallResponse.currentMedalLevel);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @OnClick({R.id.iv_left_back, R.id.tv_go_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.tv_go_share:
                Intent intent;
                // goState holds whatever the last updatePage set for the page on screen.
                switch (goState) {
                    case 1://分享
                        intent = new Intent(this, ShareSigleMedalImgActivity.class);
                        // The current level's info is passed along with the name shown in the
                        // title.
                        intent.putExtra("response", medalLevels.get(currentPage));
                        intent.putExtra("name", tvMedalName.getText().toString());
                        startActivity(intent);
                        break;
                    case 2://去升级
                    case 3://去获得
                        // Going to upgrade and going to obtain share one routing, chosen by
                        // medalSubtype; a subtype matched by no branch does nothing.
                        if (medalSubtype == 103 || medalSubtype == 104 || medalSubtype == 102 ||
                                medalSubtype == 105 || medalSubtype == 101)
                            ArmsUtils.startActivity(SignInActivity.class);
                        else if (medalSubtype == 201 || medalSubtype == 301 || medalSubtype == 302) {
                            // Posts a NativeJump tagged "nativeJump", then calls killAll with
                            // MainActivity as the class to keep.
                            EventBus.getDefault().post(new NativeJump("dynamic"), "nativeJump");
                            AppManager.getAppManager().killAll(MainActivity.class);
                        } else if (medalSubtype == 203) {
                            EventBus.getDefault().post(new NativeJump("products"), "nativeJump");
                            AppManager.getAppManager().killAll(MainActivity.class);
                        } else if (medalSubtype == 202) {
                            Intent addIntent = new Intent(this, SmallShopActivity.class);
                            addIntent.putExtra("identification", "microShop");
                            startActivity(addIntent);
                        } else if (medalSubtype == 204 || medalSubtype == 401) {
                            // clickType -1 opens the page without the point extras.
                            startWebActivity(ShowWebActivity.class, "/manage/prospectus/productList", -1);
                        } else if (medalSubtype == 205 || medalSubtype == 402) {
                            // The presenter handles this request; nothing is opened here directly.
                            mPresenter.getProduceCompare();
                        } else if (medalSubtype == 206 || medalSubtype == 403) {
                            // The diagnosis page opens only when the stored openAiFlag equals 1;
                            // any other value shows a toast instead.
                            if (DataHelper.getIntergerSF(MedalWallDetailActivity.this, "openAiFlag") != 1) {
                                ToastUtils.showLong(this, "敬请期待");
                            } else {
                                startWebActivity(ShowWebActivity.class, "/diagnosis", -1);
                            }
                        } else if (medalSubtype == 207)
                            ArmsUtils.startActivity(ShareQrActivity.class);
                        else if (medalSubtype == 404)
                            startWebActivity(ShowWebActivity.class, "/home/PolicyManager", 4);
                        break;
                }
                break;
        }
    }

    @Override
    public void showMedal(BaseMedalResponse data) {
        // Null data leaves the page as it is.
        if (data == null) return;
        List<MedalWallResponse> tMedalInfoDtoList = data.gettMedalInfoDtoList();
        for (int i = 0; i < tMedalInfoDtoList.size(); i++) {
            // Only the entry with the same medalSubtype is copied; currentMedalLevel becomes the
            // last index of its tmedalLevels, so 3 entries give 2.
            if (medalWallResponse.medalSubtype == tMedalInfoDtoList.get(i).medalSubtype) {
                medalWallResponse.count = tMedalInfoDtoList.get(i).count;
                medalWallResponse.updateTime = tMedalInfoDtoList.get(i).updateTime;
                medalWallResponse.createTime = tMedalInfoDtoList.get(i).createTime;
                medalWallResponse.tmedalLevels = tMedalInfoDtoList.get(i).tmedalLevels;
                medalWallResponse.currentMedalLevel = ArmsUtils.isEmpty(tMedalInfoDtoList.get(i).tmedalLevels) ? 0 :
                        tMedalInfoDtoList.get(i).tmedalLevels.size() - 1;
            }
        }
        // Redraws the current page so its alpha, progress and button reflect the new count.
        pagerAdapter.notifyDataSetChanged();
        updatePage(viewpager.getCurrentItem());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so progress refreshes after returning from any screen onClick
        // opened.
        mPresenter.getMedaldata(-1);
    }

    private void updatePage(int position) {
        medalSubtype = medalWallResponse.medalSubtype;
        tvGetTime.setVisibility(View.VISIBLE);
        // Alpha is set on the whole page view with the same threshold rule used when the pages
        // were built.
        pageViews.get(position).setAlpha(medalWallResponse.count >= medalLevels.get(position).currentMaxlevel ? 1.0f : 0.5f);
        tvMedalCount.setText(medalWallResponse.customMedalLevelList.get(position).medalContent);
        // Three states: a count at or above the threshold gives goState 1 and a full bar; a count
        // of 4 against 10 shows 4/10 with goState 2; a count of 0 gives goState 3.
        if (medalWallResponse.count > 0) {//有进行中的徽章
            if (medalWallResponse.count >= medalLevels.get(position).currentMaxlevel) {
                //完成进度100%，状态去分享
                tvGet.setText(medalWallResponse.count >= medalLevels.get(position).currentMaxlevel ? "已获得" : "完成情况：" + medalLevels.get(position).currentMaxlevel + "/" + medalLevels.get(position).currentMaxlevel);
                updateProgress(medalLevels.get(position).currentMaxlevel, medalLevels.get(position).currentMaxlevel);
                tvGoShare.setText("去分享");
                goState = 1;
                // The date is shown only when updateTime is set, and the text is formatted from
                // createTime.
                if (medalLevels.get(position).updateTime != null) {
                    tvGetTime.setText(DateUtils.longtoString(String.valueOf(medalLevels.get(position).createTime), "yyyy年MM月dd日"));
                } else {
                    tvGetTime.setVisibility(View.GONE);
                }
            } else {
                //未完成  显示当前进度，状态去升级
                tvGet.setText("完成情况：" + medalWallResponse.count + "/" + medalLevels.get(position).currentMaxlevel);
                updateProgress(medalWallResponse.count, medalLevels.get(position).currentMaxlevel);
                tvGetTime.setText("未获得");
                tvGoShare.setText("去升级");
                goState = 2;
            }
        } else {
            //无进行中的徽章  进度为0  状态去获得
            tvGet.setText("完成情况：" + medalWallResponse.count + "/" + medalLevels.get(position).currentMaxlevel);
            updateProgress(medalWallResponse.count, medalLevels.get(position).currentMaxlevel);
            tvGoShare.setText("去获得");
            goState = 3;
            tvGetTime.setText("未获得");
        }
    }

    /**
     * The url goes in the "loadurl" extra; any clickType other than -1 also adds it as "point"
     * with operationType 1, so 404 sends point 4.
     */
    private void startWebActivity(Class cls, String url, int clickType) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("loadurl", url);
        if (clickType != -1) {
            intent.putExtra("point", clickType);
            intent.putExtra("operationType", 1);
        }
        startActivity(intent);
    }

    private void updateProgress(int count, int max) {
        // Max is set before progress because ProgressBar clamps progress to the current max.
        progress.setMax(max);
        progress.setProgress(count);
    }

    @Override
    public boolean useEventBus() {
        // Returning true opts this activity into the base class's EventBus handling.
        return true;
    }

}
