/*
 * Shows one tab of a team list, either the manager team or the direct team chosen by the "tabId"
 * argument, as a letter-grouped list with sticky section headers and a side letter bar for
 * jumping. Member groups come from a MyTeamResponse, either from the fragment arguments in
 * initData or from refreshTeam and updateTeamData later. showTeamMembers flattens the groups into
 * teamMembers and collects the distinct section letters into letters. It also posts the member
 * count on the event bus and switches to an empty view when nothing is left. The teamMembers list
 * is shared by the adapter, the sticky header decoration and the letter bar listener, so it is
 * cleared and refilled in place rather than replaced.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.TeamResultView;
import cn.com.miratix.ruyibao.di.DaggerMyResultComponent;
import cn.com.miratix.ruyibao.di.component.MyResultComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.ObjTip;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberTeamDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyResultResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyTeamResponse;
import cn.com.miratix.ruyibao.mvp.presenter.MyResultPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShareQrActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.TeamMemberResultAdapter;
import cn.com.miratix.ruyibao.mvp.ui.factory.SmoothScrollLinearManager;
import cn.com.miratix.ruyibao.mvp.ui.factory.StickyHeaderDecoration;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.contacts.CustomLetterNavigationView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.CustomToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class TeamResultFragment extends BaseFragment<MyResultPresenter> implements TeamResultView {

    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;

    private TeamMemberResultAdapter adapter;

    /**
     * Flattened members in display order; the adapter and header decoration hold this same
     * instance, so every update has to mutate it, not reassign it.
     */
    private List<MemberTeamDto> teamMembers;
    /**
     * Distinct section letters in the order they first appear, handed to the letter bar by
     * updateTeamData.
     */
    private List<String> letters;

    private int tabId;
    private int riskType;
    /**
     * When true, members whose premium ArmsUtils.isZeroPremium reports as zero are dropped, and
     * the empty view uses the no-sales message.
     */
    private boolean noMoneyMode;
    private MyTeamResponse teamResponse;
    private String userName = "";

    @BindView(R.id.letterview)
    CustomLetterNavigationView letterview;

    //没数据
    @BindView(R.id.linear_not_result)
    LinearLayout mLinearNotResult;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        MyResultComponent.Builder builder = DaggerMyResultComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().injectTeamResultFragment(this);
    }

    @Override
    public String getResultTitle() {
        return null;
    }

    @Override
    public void showResult(MyResultResponse response) {

    }

    @Override
    public void showTeam(MyTeamResponse response) {

    }

    @Override
    public void refreshTeam() {

    }


    /**
     * The new mode is stored before the list is rebuilt, so the zero-premium filter in
     * showTeamMembers uses the mode passed in this call.
     */
    public void refreshTeam(boolean noMoneyMode, MyTeamResponse response, String userName) {
        this.userName = userName;
        this.noMoneyMode = noMoneyMode;
        updateTeamData(response, userName);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_contacts, container, false);
        // The -1 default matches neither 0 nor 1, so without a "tabId" argument no member list is
        // ever loaded.
        tabId = getArguments().getInt("tabId", -1);
        riskType = getArguments().getInt("riskType");
        teamResponse =(MyTeamResponse) getArguments().getSerializable("myTeamResponse");
        return rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        teamMembers = new ArrayList<>();
        letters = new ArrayList<>();
        if (teamResponse != null){
            if (tabId == 0){
                // This runs before the adapter exists, which is why showTeamMembers skips
                // notifyDataSetChanged when adapter is null.
                showTeamMembers(teamResponse.getManagerTeamSort());
            }else if (tabId == 1){
                showTeamMembers(teamResponse.getDirectTeamSort());
            }
        }
        rv_recommend.setLayoutManager(new SmoothScrollLinearManager(mContext));
        rv_recommend.addItemDecoration(new StickyHeaderDecoration(mContext, new StickyHeaderDecoration.SectionNameProvider() {
            @Override
            public String getSectionName(int position) {
                // Each row's section name is the letter stored on it by showTeamMembers, so rows
                // must be grouped by letter for the headers to make sense.
                return teamMembers.get(position).getLetter();
            }
        }));

        adapter = new TeamMemberResultAdapter(teamMembers, tabId, riskType);

        rv_recommend.setAdapter(adapter);

        letterview.setOnNavigationScrollerListener(new CustomLetterNavigationView.OnNavigationScrollerListener() {
            @Override
            public void onDown(int position, String showText) {
                CustomToast.INSTANCE.show(mContext, showText);
            }

            @Override
            public void onScroll(String letter, int dp) {
                // The scan runs from the end to the start and overwrites position on every match,
                // so it ends on the first row with that letter, for example index 3 when rows 3 to
                // 5 carry "B". It stays at 0 when no row matches.
                int position = 0;
                for (int i = teamMembers.size() - 1; i >= 0; i--) {
                    if (teamMembers.get(i).getLetter().equals(letter)) {
                        position = i;
                    }
                }
                CustomToast.INSTANCE.show(mContext, letter);
                rv_recommend.smoothScrollToPosition(position);
            }

            @Override
            public void onUp(int position, String showText) {
                // The toast opened in onDown or onScroll is closed one second after the finger is
                // lifted.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CustomToast.INSTANCE.cancel();
                    }
                }, 1000L);
            }
        });
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {

            }
        });
    }

    /**
     * Works on the map it is given, so moving "#" also reorders the caller's response map; with a
     * null or empty map the list stays empty and the empty view is shown.
     */
    private void showTeamMembers(LinkedHashMap<String, List<MemberTeamDto>> members){
        teamMembers.clear();
        letters.clear();
        if (!com.jess.arms.utils.ArmsUtils.isNull(members) && members.size() > 0) {
            framelayout.setVisibility(View.VISIBLE);
            mLinearNotResult.setVisibility(View.GONE);
            // move the "#" group to the end of the map
            if (members.containsKey("#")){
                // Removing and then putting the key again sends it to the end of the
                // LinkedHashMap's insertion order, so keys A, #, B are read as A, B, #.
                List<MemberTeamDto> tempPair = members.get("#");
                members.remove("#");
                members.put("#",tempPair);
            }

            for (Map.Entry<String, List<MemberTeamDto>> entry : members.entrySet()) {
                List<MemberTeamDto> teamsDtos = entry.getValue();
                for (int i = 0; i < teamsDtos.size(); i++) {
                    // Each member's letter is the first letter of the pinyin of its group key, and
                    // a member passes unless noMoneyMode is on and its premium counts as zero.
                    if (!noMoneyMode || !com.jess.arms.utils.ArmsUtils.isZeroPremium(teamsDtos.get(i).getPremium())){
                        teamsDtos.get(i).setLetter(com.jess.arms.utils.PinyinHelper.getFirstLetter(com.jess.arms.utils.PinyinHelper.getInstance().toPinyin(entry.getKey())));
                        String letter = com.jess.arms.utils.PinyinHelper.getFirstLetter(com.jess.arms.utils.PinyinHelper.getInstance().toPinyin(entry.getKey()));
                        if (!letters.contains(letter)){
                            letters.add(letter);
                        }
                        teamMembers.add(teamsDtos.get(i));
                    }

                }
            }
        }
        // The count is sent after filtering, tagged with this tab's id, so a listener on
        // "teamresultcount" can label each tab.
        EventBus.getDefault().post(new ObjTip(tabId, teamMembers.size()), "teamresultcount");

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (com.jess.arms.utils.ArmsUtils.isEmpty(teamMembers)){
            showEmptyView();
        }
    }

    /**
     * Clearing the container before adding the new view stops empty views from piling up when the
     * list is emptied more than once.
     */
    public void showEmptyView(){
        View view;
        if (noMoneyMode){
            view = createEmptyView(R.drawable.bg_not_result_nomoney, userName + "还没有开单哦，请继续加油～");
        }else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_not_result_view, null);
            view.findViewById(R.id.tv_go_friends).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.jess.arms.utils.ArmsUtils.startActivity(ShareQrActivity.class);
                }
            });
        }
        mLinearNotResult.setVisibility(View.VISIBLE);
        mLinearNotResult.removeAllViews();
        framelayout.setVisibility(View.GONE);
        mLinearNotResult.addView(view);

    }

    public void updateTeamData(MyTeamResponse response, String userName) {
        this.userName = userName;
        if (response != null){
            if (tabId == 0){
                showTeamMembers(response.getManagerTeamSort());
            }else if (tabId == 1){
                showTeamMembers(response.getDirectTeamSort());
            }
            // The letter bar is given the new letters only on this path; a null response leaves
            // both the list and the bar as they were.
            letterview.setNavigationContent(letters);

        }
    }
}
