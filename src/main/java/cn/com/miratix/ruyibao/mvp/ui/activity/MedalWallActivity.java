/*
 * Shows the user's medals in a three-column grid, grouped under full-width title rows. initData
 * builds a fixed list of placeholder entries through the presenter and hands that same list to the
 * adapter. Each onResume asks the presenter for the user's medal data, which arrives in showMedal.
 * showMedal updates the matching entries in place and refreshes the grid. The share button
 * forwards the same list and the earned count to the share screen. mPresenter must already be
 * injected by setupActivityComponent before initData runs, since initData calls it directly.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.MedalView;
import cn.com.miratix.ruyibao.di.DaggerMedalWallComponent;
import cn.com.miratix.ruyibao.di.MedalWallComponent;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.BaseMedalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.MedalLevelInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.MedalWallResponse;
import cn.com.miratix.ruyibao.mvp.presenter.MedalWallPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.share.ShareMedalImgActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.MedalWallAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.MedalWallDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MedalWallActivity extends BaseActivity<MedalWallPresenter> implements MedalView {

    @BindView(R.id.rv_medal)
    RecyclerView mRvMedal;
    @BindView(R.id.ll_include_view)
    LinearLayout llIncludeView;
    @BindView(R.id.tv_medal_count)
    TextView tvMedalCount;

    private MedalWallAdapter adapter;
    /**
     * Shared by reference with the adapter and the span lookup, and mutated in place by showMedal.
     * Replacing the object instead of changing its contents would leave the grid showing the old
     * list.
     */
    private ArrayList<MedalWallResponse> medalList;
    /**
     * Latest non-null server response, kept so the share click can check the earned count.
     */
    private BaseMedalResponse medalResponse;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_medal_wall;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("勋章墙");
        // Puts the share icon inside ll_include_view, whose clicks are routed to onClick.
        llIncludeView.addView(UIUtils.getImageView(this, R.drawable.ic_share));
        medalList = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        adapter = new MedalWallAdapter(medalList);
        mRvMedal.setAdapter(adapter);
        mRvMedal.setLayoutManager(layoutManager);
        // Title rows span the whole row, medals take one of three columns
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions index medalList directly, so the adapter must show exactly this list
                // with no header or footer offset.
                return medalList.get(position).isTitle ? 3 : 1;
            }
        });
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Title rows ignore taps. A medal entry is passed whole under "info", and the cast
                // throws ClassCastException if the entry is not Serializable.
                if (!medalList.get(position).isTitle) {
                    Intent mIntent = new Intent(MedalWallActivity.this, MedalWallDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("info", (Serializable) medalList.get(position));
                    mIntent.putExtras(bundle);
                    startActivity(mIntent);
                }

            }
        });

        // The third argument counts 1 to 4 across the four title rows, which all use subtype 0.
        // Every medal row that follows has that number as its subtype's hundreds digit, for
        // example 103 under the row given 1. List order is display order, so 103 to 105 appear
        // before 101 and 102.
        medalList.add(mPresenter.resetData(0, true, 1, 0));

        medalList.add(mPresenter.resetData(103, false, 0, 0));
        medalList.add(mPresenter.resetData(104, false, 0, 0));
        medalList.add(mPresenter.resetData(105, false, 0, 0));
        medalList.add(mPresenter.resetData(101, false, 0, 0));
        medalList.add(mPresenter.resetData(102, false, 0, 0));

        medalList.add(mPresenter.resetData(0, true, 2, 0));
        medalList.add(mPresenter.resetData(201, false, 0, 0));
        medalList.add(mPresenter.resetData(202, false, 0, 0));
        medalList.add(mPresenter.resetData(203, false, 0, 0));
        medalList.add(mPresenter.resetData(204, false, 0, 0));
        medalList.add(mPresenter.resetData(205, false, 0, 0));
        medalList.add(mPresenter.resetData(206, false, 0, 0));
        medalList.add(mPresenter.resetData(207, false, 0, 0));

        medalList.add(mPresenter.resetData(0, true, 3, 0));
        medalList.add(mPresenter.resetData(301, false, 0, 0));
        medalList.add(mPresenter.resetData(302, false, 0, 0));

        medalList.add(mPresenter.resetData(0, true, 4, 0));
        medalList.add(mPresenter.resetData(401, false, 0, 0));
        medalList.add(mPresenter.resetData(402, false, 0, 0));
        medalList.add(mPresenter.resetData(403, false, 0, 0));
        medalList.add(mPresenter.resetData(404, false, 0, 0));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        MedalWallComponent.Builder builder = DaggerMedalWallComponent.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.medalWallModule(this);
        // Injection fills mPresenter. Nothing in initData or onResume works until this has run.
        builder.build().injectMedalWallActivity(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected before any snackbar is built.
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

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so counts refresh when the user returns from the detail or share
        // screens.
        mPresenter.getMedaldata(0);
    }

    @Override
    public void showMedal(BaseMedalResponse medalResponse) {
        // A null response skips all updates, but the adapter is still notified below.
        if (medalResponse != null) {
            this.medalResponse = medalResponse;

            // Only the first newly earned medal gets a dialog. Its first level record picks the
            // image and progress text at index level - 1, so level 2 uses index 1. The level must
            // be at least 1 and within the presenter's arrays.
            if (!ArmsUtils.isEmpty(medalResponse.getNewTMedalInfo())) {
                new MedalWallDialog()
                        .setdrawableId(mPresenter.getDrawableId(((MedalWallResponse) medalResponse.getNewTMedalInfo().get(0)).medalSubtype)[((MedalWallResponse) medalResponse.getNewTMedalInfo().get(0)).tmedalLevels.get(0).level - 1])
                        .setMedalName("获得 " + mPresenter.getMedalStr(((MedalWallResponse) medalResponse.getNewTMedalInfo().get(0)).medalSubtype) + " 勋章")
                        .setContent(mPresenter.getMedalContent(((MedalWallResponse) medalResponse.getNewTMedalInfo().get(0)).medalSubtype, mPresenter.getProgressArray(((MedalWallResponse) medalResponse.getNewTMedalInfo().get(0)).medalSubtype)[((MedalWallResponse) medalResponse.getNewTMedalInfo().get(0)).tmedalLevels.get(0).level - 1]))
                        .show(getSupportFragmentManager(), "medal");
            }
            tvMedalCount.setText("已获得" + medalResponse.getCount() + "枚");
            List<MedalWallResponse> medalInfoDtoList = medalResponse.gettMedalInfoDtoList();
            if (!ArmsUtils.isEmpty(medalInfoDtoList)) {
                // Every server entry is compared with every grid row, and each row whose subtype
                // equals the entry's subtype takes its data.
                for (int i = 0; i < medalInfoDtoList.size(); i++) {
                    for (int j = 0; j < medalList.size(); j++) {
                        if (medalInfoDtoList.get(i).medalSubtype == medalList.get(j).medalSubtype) {
                            medalList.get(j).count = medalInfoDtoList.get(i).count;
                            if (!ArmsUtils.isEmpty(medalInfoDtoList.get(i).tmedalLevels)) {
                                // The level equals the number of level records, falling back to 1
                                // when there are none. For example, 3 records give level 3, which
                                // selects drawable index 2 below.
                                medalList.get(j).currentMedalLevel = medalInfoDtoList.get(i).tmedalLevels.size();
                            } else {
                                medalList.get(j).currentMedalLevel = 1;
                            }
                            medalList.get(j).createTime = medalInfoDtoList.get(i).createTime;
                            medalList.get(j).updateTime = medalInfoDtoList.get(i).updateTime;

                            medalList.get(j).resId = mPresenter.getDrawableId(medalInfoDtoList.get(i).medalSubtype)[medalList.get(j).currentMedalLevel - 1];
                            if (!ArmsUtils.isEmpty(medalInfoDtoList.get(i).tmedalLevels)) {
                                List<MedalLevelInfo> tmedalLevels = medalInfoDtoList.get(i).tmedalLevels;
                                // Reverses the server's own list in place, so the loop below,
                                // which reads through medalInfoDtoList, sees the reversed order.
                                // If the server sends levels 3, 2, 1, slots 0, 1, 2 of
                                // customMedalLevelList receive 1, 2, 3. That list needs at least
                                // as many slots as there are level records.
                                Collections.reverse(tmedalLevels);
                                medalList.get(j).tmedalLevels = tmedalLevels;
                                for (int k = 0; k < medalInfoDtoList.get(i).tmedalLevels.size(); k++) {
                                    medalList.get(j).customMedalLevelList.get(k).createTime = medalInfoDtoList.get(i).tmedalLevels.get(k).createTime;
                                    medalList.get(j).customMedalLevelList.get(k).updateTime = medalInfoDtoList.get(i).tmedalLevels.get(k).updateTime;
                                    medalList.get(j).customMedalLevelList.get(k).level = medalInfoDtoList.get(i).tmedalLevels.get(k).level;

                                }
                            }

                        }
                    }
                }
            }
        }
        // Runs even when nothing matched, so the grid always redraws after a response.
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.ll_include_view})
    public void onClick(View v) {
        if (v.getId() == R.id.ll_include_view) {
            // parseInt throws on a non-numeric count. The exception is caught and printed, so the
            // tap then does nothing.
            try {
                // Sharing needs an earned medal. Otherwise a hint is shown instead.
                if (medalResponse != null && !ArmsUtils.isEmpty(medalResponse.getCount()) && Integer.parseInt(medalResponse.getCount()) > 0) {
                    Intent intent = new Intent(this, ShareMedalImgActivity.class);
                    Bundle bundle = new Bundle();
                    // Passes the whole grid list, titles and placeholder entries included,
                    // carrying the values showMedal wrote.
                    bundle.putSerializable("responseList", medalList);
                    bundle.putString("medalCount", medalResponse.getCount());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtils.showCenter(this, "您还未获得勋章，快去获取吧");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
