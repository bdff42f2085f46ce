/*
 * Connects StudyArchivesActivity's bound fields to views in its layout and routes clicks on the
 * helper icon and the two list rows to the activity's onClick. The constructor finds every view by
 * id in source and keeps the three clickable views, so unbind can detach their listeners. unbind
 * nulls all fields and listeners and must be called at most once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class StudyArchivesActivity_ViewBinding implements Unbinder {
  private StudyArchivesActivity target;

  /**
   * These three are held only so unbind can remove the listeners set in the constructor.
   */
  private View helperClickView;
  private View courseClickView;
  private View recordClickView;

  public StudyArchivesActivity_ViewBinding(final StudyArchivesActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found first as a plain View and then cast, so a
    // missing view's error names both the field and the onClick method.
    View view;
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_helper, "field 'ivHelper' and method 'onClick'");
    target.ivHelper = Utils.castView(view, R.id.iv_helper, "field 'ivHelper'", ImageView.class);
    helperClickView = view;
    // DebouncingOnClickListener filters taps that arrive before the previous one is handled. It
    // passes the clicked view through, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTodayStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_today_study_time, "field 'tvTodayStudyTime'", TextView.class);
    target.tvWeekStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_week_study_time, "field 'tvWeekStudyTime'", TextView.class);
    target.tvMonthStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_month_study_time, "field 'tvMonthStudyTime'", TextView.class);
    target.tvCourseStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_course_study_time, "field 'tvCourseStudyTime'", TextView.class);
    target.tvTotalStudy = Utils.findRequiredViewAsType(source, R.id.tv_total_study, "field 'tvTotalStudy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_course_celltion, "field 'linearCourseCelltion' and method 'onClick'");
    target.linearCourseCelltion = Utils.castView(view, R.id.linear_course_celltion, "field 'linearCourseCelltion'", LinearLayout.class);
    courseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_study_record, "field 'linearStudyRecord' and method 'onClick'");
    target.linearStudyRecord = Utils.castView(view, R.id.linear_study_record, "field 'linearStudyRecord'", LinearLayout.class);
    recordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvScores = Utils.findRequiredViewAsType(source, R.id.tv_scores, "field 'tvScores'", TextView.class);
    target.linearTestScores = Utils.findRequiredViewAsType(source, R.id.linear_test_scores, "field 'linearTestScores'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudyArchivesActivity target = this.target;
    // A second unbind throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvName = null;
    target.ivHelper = null;
    target.tvTodayStudyTime = null;
    target.tvWeekStudyTime = null;
    target.tvMonthStudyTime = null;
    target.tvCourseStudyTime = null;
    target.tvTotalStudy = null;
    target.linearCourseCelltion = null;
    target.linearStudyRecord = null;
    target.tvScores = null;
    target.linearTestScores = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the activity, so
    // these views no longer keep it reachable.
    helperClickView.setOnClickListener(null);
    helperClickView = null;
    courseClickView.setOnClickListener(null);
    courseClickView = null;
    recordClickView.setOnClickListener(null);
    recordClickView = null;
  }
}
