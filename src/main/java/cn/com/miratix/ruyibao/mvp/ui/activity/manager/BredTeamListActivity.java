/*
 * Shows a team's member list taken from a serialized response in the launching intent, under a
 * header chosen by pageTag: 0 shows the team type and member count, and any other value shows the
 * result header with total premiums and adds an empty-state view. filterAndShowMembers sorts the
 * members by pinyin, tags each with its first letter and refills memberList and letterList in
 * place. The adapter, the sticky-header decoration and the letter bar all read those two shared
 * lists. The radio button flips showAll and reruns the filter, after which the adapter and letter
 * bar are refreshed.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.EnumTypeUtils;
import cn.com.miratix.ruyibao.contract.BredTeamView;
import cn.com.miratix.ruyibao.di.BredComponent;
import cn.com.miratix.ruyibao.di.BredTeamComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberTeamDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredTeamMemberResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredTeamResponse;
import cn.com.miratix.ruyibao.mvp.presenter.BredTeamPresenter;
import cn.com.miratix.ruyibao.mvp.ui.factory.StickyHeaderDecoration;
import cn.com.miratix.ruyibao.mvp.ui.factory.SmoothScrollLinearManager;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.contacts.CustomLetterNavigationView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.CustomToast;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BredTeamListActivity extends BaseActivity<BredTeamPresenter> implements BredTeamView{

    @BindView(R.id.linear_bred_team)
    LinearLayout linearBredTeam;
    @BindView(R.id.linear_bred_result)
    LinearLayout linearBredResult;
    @BindView(R.id.iv_one_bred_type_icon)
    ImageView ivOneBredTypeIcon;
    @BindView(R.id.linear_date)
    LinearLayout linearDate;
    @BindView(R.id.linear_total_insurance_price)
    LinearLayout linearTotalInsurancePrice;
    @BindView(R.id.linear_total_price)
    LinearLayout linearTotalPrice;
    @BindView(R.id.rv_bred_personal)
    RecyclerView rvBredPersonal;
    @BindView(R.id.tv_bred_count)
    TextView tvBredCount;
    @BindView(R.id.tv_one_bred_count)
    TextView tvOneBredCount;
    @BindView(R.id.tv_total_count)
    TextView tvTotalPrice;
    @BindView(R.id.tv_price_premium)
    TextView tvPricePremium;
    @BindView(R.id.tv_bred_text)
    TextView tvBredText;
    @BindView(R.id.tv_one_bred_text)
    TextView tvOneBredText;
    @BindView(R.id.letterview)
    CustomLetterNavigationView letterview;
    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;
    @BindView(R.id.iv_bred_type_icon)
    ImageView ivBredTypeIcon;
    @BindView(R.id.tv_select_date)
    TextView tv_select_date;
    @BindView(R.id.radio_show)
    RadioButton radio_show;


    /**
     * Raw date string from the intent; it is shown as-is and, when pageTag is 1, split on '-' to
     * name the month in the empty-state text.
     */
    private String date;
    /**
     * 0 selects the team header and any other value selects the result header; the same value is
     * also handed to the adapter.
     */
    private int pageTag;
    /**
     * Type code from the intent, used as the key for the type label and icon; Integer.parseInt
     * throws NumberFormatException for the adapter if it is not a decimal integer.
     */
    private String bredType;
    private View notResultView;
    /**
     * Current filter state, flipped on each radio click; it starts false, so the first display
     * keeps every member.
     */
    private boolean showAll;
    /**
     * Set only from the intent's "response" extra; it stays null when the intent has no extras or
     * no such key, and then no member is listed.
     */
    private BredTeamMemberResponse response;

    private BredTeamMemberAdapter adapter;

    /**
     * Filtered, sorted members; this same instance goes to the adapter and the header decoration,
     * so it is cleared and refilled rather than replaced.
     */
    private List<MemberTeamDto> memberList;
    /**
     * Distinct first letters in the order they are first met in memberList; this same instance
     * backs the letter bar.
     */
    private List<String> letterList;

    /**
     * The initial display passes false, which turns off the zero-premium filter, so every member
     * is kept.
     */
    private void showMembers(List<MemberTeamDto> list){
        filterAndShowMembers(list,false);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bred_team_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        memberList = new ArrayList<>();
        letterList = new ArrayList<>();
        Intent intent = getIntent();
        pageTag = intent.getIntExtra("pageTag",0);
        bredType = intent.getStringExtra("bredType");
        date = intent.getStringExtra("date");
        setTitle(intent.getStringExtra("title"));
        tv_select_date.setText(date);

        // getExtras() is checked first because it returns null when the intent carries no extras.
        if (intent.getExtras()!=null){
            response = (BredTeamMemberResponse) intent.getExtras().getSerializable("response");
        }
        if (response !=null && response.getTeamMemberList()!=null){
            // Runs before the adapter is created, so the adapter starts with memberList already
            // filled and needs no notify call.
            showMembers(response.getTeamMemberList());
        }

        if (pageTag == 0){
            linearBredTeam.setVisibility(View.VISIBLE);
            tvBredText.setText(EnumTypeUtils.getValueByCode(bredType));
            ivBredTypeIcon.setImageResource(EnumTypeUtils.getKeyById(bredType));
            if (response!=null){
                tvBredCount.setText(String.valueOf(response.getTeamMemberCount()));
            }
        }else{
            linearBredResult.setVisibility(View.VISIBLE);
            tvOneBredText.setText(EnumTypeUtils.getValueByCode(bredType));
            ivOneBredTypeIcon.setImageResource(EnumTypeUtils.getKeyById(bredType));
            if (response!=null){
                tvOneBredCount.setText(String.valueOf(response.getTeamMemberCount()));
                // A null premium string leaves the layout's default text in place.
                if (response.getTotalPremium()!=null){
                    tvTotalPrice.setText(response.getTotalPremium());
                }
                if (response.getTotalValuePremium()!=null){
                    tvPricePremium.setText(response.getTotalValuePremium());
                }
            }
        }
        rvBredPersonal.setLayoutManager(new SmoothScrollLinearManager(this));
        // The decoration asks for a section name by position; it gets the letter that
        // filterAndShowMembers stored on the member at that index of memberList.
        rvBredPersonal.addItemDecoration(new StickyHeaderDecoration(this, new StickyHeaderDecoration.SectionNameProvider() {
            @Override
            public String getSectionName(int position) {
                return memberList.get(position).getLetter();
            }
        }));
        adapter = new BredTeamMemberAdapter(memberList,pageTag,Integer.parseInt(bredType));
        rvBredPersonal.setAdapter(adapter);
        // Gets the same letterList instance that filterAndShowMembers refills; onClick passes it
        // again after each refilter.
        letterview.setNavigationContent(letterList);
        letterview.setOnNavigationScrollerListener(new CustomLetterNavigationView.OnNavigationScrollerListener() {
            @Override
            public void onDown(int index, String text) {
                CustomToast.INSTANCE.show(BredTeamListActivity.this,text);
            }

            @Override
            public void onScroll(String s, int index) {
                // 取该字母对应的第一个成员位置
                int pos = 0;
                // Walks from the end down to index 0, so the last hit is the lowest matching
                // index; with no match it falls back to 0.
                for (int i = memberList.size()-1; i >= 0; i--) {
                    if (memberList.get(i).getLetter().equals(s)) {
                        pos = i;
                    }
                }
                // Example: with member letters A, A, B, C and s "B", pos is 2; a letter with no
                // member leaves pos 0, which scrolls to the top.
                rvBredPersonal.smoothScrollToPosition(pos);
                CustomToast.INSTANCE.show(BredTeamListActivity.this,s);
            }

            @Override
            public void onUp(int index, String text) {
                // The Handler binds to the calling thread's looper; the toast is cancelled 1000 ms
                // after release, and each release posts its own cancel.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CustomToast.INSTANCE.cancel();
                    }
                }, 1000);
            }
        });

        // Only the result page builds the empty-state view; for pageTag 0, filterAndShowMembers
        // still toggles linearNotResult, but nothing is added to it here.
        if (pageTag == 1){
            String monty = "";
            // For a value such as "Y-07-01", split gives ["Y","07","01"] and monty becomes "07月";
            // a date without '-' leaves monty empty, so the message has no month.
            if (date.contains("-")){
                String[] s = date.split("-");
                if (s.length>0){
                    if (!ArmsUtils.isEmpty(s[1])){
                        monty = s[1]+"月";
                    }
                }
            }
            notResultView = createEmptyView(R.drawable.bg_not_result_nomoney, monty+"还没有开单哦，请继续加油～");
            linearNotResult.addView(notResultView);
        }
    }

    /**
     * Toggles the filter; with showAll true, members for whom ArmsUtils.isZeroPremium(premium) is true are
     * dropped.
     */
    @OnClick({R.id.radio_show})
    public void onClick(View view){
        if (view.getId() == R.id.radio_show){
            showAll = !showAll;
            // A RadioButton cannot uncheck itself on click, so its checked state is forced to
            // match showAll to make it act as a toggle.
            radio_show.setChecked(showAll);
            // Uses the response passed at start, when it and its member list are present.
            if (response != null && response.getTeamMemberList() != null){
                filterAndShowMembers(response.getTeamMemberList(),showAll);
            }
            // The adapter and letter bar hold the refilled shared lists, so both are refreshed
            // after the filter runs.
            adapter.notifyDataSetChanged();
            letterview.setNavigationContent(letterList);
        }
    }



    /**
     * Example: members with pinyin "zhang", "li" and "wang", where li's premium is zero, sort to
     * li, wang, zhang; with showAll true only wang and zhang are kept, and with false all three
     * are.
     */
    public void filterAndShowMembers(List<MemberTeamDto> list, boolean showAll){
        // Clearing instead of reassigning keeps the adapter, the decoration and the letter bar
        // pointing at the live lists.
        memberList.clear();
        letterList.clear();
        // Sorts the caller's list in place; the loop below reads it in pinyin order, which also
        // fixes the order of letterList.
        Collections.sort(list, new Comparator<MemberTeamDto>() {
            @Override
            public int compare(MemberTeamDto memberDto, MemberTeamDto t1) {
                return memberDto.getNamePinYin().compareTo(t1.getNamePinYin());
            }
        });
        for (int i = 0; i < list.size(); i++) {
            if (!showAll || !ArmsUtils.isZeroPremium(list.get(i).getPremium())){
                String letter = com.jess.arms.utils.PinyinHelper.getFirstLetter(list.get(i).getNamePinYin());
                // The letter is stored on the member itself because the sticky header and onScroll
                // read it from there.
                list.get(i).setLetter(letter);
                // contains keeps letterList free of duplicates, and each letter is added at the
                // first member that carries it.
                if (!letterList.contains(letter)) {
                    letterList.add(letter);
                }
                memberList.add(list.get(i));
            }
        }
        // Shows the empty state only when ArmsUtils.isEmpty reports the filtered list empty.
        if (!ArmsUtils.isEmpty(memberList)){
            linearNotResult.setVisibility(View.GONE);
        }else{
            linearNotResult.setVisibility(View.VISIBLE);
        }
    }


    /**
     * No-op; this activity never calls its presenter, and its data comes from the intent extras.
     */
    @Override
    public void showBredTeamMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {
        // Fails at once on a null intent instead of handing it to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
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
    public void killMyself() {
        BredTeamListActivity.this.finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection component from the app component, with this activity as the module,
        // and then injects this activity.
        BredComponent.Builder builder = BredTeamComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectBredTeamListActivity(this);
    }

    /**
     * No-op for the same reason as showBredTeamMessage.
     */
    @Override
    public void showBredTeam(BredTeamResponse response) {

    }
}
