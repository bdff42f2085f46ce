/*
 * Shows the user's DingDou balance and a fixed task list, and merges server config into that list
 * each time the screen resumes. initData builds two header links, the RecyclerView and ten
 * placeholder rows through the presenter. onResume asks the presenter for config and balance, and
 * showDingDouConfigs and showDingDouInfo put the results on screen. taskList belongs to this
 * activity and taskAdapter holds the same list, so rows are edited in place and then the adapter
 * is notified. Tapping the pending area opens the detail screen in its planType 4 mode.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.DingDouView;
import cn.com.miratix.ruyibao.di.DingDouComponentImpl;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.ConvertPointResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouConfigResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouDetailResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.PlanPointsResponse;
import cn.com.miratix.ruyibao.mvp.presenter.DingDouPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.DingDouTaskAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.chart.CircularStatisticsView;

import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class DingDouActivity extends com.jess.arms.base.BaseActivity<DingDouPresenter> implements DingDouView {

    @BindView(R.id.rv_task_view)
    RecyclerView rvTaskView;
    @BindView(R.id.ll_include_view)
    LinearLayout llIncludeView;
    @BindView(R.id.linear_wait_dingdou)
    LinearLayout linearWaitDingdou;
    @BindView(R.id.circularView)
    CircularStatisticsView circularView;
    @BindView(R.id.tv_dingdou_count)
    TextView tv_dingdou_count;

    /**
     * Holds the same list instance as taskList, so calling notifyDataSetChanged after editing
     * taskList is what refreshes the rows.
     */
    private DingDouTaskAdapter taskAdapter;
    /**
     * Title rows (isTitle true) and task rows in display order. The list is filled once in
     * initData and only changed in place after that.
     */
    private List<DingDouConfigResponse> taskList;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Injecting here supplies mPresenter, which initData and onResume both dereference, so
        // injection has to happen before either runs.
        DingDouComponentImpl
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_ding_dou;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setTitle(R.string.activity_dingdou);
        TextView detailTxt = UIUtils.getTextView(this, "明细", R.color.txt_color_303133);
        TextView ruleTxt = UIUtils.getTextView(this, "规则说明", R.color.txt_color_303133);
        ruleTxt.setPadding(0, 0, com.jess.arms.utils.ArmsUtils.dip2px(this, 10.0F), 0);
        // ruleTxt comes first in llIncludeView. Its 10dp right padding, set above, spaces it from
        // the detail label added after it.
        llIncludeView.addView(ruleTxt);
        llIncludeView.addView(detailTxt);
        ruleTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(DingDouActivity.this, HelperInfoActivity.class);
                intent.putExtra("type", 7);
                // Goes through launchActivity, so the null check there applies.
                launchActivity(intent);
            }
        });

        detailTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the detail screen with no planType extra, so that screen reads 0 and
                // shows its full list with the filter.
                com.jess.arms.utils.ArmsUtils.startActivity(DingDouDetailActivity.class);
            }
        });

        rvTaskView.setLayoutManager(new LinearLayoutManager(this));
        taskList = new ArrayList<>();
        taskAdapter = new DingDouTaskAdapter(taskList);
        rvTaskView.setAdapter(taskAdapter);

        // Ten placeholder rows in display order, built by the presenter. Each keeps these values
        // until showDingDouConfigs finds a server entry with the same itemName.
        taskList.add(mPresenter.addTaskBean(true, "每日任务", "完成任务，获取叮豆", "0", ""));
        taskList.add(mPresenter.addTaskBean(false, "签到", "叮豆礼包", "0", ""));
        taskList.add(mPresenter.addTaskBean(false, "分享", "+15000", "15000", ""));

        taskList.add(mPresenter.addTaskBean(true, "新手任务", null, "0", ""));
        taskList.add(mPresenter.addTaskBean(false, "完成注册", "+10", "10", ""));
        taskList.add(mPresenter.addTaskBean(false, "实名认证", "+15", "15", "06"));
        taskList.add(mPresenter.addTaskBean(false, "通过考试", "+15", "15", "07"));
        taskList.add(mPresenter.addTaskBean(false, "执业申请", "+10", "10", "08"));

        taskList.add(mPresenter.addTaskBean(false, "签署协议", "+10", "10", "02"));
        taskList.add(mPresenter.addTaskBean(false, "首次出单", "+1000", "1000", "03"));

        // Sets the ring thickness to 30dp converted to pixels; the ring's values come later from
        // showDingDouInfo.
        circularView.setCircleWidth(com.jess.arms.utils.ArmsUtils.dip2px(this, 30.0F));

    }

    @Override
    public void showMessage(String message) {

        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void showDingDouInfo(DingDouInfo dingDouInfo) {

        // A null info leaves the previous count and ring unchanged.
        if (dingDouInfo != null) {
            // Appending "" turns balance into a string, so the CharSequence overload of setText is
            // used whatever type balance has.
            tv_dingdou_count.setText(dingDouInfo.balance + "");
            circularView.setPercentage(dingDouInfo.toBeEffective, Float.valueOf(dingDouInfo.balance));
        }
    }

    @Override
    public void showPlanPoints(List<PlanPointsResponse> planPointsResponseList) {

    }

    @Override
    public void showPlanPointsList(List<PlanPointsResponse> planPointsResponseList) {

    }

    @Override
    public void showDingDouDetails(List<DingDouDetailResponse> dingDouDetailList) {

    }

    @Override
    public void showConvertPoints(List<ConvertPointResponse> convertPoints) {

    }

    @Override
    public void showDingDouConfigs(List<DingDouConfigResponse> dingDouConfigList) {


        // For each server config, scans taskList for the first non-title row with the same
        // itemName and copies enable, complete, getPoints, itemId and itemType into it. break
        // stops at that first match, so if two rows share a name only the earlier one is updated.
        // A config with no matching row is ignored, and an empty config list changes nothing but
        // still refreshes the adapter.
        for (int j = 0; j < dingDouConfigList.size(); j++) {

            for (int i = 0; i < taskList.size(); i++) {

                if (taskList.get(i).isTitle) {
                    continue;
                }

                if (dingDouConfigList.get(j).itemName.equals(taskList.get(i).itemName)) {

                    taskList.get(i).enable = dingDouConfigList.get(j).enable;
                    taskList.get(i).complete = dingDouConfigList.get(j).complete;
                    taskList.get(i).getPoints = dingDouConfigList.get(j).getPoints;
                    taskList.get(i).itemId = dingDouConfigList.get(j).itemId;
                    taskList.get(i).itemType = dingDouConfigList.get(j).itemType;
                    break;

                }
            }
        }

        // One refresh after all merges, because the rows were edited in place.
        taskAdapter.notifyDataSetChanged();


    }

    @OnClick({R.id.linear_wait_dingdou})
    public void onClick(View v) {

        // The pending area opens the detail screen with planType 4, which selects that screen's
        // pending-records mode.
        if (v.getId() == R.id.linear_wait_dingdou) {
            Intent intent = new Intent(this, DingDouDetailActivity.class);
            intent.putExtra("planType", 4);
            launchActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on first creation, so coming back from the detail or help
        // screens reloads config and balance.
        mPresenter.getPointConfig();
        mPresenter.getPointInfo();
    }
}
