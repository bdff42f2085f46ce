/*
 * Hosts the five bottom-tab pages (home, products, dynamic, manage, me), keeping one fragment per
 * tab in the main frame and switching between them with hide/show transactions rather than
 * replacement. initData builds the page keys, titles, menu ids and fragments in the same index
 * order, so every path that changes pages works through the currentTab and previousTab indices
 * into those lists: tab taps, "nativeJump" bus events and restored state. The presenter fetches
 * member info, version or campaign data and permissions, and the results come back through
 * showMemberInfo and showVersion, which can open status or campaign dialogs. Network callbacks
 * pass 2 for Wi-Fi, 1 for mobile and 0 for disconnected to the home and dynamic fragments.
 * Event-bus subscribers update the tab badges and handle logout.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.di.DaggerMainComponent;
import cn.com.miratix.ruyibao.di.MainComponent;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.MemberView;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.model.entity.ObjTip;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.NotifyCationResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.VersionResponse;
import cn.com.miratix.ruyibao.mvp.presenter.MainPresenter;
import cn.com.miratix.ruyibao.mvp.ui.fragment.DynamicFragment;
import cn.com.miratix.ruyibao.mvp.ui.fragment.HomeFragment;
import cn.com.miratix.ruyibao.mvp.ui.fragment.ManagerFragment;
import cn.com.miratix.ruyibao.mvp.ui.fragment.MeFragment;
import cn.com.miratix.ruyibao.mvp.ui.fragment.ProduceFragment;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.EventDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.FirstLoginHintDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.RegisterDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.VersionDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.AttachTextView;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.DotView;
import cn.com.miratix.ruyibao.push.JpushUtils;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.integration.OnDialogItemClickListener;
import com.jess.arms.global.NetworkStateListener;
import com.jess.arms.global.NetworkStateReceiver;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RuntimePermissions;
import com.jess.arms.utils.FragmentUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 文件描述：主界面
 */
public class MainActivity extends com.jess.arms.base.BaseActivity<MainPresenter> implements MemberView, NetworkStateListener {

    @BindView(R.id.main_frame)
    FrameLayout mMainFrame;
    @BindView(R.id.navigation)
    BottomNavigationView mNavigation;
    /**
     * Placeholder view under the status bar, handed to ImmersionBar on each tab change so the bar
     * colour is drawn into it.
     */
    @BindView(R.id.viewstatusBar)
    View viewstatutsbar;
    /**
     * Always hidden at the end of initData.
     */
    @BindView(R.id.tv_domainurl)
    AttachTextView tv_domainurl;
    /**
     * Shown or hidden only by the newArticleTip flag of a "produceTip" event.
     */
    @BindView(R.id.linear_dynamic_tip)
    LinearLayout linear_dynamic_tip;

    /**
     * One fragment per tab, created fresh or recovered from the FragmentManager in initData, then
     * put into fragments at the matching tab index.
     */
    HomeFragment homeFragment;
    ProduceFragment produceFragment;
    DynamicFragment dynamicFragment;
    ManagerFragment managerFragment;
    MeFragment meFragment;
    /**
     * Time in milliseconds of the last back press that showed the exit toast, used for the
     * two-second double-press exit.
     */
    private long lastBackPressTime;
    private EventDialog eventDialog;
    private ArrayList<String> tabTitles;//当前栏位标题集合
    private List<String> pageKeys;//当前可显示页集合
    /**
     * Index of the shown tab, 0 to 4, used to read fragments, tabTitles and tabIds.
     */
    private int currentTab = 0;
    /**
     * While true, the next showMemberInfo may open one status dialog. It is cleared once a
     * matching status is handled and set back to true on logout.
     */
    private boolean needsStatusCheck = true;
    /**
     * Tab shown before the current one. switchFragment hides this fragment and then moves the
     * value to the target index.
     */
    private int previousTab = 0;

    VersionDialog versionDialog;//版本更新提示

