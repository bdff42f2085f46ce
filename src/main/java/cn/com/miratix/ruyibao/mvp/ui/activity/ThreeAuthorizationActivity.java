/*
 * Shows the user's third-party authorizations in a list, lets the user unbind one through a
 * confirmation dialog, and starts a WeChat OpenSDK authorization request to bind a new one.
 * initData asks the presenter for the current authorizations. These come back through
 * showThirdAuth and refill the list the adapter reads. A confirmed unbind passes the tapped
 * entry's oauth id to the presenter. The WeChat code posted under the wxcode_tag event goes to the
 * presenter for binding, and the presenter drives loading, messages and navigation through the
 * PushSettingView callbacks.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.di.DaggerMySettingComponent;
import cn.com.miratix.ruyibao.contract.PushSettingView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PushMsgSettingInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ThreeAuthorizationInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.WxResponse;
import cn.com.miratix.ruyibao.mvp.presenter.MySettingPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.BindingWxAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ToastUtils;
import com.jess.arms.utils.AppUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ThreeAuthorizationActivity extends com.jess.arms.base.BaseActivity<MySettingPresenter> implements PushSettingView {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.tv_bindding)
    TextView tv_bindding;

    /**
     * authInfos is the one list instance shared with the adapter and the item click handler. It is
     * assigned only in initData and afterwards refilled in place.
     */
    private BindingWxAdapter adapter;
    private IWXAPI wxApi;
    private List<ThreeAuthorizationInfo> authInfos;
    private LoadingDialog loadingDialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("三方授权管理");
        authInfos = new ArrayList<>();
        mPresenter.queryThirdOAuthInfo();
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BindingWxAdapter(authInfos);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // position indexes authInfos directly, which matches the rows because the adapter
                // was built on this same list.
                showUnbindDialog(authInfos.get(position).getOauthId());
            }
        });
        recycleview.setAdapter(adapter);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_three_authorization;
    }

    @Override
    public void showThirdAuth(List<ThreeAuthorizationInfo> authInfos) {
        // The list is cleared and refilled in place instead of replaced, so the adapter's
        // reference stays valid, and a null result leaves it empty. For example, a reply of two
        // entries after an earlier three leaves exactly two rows.
        this.authInfos.clear();
        if (authInfos != null) {
            this.authInfos.addAll(authInfos);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The push-setting, save and account-cleared callbacks of PushSettingView do nothing on this
     * screen.
     */
    @Override
    public void showPushSetting(BaseResponse<PushMsgSettingInfo> response) {

    }

    @Override
    public void onSettingSaved() {

    }

    @Override
    public void onAccountCleared() {

    }

    /**
     * id is the oauth id of the tapped entry, and the presenter is asked to unbind it only from
     * the confirm button's handler.
     */
    public void showUnbindDialog(final int id) {
        CustomDialog dialog = new CustomDialog();
        dialog.setContent("是否解绑")
                .setConfirm("确定").setCancel("取消")
                .setOnCertainButtonClickListener(new CustomDialog.OnCertainButtonClickListener() {
                    @Override
                    public void onCertainButtonClick() {
                        mPresenter.unBindThreeAuthWx(id);
                        // Logs the unbind action through the presenter with the same arguments the
                        // bind button uses, except for the action label.
                        mPresenter.starEvent(4, getLocalClassName(), "三方授权管理", "解绑", 0);
                        dialog.dismiss();
                    }
                }).show(getSupportFragmentManager(), "noinduction");
    }

    @Override
    public void showLoading() {
        // Each call builds a fresh LoadingDialog, and hideLoading dismisses whichever one was
        // created last.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading arriving before any showLoading.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showCenter(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.mvp.MvpUtils.startActivity(this, intent);
    }

    @Override
    public void killMyself() {
        com.jess.arms.mvp.MvpUtils.killMyself(this);
    }

    @Override
    public void onSmsSent() {
    }


    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component with this activity as the module,
        // then injects this activity.
        DaggerMySettingComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectThreeAuthorization(this);
        // onClick sends WeChat requests through this wxApi, so it must be set before the bind
        // button is tapped.
        wxApi = appComponent.wxApi();
    }

    @OnClick(R.id.tv_bindding)
    public void onClick(View v) {
        mPresenter.starEvent(4, getLocalClassName(), "三方授权管理", "绑定", 0);
        // The click is logged either way, but when WeChat is not installed only a toast is shown
        // and no request is sent.
        if (AppUtils.isWeChatInstalled(this)) {
            SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo requests the user-info scope from WeChat, and the state string
            // travels with the request unchanged.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            wxApi.sendReq(req);
        } else {
            ToastUtils.showToast(this, "请先安装微信");
        }
    }


    @Subscriber(tag = "wxcode_tag")
    public void onWxCodeEvent(WxResponse event) {
        String code = event.getCode();
        mPresenter.binddingWx(code);
    }
}
