/*
 * Shows one team member's profile header and, once the presenter answers, a pager of team pages
 * for that member. initData reads the intent extras, fills the header from the member object and
 * asks the presenter for the team list; the presenter replies through showMyTeam, which builds one
 * or two TeamFragment pages that all receive the same response. tabCount, set in initData, decides
 * the page count, the tab titles and whether the tab strip is linked to the pager. imageLoader
 * comes from the app component in setupActivityComponent and is used when the header photo loads.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.di.MyTeamsComponentImpl;
import cn.com.miratix.ruyibao.contract.MyTeamView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberTeamDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyTeamResponse;
import cn.com.miratix.ruyibao.mvp.presenter.MyTeamsPresenter;
import cn.com.miratix.ruyibao.mvp.ui.fragment.TeamFragment;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.List;

public class MemberListActivity extends BaseActivity<MyTeamsPresenter> implements MyTeamView {
    @BindView(R.id.img_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tablayout)
    SmartTabLayout mTablayout;
    @BindView(R.id.viewstatusBar)
    View viewstatusBar;
    @BindView(R.id.reative_info)
    RelativeLayout reative_info;
    @BindView(R.id.iv_contacts_photo)
    ImageView ivContactsPhoto;
    @BindView(R.id.tv_contacts_name)
    TextView tvContactsName;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_auth_type)
    TextView tvAuthType;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tv_directly_under)
    TextView tvDirectlyUnder;  //直属上级
    @BindView(R.id.linear_contacts_info)
    LinearLayout linearContactsInfo;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_person_count)
    TextView tv_team_person_count;
    @BindView(R.id.linear_not_result)
    LinearLayout linear_not_result;
    @BindView(R.id.linearinfo)
    LinearLayout linearinfo;
    private ImageLoader imageLoader;
    private MemberTeamDto memberDto;
    private List<String> tabTitles;
    private int showTabFlag; //0：不显示tablayout  1：显示
    /**
     * Stays 0 when the intent has no "isShowTab" extra, and then showMyTeam adds no pages at all.
     */
    private int tabCount = 0;  //tab的个数
    private int accountId; // 上个界面传递过来的accountId

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_member_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("成员列表");
        tabTitles = new ArrayList<>();
        // Defaults to -1 when the extra is absent, which reaches the presenter as the string "-1".
        accountId = getIntent().getIntExtra("queryAccountId", -1);
        memberDto = (MemberTeamDto) getIntent().getSerializableExtra("memberdto");
        if (getIntent().hasExtra("isShowTab")) {
            // Any value other than 1, including the -1 default, takes the single-page branch
            // below.
            showTabFlag = getIntent().getIntExtra("isShowTab", -1);
            if (showTabFlag == 1) {
                tabCount = 2;
                mTablayout.setVisibility(View.VISIBLE);
                mTablayout.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
                    @Override
                    public void onTabClicked(int position) {
                    }
                });
            } else {
                tabCount = 1;
                mTablayout.setVisibility(View.GONE);
            }
        }
        // Without a member object the header stays empty and the team list is never requested, so
        // showMyTeam is not reached from here.
        if (memberDto != null) {
            mPresenter.getTeamList(String.valueOf(accountId), null);
            tvContactsName.setText(memberDto.getName());
            imageLoader.loadImage(this, GlideImageConfig.builder().url(memberDto.getAvatar()).imageView(ivContactsPhoto).build());
            tv_phone.setText(memberDto.getMobile());
            tvContacts.setText(memberDto.getRankName());
            tvDirectlyUnder.setText("直属：" + memberDto.getDirectLeader());
            tv_team_person_count.setText(memberDto.getMemberCount() + "");
            setAuthTypeStyle(memberDto);
        }
    }

    /**
     * Appends without clearing, so a repeated call leaves older titles at the front; showMyTeam
     * reads only indices 0 to tabCount-1, which are always the first titles added. The single-tab
     * title is blank because that strip is hidden.
     */
    private void addTabTitles() {
        if (tabCount == 2) {
            tabTitles.add("管理团队（团队）");
            tabTitles.add("直辖团队（人）");
        } else {
            tabTitles.add(" ");
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        MyTeamsComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectMemberList(this);
        imageLoader = appComponent.imageLoader();
    }

    /**
     * A null response swaps the info area for the presenter's empty-result view; otherwise it
     * builds tabCount pages, gives the strip a custom tab view and shows the first page.
     */
    @Override
    public void showMyTeam(MyTeamResponse teamResponse) {
        if (teamResponse != null) {
            addTabTitles();
            FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
            for (int i = 0; i < tabCount; i++) {
                Bundle bundle = new Bundle();
                // With two tabs the pages get tabId 0 and 1; with one tab the only page gets 1, so
                // index 0 is skipped.
                if (tabCount == 1) {
                    bundle.putInt("tabId", 1); //不显示tablayout  展示直属fragment
                } else {
                    bundle.putInt("tabId", i);
                }
                bundle.putSerializable("teamResponse", teamResponse);
                // The title index matches the page index, which relies on addTabTitles having
                // added at least tabCount titles.
                creator.add(tabTitles.get(i), TeamFragment.class, bundle);
            }
            FragmentPagerItemAdapter teamListPagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
            // Each tab shows its title beside a member count: position 0 counts the manager team
            // and any other position counts the direct team, with "0" when that list is empty.
            mTablayout.setCustomTabView(new SmartTabLayout.TabProvider() {
                @Override
                public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                    View view = LayoutInflater.from(MemberListActivity.this).inflate(R.layout.item_tab_double_text, null);
                    TextView listTab = (TextView) view.findViewById(R.id.tv_tab_txt);
                    TextView allListTab = (TextView) view.findViewById(R.id.tv_total_count);
                    //快捷设置控件大小的方法
                    ViewGroup.LayoutParams layoutParams = listTab.getLayoutParams();
                    // Each title view takes half the screen width, so a 1080-pixel screen gives
                    // 540 per tab, sized for the two-tab case.
                    layoutParams.width = ArmsUtils.getScreenWidth(MemberListActivity.this) / 2;
                    listTab.setLayoutParams(layoutParams);
                    String count = "0";
                    if (position == 0) {
                        if (!ArmsUtils.isEmpty(teamResponse.getManagerTeam())) {
                            count = teamResponse.getManagerTeam().size() + "";
                        }
                    } else {
                        if (!ArmsUtils.isEmpty(teamResponse.getDirectTeam())) {
                            count = teamResponse.getDirectTeam().size() + "";
                        }
                    }
                    allListTab.setText(count);
                    // The title comes back from the adapter, which holds the tabTitles entries
                    // passed through creator.add.
                    listTab.setText(teamListPagerAdapter.getPageTitle(position));
                    return view;
                }
            });
            viewPager.setAdapter(teamListPagerAdapter);
            // With a single page the strip stays hidden and is not linked to the pager.
            if (tabCount > 1) {
                mTablayout.setViewPager(viewPager);
            }
            viewPager.setCurrentItem(0);
        } else {
            linear_not_result.setVisibility(View.VISIBLE);
            linearinfo.setVisibility(View.GONE);
            // Clearing first keeps repeated empty responses from stacking several empty-result
            // views.
            linear_not_result.removeAllViews();
            linear_not_result.addView(mPresenter.notResultView());
        }
    }

    /**
     * Maps the member status code to a label, text colour and background. "07" and "08" share one
     * style, and "06" uses the same colours. Any other code, or null, leaves the view as it was
     * inflated.
     */
    private void setAuthTypeStyle(MemberTeamDto memberDto) {
        if ("03".equals(memberDto.getMemberStatus())) {
            tvAuthType.setText("在职");
            tvAuthType.setTextColor(getResources().getColor(R.color.txt_color_2e50ff));
            tvAuthType.setBackground(getResources().getDrawable(R.drawable.radius_1dp_color_e9ebff));
        } else if ("06".equals(memberDto.getMemberStatus())) {
            tvAuthType.setText("未实名");
            tvAuthType.setTextColor(getResources().getColor(R.color.txt_color_ff6600));
            tvAuthType.setBackground(getResources().getDrawable(R.drawable.radius_1dp_color_ffede2));
        } else if ("05".equals(memberDto.getMemberStatus())) {
            tvAuthType.setText("注销");
            tvAuthType.setTextColor(getResources().getColor(R.color.txt_color_909399));
            tvAuthType.setBackground(getResources().getDrawable(R.drawable.radius_2dp_bg_f2f3f5));
        } else if ("04".equals(memberDto.getMemberStatus())) {
            tvAuthType.setText("审核失败");
            tvAuthType.setTextColor(getResources().getColor(R.color.txt_color_ff3333));
            tvAuthType.setBackground(getResources().getDrawable(R.drawable.radius_1dp_color_ffebeb));
        } else if ("08".equals(memberDto.getMemberStatus()) || "07".equals(memberDto.getMemberStatus())) {
            tvAuthType.setText("未入职");
            tvAuthType.setTextColor(getResources().getColor(R.color.txt_color_ff6600));
            tvAuthType.setBackground(getResources().getDrawable(R.drawable.radius_1dp_color_ffede2));
        }
    }
}
