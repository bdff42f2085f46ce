/*
 * Shows the bred team performance for one month, starting from the current month in yyyy-MM form.
 * initData asks the presenter for the register time and for the month's results, and the presenter
 * answers through showBredTeamMessage, which builds the month picker, and through showBredTeam,
 * which fills the list. The month label is both what the user sees and the query key: each request
 * sends its text with the dashes removed, so yyyy-MM becomes yyyyMM. Tapping a row with a positive
 * recommend count opens BredTeamListActivity for that row and month.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.DialogUtils;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.BredTeamView;
import cn.com.miratix.ruyibao.di.BredComponent;
import cn.com.miratix.ruyibao.di.DaggerBredTeamComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredTeamResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredTeamResponseDto;
import cn.com.miratix.ruyibao.mvp.presenter.BredTeamPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.HelperInfoActivity;

import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class BredResultActivity extends com.jess.arms.base.BaseActivity<BredTeamPresenter> implements BredTeamView {

    @BindView(R.id.ll_include_view)
    LinearLayout llIncludeView;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_rankName)
    TextView tvRankName;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.linear_date)
    LinearLayout mLinearDate;
    @BindView(R.id.linear_content)
    LinearLayout mLinearContent;
    //时间提示器
    private com.bigkoo.pickerview.view.TimePickerView datePicker;
    //育成业绩列表
    private List<BredTeamResponseDto> bredList;
    private BredTeamResultAdapter bredAdapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bred_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("育成业绩");
        //创建视图
        ImageView imageView = UIUtils.getImageView(this, R.drawable.ic_info_helper);
        llIncludeView.addView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BredResultActivity.this, HelperInfoActivity.class);
                intent.putExtra("type", 5);
                startActivity(intent);
            }
        });
        //设置日期
        String nowDate = UIUtils.getNowDate("yyyy-MM");
        tvDate.setText(nowDate);
        // The date picker exists only after the presenter calls showBredTeamMessage; until then a
        // tap on the date row is ignored by the null check in onClick.
        mPresenter.getVipRegisterTime();

        //初始化对象
        bredList = new ArrayList<>();
        rvRecommend.setLayoutManager(new LinearLayoutManager(this));
        bredAdapter = new BredTeamResultAdapter(bredList, 1);
        rvRecommend.setAdapter(bredAdapter);
        bredAdapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int type, Object data, int position) {
                // Rows with no recommended members do not open a list. The detail screen receives
                // pageTag 1, the shown month and the row's member response, and its title has
                // "（团队）" replaced by "团队业绩".
                if (bredList.get(position).getRecommendCount() > 0) {
                    Intent intent = new Intent(BredResultActivity.this, BredTeamListActivity.class);
                    intent.putExtra("pageTag", 1);
                    intent.putExtra("date", tvDate.getText().toString());//是日期
                    intent.putExtra("bredType", bredList.get(position).getBredType());
                    intent.putExtra("title", bredList.get(position).getBredName().replace("（团队）", "团队业绩"));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("response", bredList.get(position).getMemberResponse());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        StatusUtils.getRankStatus(this);
        // The first load uses the current month set on tvDate above, with its dash removed.
        mPresenter.getBredResultData(tvDate.getText().toString().replace("-", ""));
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    /**
     * Builds the picker starting at the month in time. The text is split on '-', the first part
     * taken as the year and the second part lowered by one, so a second part of "03" gives month
     * 2. A null time falls back to a fixed year and month.
     */
    @Override
    public void showBredTeamMessage(String time) {
        int year;
        int month;
        if (time != null) {
            String[] split = time.split("-");
            year = Integer.parseInt(split[0]);
            month = Integer.parseInt(split[1]) - 1;
        } else {
            year = 2018;
            month = 7;
        }
        // When a month is picked, the label is rewritten in yyyy-MM and the data is reloaded for
        // that month.
        datePicker = DialogUtils.getTimePicker(this, year, month, (date, v) -> {
            tvDate.setText(new UIUtils().getTime(date, "yyyy-MM"));
            mPresenter.getBredResultData(tvDate.getText().toString().replace("-", ""));
        }, -1);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        BredComponent.Builder builder = DaggerBredTeamComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectBredResultActivity(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    /**
     * Clears the old rows first so a new response replaces them. A null response leaves the list
     * empty but does not change the content's visibility. An empty converted list clears the rank
     * name and hides the content. The adapter is notified in every case.
     */
    @Override
    public void showBredTeam(BredTeamResponse response) {
        bredList.clear();
        if (response != null) {
            mLinearContent.setVisibility(View.VISIBLE);
            List<BredTeamResponseDto> list = mPresenter.initBredListData(response);
            if (!com.jess.arms.utils.ArmsUtils.isEmpty(list)) {
                tvRankName.setText(response.getCurRankStr());
                bredList.addAll(list);
            } else {
                tvRankName.setText("");
                mLinearContent.setVisibility(View.GONE);
            }
        }
        bredAdapter.notifyDataSetChanged();
    }

    /**
     * 日期选择
     *
     * @param view
     */
    @OnClick({R.id.linear_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_date:
                if (datePicker != null) {
                    datePicker.show();
                }
                break;
            default:
                break;
        }
    }
}
