/*
 * A screen for editing the user's nickname. initData pre-fills the field from the locally stored
 * nickname and adds a "done" button built in code to the included header layout. Pressing it
 * passes the trimmed text to the presenter, which does the checking and saving. The view callbacks
 * for messages and member info are empty, so nothing is shown back on this screen.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.di.MyInformationComponentImpl;
import cn.com.miratix.ruyibao.contract.MemberView2;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberInfo;
import cn.com.miratix.ruyibao.mvp.presenter.MyInformationPresenter;

import com.jess.arms.utils.DataHelper;
import com.jess.arms.widget.ClearEditText;

public class SetNikeActivity extends com.jess.arms.base.BaseActivity<MyInformationPresenter> implements MemberView2 {
    @BindView(R.id.tv_left_back)
    TextView mTvLeftBack;
    @BindView(R.id.ll_include_view)
    LinearLayout mllIncludeView;
    @BindView(R.id.et_nike)
    ClearEditText etNike;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_set_nike;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("设置昵称");
        // The field starts with the nickname saved on the device, not with a fresh value from the
        // server.
        etNike.setText(DataHelper.getString(this, "nickName"));
        TextView doneButton = createDoneButton();
        mllIncludeView.addView(doneButton);

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed first, so leading or trailing spaces never reach the
                // presenter.
                mPresenter.checkPrintNick(etNike.getText().toString().trim());
            }
        });
    }

    /**
     * Builds the header's done button in code: 12sp white text on a rounded background, with
     * padding of 8dp left and right and 4dp top and bottom, converted to pixels for this screen.
     */
    private TextView createDoneButton() {
        TextView doneButton = new TextView(this);
        doneButton.setText("完成");
        doneButton.setTextSize(12);
        doneButton.setTextColor(getResources().getColor(R.color.white));
        doneButton.setPadding(com.jess.arms.utils.ArmsUtils.dip2px(this, 8), com.jess.arms.utils.ArmsUtils.dip2px(this, 4), com.jess.arms.utils.ArmsUtils.dip2px(this, 8), com.jess.arms.utils.ArmsUtils.dip2px(this, 4));
        doneButton.setBackground(getResources().getDrawable(R.drawable.radius_4dp_color_2e50ff));
        return doneButton;
    }


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Injection fills mPresenter, which the done button's listener needs.
        MyInformationComponentImpl.builder()
                .appComponent(appComponent)
                .myInformationModule(this)
                .build()
                .inject(this);
    }

    /**
     * Left empty, so a toast or message from the presenter is dropped.
     */
    @Override
    public void showToast(String message) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public Activity provideActivity() {
        return this;
    }

    @Override
    public FragmentManager provideFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void showMemberInfo(MemberInfo member) {
    }

    @OnClick(R.id.tv_left_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left_back:
                finish();
                break;
        }
    }
}
