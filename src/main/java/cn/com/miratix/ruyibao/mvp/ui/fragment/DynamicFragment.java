/*
 * Shows a feed screen with a header strip of dynamic items, a horizontally auto-scrolling poster
 * carousel, a longer paged list of dynamic items and a row of shortcut buttons that open other
 * screens. Data comes in through the presenter, which calls back into showPost and
 * showPageDynamic; those methods refill the list fields in place and then notify the adapters that
 * were built over those same lists in initData. Loading starts in loadDynamicData, either when the
 * fragment first becomes visible, when the network comes back or when the no-network view is
 * tapped, and it goes on through the refresh layout's onRefresh and onLoadMore callbacks. The
 * posterRequested flag stops a reload each time the fragment is shown, until a login or logout
 * event clears it.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.HomePostView;
import cn.com.miratix.ruyibao.di.DaggerDynamicComponent;
import cn.com.miratix.ruyibao.app.utils.DialogUtils;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.model.entity.ObjTip;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PictureResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PostResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;
import cn.com.miratix.ruyibao.mvp.presenter.DynamicPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.CompareProActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.DynamicSearchActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.HomeRunSchoolVideoActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.SmallShopActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.posters.MakePostersActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.posters.PostersActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.study.DongDongStudyActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.DynamicStudyAdapter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.PictureCarouselAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.AutoPollRecycleView;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.NoNetFrameLayout;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.HintViewUtils;
import com.jess.arms.utils.NetworkTypeUtils;
import com.jess.arms.utils.NetworkUtils;
import com.jess.arms.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class DynamicFragment extends BaseFragment<DynamicPresenter> implements HomePostView, OnRefreshLoadMoreListener {

    /**
     * Page index for getBranchList; onRefresh sets it back to 1, and onLoadMore increments it
     * before each request, so the second load asks for page 2.
     */
    private int pageNum = 1;
    private LoadingDialog loadingDialog;
    private List<HomeResponse.PageDynamicListBean> topDynamicItems;//头部的动态
    /**
     * Items after the first two of page 1, plus every item from later pages.
     */
    private List<HomeResponse.PageDynamicListBean> dynamicItems;
    private ArrayList<PictureResponse> posterPictures;
    private DynamicStudyAdapter topDynamicAdapter;
    private DynamicStudyAdapter dynamicAdapter;
    private PictureCarouselAdapter posterAdapter;
    /**
     * Built from posterPictures in showPost and passed whole to MakePostersActivity, so it must
     * stay in step with posterPictures.
     */
    private ArrayList<PostersInfo> posterInfos;
    /**
     * Set by showPageDynamic and read by onLoadMore to decide between requesting the next page and
     * telling the refresh layout that no more data is left.
     */
    private boolean noMoreData;
    /**
     * True once loadDynamicData has sent its requests; onHiddenChanged only loads while this is
     * false, and a login or logout event sets it back to false.
     */
    private boolean posterRequested;

    @BindView(R.id.ddListView)
    RecyclerView ddListView;

    @BindView(R.id.smartRefreshlayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.postListView)
    AutoPollRecycleView postListView;

    @BindView(R.id.allstudyRecycleView)
    RecyclerView allstudyRecycleView;

    @BindView(R.id.tv_hint_use)
    TextView mTvHintUse;
    @BindView(R.id.tv_network)
    TextView tvNetwork;
    @BindView(R.id.view_not_read)
    View mViewNotRead;

    @BindView(R.id.searchView)
    TextView searchView;

    @BindView(R.id.noNetFramelayout)
    NoNetFrameLayout noNetFramelayout;

    @BindView(R.id.tv_ai_evaluate)
    TextView tv_ai_evaluate;

    @BindView(R.id.img_more_2)
    ImageView img_more_2;

    @BindView(R.id.img_more_study)
    ImageView img_more_study;

    @BindView(R.id.tv_custom_store)
    TextView tv_custom_store;

    @BindView(R.id.tv_order_manager)
    TextView mTvOrderManager;


    @BindView(R.id.tv_my_plan_book)
    TextView tv_my_plan_book;

    @BindView(R.id.tv_produce_compare)
    TextView tv_produce_compare;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dynamic, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.searchView.setHint("搜索");
        this.mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setEnableLastTime(false));
        this.mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        this.mRefreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        this.mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The lists are created before the adapters and are later only cleared and refilled, never
        // replaced, because notifyDataSetChanged on these same adapters is the only way new data
        // reaches the screen.
        this.topDynamicItems = new ArrayList<>();
        this.dynamicItems = new ArrayList<>();
        this.posterPictures = new ArrayList<>();
        this.posterInfos = new ArrayList<>();
        topDynamicAdapter = new DynamicStudyAdapter(topDynamicItems);
        posterAdapter = new PictureCarouselAdapter(this.mContext, posterPictures);
        dynamicAdapter = new DynamicStudyAdapter(dynamicItems);
        setupDdList(topDynamicAdapter);
        setupPosterList(posterAdapter);
        setupStudyList(dynamicAdapter);
        topDynamicAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View holder, int viewType, Object data, int position) {
                // Records the tap along with the item id before any check, so a tap that only
                // opens the dialog below is still recorded.
                mPresenter.clickEvent(4, DynamicFragment.class.getSimpleName(), "动态", "咚咚学堂", topDynamicItems.get(position).getId());
                // Items whose familyOfficeFlag is 1 open only when the stored auth status is "03";
                // in any other case a dialog keyed on the file type is shown and nothing is
                // launched.
                if (topDynamicItems.get(position).getFamilyOfficeFlag() == 1 && !"03".equals(StatusUtils.getAuthStatus(mContext))) {
                    DialogUtils.solitaryEnterBtnDialog(topDynamicItems.get(position).getFileType()).show(getFragmentManager(), "nooffice");
                    return;
                }
                Intent intent;
                // File type 2 opens the video screen with point 1; every other type opens the web
                // page with identification "dynamic" and point 6. Both screens get the same load
                // path and item id.
                if (topDynamicItems.get(position).getFileType() == 2) {
                    intent = new Intent(mContext, HomeRunSchoolVideoActivity.class);
                    intent.putExtra("loadurl", "/studyBar/videoExp");
                    intent.putExtra("videoExpId", topDynamicItems.get(position).getId()
                    );
                    intent.putExtra("point", 1);
                } else {
                    intent = new Intent(mContext, ShowWebActivity.class);
                    intent.putExtra("loadurl", "/studyBar/videoExp");
                    intent.putExtra("identification", "dynamic");
                    intent.putExtra("videoExpId", topDynamicItems.get(position).getId()
                    );
                    intent.putExtra("point", 6);
                }
                intent.putExtra("title", "咚咚学堂");
                startActivity(intent);
            }
        });
        this.posterAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View holder, int viewType, Object data, int position) {
                mPresenter.clickEvent(4, DynamicFragment.class.getSimpleName(), "动态", "热门海报", posterPictures.get(position).getId());
                Intent intent = new Intent(mContext, MakePostersActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("selectId", posterPictures.get(position).getId());
                bundle.putString("picurl", posterPictures.get(position).getThumbnailUrl());
                // Along with the tapped poster's id and thumbnail, the full list built in showPost
                // is sent so the next screen can offer the other posters.
                bundle.putSerializable("posterList", posterInfos);
                intent.putExtras(bundle);
                intent.putExtra("title", "热门海报");
                startActivity(intent);
            }
        });
        this.dynamicAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View holder, int viewType, Object data, int position) {
                mPresenter.clickEvent(4, DynamicFragment.class.getSimpleName(), "动态", "咚咚学堂", dynamicItems.get(position).getId());
                // Only a warning toast: when a video item is opened on a "4G" connection, the code
                // still goes on to the same auth check and launch as in the header list.
                if (dynamicItems.get(position).getFileType() == 2 && "4G".equals(NetworkTypeUtils.getInstance().getNetworkType(mContext))) {
                    ToastUtils.showToast(mContext, "您正在使用移动流量访问");
                }
                if (dynamicItems.get(position).getFamilyOfficeFlag() == 1 && !"03".equals(StatusUtils.getAuthStatus(mContext))) {
                    DialogUtils.solitaryEnterBtnDialog(dynamicItems.get(position).getFileType()).show(getFragmentManager(), "nooffice");
                    return;
                }
                Intent intent;
                if (dynamicItems.get(position).getFileType() == 2) {
                    intent = new Intent(mContext, HomeRunSchoolVideoActivity.class);
                    intent.putExtra("loadurl", "/studyBar/videoExp");
                    intent.putExtra("videoExpId", dynamicItems.get(position).getId()
                    );
                    intent.putExtra("point", 1);

                } else {
                    intent = new Intent(mContext, ShowWebActivity.class);
                    intent.putExtra("loadurl", "/studyBar/videoExp");
                    intent.putExtra("identification", "dynamic");
                    intent.putExtra("videoExpId", dynamicItems.get(position).getId()
                    );
                    intent.putExtra("point", 6);
                }
                intent.putExtra("title", "咚咚学堂");
                startActivity(intent);
            }
        });
        // Tapping the no-network view tries the full load again, and that load shows or hides the
        // view again based on the network state.
        noNetFramelayout.setRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDynamicData();
            }
        });
    }

    /**
     * Turns off nested scrolling so the list scrolls with the page rather than on its own; the
     * vertical linear layout shows items in list order.
     */
    private void setupDdList(DynamicStudyAdapter ddStudyAdapter) {
        ddListView.setNestedScrollingEnabled(false);
        ArmsUtils.configRecyclerView(ddListView, new LinearLayoutManager(mContext));
        ddListView.setAdapter(ddStudyAdapter);
    }


    /**
     * The poster carousel runs horizontally, and its size is marked fixed. Auto-scrolling is
     * started and stopped elsewhere through AutoPollRecycleView.start and stop.
     */
    private void setupPosterList(PictureCarouselAdapter posterAdapter) {
        this.postListView.setNestedScrollingEnabled(false);
        this.postListView.setHasFixedSize(true);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this.mContext, RecyclerView.HORIZONTAL, false);
        ArmsUtils.configRecyclerView(this.postListView, manager);
        manager.setAutoMeasureEnabled(true);
        this.postListView.setAdapter(posterAdapter);
    }

    private void setupStudyList(DynamicStudyAdapter adapter) {
        allstudyRecycleView.setNestedScrollingEnabled(false);
        ArmsUtils.configRecyclerView(allstudyRecycleView, new LinearLayoutManager(mContext));
        allstudyRecycleView.setAdapter(adapter);
    }

    /**
     * Takes no arguments; all data is fetched after the view is set up.
     */
    public static DynamicFragment newInstance() {
        DynamicFragment fragment = new DynamicFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Dagger builds the component from the app component, with this fragment as the view for
        // the module, and then injects this fragment.
        DaggerDynamicComponent
                .builder()
                .appComponent(appComponent)
                .dynamicModule(this)
                .build()
                .injectDynamicFragment(this);
    }

    @Override
    public void showLoading() {
        // Each call makes a new dialog and replaces the field, so hideLoading dismisses only the
        // most recent one.
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Requires an earlier showLoading; before that, loadingDialog is still null.
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void launchActivity(Intent intent) {
        HomePostView.super.launchActivity(intent);

    }

    @Override
    public void killMyself() {
        HomePostView.super.killMyself();
    }

    @Override
    public void showPost(PostResponse postResponse) {
        // Both lists are cleared first, so a null response leaves the carousel data empty.
        posterPictures.clear();
        posterInfos.clear();
        if (postResponse == null) {
            return;
        }
        if (postResponse.getContent() != null && postResponse.getContent().size() > 0) {
            posterPictures.addAll(postResponse.getContent());
        }
        posterAdapter.notifyDataSetChanged();
        // Auto-scrolling starts only when there are more than 4 posters, so a list of 4 or fewer
        // stays still.
        if (this.posterPictures.size() > 4) {
            postListView.start();
        }
        // Copies the thumbnail, id, url and file name of each picture into a PostersInfo at the
        // same index, so position i in both lists refers to the same poster.
        for (int i = 0; i < posterPictures.size(); i++) {
            PostersInfo posterInfo = new PostersInfo();
            posterInfo.setThumbnailUrl(posterPictures.get(i).getThumbnailUrl());
            posterInfo.setId(posterPictures.get(i).getId());
            posterInfo.setUrl(posterPictures.get(i).getUrl());
            posterInfo.setFileName(posterPictures.get(i).getFileName());
            posterInfos.add(posterInfo);
        }
    }

    @Override
    public void showPageDynamic(List<HomeResponse.PageDynamicListBean> dynamicList) {
        // On page 1 both lists are rebuilt. Any non-empty first page clears noMoreData whatever
        // its size, and an empty first page sets it.
        if (this.pageNum == 1) {
            this.dynamicItems.clear();
            this.topDynamicItems.clear();
            noMoreData = false;
            if (ArmsUtils.isNotEmpty(dynamicList)) {
                // the first two items go to the header list, the rest to the main list
                for (int i = 0; i < dynamicList.size(); i++) {
                    // For example, a first page of 12 items puts items 0 and 1 in the header list
                    // and the other 10 in the main list.
                    if (i < 2) {
                        topDynamicItems.add(dynamicList.get(i));
                    } else {
                        dynamicItems.add(dynamicList.get(i));
                    }
                }
            } else {
                noMoreData = true;
            }
        } else {
            if (ArmsUtils.isNotEmpty(dynamicList)) {
                this.dynamicItems.addAll(dynamicList);
                // Later pages are appended to the main list only. A page of 10 or more items
                // allows another load; for example, a page of 7 sets noMoreData so the next
                // pull-up stops.
                if (dynamicList.size() >= 10) {
                    noMoreData = false;
                } else {
                    noMoreData = true;
                }
            } else {
                noMoreData = true;
            }
        }
        // Both adapters are notified on every page, even though later pages change only the main
        // list.
        topDynamicAdapter.notifyDataSetChanged();
        dynamicAdapter.notifyDataSetChanged();
    }

    @Override
    public FragmentManager getFragmentManager3() {
        return getFragmentManager();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resets paging and asks for poster page 1 and the first dynamic page. The spinner ends
        // right away, not when the responses come back.
        this.pageNum = 1;
        mPresenter.getPosterList(1);
        mPresenter.getBranchList(pageNum);
        refreshlayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Loads the next page only while noMoreData is false; otherwise the refresh layout is told
        // there is no more data. Either way the load-more spinner ends at once.
        if (!noMoreData) {
            mPresenter.getBranchList(++this.pageNum);
        } else {
            mRefreshLayout.setNoMoreData(true);
        }
        refreshlayout.finishLoadMore();
    }

    @OnClick({R.id.searchView, R.id.tv_ai_evaluate, R.id.img_more_2, R.id.img_more_study, R.id.tv_custom_store, R.id.tv_order_manager, R.id.tv_my_plan_book, R.id.tv_produce_compare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_produce_compare:
                // Calls disabledView with 1500 before recording the click and opening the
                // comparison screen through launchActivity.
                UIUtils.disabledView(view, 1500);
                mPresenter.clickEvent(4, DynamicFragment.class.getSimpleName(), "动态", "产品比较", 0);
                Intent intent = new Intent(mContext, CompareProActivity.class);
                intent.putExtra("identification", "dynamic");
                intent.putExtra("point", 2);
                launchActivity(intent);
                break;
            case R.id.searchView://搜索
                mPresenter.clickEvent(4, DynamicFragment.class.getSimpleName(), "动态", "动态搜索", 0);
                ArmsUtils.startActivity(DynamicSearchActivity.class);
                break;
            case R.id.tv_ai_evaluate:
                // The AI evaluation opens only when the saved "openAiFlag" is 1. Otherwise
                // disabledView is called with 1000 and a hint is shown in mTvHintUse.
                if (DataHelper.getIntergerSF(mContext, "openAiFlag") == 1) {
                    mPresenter.buriedPoint(3, 3, -1, "");
                    startWebPage(ShowWebActivity.class, "/diagnosis", 3);
                } else {
                    UIUtils.disabledView(view, 1000);
                    HintViewUtils.showHint(mTvHintUse);
                }
                break;

            case R.id.img_more_2://热门海报点击更多
                mPresenter.clickEvent(4, DynamicFragment.class.getSimpleName(), "动态", "热门海报", 0);
                ArmsUtils.startActivity(PostersActivity.class);
                break;
            case R.id.img_more_study:
                mPresenter.clickEvent(4, DynamicFragment.class.getSimpleName(), "动态", "咚咚学堂", 0);
                // Passes an empty load path and -1, so startWebPage adds neither point nor
                // operationType.
                startWebPage(DongDongStudyActivity.class, "", -1);
                break;

            case R.id.tv_custom_store://微店按钮
                mPresenter.clickEvent(4, DynamicFragment.class.getSimpleName(), "动态", "微店", 0);
                // The micro shop opens only when the presenter's auth check returns true.
                if (mPresenter.checkAuthStatus()) {
                    Intent intent1 = new Intent(mContext, SmallShopActivity.class);
                    intent1.putExtra("identification", "microShop");
                    startActivity(intent1);
                }
                break;
            case R.id.tv_order_manager://保单管家
                mPresenter.clickEvent(4, DynamicFragment.class.getSimpleName(), "动态", "保单管家", 0);
                startWebPage(ShowWebActivity.class, "/home/PolicyManager", 4);
                break;


            case R.id.tv_my_plan_book://计划书
                mPresenter.clickEvent(4, DynamicFragment.class.getSimpleName(), "动态", "计划书", 0);
                startWebPage(ShowWebActivity.class, "/manage/prospectus/productList", -1);
                break;
        }
    }

    /**
     * Opens the given screen with a load path and identification "dynamic". A point of -1 means no
     * point and no operationType extras; any other value adds both, with operationType set to 1.
     */
    private void startWebPage(Class aClass, String url, int point) {
        Intent intent = new Intent(this.mContext, aClass);
        intent.putExtra("loadurl", url);
        intent.putExtra("identification", "dynamic");
        if (point != -1) {
            intent.putExtra("point", point);
            intent.putExtra("operationType", 1);
        }
        startActivity(intent);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the fragment becomes visible, data loads only if posterRequested is still false;
        // either way, poster auto-scrolling is started when shown and stopped when hidden.
        super.onHiddenChanged(hidden);
        boolean startFlag = !hidden;
        try {
            if (startFlag) {
                if (!posterRequested) loadDynamicData();
            }
            updatePostPolling(startFlag);
        } catch (IllegalArgumentException e) {
        }
    }

    private void updatePostPolling(boolean startFlag) {
        // Null check on the bound carousel view before starting or stopping it.
        if (this.postListView != null) {
            if (startFlag) {
                this.postListView.start();
            } else {
                this.postListView.stop();
            }
        }
    }

    /**
     * Listens on the "loginOut" tag but reacts to both "loginIn" and "loginout" names. Clearing
     * the flag makes the next onHiddenChanged with the fragment shown load data again for the new
     * session.
     */
    @Subscriber(tag = "loginOut")
    public void onRefreshData(NativeJump jump) {
        if ("loginIn".equals(jump.getName()) || "loginout".equals(jump.getName()))
            posterRequested = false;
    }

    /**
     * Shows the unread dot only when the school tip count is above zero; a null event or a count
     * of 0 hides it.
     */
    @Subscriber(tag = "ddStudyTipNo")
    public void onProduceTip(ObjTip objTip) {
        if (objTip != null) {
            mViewNotRead.setVisibility(objTip.getDingdongSchoolTip() > 0 ? View.VISIBLE : View.GONE);
        } else {
            mViewNotRead.setVisibility(View.GONE);
        }
    }

    private void loadDynamicData() {
        // With no network, only the 404 view is shown. With a network but an empty access token,
        // nothing happens and the 404 view keeps its current state.
        if (NetworkUtils.isNetworkAvailable(mContext)) {
            if (!ArmsUtils.isEmpty(StatusUtils.getAccessToken(mContext))) {
                // Marked before the requests go out, so a show event that arrives while they are
                // still pending does not start a second load.
                posterRequested = true;
                mPresenter.getPosterList(1);
                // autoRefresh makes the refresh layout call onRefresh, which asks for poster page
                // 1 again along with the first dynamic page.
                mRefreshLayout.autoRefresh();
                noNetFramelayout.set404Visiable(false);
            }
        } else {
            noNetFramelayout.set404Visiable(true);
        }
    }

    public void updateNetworkState(Object networkState) {
        if (networkState instanceof Integer) {
            // State 0 shows the network banner. State 1 loads data and then falls through into
            // state 2, so both of them hide the banner. Other integers and non-Integer values do
            // nothing.
            switch ((int) networkState) {
                case 0:
                    tvNetwork.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    loadDynamicData();
                case 2:
                    tvNetwork.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
