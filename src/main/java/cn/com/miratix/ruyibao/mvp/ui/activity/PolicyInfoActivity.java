/*
 * Shows one customer's policies that arrive in the launching Intent. initData styles the status
 * bar and toolbar, then reads a serializable customer record under the "policyinfo" key. It fills
 * the two summary texts from that record and gives its policy list to a vertical RecyclerView
 * adapter. No request is made here: the presenter is only injected through setupActivityComponent,
 * and the loading callbacks do nothing.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.SimpleView2;
import cn.com.miratix.ruyibao.di.PolicyInfoComponent2;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.PolicyResponse;
import cn.com.miratix.ruyibao.mvp.presenter.PolicyInfoPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.PolicyInfoAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.ShadowContainer;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;

public class PolicyInfoActivity extends BaseActivity<PolicyInfoPresenter> implements SimpleView2 {
    @BindView(R.id.img_left_back)
    ImageView imgLeftBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_policy_count)
    TextView tvPolicyCount;
    @BindView(R.id.tv_policy_premium)
    TextView tvPolicyPremium;
    @BindView(R.id.shadow)
    ShadowContainer shadow;
    @BindView(R.id.rv_policy)
    RecyclerView rvPolicy;
    private CustomerResponseDto customerInfo;
    /**
     * Holds either the customer's own list or a new empty list, so the adapter is never built over
     * null.
     */
    private ArrayList<PolicyResponse> policies;
    private PolicyInfoAdapter policyAdapter;


    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("保单信息");
        // None of these settings apply until init() runs at the end; statusBarColor tints the
        // status bar with the toolbar colour at an alpha of 0.1.
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.keyboardEnable(false);
        mImmersionBar.statusBarColor(R.color.txt_color_2e50ff, 0.1f);
        mImmersionBar.autoDarkModeEnable(true);
        mImmersionBar.init();
        // The toolbar, back icon and title are recoloured together so that white assets sit on the
        // same colour as the status bar.
        toolbar.setBackgroundColor(getColor(R.color.txt_color_2e50ff));
        imgLeftBack.setImageResource(R.drawable.ic_left_white_back);
        toolbarTitle.setTextColor(getColor(R.color.white));
        //获取客户保单信息
        customerInfo = (CustomerResponseDto) getIntent().getSerializableExtra("policyinfo");
        // A missing extra and an empty policy list take the same branch: the adapter gets an empty
        // list and the two summary texts keep what the layout gives them.
        if (customerInfo == null||ArmsUtils.isEmpty(customerInfo.policyList)) {
            policies = new ArrayList<>();
        } else {
            policies = customerInfo.policyList;
            //顶部信息
            tvPolicyCount.setText(customerInfo.totalCount);
            tvPolicyPremium.setText(customerInfo.totalPremium);
        }
        rvPolicy.setLayoutManager(new LinearLayoutManager(this));
        // The adapter always receives a list, so the screen still renders with no data.
        policyAdapter = new PolicyInfoAdapter(policies);
        rvPolicy.setAdapter(policyAdapter);
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_policy_info;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app-wide component with this activity as its
        // module, then injects the presenter field.
        PolicyInfoComponent2.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build().inject(this);
    }
}
