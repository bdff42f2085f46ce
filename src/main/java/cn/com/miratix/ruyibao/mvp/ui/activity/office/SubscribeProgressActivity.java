/*
 * Lists the user's appointments and opens the detail screen for a tapped one. initData sets up the
 * RecyclerView over subscribeList, registers the click handler, requests the list from the
 * presenter, and builds the empty-state view. showSubscribeList then does one of two things. It
 * either appends the results and shows the list, or it hides the list and shows the empty view
 * inside linearInclude. The click handler passes the tapped item's id as the subscribeId extra
 * that SubscribeOrderDetailActivity reads.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.office;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.SubscribeListView;
import cn.com.miratix.ruyibao.di.SubscribeProgressComponentImpl;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.SubScribeResponse;
import cn.com.miratix.ruyibao.mvp.presenter.SubscribeProgressPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.SubscribeProAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class SubscribeProgressActivity extends
    BaseActivity<SubscribeProgressPresenter> implements SubscribeListView {

  @BindView(R.id.rv_subscribe)
  RecyclerView rvSubscribe;
  @BindView(R.id.linear_include)
  LinearLayout linearInclude;
  /**
   * Empty-state view with an image and prompt text, placed into linearInclude when no results
   * arrive.
   */
  private View emptyView;
  /**
   * The list the adapter displays; it is filled in place by showSubscribeList.
   */
  private List<SubScribeResponse> subscribeList;
  private SubscribeProAdapter subscribeAdapter;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    SubscribeProgressComponentImpl.builder()
        .appComponent(appComponent)
        .subscribeProgressModule(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_subscribe_progress;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setTitle("预约跟进");
    rvSubscribe.setLayoutManager(new LinearLayoutManager(this));
    subscribeList = new ArrayList<>();
    subscribeAdapter = new SubscribeProAdapter(subscribeList);
    rvSubscribe.setAdapter(subscribeAdapter);
    subscribeAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
      @Override
      public void onItemClick(View view, int viewType, Object data, int position) {
        Intent intent = new Intent(SubscribeProgressActivity.this,
            SubscribeOrderDetailActivity.class);
        // Looks up the item by position in subscribeList, the same list the adapter shows, so
        // positions match what was tapped.
        intent.putExtra("subscribeId", subscribeList.get(position).getId());
        launchActivity(intent);
      }
    });
    mPresenter.getSubscribeList();
    // Built here and kept until showSubscribeList needs it.
    emptyView = createEmptyView(R.drawable.bg_not_result_collection, "您还没有预约信息，快去预约吧~");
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

  @Override
  public void showSubscribeList(List<SubScribeResponse> subScribeResponses) {
    if (!ArmsUtils.isEmpty(subScribeResponses)) {
      linearInclude.setVisibility(View.GONE);
      rvSubscribe.setVisibility(View.VISIBLE);
      // Appends instead of replacing, so each call adds to the items already shown.
      subscribeList.addAll(subScribeResponses);
    } else {
      rvSubscribe.setVisibility(View.GONE);
      linearInclude.setVisibility(View.VISIBLE);
      // Shows the prompt in the place of the hidden list.
      linearInclude.addView(emptyView);

    }
    // Refreshes the adapter in both branches.
    subscribeAdapter.notifyDataSetChanged();
  }
}