    /**
     * Filled in tab order home, products, dynamic, manage, me, so index i here, in tabIds and in
     * tabTitles refers to the same tab.
     */
    List<Fragment> fragments;

    List<Integer> tabIds;

    RxPermissions rxPermissions;

    /**
     * Opens the web page for the member's auth status: "06" loads the certification page, and "09"
     * loads the apply page with the status appended, e.g. "/myself/apply/index?status=09". For any
     * other status no loadurl extra is set.
     */
    private RegisterDialog.OnPositiveListener registerListener = new RegisterDialog.OnPositiveListener() {
        @Override
        public void onClick(RegisterDialog dialog, View view) {
            Intent intent = new Intent(MainActivity.this, ShowWebActivity.class);
            if ("06".equals(StatusUtils.getAuthStatus(MainActivity.this))) {//待完善
                String loadUrl = "/len/Certification";
                intent.putExtra("loadurl", loadUrl);
            } else if ("09".equals(StatusUtils.getAuthStatus(MainActivity.this))) {//经纪协议
                String loadUrl = "/myself/apply/index?" + "status=" + StatusUtils.getAuthStatus(MainActivity.this);
                intent.putExtra("loadurl", loadUrl);
            }
            intent.putExtra("identification", "home");
            startActivity(intent);
            dialog.dismiss();
        }
    };

    com.jess.arms.http.imageloader.ImageLoader configHolder;
    private Gson gson;

    /**
     * Returning false keeps the previous menu item selected. The manager tab is refused, with a
     * presenter dialog, for the auth types checked by compareAuthType or for status "06". Every
     * accepted change is recorded, gated by login, recoloured and then switched.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navigationListener = item -> {
        previousTab = currentTab;
        switch (item.getItemId()) {
            case R.id.navigation_home:
                currentTab = 0;
                mPresenter.starEvent(5, getLocalClassName(), "首页", "首页", 0);
                break;
            case R.id.navigation_produce:
                currentTab = 1;
                // Opening products clears the "新" badge locally and asks the presenter to cancel
                // tip 1.
                setTabDot(1, false);
                mPresenter.starEvent(5, getLocalClassName(), "产品", "产品", 0);
                mPresenter.cancelTip(1);
                break;
            case R.id.navigation_tools:
                mPresenter.cancelTip(2);
                currentTab = 2;
                mPresenter.starEvent(5, getLocalClassName(), "动态", "动态", 0);
                break;
            case R.id.navigation_manager:
                if (StatusUtils.compareAuthType(MainActivity.this, "05", "10")) {
                    mPresenter.onlyAuthPersonalUseDialog();//仅自然人弹窗
                    return false;
                } else if ("06".equals(StatusUtils.getAuthStatus(this))) {//待完善
                    mPresenter.hintDialog();//身份认证
                    return false;
                }
                currentTab = 3;
                mPresenter.starEvent(5, getLocalClassName(), "管理", "管理", 0);
                break;
            case R.id.navigation_me:
                currentTab = 4;
                mPresenter.starEvent(5, getLocalClassName(), "我的", "我的", 0);
                break;
        }
        // Dynamic, manage and me (index above 1) need a stored accessToken. Example: with no
        // token, tapping me sets currentTab to 4, which is rolled back to previousTab before the
        // login screen opens.
        if (ArmsUtils.isEmpty(DataHelper.getString(this, "accessToken")) && currentTab > 1) {
            currentTab = previousTab;
            ArmsUtils.startActivity(this, LoginActivity.class);
            return false;
        } else {
            if (previousTab != currentTab) {//切换了页面才重新获取会员信息
                mPresenter.getMemberInfo();
            }
            ImmersionBar statusBar;
            // Manage (3) and me (4) use the txt_color_2e50ff status bar, while the other tabs use
            // colorPrimary.
            if (currentTab != 3 && currentTab != 4) {
                statusBar = ImmersionBar.with(this).keyboardEnable(false)
                        .statusBarColor(R.color.colorPrimary, 0.1f)
                        .autoDarkModeEnable(true);
            } else {
                statusBar = ImmersionBar.with(this).keyboardEnable(false)
                        .statusBarColor(R.color.txt_color_2e50ff, 0.1f)
                        .autoDarkModeEnable(true);
            }
            statusBar.statusBarView(viewstatutsbar);
            statusBar.init();
            // switchFragment moves previousTab to currentTab, so this comparison must come after
            // the member-info check above it.
            if (previousTab != currentTab) {
                switchFragment(currentTab).commit();// 设置显示相应 fragment
            }
            return true;
        }
    };

    /**
     * Saving isFirstDialog as true stops the privacy dialog on later launches and makes initData
     * run checkPermission itself.
     */
    final void onFirstLoginAgreed() {
        mPresenter.checkPermission();
        DataHelper.putBoolean(this, "isFirstDialog", true);
    }

