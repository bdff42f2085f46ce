/*
 * Agent shop screen. initData fills the profile from StatusUtils, sets up pull-to-refresh,
 * swipe-to-delete, the product list, search, sharing and the invite switch, then asks for the
 * honour data and the invite flag. onResume reloads the first page every time the screen shows.
 * Presenter answers come back through the ShopView callbacks: showProduceDetail replaces the list,
 * showShopStatus removes one row, showInviteFlag sets the switch, and showShopCode opens the share
 * dialog. products is the single list shared by the adapter, the swipe menu and the click
 * handlers, so positions always index into it.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.ShopView;
import cn.com.miratix.ruyibao.di.SmallShopComponent2;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.model.entity.SmallShopInviteFlagResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.presenter.SmallShopPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.produce.ProduceDetailActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.SmallShopAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;
import cn.com.miratix.ruyibao.share.ShareDialogActivity;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.swipe.SwipeRecyclerView;
import com.jess.arms.widget.swipe.SwitchBtn;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 微店: the agent's card (photo, name, phone, honour), the products put in the shop (swipe a row
 * to take it out), a search over them, and the switch that lets customers invite through the shop.
 */
public class SmallShopActivity extends BaseActivity<SmallShopPresenter> implements ShopView {
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.switchView)
    SwitchBtn switchView;
    @BindView(R.id.searchView)
    TextView searchView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rv_pro_view)
    SwipeRecyclerView rvProView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_left_back)
    ImageView imgLeftBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ll_include_view)
    LinearLayout llIncludeView;
    @BindView(R.id.smartRefreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.tv_add_pro)
    TextView tv_add_pro;
    @BindView(R.id.linear_not_result)
    LinearLayout mLinearNotResult;
    @BindView(R.id.iv_honor_stars_level)
    ImageView ivHonorStarsLevel;
    @BindView(R.id.iv_honor_crown_level)
    ImageView ivHonorCrownLevel;
    @BindView(R.id.linear_honor)
    LinearLayout linearHonor;

    /**
     * The adapter holds this same list. It is therefore changed in place, with clear, addAll and
     * remove, and never replaced.
     */
    private final List<ProduceResponse.ContentResponse> products = new ArrayList<>();
    private SmallShopAdapter adapter;
    /**
     * Null until the first getModifyFlag answer. The switch listener ignores changes until then.
     */
    private SmallShopInviteFlagResponse inviteFlag;
    private ImageLoader imageLoader;
    private Gson gson;
    private LoadingDialog loadingDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        SmallShopComponent2.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectSmallShop(this);
        // Taken from the app component beside the injection; the image loader draws the avatar and
        // gson turns a product into JSON for the detail screens.
        imageLoader = appComponent.imageLoader();
        gson = appComponent.gson();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_small_shop;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的微店");
        toolbarTitle.setText("我的微店");
        tvName.setText(StatusUtils.getNickName(this));
        tvPhone.setText(StatusUtils.getPhone(this));
        imageLoader.loadImage(this, GlideImageConfig.builder().url(StatusUtils.getAvatar(this))
                .setPlaceholderResId(R.drawable.bg_default_avar).setErrorResId(R.drawable.bg_default_avar).imageView(ivPhoto).build());
        refreshlayout.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(false));
        // The header is closed right after the request is sent, so it does not wait for the
        // answer.
        refreshlayout.setOnRefreshListener(layout -> {
            mPresenter.queryFirstData();
            layout.finishRefresh();
        });
        rvProView.setSwipeMenuCreator(mPresenter.getSwipeMenuCreator(this));
        rvProView.setOnItemMenuClickListener((menuBridge, position) -> {
            menuBridge.closeMenu();
            // The product id and the row position both go to the presenter. The position comes
            // back in showShopStatus to remove that same row.
            mPresenter.deletePro(products.get(position).getId(), position);
        });
        rvProView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SmallShopAdapter(products);
        adapter.setOnItemClickListener((view, viewType, data, position) -> {
            Intent intent = new Intent();
            // A dockingMethod of 1 opens the web page at "/middlePage"; any other value opens the
            // native product detail. Both receive the same extras.
            if (products.get(position).getDockingMethod() == 1) {
                intent.setClass(this, ShowWebActivity.class);
                intent.putExtra("loadurl", "/middlePage");
            } else {
                intent.setClass(this, ProduceDetailActivity.class);
            }
            intent.putExtra("identification", "microShop");
            intent.putExtra("productInfoJson", gson.toJson(products.get(position)));
            launchActivity(intent);
        });
        rvProView.setAdapter(adapter);
        mLinearNotResult.addView(mPresenter.notResultView());
        tvCancel.setVisibility(View.GONE);
        // The keyboard action passes the search view itself to onClick, so it takes the search
        // branch, and returning true consumes the action.
        searchView.setOnEditorActionListener((v, actionId, event) -> {
            onClick(v);
            return true;
        });
        // 分享: the server records the share and hands back the shop's link (showShopCode).
        llIncludeView.addView(UIUtils.getImageView(this, R.drawable.ic_share));
        // The listener is on the whole icon row, not only on the added icon.
        llIncludeView.setOnClickListener(v -> mPresenter.saveShareRecord());
        // Checked sends 1 and unchecked sends 0. Changes made before the flag has loaded send
        // nothing.
        switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (inviteFlag != null) {
                mPresenter.modifyFlagSetting(isChecked ? 1 : 0);
            }
        });
        mPresenter.getHonorData();
        mPresenter.getModifyFlag();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so products added or removed elsewhere show up here.
        // It also clears any search result.
        mPresenter.queryFirstData();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.searchView:
                tvCancel.setVisibility(View.VISIBLE);
                // The cancel link appears once a search has run. The search requests page 2, which
                // showProduceDetail treats as a search result.
                mPresenter.searContent(searchView.getText().toString(), 1);
                break;
            case R.id.tv_cancel:
                // Clearing the search goes back to the shop's first page and hides the cancel link
                // again.
                searchView.setText("");
                tvCancel.setVisibility(View.GONE);
                mPresenter.queryFirstData();
                break;
            case R.id.tv_add_pro:
                // Products are added from the product tab of the main screen.
                AppManager.getAppManager().killAll(MainActivity.class);
                EventBus.getDefault().post(new NativeJump("products"), "nativeJump");
                break;
            case R.id.linear_honor:
                ArmsUtils.startActivity(HonorDetailActivity.class);
                break;
        }
    }

    /**
     * page 1 is the shop's first page, page 2 a search result; a null body leaves an empty list.
     */
    @Override
    public void showProduceDetail(int page, ProduceResponse.ProduceResponseDto body) {
        // The list is rebuilt from scratch each time. A null body or null content leaves it empty,
        // which swaps the list for the empty view below.
        products.clear();
        if (body != null && body.getContent() != null) {
            products.addAll(body.getContent());
        }
        adapter.notifyDataSetChanged();
        boolean empty = products.isEmpty();
        rvProView.setVisibility(empty ? View.GONE : View.VISIBLE);
        mLinearNotResult.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * The product at position was taken out of the shop.
     */
    @Override
    public void showShopStatus(int position) {
        // The range check makes a stale position, for example after a refresh has replaced the
        // list, remove nothing.
        if (position >= 0 && position < products.size()) {
            products.remove(position);
            adapter.notifyItemRemoved(position);
        }
        // After the last product is removed, an empty showProduceDetail shows the no-result view.
        if (products.isEmpty()) {
            showProduceDetail(1, null);
        }
    }

    @Override
    public void showInviteFlag(SmallShopInviteFlagResponse data) {
        inviteFlag = data;
        if (data != null) {
            // setCheckedNoEvent sets the server's state without firing the listener, so loading
            // the flag never sends it back through modifyFlagSetting.
            switchView.setCheckedNoEvent(data.getInviteFlag() == 1);
            // An openWindow of 1 also shows the explanation of what turning the invite on does.
            if (data.getOpenWindow() == 1) {
                mPresenter.showMsgDialog("开启邀请后，客户可通过您的微店加入团队");
            }
        }
    }

    @Override
    public void onShopClosed() {
        // Re-reads the flag, so the switch follows the server's state afterwards.
        mPresenter.getModifyFlag();
    }

    @Override
    public void showShopCode(String data) {
        Intent intent = new Intent(this, ShareDialogActivity.class);
        intent.putExtra("title", "我的微店");
        intent.putExtra("content", StatusUtils.getNickName(this) + "的微店");
        intent.putExtra("url", data);
        launchActivity(intent);
    }

    @Override
    public void showHonor(HonorResponse data) {
        // Each crown needs its level and star present and above zero. A null data, a missing level
        // or star 0 all give the default icon.
        boolean hasLove = data != null && data.loveAngelLevel != null && data.loveAngelLevel.star != null && data.loveAngelLevel.star > 0;
        boolean hasWatch = data != null && data.watchAngelLevel != null && data.watchAngelLevel.star != null && data.watchAngelLevel.star > 0;
        ivHonorStarsLevel.setImageResource(hasLove ? R.drawable.ic_honor_stars_1 : R.drawable.ic_honor_default);
        ivHonorCrownLevel.setImageResource(hasWatch ? R.drawable.ic_honor_crown_yellow_1 : R.drawable.ic_honor_crown_default);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        // The dialog is built on first use and reused after that.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // hideLoading without an earlier showLoading does nothing.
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
        finish();
    }
}
