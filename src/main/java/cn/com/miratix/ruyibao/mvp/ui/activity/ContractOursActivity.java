/*
 * Shows a "contact us" screen with two rows: tapping the phone row passes a fixed service number
 * to UIUtils.callPhone, and tapping the suggestion row opens ProbelmMsgActivity. It has no
 * presenter, so setupActivityComponent injects nothing.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.ui.activity.problems.ProbelmMsgActivity;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class ContractOursActivity extends BaseActivity {
    @BindView(R.id.linear_call_phone)
    LinearLayout linearCallPhone;
    @BindView(R.id.linear_sugession)
    LinearLayout linearSugession;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_contract_ours;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("联系我们");

    }

    /**
     * Both bound rows share this handler and are told apart by view id; any other id does nothing.
     */
    @OnClick({R.id.linear_call_phone, R.id.linear_sugession})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_call_phone:
                UIUtils.callPhone(this,"400-123-4567");
                break;
            case R.id.linear_sugession:
                launchActivity(ProbelmMsgActivity.class);
                break;
        }
    }
}
