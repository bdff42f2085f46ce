/*
 * Shows the bred team list with no date selection, loading it through the presenter's
 * getViewBredData when the screen starts. The presenter returns the data through showBredTeam,
 * which converts the response with initBredListData and refreshes the adapter. Tapping a row with
 * a positive recommend count opens BredTeamListActivity with pageTag 0 and an empty date. The help
 * icon opens HelperInfoActivity with type 4.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.BredTeamView;
import cn.com.miratix.ruyibao.di.BredComponent;
import cn.com.miratix.ruyibao.di.DaggerBredTeamComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredTeamResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredTeamResponseDto;
import cn.com.miratix.ruyibao.mvp.presenter.BredTeamPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.HelperInfoActivity;

import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class BredTeamActivity extends com.jess.arms.base.BaseActivity<BredTeamPresenter> implements BredTeamView {

    @BindView(R.id.ll_include_view)
    LinearLayout llIncludeView;
    @BindView(R.id.tv_recommend_bred_title)
    TextView tvRecommendBredTitle;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.tv_manager_bred_title)
    TextView tvManagerBredTitle;
    //育成团队列表
    private List<BredTeamResponseDto> bredList;
    private BredTeamRecommendAdapter bredAdapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bred_team;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("育成团队");
        //创建视图
        ImageView imageView = UIUtils.getImageView(this, R.drawable.ic_info_helper);
        llIncludeView.addView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BredTeamActivity.this, HelperInfoActivity.class);
                intent.putExtra("type", 4);
                startActivity(intent);
            }
        });

        //初始化对象
        bredList = new ArrayList<>();
        rvRecommend.setLayoutManager(new LinearLayoutManager(this));
        bredAdapter = new BredTeamRecommendAdapter(bredList, 1);
        rvRecommend.setAdapter(bredAdapter);
        bredAdapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int type, Object data, int position) {
                // Rows with no recommended members do not open a list. The empty date and pageTag
                // 0 tell the list screen that no month applies here.
                if (bredList.get(position).getRecommendCount() > 0) {
                    Intent intent = new Intent(BredTeamActivity.this, BredTeamListActivity.class);
                    intent.putExtra("pageTag", 0);
                    intent.putExtra("date", "");//非日期
                    intent.putExtra("bredType", bredList.get(position).getBredType());
                    intent.putExtra("title", bredList.get(position).getBredName());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("response", bredList.get(position).getMemberResponse());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        // Unlike the result screen, no register time is requested, so showBredTeamMessage is never
        // needed to build a picker.
        mPresenter.getViewBredData();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void showBredTeamMessage(String time) {
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        BredComponent.Builder builder = DaggerBredTeamComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectBredTeamActivity(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showBredTeam(BredTeamResponse response) {
        bredList.clear();
        bredList.addAll(mPresenter.initBredListData(response));
        bredAdapter.notifyDataSetChanged();
    }
}