    /**
     * 显示或移除底部tab上的"新"标记
     */
    private void setTabDot(int index, boolean isReadMsg) {
        // With 8dp, the dot on the last tab is 8dp wide and every other tab's dot is 16dp. Height
        // wraps the content. The margins 34 and 14 are raw pixels, not dp.
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        // Takes the first child of the navigation view as the menu view holding one item view per
        // tab.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) mNavigation.getChildAt(0);// BottomNavigationMenuView
        // An index past the last tab is ignored.
        if (index < menuView.getChildCount()) {
            BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(index);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(index != menuView.getChildCount() - 1 ? 2 * dp : dp, FrameLayout.LayoutParams.WRAP_CONTENT); // 一共是5个tab , 如果是 最后一个tab 需要长度是 dp , 其余是 2*dp
            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.leftMargin = 34;
            params.topMargin = 14;
            DotView dotView = new DotView(this);
            dotView.setUnRead("新");
            dotView.setTextSize(9);
            dotView.setTextColor(getColor(R.color.white));
            dotView.setBackgroundColor(getColor(R.color.txt_color_ff3333));
            if (isReadMsg) {//判断是否显示消息点。
                item.addView(dotView, params);
            } else {
                // Walks backwards so removing a child does not shift the indices still to be
                // checked, and removes every DotView on the item.
                for (int i = item.getChildCount() - 1; i >= 0; i--) {
                    if (item.getChildAt(i) instanceof DotView) {
                        item.removeView(item.getChildAt(i));
                    }
                }
            }
        }
    }

