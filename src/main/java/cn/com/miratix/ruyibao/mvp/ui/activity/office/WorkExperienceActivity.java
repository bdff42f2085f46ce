/*
 * Edits one work-experience entry: start date, end date, company name and position. initData fills
 * the form from a serialized PersonalWorkResponse extra when one is present. When a deleteId extra
 * is given, it also adds a delete icon to llIncludeView. A click on a date row records which date
 * is being picked in datePickerType and asks the presenter for a picker. The picked value comes
 * back through saveProfile, which writes it into the matching date field. Saving and deleting go
 * through the presenter. The view-interface getters hand out the form values under names that
 * differ from the fields they return.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.office;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.ProfileFormView;
import cn.com.miratix.ruyibao.di.DaggerWorkExperienceComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.PersonalWorkResponse;
import cn.com.miratix.ruyibao.mvp.presenter.WorkExperiencePresenter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 工作经历
 */
public class WorkExperienceActivity extends
    BaseActivity<WorkExperiencePresenter> implements ProfileFormView {

  @BindView(R.id.ll_include_view)
  LinearLayout llIncludeView;
  @BindView(R.id.tv_start_date)
  TextView tvStartDate;
  @BindView(R.id.linear_start_date)
  LinearLayout linearStartDate;
  @BindView(R.id.tv_end_date)
  TextView tvEndDate;
  @BindView(R.id.linear_end_date)
  LinearLayout linearEndDate;
  @BindView(R.id.et_print_company_name)
  EditText etPrintCompanyName;
  @BindView(R.id.et_print_post)
  EditText etPrintPost;
  @BindView(R.id.tv_save_change)
  TextView tvSaveChange;
  /**
   * Entry id from the launching Intent, or -1 when absent; any other value shows the delete icon.
   */
  private int deleteId;
  private LoadingDialog loadingDialog;
  /**
   * Selects which date field the next saveProfile writes: 1 for start, 2 for end; at 0, before any
   * picker opens, saveProfile changes nothing.
   */
  private int datePickerType = 0;


  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerWorkExperienceComponent.builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_work_experience;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setTitle("工作经历");
    Intent intent = getIntent();
    deleteId = intent.getIntExtra("deleteId", -1);
    if (intent.hasExtra("response")) {
      // Reads the extra as a Serializable and casts it, so the sender must put a
      // PersonalWorkResponse under this key.
      PersonalWorkResponse response = (PersonalWorkResponse) intent.getExtras()
          .getSerializable("response");
      tvStartDate.setText(response.startTime);
      tvEndDate.setText(response.endTime);
      etPrintPost.setText(response.position);
      etPrintCompanyName.setText(response.name);
    }
    if (deleteId != -1) {
      ImageView imageView = UIUtils.getImageView(this, R.drawable.ic_delete);
      llIncludeView.addView(imageView);
    }

  }

  @Override
  public void showLoading() {
    // A new dialog is made on each call, and hideLoading dismisses the one stored here.
    loadingDialog = new LoadingDialog(this);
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
    this.finish();
  }


  @OnClick({R.id.linear_start_date,
      R.id.linear_end_date, R.id.tv_save_change, R.id.ll_include_view})
  public void onClick(View view) {
    int type;
    switch (view.getId()) {
      case R.id.linear_start_date:
        type = 1;
        // Stored before the picker opens so that saveProfile knows which field the result belongs
        // to.
        datePickerType = type;
        mPresenter.getDatePicker(this, type);
        break;
      case R.id.linear_end_date:
        type = 2;
        datePickerType = type;
        mPresenter.getDatePicker(this, type);
        break;
      case R.id.tv_save_change:
        mPresenter.saveChange();
        break;
      case R.id.ll_include_view:
        // Tapping the include area, which holds the delete icon, asks the presenter to show its
        // delete dialog.
        mPresenter.showDeleteWxDialog(this);
        break;
      default:
        break;
    }
  }

  /**
   * Writes the picked date as year.month. For example, year "2021" and month "03" give "2021.03".
   */
  @Override
  public void saveProfile(int type, String year, String month) {

    if (datePickerType == 1) {
      tvStartDate.setText(year + "." + month);
    } else if (datePickerType == 2) {
      // The end date can be the literal 至今, which is shown alone without a year.
      if (month.equals("至今")) {
        tvEndDate.setText(month);
      } else {
        tvEndDate.setText(year + "." + month);
      }
    }
  }

  /**
   * Returns the start-date text as shown, such as "2021.03", not a nickname.
   */
  @Override
  public String getNickname() {

    return tvStartDate.getText().toString();
  }

  @Override
  public String getAvatarUrl() {

    // Returns the company name typed into the form.
    return etPrintCompanyName.getText().toString();
  }

  @Override
  public String getEmail() {

    // Returns the end-date text, which may be 至今 on its own.
    return tvEndDate.getText().toString();
  }

  @Override
  public String getPhone() {

    // Returns the position typed into the form.
    return etPrintPost.getText().toString();
  }

  @Override
  public int getMemberType() {

    // Returns deleteId, which is the entry id or -1.
    return deleteId;
  }


}
