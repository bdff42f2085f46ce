/*
 * Shows one team's members as an alphabetically grouped list, with sticky letter headers and a
 * side letter bar for fast scrolling. initData reads tabId and a serialized team response from the
 * arguments and picks the manager or direct group map by tabId. populateTeams flattens that map
 * into memberList, plus one letter per group in letters; this happens before the adapter, header
 * decoration and letter bar are created. Touching the letter bar scrolls to the first member with
 * that letter and shows the letter as a toast. A null or empty group map shows the no-result view
 * instead.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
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
import cn.com.miratix.ruyibao.contract.MyTeamView;
import cn.com.miratix.ruyibao.di.MyTeamsComponentImpl;
import cn.com.miratix.ruyibao.di.TeamComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberTeamDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyTeamResponse;
import cn.com.miratix.ruyibao.mvp.presenter.MyTeamsPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.MemberListActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShareQrActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.TeamMemberAdapter2;
import cn.com.miratix.ruyibao.mvp.ui.factory.StickyHeaderDecoration;
import cn.com.miratix.ruyibao.mvp.ui.factory.SmoothScrollLinearManager;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.contacts.CustomLetterNavigationView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.CustomToast;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PinyinHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TeamFragment extends BaseFragment<MyTeamsPresenter> implements MyTeamView {


    /**
     * Team data passed in the arguments. If it is absent, the list stays empty and no empty view
     * is shown.
     */
    private MyTeamResponse teamResponse;
    /**
     * Flattened members in group order; each row's letter drives both the sticky header and the
     * letter-bar search.
     */
    private List<MemberTeamDto> memberList;
    /**
     * One navigation letter per group, in the same order as memberList.
     */
    private List<String> letters;
    private TeamMemberAdapter2 adapter;
    private int tabId;
    /**
     * True only for tabId 0; item clicks open a member page only on this tab.
     */
    private boolean isManagerTab;
    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;
    @BindView(R.id.letterview)
    CustomLetterNavigationView letterview;
    @BindView(R.id.linear_not_result)
    LinearLayout mLinearNotResult;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments must be non-null here. A missing tabId becomes -1, which matches neither
        // team and leaves the list empty.
        tabId = getArguments().getInt("tabId", -1);
        if (getArguments().getSerializable("teamResponse") != null)
            teamResponse = (MyTeamResponse) getArguments().getSerializable("teamResponse");
        memberList = new ArrayList<>();
        letters = new ArrayList<>();
        LinkedHashMap<String, List<MemberTeamDto>> map;
        if (null != teamResponse) {
            if (tabId == 0) {
                isManagerTab = true;
                map = teamResponse.getManagerTeamSort();
                populateTeams(map);

            } else if (tabId == 1) {
                isManagerTab = false;
                map = teamResponse.getDirectTeamSort();
                populateTeams(map);

            }
        }
        rv_recommend.setLayoutManager(new SmoothScrollLinearManager(mContext));
        // The header text for a position is the letter that populateTeams stored on that member.
        rv_recommend.addItemDecoration(new StickyHeaderDecoration(mContext, new StickyHeaderDecoration.SectionNameProvider() {
            @Override
            public String getSectionName(int position) { //悬停文字需要显示组名内容
                return memberList.get(position).getLetter();
            }
        }));
        adapter = new TeamMemberAdapter2(memberList,tabId,isManagerTab);
        rv_recommend.setAdapter(adapter);
        letterview.setNavigationContent(letters);
        letterview.setOnNavigationScrollerListener(new CustomLetterNavigationView.OnNavigationScrollerListener() {
            @Override
            public void onUp(int pos, String letter) {
                // A Handler on the calling thread closes the letter toast one second after the
                // finger lifts.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CustomToast.INSTANCE.cancel();
                    }
                }, 1000);
            }

            @Override
            public void onDown(int pos, String letter) {
                CustomToast.INSTANCE.show(mContext, letter);
            }

            @Override
            public void onScroll(String letter, int position) {
                int size = memberList.size() - 1;
                int result = 0;
                // Scanning downward and overwriting the result leaves the smallest matching index.
                // With rows A, A, B, B, the letter B scrolls to 2. If nothing matches, 0 is the
                // fallback.
                for (int i = size; i >= 0; i--) {
                    String members = memberList.get(i).getLetter();
                    if (members.equals(letter)) {
                        result = i;
                    }
                }
                rv_recommend.smoothScrollToPosition(result);
                CustomToast.INSTANCE.show(mContext, letter);
            }
        });

        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View parent, int viewType, Object data, int position) {
                if (isManagerTab) {
                    Intent intent = new Intent(mContext, MemberListActivity.class);
                    MemberTeamDto memberDto = (MemberTeamDto) data;
                    // isShowTab is 1 when the member's rank code is one of the four listed values,
                    // otherwise 0.
                    intent.putExtra("isShowTab", "700".equals(memberDto.getRankCode())||"701".equals(memberDto.getRankCode())||"500".equals(memberDto.getRankCode())||"501".equals(memberDto.getRankCode())?1:0);
                    intent.putExtra("memberdto", memberDto);
                    intent.putExtra("queryAccountId", memberDto.getAccountId());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Flattens the grouped map into memberList and letters, and swaps the empty view for the list.
     */
    private void populateTeams(LinkedHashMap<String, List<MemberTeamDto>> map) {
        if (null != map && map.size() > 0) {
            framelayout.setVisibility(View.VISIBLE);
            mLinearNotResult.setVisibility(View.GONE);
            // Removing and re-putting "#" moves it to the end, because a LinkedHashMap keeps
            // insertion order. With keys A, #, B, iteration becomes A, B, #.
            if (map.containsKey("#")) {
                List<MemberTeamDto> list = map.get("#");
                map.remove("#");
                map.put("#", list);
            }
            for (Map.Entry<String, List<MemberTeamDto>> item : map.entrySet()) {
                // This local memberList shadows the field; this.memberList is the flattened list.
                List<MemberTeamDto> memberList = item.getValue();
                for (int i = 0; i < memberList.size(); i++) {
                    // Every member in the group gets the first letter of the pinyin of the group
                    // key.
                    memberList.get(i).setLetter(PinyinHelper.getFirstLetter(PinyinHelper.getInstance().toPinyin(item.getKey())));
                }
                // Groups are appended in map order, so the rows of each group stay together.
                this.memberList.addAll(memberList);
                String letters = item.getKey();
                letters = PinyinHelper.getFirstLetter(PinyinHelper.getInstance().toPinyin(letters));
                // One letter is added per group, so two keys with the same first letter produce it
                // twice.
                this.letters.add(letters);
            }

        } else {

            showNotResult();

        }
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        TeamComponent.Builder builder = MyTeamsComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().injectTeamFragment(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contacts, container, false);


        return view;
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public void showMessage(String message) {

    }


    /**
     * Team data comes from the arguments in initData, so this callback does nothing.
     */
    @Override
    public void showMyTeam(MyTeamResponse teamResponse) {


    }

    /**
     * 展示无数据页面
     */
    public void showNotResult() {
        // Inflated without a parent and added after removeAllViews, so repeated calls leave a
        // single empty view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_not_result_view, null);
        View tvFriends = view.findViewById(R.id.tv_go_friends);
        tvFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button on the empty view opens the QR sharing screen.
                ArmsUtils.startActivity(ShareQrActivity.class);
            }
        });
        mLinearNotResult.setVisibility(View.VISIBLE);
        mLinearNotResult.removeAllViews();
        framelayout.setVisibility(View.GONE);
        mLinearNotResult.addView(view);
    }
}
