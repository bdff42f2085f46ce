/*
 * Shows the user's study archive: avatar, name, study minutes for the day, week and month, lessons
 * learned, total time and test score. setupActivityComponent injects the presenter and keeps the
 * app's image loader, and initData uses both. initData asks the presenter for the archive and
 * meanwhile loads the locally stored avatar. The presenter then calls showStudy with the response,
 * which loads the response's head URL into the same image view and fills the text views. Clicks
 * open the presenter's help dialog or StudyListActivity on its record or collection tab, while the
 * other BranchView2 callbacks do nothing here.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.BranchView2;
import cn.com.miratix.ruyibao.di.DaggerStudyComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponseDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.study.StudyResponse;
import cn.com.miratix.ruyibao.mvp.presenter.DongDongStudyPresenter;

import com.jess.arms.http.imageloader.glide.GlideImageConfig;

import java.util.List;

/**
 * 学堂档案页面
 */
public class StudyArchivesActivity extends com.jess.arms.base.BaseActivity<DongDongStudyPresenter> implements BranchView2 {

    /**
     * Set from the AppComponent in setupActivityComponent and null until then. Both initData and
     * showStudy load images through it.
     */
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;


    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.iv_helper)
    ImageView ivHelper;



    @BindView(R.id.tv_today_study_time)
    TextView tvTodayStudyTime;


    @BindView(R.id.tv_week_study_time)
    TextView tvWeekStudyTime;

    @BindView(R.id.tv_month_study_time)
    TextView tvMonthStudyTime;

    @BindView(R.id.tv_course_study_time)
    TextView tvCourseStudyTime;

    @BindView(R.id.tv_total_study)
    TextView tvTotalStudy;

    @BindView(R.id.linear_course_celltion)
    LinearLayout linearCourseCelltion;

    @BindView(R.id.linear_study_record)
    LinearLayout linearStudyRecord;

    @BindView(R.id.tv_scores)
    TextView tvScores;

    @BindView(R.id.linear_test_scores)
    LinearLayout linearTestScores;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_study_file;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("学堂档案");
        mPresenter.getArchives(1);
        // 加载头像，占位图与出错图均为默认头像
        GlideImageConfig.Builder configBuilder = GlideImageConfig.builder();
        // Uses the avatar URL that StatusUtils reads for this context, so a photo appears before
        // showStudy loads the response's head URL into ivPhoto.
        configBuilder.url(StatusUtils.getAvatar(StudyArchivesActivity.this));
        configBuilder.imageView(ivPhoto);
        configBuilder.setPlaceholderResId(R.drawable.bg_default_avar);
        configBuilder.setErrorResId(R.drawable.bg_default_avar);
        // The 4 dp corner radius is converted to pixels for the screen density; for example, it
        // becomes 12 px at density 3.0.
        configBuilder.imageRadius(com.jess.arms.utils.ArmsUtils.dip2px(this, 4));
        imageLoader.loadImage(StudyArchivesActivity.this, configBuilder.build());
    }

    /**
     * Presenter messages are ignored on this page.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {
        com.jess.arms.mvp.MvpUtils.showLoading(this);
    }

    @Override
    public void killMyself() {
        com.jess.arms.mvp.MvpUtils.killMyself(this);

    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the study component with this activity as its module and injects mPresenter.
        // StudyListActivity is built through the same component type.
        DaggerStudyComponent.builder().appComponent(appComponent).module(this).build().injectStudyArchivesActivity(this);
        this.imageLoader = appComponent.imageLoader();
    }

    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.mvp.MvpUtils.startActivity(this, intent);

    }

    /**
     * One handler serves three views, and each click is told apart by view id.
     */
    @OnClick({R.id.iv_helper, R.id.linear_course_celltion, R.id.linear_study_record})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_helper:
               // The presenter builds the help dialog; this method only shows it.
               mPresenter.showHelperDialog().show();
                break;
            case R.id.linear_course_celltion:
                intent = new Intent(StudyArchivesActivity.this, StudyListActivity.class);
                // tabId 2 makes StudyListActivity load the course collection with a swipe menu,
                // while tabId 1 below loads the study record.
                intent.putExtra("tabId", 2);
                startActivity(intent);
                break;
            case R.id.linear_study_record:
                intent = new Intent(StudyArchivesActivity.this, StudyListActivity.class);
                intent.putExtra("tabId", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showStudy(StudyResponse studyResponse) {
        if (studyResponse != null) {
            GlideImageConfig.Builder configBuilder = GlideImageConfig.builder();
            configBuilder.url(studyResponse.getHeadUrl());
            configBuilder.imageView(ivPhoto);
            configBuilder.setPlaceholderResId(R.drawable.bg_default_avar);
            configBuilder.setErrorResId(R.drawable.bg_default_avar);
            configBuilder.imageRadius(com.jess.arms.utils.ArmsUtils.dip2px(this, 4));
            imageLoader.loadImage(StudyArchivesActivity.this, configBuilder.build());
            tvName.setText(studyResponse.getRealName());
            tvTodayStudyTime.setText(studyResponse.getDayLearnTime() + "分钟");
            tvWeekStudyTime.setText(studyResponse.getWeekLearnTime() + "分钟");
            tvMonthStudyTime.setText(studyResponse.getMonthLearnTime() + "分钟");
            // Counts lessons (节), not minutes.
            tvCourseStudyTime.setText(studyResponse.getTotalLearnCourse() + "节");
            tvTotalStudy.setText(studyResponse.getTotalLearnTime() + "分钟");

            // A score of 0 counts as no score: the text turns grey and reads 无 (none) instead of
            // "0分". For example, 88 shows "88分".
            if (studyResponse.getScore()!=0){
             tvScores.setText(studyResponse.getScore()+"分");
            }else{
                tvScores.setTextColor(getColor(R.color.txt_color_909399));
                tvScores.setText("无");
            }
        }
    }

    /**
     * The footprint, deletion, question and menu callbacks have no use on this page and do
     * nothing.
     */
    @Override
    public void showFootTracks(List<FootTrackResponse> footTrackResponses) {

    }

    @Override
    public void showStudyDeleted(int deletedId) {

    }

    @Override
    public void showQuestions(List<QuestionResponseDto> questions) {

    }

    @Override
    public Activity provideActivity() {
        return this;
    }

    @Override
    public void showLevMenus(List<LevMenusResponse> levMenusResponse) {

    }

    @Override
    public void showFootTrackPage(List<FootTrackResponse> footTrackResponses) {

    }

    @Override
    public void hideLoading() {
        com.jess.arms.mvp.MvpUtils.hideLoading(this);
    }

}
