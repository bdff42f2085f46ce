/*
 * Lets the user pick team members from a list grouped under title rows. initData wires up the list
 * and requests data with an empty query, and each edit of the search box requests again. The
 * presenter answers through showSelectedObj, which rebuilds selectedObjs for the adapter. Row taps
 * expand or collapse a parent, or flip a member's check flag directly in selectedObjs. Tapping the
 * completion view posts a request built from selectedObjs on EventBus and closes other activities.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.di.SelectedObjComponent;
import cn.com.miratix.ruyibao.di.SelectedObjComponentImpl;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.SelectedObjView;
import cn.com.miratix.ruyibao.mvp.model.entity.request.SendMsgTypeRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SelectedObjResponse;
import cn.com.miratix.ruyibao.mvp.presenter.SelectedObjPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.MainActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.SelectObjAdapter;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.ClearEditText;
import com.jess.arms.widget.swipe.OnItemClickListener;
import com.jess.arms.widget.swipe.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SelectedObjActivity extends com.jess.arms.base.BaseActivity<SelectedObjPresenter> implements SelectedObjView {


    @BindView(R.id.ll_include_view)
    LinearLayout llIncludeView;
    @BindView(R.id.searchView)
    ClearEditText searchView;
    @BindView(R.id.rv_manager_list)
    SwipeRecyclerView rvManagerListView;
    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;

    private SelectObjAdapter adapter;
    /**
     * Holds title rows and parent entries. The adapter is given this same list, and item clicks
     * index into it with the adapter's parent positions, so the two must stay in the same order.
     */
    private List<SelectedObjResponse> selectedObjs;


    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("选择对象");
        llIncludeView.addView(UIUtils.getTextView(this, "完成", R.color.txt_color_2e50ff));
        searchView.setHint("请输入搜索姓名");
        selectedObjs = new ArrayList<>();

        rvManagerListView.setLayoutManager(new LinearLayoutManager(this));
        rvManagerListView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // position is a flat row index that also counts the children of expanded parents,
                // and parentItemPosition converts it to an index in selectedObjs. Title rows are
                // entries of selectedObjs too, so tapping one also toggles its expanded flag.
                if (adapter.isParentItem(position)) {

                    int parentItemPosition = adapter.parentItemPosition(position);
                    if (adapter.isExpanded(parentItemPosition)) {
                        // The flag is changed before notifyParentChanged so that the parent row is
                        // rebound with its new state before its children are hidden or shown.
                        selectedObjs.get(parentItemPosition).isExpandsible = false;
                        adapter.notifyParentChanged(parentItemPosition);
                        adapter.collapseParent(parentItemPosition);
                    } else {
                        selectedObjs.get(parentItemPosition).isExpandsible = true;
                        adapter.notifyParentChanged(parentItemPosition);
                        adapter.expandParent(parentItemPosition);
                    }
                } else {
                    // For a member row, for example the second member of the fourth entry, the
                    // adapter yields parent 3 and child 1. That member's isCheck is flipped and
                    // the whole list is redrawn.
                    int parentItemPosition = adapter.parentItemPosition(position);
                    int childItemPosition = adapter.childItemPosition(position);
                    if (selectedObjs.get(parentItemPosition).mteamMembers.get(childItemPosition).isCheck) {
                        selectedObjs.get(parentItemPosition).mteamMembers.get(childItemPosition).isCheck = false;
                    } else {
                        selectedObjs.get(parentItemPosition).mteamMembers.get(childItemPosition).isCheck = true;
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        adapter = new SelectObjAdapter(this);
        rvManagerListView.setAdapter(adapter);
        mPresenter.getSelectObjData("");
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Each edit starts a new request with the whole current text; clearing the box
                // sends an empty query, the same one as the initial load.
                mPresenter.getSelectObjData(editable.toString());
            }
        });
    }

    /**
     * Copies each entry's isCheck onto all of its team members, so a checked parent checks every
     * member under it and an unchecked one unchecks them; entries whose member list
     * ArmsUtils.isEmpty reports as empty are skipped.
     */
    public void syncChildCheck(List<SelectedObjResponse> mCustomerData) {
        for (int i=0;i<mCustomerData.size();i++){
            if (!com.jess.arms.utils.ArmsUtils.isEmpty(mCustomerData.get(i).mteamMembers)) {
                for (int j=0;j<mCustomerData.get(i).mteamMembers.size();j++) {
                    if (mCustomerData.get(i).isCheck) {
                        mCustomerData.get(i).mteamMembers.get(j).isCheck = true;
                    } else {
                        mCustomerData.get(i).mteamMembers.get(j).isCheck = false;
                    }
                }
            }
        }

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
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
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
    public void showSelectedObj(SelectedObjResponse response) {
        // A null response keeps the previous rows and visibility, but the adapter is still reset
        // below.
        if (response != null) {
            selectedObjs.clear();
            // Each non-empty group gets a title row followed by its entries. For example, 2
            // leaders and no direct members give 3 rows, a title and 2 leaders, with no second
            // title.
            if (!com.jess.arms.utils.ArmsUtils.isEmpty(response.mteamLeaders)) {
                SelectedObjResponse response1 = new SelectedObjResponse();
                response1.accountName = "管理团队成员列表";
                response1.istitle = true;
                selectedObjs.add(response1);
                selectedObjs.addAll(response.mteamLeaders);
            }
            if (!com.jess.arms.utils.ArmsUtils.isEmpty(response.directlyUnders)) {
                SelectedObjResponse response1 = new SelectedObjResponse();
                response1.istitle = true;
                response1.accountName = "直辖团队成员列表";
                selectedObjs.add(response1);
                selectedObjs.addAll(response.directlyUnders);
            }
            // When neither group is present, the list is hidden and the no-result layout is shown
            // instead.
            if (com.jess.arms.utils.ArmsUtils.isEmpty(selectedObjs)) {
                rvManagerListView.setVisibility(View.GONE);
                linearNotResult.setVisibility(View.VISIBLE);
            } else {
                rvManagerListView.setVisibility(View.VISIBLE);
                linearNotResult.setVisibility(View.GONE);
            }
        }

        adapter.setItems(selectedObjs);
        adapter.notifyDataSetChanged();
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_selected_obj;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this activity,
        // which supplies the mPresenter used in initData and onClick.
        SelectedObjComponent.Builder builder = SelectedObjComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @OnClick(R.id.ll_include_view)
    public void onClick(View view) {
        // The presenter is given all of selectedObjs, title rows included, and derives the request
        // from it; subscribers registered for the tag "selectobj" receive that request.
        SendMsgTypeRequest request = mPresenter.getSelectAccountIdStr(selectedObjs);
        EventBus.getDefault().post(request, "selectobj");
        // killAll with these classes finishes every tracked activity except MainActivity and
        // StandInsideMsgActivity, and that includes this one.
        AppManager.getAppManager().killAll(MainActivity.class, StandInsideMsgActivity.class);


    }
}
