/*
 * Shows premium results for the member (type 1) or for the team (any other type) as three rows:
 * life, online and non-life. initData sets the current month, sends the first data request, builds
 * the three rows with riskType 1 to 3 in list order, and sets up a month picker. Picking a month
 * writes it to tvDate and sends the request again. getResultTitle returns that month without
 * dashes. showResult rebuilds the same three rows from one response, so position + 1 always equals
 * a row's riskType.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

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
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.TeamResultView;
import cn.com.miratix.ruyibao.di.DaggerMyResultComponent;
import cn.com.miratix.ruyibao.di.ResultComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyResultResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyTeamResponse;
import cn.com.miratix.ruyibao.mvp.presenter.MyResultPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.MyResultAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyResultActivity extends com.jess.arms.base.BaseActivity<MyResultPresenter> implements TeamResultView {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv_insurance)
    RecyclerView rvInsurance;
    @BindView(R.id.ll_include_view)
    LinearLayout ll_include_view;
    @BindView(R.id.viewstatusBar)
    View viewstatusBar;

    private MyResultAdapter adapter;
    private TimePickerView timePicker;
    private List<MyResultResponse> insuranceList;
    private LoadingDialog loadingDialog;
    /**
     * Read from the "type" extra. Without that extra it stays 0: no request is sent in initData,
     * and later picks and taps take the team branch.
     */
    private int type;   //1:我的业绩;其他:团队业绩
    /**
     * These are the default lower bounds handed to the time picker. For type 1 they are replaced
     * by the registration date when one is cached.
     */
    private Integer startYear = 2020;
    private int startMonth = 7;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //初始化起来以后显示当前系统对应的月份
        tvDate.setText(UIUtils.getNowDate("yyyy-MM"));
        // The request is sent before insuranceList and the adapter are created below.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", -1);
            if (type == 1) {
                setTitle("我的业绩");
                mPresenter.getResultData(-1);
            } else {
                mPresenter.getTeamResultData(-1);
                setTitle("团队业绩");
            }
        }
        // The placeholder rows hold names, backgrounds and riskType but no premiums until
        // showResult replaces them.
        insuranceList = new ArrayList<>();
        MyResultResponse myResultResponse = new MyResultResponse();
        myResultResponse.setInsuranceName("寿险");
        myResultResponse.setType(type);
        myResultResponse.setRiskType(1);
        myResultResponse.setResId(R.drawable.bg_surance_1);
        MyResultResponse myResultResponse2 = new MyResultResponse();
        myResultResponse2.setInsuranceName("网销");
        myResultResponse2.setResId(R.drawable.bg_surance_2);
        myResultResponse2.setType(type);
        myResultResponse2.setRiskType(2);
        MyResultResponse myResultResponse3 = new MyResultResponse();
        myResultResponse3.setInsuranceName("非寿");
        myResultResponse3.setResId(R.drawable.bg_surance_4);
        myResultResponse3.setType(type);
        myResultResponse3.setRiskType(3);
        insuranceList.add(myResultResponse);
        insuranceList.add(myResultResponse2);
        insuranceList.add(myResultResponse3);
        rvInsurance.setLayoutManager(new LinearLayoutManager(this));
        rvInsurance.setHasFixedSize(true);
        adapter = new MyResultAdapter(insuranceList);
        rvInsurance.setAdapter(adapter);
        // An info icon is added to ll_include_view in code. Its click passes the current type to
        // HelperInfoActivity.
        ImageView tvInfoHelper = new ImageView(this);
        tvInfoHelper.setImageResource(R.drawable.ic_info_helper);
        ll_include_view.addView(tvInfoHelper);
        tvInfoHelper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyResultActivity.this, HelperInfoActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Only the team view opens details. riskType is position + 1, which matches the
                // riskType given to the row at that position, and the date is passed as shown, in
                // "yyyy-MM" form.
                if (type != 1) {
                    Intent intent = new Intent(MyResultActivity.this, TeamResultActivity.class);
                    intent.putExtra("riskType", position + 1);
                    intent.putExtra("date", tvDate.getText().toString());
                    intent.putExtra("myOrTeamType", type);
                    startActivity(intent);
                }
            }
        });
        //获取初始化时间
        String initTime = com.jess.arms.utils.DataHelper.getString(this, "registerDate");
        // "registerDate" is split on dashes. For example, "2019-05-12" gives startYear 2019 and
        // startMonth 5 - 1 = 4. The team view keeps the defaults even when a date is cached.
        if (!com.jess.arms.utils.ArmsUtils.isEmpty(initTime)) {
            String[] strDate = initTime.split("-");
            if (type == 1) {
                //我的业绩
                startYear = Integer.valueOf(strDate[0]);
                startMonth = Integer.parseInt(strDate[1]) - 1;
            }
        }
        timePicker = DialogUtils.getTimePicker(this, startYear, startMonth, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The selected date is written back in "yyyy-MM" form before the request, so
                // getResultTitle returns the new month.
                tvDate.setText(new UIUtils().getTime(date, "yyyy-MM"));
                if (type == 1) {
                    mPresenter.getResultData(-1);
                } else {
                    mPresenter.getTeamResultData(-1);
                }
            }
        }, R.color.white);
    }

    @OnClick({R.id.tv_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                // timePicker is created in initData, so this click relies on initData having run.
                timePicker.show(tvDate, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        ResultComponent.Builder builder = DaggerMyResultComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading being called before any showLoading has created a
        // dialog.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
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

    /**
     * Left empty: this screen shows only the three summary rows.
     */
    @Override
    public void showTeam(MyTeamResponse myTeamResponseList) {

    }

    /**
     * 我的业绩/团队业绩的月份传递展示
     */
    @Override
    public String getResultTitle() {
        // Removes every dash from the shown month. For example, "2021-03" becomes "202103".
        String initDate = tvDate.getText().toString();
        if (initDate.contains("-")) {
            initDate = initDate.replace("-", "");
        }
        return initDate;
    }

    @Override
    public void refreshTeam() {
    }

    @Override
    public void showResult(final MyResultResponse myResultResponse) {
        // A null response leaves the current rows in place. Otherwise the list is cleared and
        // refilled in the same order so that position + 1 still equals riskType.
        if (null != myResultResponse) {
            myResultResponse.getRiskType();
            insuranceList.clear();
            MyResultResponse myResultResponse1 = new MyResultResponse();
            // Each row copies only its own premium fields from the single response: life gets the
            // scale and value premiums, online gets the net premium, and non-life gets the
            // non-life premium.
            myResultResponse1.setLifeScalePremium(myResultResponse.getLifeScalePremium());
            myResultResponse1.setLifeValuePremium(myResultResponse.getLifeValuePremium());
            myResultResponse1.setInsuranceName("寿险");
            myResultResponse1.setRiskType(1);
            myResultResponse1.setType(type);
            myResultResponse1.setResId(R.drawable.bg_surance_1);
            insuranceList.add(myResultResponse1);
            MyResultResponse myResultResponse2 = new MyResultResponse();
            myResultResponse2.setNetPremium(myResultResponse.getNetPremium());
            myResultResponse2.setInsuranceName("网销");
            myResultResponse2.setResId(R.drawable.bg_surance_2);
            myResultResponse2.setRiskType(2);
            myResultResponse2.setType(type);
            insuranceList.add(myResultResponse2);

            MyResultResponse myResultResponse3 = new MyResultResponse();
            myResultResponse3.setNoLifePremium(myResultResponse.getNoLifePremium());
            myResultResponse3.setInsuranceName("非寿");
            myResultResponse3.setResId(R.drawable.bg_surance_4);
            myResultResponse3.setRiskType(3);
            myResultResponse3.setType(type);
            insuranceList.add(myResultResponse3);
            // The adapter was built over this same list, so refreshing it is enough to show the
            // new rows.
            adapter.notifyDataSetChanged();
        }
    }
}
