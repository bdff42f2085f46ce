/*
 * Lists customer birthday entries for one tab: a tabId argument of 0 selects the "today" message
 * and any other value the "recent" message. The entries come from the "birthdayData" argument and
 * are added into the birthdays list, which has to be supplied beforehand through
 * injectBirthdayList. initData fills that list, picks between the list and the empty container by
 * whether it is empty, sets up the refresh header and footer, attaches the adapter and adds the
 * matching empty view.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.BasicView;
import cn.com.miratix.ruyibao.di.component.BirthDayHintComponent;
import cn.com.miratix.ruyibao.di.DaggerBirthDayHintComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;
import cn.com.miratix.ruyibao.mvp.presenter.BirthDayHintPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.BirthdayHintAdapter;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class TodayBirthdayFragment extends BaseFragment<BirthDayHintPresenter> implements BasicView {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    ArrayList<CustomerResponseDto> birthdays;
    BirthdayHintAdapter adapter;

    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;


    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshLayout;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        BirthDayHintComponent.Builder builder = DaggerBirthDayHintComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().injectTodayBirthdayFragment(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.smart_rv, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        int FragmentType = getArguments().getInt("tabId" , 0);
        ArrayList<CustomerResponseDto> novelDtos = (ArrayList<CustomerResponseDto>) getArguments().getSerializable("birthdayData");
        // birthdays must already be non-null, set through TodayBirthdayFragment_MembersInjector,
        // and the "birthdayData" argument must be present, or this line throws.
        birthdays.addAll(novelDtos);
        if(com.jess.arms.utils.ArmsUtils.isEmpty(birthdays)) {
            rvList.setVisibility(View.GONE);
            linearNotResult.setVisibility(View.VISIBLE);
        } else {
            rvList.setVisibility(View.VISIBLE);
            linearNotResult.setVisibility(View.GONE);
        }
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        com.scwang.smartrefresh.layout.header.ClassicsHeader refreshIndicator = new com.scwang.smartrefresh.layout.header.ClassicsHeader(getActivity());
        // Hides the last-refresh time on the pull-down header.
        refreshIndicator.setEnableLastTime(false);
        mRefreshLayout.setRefreshHeader(refreshIndicator);
        mRefreshLayout.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.ClassicsFooter(getActivity()));
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableRefresh(true);
        adapter = new BirthdayHintAdapter(birthdays , FragmentType);
        rvList.setAdapter(adapter);

        // The empty view is added whether or not the list is empty; it stays hidden unless
        // linearNotResult was made visible above.
        if (FragmentType == 0){
            linearNotResult.addView(createEmptyView(R.drawable.bg_not_result_birthday, "今天没有寿星哦~"));
        }else {
            linearNotResult.addView(createEmptyView(R.drawable.bg_not_result_birthday, "近期没有寿星哦~"));
        }
    }


    @Override
    public void showMessage(String message) {

    }
}
