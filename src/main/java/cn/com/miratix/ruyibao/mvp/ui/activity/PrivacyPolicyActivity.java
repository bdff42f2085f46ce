/*
 * Shows a fixed privacy-policy screen. initView returns the layout and initData does nothing, so
 * all content comes from the layout resource. The Dagger component injects the presenter with this
 * activity as its view. The message and launch callbacks first reject null arguments and then hand
 * off to ArmsUtils helpers.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.EmptyView2;
import cn.com.miratix.ruyibao.di.DaggerPrivacyPolicyComponent;
import cn.com.miratix.ruyibao.mvp.presenter.PrivacyPolicyPresenter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 隐私政策
 */
public class PrivacyPolicyActivity extends BaseActivity<PrivacyPolicyPresenter> implements EmptyView2 {
    @Override
    public void setupActivityComponent(@NotNull AppComponent appComponent) {
        // Supplies the app-wide component and this activity as the view, then injects the
        // presenter field.
        DaggerPrivacyPolicyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NotNull String message) {
        // checkNotNull throws on a null message before anything is shown.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NotNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_privacy_policy;
    }
}