    /**
     * Builds but does not commit the transaction; the caller commits it. Callers only invoke it
     * when the target differs from previousTab. A fragment not yet added is added with its class
     * name as tag, and an added one is only shown again, so each tab keeps its state.
     */
    private FragmentTransaction switchFragment(int targetIndex) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();// 開啟一個Fragment事務
        if (!fragments.get(targetIndex).isAdded()) {// 如果对应的targetIndex位置的Fragment没有添加
            if (fragments.get(previousTab) != null) {
                transaction.hide(fragments.get(previousTab));//则将之前显示的Fragment先隐藏
            }
            transaction.add(R.id.main_frame, fragments.get(targetIndex), fragments.get(targetIndex).getClass().getName());//将当前targetIndex位置的Fragment添加进去
        } else {
            transaction.hide(fragments.get(previousTab));//将之前显示的Fragment隐藏
            transaction.show(fragments.get(targetIndex));//将当前targetIndex位置处的Fragment显示出来
        }
        previousTab = targetIndex;//记录当前显示的Fragment位置
        return transaction;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts delivery of onWifiConnected, onMobileConnected and onNetworkDisconnected to this
        // activity.
        NetworkStateReceiver.register(this);
        NetworkStateReceiver.addListener(this);
        mPresenter.getQrCode();
        // The flag is only true after the privacy dialog was accepted, so on first launch
        // checkPermission runs through onFirstLoginAgreed instead.
        if (DataHelper.getBoolean(this, "isFirstDialog")) {//判断是否为第一次进入app
            mPresenter.checkPermission();
        }
        // The first five keys line up with the tab indices. "login" at index 5 has no tab and
        // onNativeJump handles it before any indexOf lookup.
        pageKeys = new ArrayList<>();
        pageKeys.add("home");//首页
        pageKeys.add("products");//产品
        pageKeys.add("dynamic");//动态
        pageKeys.add("manage");//管理
        pageKeys.add("member");//我的
        pageKeys.add("login");//退出登录
        tabTitles = new ArrayList<>();
        tabTitles.add("首页");
        tabTitles.add("产品");
        tabTitles.add("动态");
        tabTitles.add("管理");
        tabTitles.add("我的");
        // The listener is set before the setSelectedItemId call below, so the initial selection
        // also passes through its login gate and status-bar setup.
        mNavigation.setOnNavigationItemSelectedListener(navigationListener);
        tabIds.add(R.id.navigation_home);
        tabIds.add(R.id.navigation_produce);
        tabIds.add(R.id.navigation_tools);
        tabIds.add(R.id.navigation_manager);
        tabIds.add(R.id.navigation_me);
        // After a restore the fragments already exist in the FragmentManager, so they are looked
        // up rather than created again.
        if (savedInstanceState == null) {
            homeFragment = HomeFragment.newInstance();
            produceFragment = ProduceFragment.newInstance();
            dynamicFragment = DynamicFragment.newInstance();
            managerFragment = ManagerFragment.newInstance();
            meFragment = MeFragment.newInstance();
        } else {
            // Bundle.getInt returns 0 when the key is absent, which falls back to home.
            currentTab = savedInstanceState.getInt("ActivityFragmentReplace");
            FragmentManager fm = getSupportFragmentManager();
            homeFragment = (HomeFragment) FragmentUtils.findFragment(fm, HomeFragment.class);
            produceFragment = (ProduceFragment) FragmentUtils.findFragment(fm, ProduceFragment.class);
            dynamicFragment = (DynamicFragment) FragmentUtils.findFragment(fm, DynamicFragment.class);
            managerFragment = (ManagerFragment) FragmentUtils.findFragment(fm, ManagerFragment.class);
            meFragment = (MeFragment) FragmentUtils.findFragment(fm, MeFragment.class);
        }
        fragments.add(homeFragment);
        fragments.add(produceFragment);
        fragments.add(dynamicFragment);
        fragments.add(managerFragment);
        fragments.add(meFragment);

