/*
 * Shows one appointment order and its tracking steps. initData reads the subscribeId extra,
 * connects the tracking RecyclerView to an adapter over trackList, and then asks the presenter to
 * load the order details. showSubscribe receives an order response, fills the text views, and
 * refills trackList in place. The adapter holds that same list object, so the list is always
 * cleared and refilled, never replaced. getSubscribeCount returns the id read in initData to
 * anyone holding this activity through the view interface.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.office;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.SubscribeView;
import cn.com.miratix.ruyibao.di.DaggerSubscribeOrderDetailComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.SubScribeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.SubscribeTrackResponse;
import cn.com.miratix.ruyibao.mvp.presenter.SubscribeOrderDetailPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.SubscribeTrackAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class SubscribeOrderDetailActivity extends
    BaseActivity<SubscribeOrderDetailPresenter> implements SubscribeView {

  @BindView(R.id.tv_subscribe_code)
  TextView tvSubscribeCode;
  @BindView(R.id.tv_subscribe_service)
  TextView tvSubscribeService;
  @BindView(R.id.tv_customer_name)
  TextView tvCustomerName;
  @BindView(R.id.tv_contacts)
  TextView tvContacts;
  @BindView(R.id.tv_service_address)
  TextView tvServiceAddress;
  @BindView(R.id.tv_demand_content)
  TextView tvDemandContent;
  @BindView(R.id.rv_subscribe_track)
  RecyclerView rvSubscribeTrack;
  @BindView(R.id.tv_subscribe_name)
  TextView tvSubscribeName;
  /**
   * Order id taken from the launching Intent; it is -1 when the extra is absent, and
   * getSubscribeCount returns it as is.
   */
  private int subscribeId;
  /**
   * Backing list shared with trackAdapter; it is changed in place so the adapter keeps seeing the
   * same object.
   */
  private List<SubscribeTrackResponse> trackList;
  private SubscribeTrackAdapter trackAdapter;


  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Builds the component with this activity as the module argument and injects it; initData
    // depends on the mPresenter that this injection supplies.
    DaggerSubscribeOrderDetailComponent.builder()
        .appComponent(appComponent)
        .subscribeOrderDetailModule(this)
        .build()
        .injectActivity(this);

  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_subscribe_order_detail;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setTitle("预约单详情");
    Intent intent = getIntent();
    subscribeId = intent.getIntExtra("subscribeId", -1);
    rvSubscribeTrack.setLayoutManager(new LinearLayoutManager(this));
    // Switches off the RecyclerView's own nested scrolling.
    rvSubscribeTrack.setNestedScrollingEnabled(false);
    trackList = new ArrayList<>();
    trackAdapter = new SubscribeTrackAdapter(trackList);
    rvSubscribeTrack.setAdapter(trackAdapter);
    // Called last, after the adapter and trackList exist, so that showSubscribe has both ready to
    // fill.
    mPresenter.getSubscribeOrderDetails();
  }

  @Override
  public void showLoading() {

  }


  @Override
  public void hideLoading() {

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
    this.finish();
  }

  /**
   * Returns subscribeId, which is the order id read in initData or -1, not a count.
   */
  @Override
  public int getSubscribeCount() {
    return subscribeId;
  }

  @Override
  public void showSubscribe(SubScribeResponse subtscribeResponse) {
    // The presenter turns the numeric status into the text shown in the header.
    tvSubscribeName.setText(mPresenter.getSubscrbeStatusAndText(subtscribeResponse.getStatus()));
    tvSubscribeCode.setText(subtscribeResponse.getOrderNo());
    tvSubscribeService.setText(subtscribeResponse.getServerName());
    tvCustomerName.setText(subtscribeResponse.getCustomerName());
    tvContacts.setText(subtscribeResponse.getCustomerMobile());
    // The service-address field is filled from getServerUrl.
    tvServiceAddress.setText(subtscribeResponse.getServerUrl());
    tvDemandContent.setText(subtscribeResponse.getServerContext());
    // Clearing first means a second call replaces the tracks instead of appending to them; when
    // the locus list is empty, the tracking list stays empty.
    trackList.clear();
    if (!ArmsUtils.isEmpty(subtscribeResponse.gettHomeLocus())) {
      trackList.addAll(subtscribeResponse.gettHomeLocus());
    }
    // Full refresh, because the list contents were replaced as a whole.
    trackAdapter.notifyDataSetChanged();
  }

}