        FragmentUtils.addFragments(getSupportFragmentManager(), fragments, R.id.main_frame, currentTab);
        // currentTab already equals this item's index, so the listener sees no tab change and runs
        // no switch.
        mNavigation.setSelectedItemId(tabIds.get(currentTab));
        mNavigation.setItemIconTintList(null);
        // Only the update button is forwarded to the presenter; clicks on other views are ignored.
        versionDialog.setOnItemClickListener((dialog, view) -> {
            if (view.getId() == R.id.btn_update) {
                mPresenter.OnItemClick();
            }
        });
        eventDialog = new EventDialog(this);
//        隐私弹窗
        if (!DataHelper.getBoolean(this, "isFirstDialog")) {
            FirstLoginHintDialog firstLoginHintDialog = new FirstLoginHintDialog(MainActivity.this);
            firstLoginHintDialog.setOnItemClickListener((dialog, view) -> {
                switch (view.getId()) {
                    case R.id.negtive:  //不同意隐私政策
                        CommonDialog exitDialog = new CommonDialog(MainActivity.this);
                        exitDialog.setPositive("同意", getColor(R.color.txt_color_2e50ff)).setTitle("您需要同意后，才能继续使用示例通的服务！").setNegtive("退出").setShowSubMsg(false).setOnClickBottomListener(new ExitDialogListener(MainActivity.this, exitDialog));
                        exitDialog.show();
                        firstLoginHintDialog.dismiss();
                        break;
                    case R.id.positive: //同意隐私政策
                        onFirstLoginAgreed();
                        break;
                }
            });
            firstLoginHintDialog.show();
            RuntimePermissions.getInstance().requestDeclared(this);
        }
        tv_domainurl.setVisibility(View.GONE);

    }

    /**
     * 首页和动态页同步设置状态 2
     */
    @Override
    public void onWifiConnected() {
        homeFragment.onNetworkChanged(2);
        dynamicFragment.updateNetworkState(2);
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Reports event type 4 against the shown tab. Example: on tab 1 it sends ProduceFragment's
     * simple name with title "产品". It does nothing while either list is empty.
     */
    public void reportTabEvent(String eventName, Integer duration) {
        if (ArmsUtils.isEmpty(fragments) || ArmsUtils.isEmpty(tabTitles))
            return;
        mPresenter.starEvent(4, fragments.get(currentTab).getClass().getSimpleName(), tabTitles.get(currentTab), eventName, duration);
    }

    public void reportTabEventById(int enterId) {
        if (ArmsUtils.isEmpty(fragments) || ArmsUtils.isEmpty(tabTitles))
            return;
        // Same as reportTabEvent but with a caller-chosen event id, no event name and zero
        // duration.
        mPresenter.starEvent(enterId, fragments.get(currentTab).getClass().getSimpleName(), tabTitles.get(currentTab), null, 0);
    }

    @Override
    public void showVersion(VersionResponse versionResponse) {
        if (versionResponse == null) {
            return;
        }
        // notExistsOrg is split into an org list: "a,b" gives ["a","b"], "a" gives ["a"], and null
        // gives a single empty entry.
        VersionResponse.Extension expout = versionResponse.getExtension();
        String[] org = null;
        if (expout.getNotExistsOrg() != null) {
            if (expout.getNotExistsOrg().contains(",")) {
                org = expout.getNotExistsOrg().split(",");
            } else {
                org = new String[]{expout.getNotExistsOrg()};
            }
        } else {
            org = new String[1];
            org[0] = "";
        }

        try {
            // An open campaign dialog is closed before a new one may be set up.
            if (eventDialog != null) {
                if (eventDialog.isShowing()) {
                    eventDialog.dismiss();
                }
            }
            // The campaign branch is only considered when checkOrg rejects the org list. Any other
            // path ends by storing notExistsOrg as true.
            if (!StatusUtils.checkOrg(this, org)) {
                if (versionResponse.getExtension() != null) {
                    // Stores true when the extension has no boot URL, and false otherwise.
                    DataHelper.putBoolean(this, "notExistsOrg", ArmsUtils.isEmpty(versionResponse.getExtension().getBootUrl()));
                } else {
                    DataHelper.putBoolean(MainActivity.this, "notExistsOrg", true);
                }
                // Start and end dates get a midnight time appended, and the current time is
                // formatted and parsed with the same pattern so all three dates are compared at
                // the same precision.
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                Date begindate = sdf1.parse(expout.getMarketStartDate() + " 00:00:00");
                Date enddate = sdf1.parse(expout.getMarketEndDate() + " 00:00:00");
                // Inside the campaign window the method returns early, so notExistsOrg keeps the
                // value stored above instead of being forced to true.
                if (UIUtils.belongCalendar(sdf1.parse(sdf1.format(new Date())), begindate, enddate)) {
                    if (!ArmsUtils.isEmpty(expout.getMarketImgUrl())) {
                        eventDialog.setEventImg(expout.getMarketImgUrl());//设置活动弹窗
                        eventDialog.setOnItemClickListener(new OnDialogItemClickListener() {
                            @Override
                            public void onItemClick(Dialog dialog, View view) {
                                reportTabEvent("活动弹窗", 0);
                                // A campaign with marketLogin 1 needs a token. Without one, the
                                // click opens login instead of the campaign page.
                                if (expout.getMarketLogin() == 1 && ArmsUtils.isEmpty(DataHelper.getString(MainActivity.this, "accessToken"))) {
                                    // 登录无效，弹出登录界面
                                    MainActivity.this.launchActivity(LoginActivity.class);
                                } else {
                                    Intent intent = new Intent(MainActivity.this, ShowWebActivity.class);
                                    intent.putExtra("loadurl", expout.getMarketUrl());
                                    if (!ArmsUtils.isEmpty(expout.getMarketProductInfo())) {
                                        intent.putExtra("productInfoJson", expout.getMarketProductInfo());
                                    }
                                    intent.putExtra("identification", "home");
                                    startActivity(intent);
                                }
                                dialog.dismiss();
                            }
                        });
                        // When login is required and there is no token, the dialog is set up but
                        // never shown.
                        if (!(expout.getMarketLogin() == 1 && ArmsUtils.isEmpty(DataHelper.getString(MainActivity.this, "accessToken")))) {  //活动弹窗时候是否需要登录
                            eventDialog.show();
                        }
                    }
                    return;
                }
            }
            DataHelper.putBoolean(this, "notExistsOrg", true);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showHonor(HonorResponse honorResponse) {
    }

    @Override
    public void showMessage(String message) {
        // Only checks for null and displays nothing.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 首页和动态页同步设置状态 1
     */
    @Override
    public void onMobileConnected() {
        homeFragment.onNetworkChanged(1);
        dynamicFragment.updateNetworkState(1);
    }

    /**
     * 首页和动态页同步设置状态 0
     */
    @Override
    public void onNetworkDisconnected() {
        homeFragment.onNetworkChanged(0);
        dynamicFragment.updateNetworkState(0);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component for this screen, injects this activity into it and keeps the
        // app-wide Gson for provideGson.
        MainComponent.Builder builder = DaggerMainComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
        this.gson = appComponent.gson();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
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
    public void killMyself() {
        finish();
    }

    @Override
    public Gson provideGson() {
        return gson;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1113 is the request started when install permission was denied. On Android O and later,
        // if unknown-source installs are now allowed, the presenter's openFile is called.
        if (requestCode == 1113) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Boolean isHaveInstallPermission = Objects.requireNonNull(getPackageManager().canRequestPackageInstalls());
                if (isHaveInstallPermission) {
                    mPresenter.openFile(this, null);
                    return;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Example: a press at 0 ms shows the toast, and a press at 1500 ms exits. A second press
        // at 2500 ms would show the toast again and restart the window.
        if ((currentTime - lastBackPressTime) > 2000) {
            ArmsUtils.makeText(getApplicationContext(), "再按一次退出" + ArmsUtils.getString(getApplicationContext(), R.string.app_name));
            lastBackPressTime = currentTime;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetworkStateReceiver.removeListener(this);
        NetworkStateReceiver.removeListener(this);
    }


    @Subscriber(tag = "nativeJump")
    public void onNativeJump(NativeJump nativeJump) {
        try {
            // Names are matched against pageKeys, "login" logs out, and any exception from the
            // jump is swallowed.
            if (pageKeys != null) {
                if (nativeJump.getName() != null) {
                    if ("login".equals(nativeJump.getName())) {//如果是登录则退出登录界面
                        needsStatusCheck = true;
                        currentTab = 0;
                        // Both indices are set to 0 before the item is selected, so the listener
                        // sees no tab change. No fragment switch runs there, and FragmentUtils.showOnly handles
                        // showing the home fragment.
                        previousTab = 0;
                        mNavigation.setSelectedItemId(tabIds.get(previousTab));
                        FragmentUtils.showOnly(fragments.get(currentTab));
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent); //执行页面跳转
                        // After login is opened, the push alias is cleared, push setup is marked
                        // undone, and "loginOut" is posted with name "loginout". onRefreshData
                        // then runs checkPermission but skips getQrCode. Both message counts are
                        // reset to zero.
                        JpushUtils.INSTANCE.setAlias(this, "");
                        DataHelper.putBoolean(this, "isSetPush", false);
                        EventBus.getDefault().post(new NativeJump("loginout"), "loginOut");//退出登录刷新数据
                        EventBus.getDefault().post(new NotifyCationResponse(0), "msgcount");//消息通知
                        EventBus.getDefault().post(new NotifyCationResponse(0), "notReadMsgCount");//消息通知

                    } else {
                        int position = pageKeys.indexOf(nativeJump.getName());//判断对应页面位置
                        // An unknown name falls back to the old previousTab. Example: with
                        // previousTab 1 and currentTab 2, an unknown name moves to tab 1 and
                        // leaves previousTab at 2.
                        if (position == -1) position = previousTab;
                        previousTab = currentTab;
                        currentTab = position;
                        // This selection runs navigationListener. Because currentTab already
                        // equals position, the listener sees no change, and FragmentUtils.showOnly shows the
                        // fragment. For tabs after index 1 without a token, the listener still
                        // rolls back and opens the login screen.
                        mNavigation.setSelectedItemId(tabIds.get(position));
                        FragmentUtils.showOnly(fragments.get(currentTab));
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    @Subscriber(tag = "produceTip")
    public void onProduceTip(ObjTip data) {
        // For each flag, -1 leaves the badge unchanged, 1 shows it and any other value hides it.
        if (data.getNewProTip() != -1) {
            if (data.getNewProTip() == 1) {
                setTabDot(1, true);
            } else {
                setTabDot(1, false);
            }
        }
        if (data.getNewArticleTip() != -1) {
            if (data.getNewArticleTip() == 1) {
                linear_dynamic_tip.setVisibility(View.VISIBLE);
            } else {
                linear_dynamic_tip.setVisibility(View.GONE);
            }
        }
    }

    @Subscriber(tag = "loginOut")
    public void onRefreshData(NativeJump nativeJump) {
        // Runs on every "loginOut" event, including the "loginout" one posted by onNativeJump.
        // Only the "loginIn" name also refreshes the QR code data.
        mPresenter.checkPermission();
        if ("loginIn".equals(nativeJump.getName())) {
            mPresenter.getQrCode();//常驻应用二维码信息、跳转目的地配置信息
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1112:
                // When the install permission in request 1112 is denied, or the result is empty,
                // Android O and later open this package's unknown-sources settings, and the result
                // returns to onActivityResult as 1113.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        try {
                            Uri packageURI = Uri.parse("package:" + getPackageName());
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                            startActivityForResult(intent, 1113);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Member info is fetched on every resume, so showMemberInfo and its status check run again
        // each time the screen returns.
        mPresenter.getMemberInfo();
    }

    @Override
    public void showMemberInfo(MemberInfo memberInfo) {
        // Status "04" fetches certificates, "09" opens the agreement dialog and "06" opens the
        // complete-profile dialog. Each clears the flag so it fires once until logout. Other
        // statuses keep the flag true and are checked again on the next call.
        if (needsStatusCheck) {
            if ("04".equals(StatusUtils.getAuthStatus(this))) {
                mPresenter.getAuthCertificates();//获取执业证信息
                needsStatusCheck = false;
            } else if ("09".equals(StatusUtils.getAuthStatus(this))) {//应签署经纪协议
                needsStatusCheck = false;
                mPresenter.showRegisterStatus(R.drawable.bg_certificate_success, "恭喜执业证申请通过！", R.string.certificate_success, "", "签署经纪协议", registerListener);
            } else if ("06".equals(StatusUtils.getAuthStatus(this))) {//待完善
                needsStatusCheck = false;
                //待完善dialog弹出
                mPresenter.showRegisterStatus(R.drawable.bg_wait_complete, "亲，你来了！", R.string.wait_complete, "", "立即完善", registerListener);
            }
        }
        if (fragments != null) {
            ((HomeFragment) fragments.get(0)).updateRegisterDays();
        }
    }

}
