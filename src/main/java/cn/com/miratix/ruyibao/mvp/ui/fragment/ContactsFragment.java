/*
 * Displays one group of contacts taken from a RecommendResponse passed in the fragment arguments,
 * with tabId and recommendType choosing which grouped map to use. loadRecommends picks that map
 * and addRecommends flattens it into recommends, tagging each row with its group's first letter
 * and adding one letter per group to letters. In letter mode a sticky header decoration and a side
 * letter bar navigate by those letters. Time mode re-sorts the rows by register date and hides
 * both. The RecommendView callbacks do nothing, so arguments are the only data source. On resume,
 * a row matching selectName is highlighted and scrolled into view.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.DateUtils;
import cn.com.miratix.ruyibao.contract.RecommendView;
import cn.com.miratix.ruyibao.di.DaggerMyContactsComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RecommendResponse;
import cn.com.miratix.ruyibao.mvp.presenter.MyContactsPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShareQrActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.ContactsAdapter;
import cn.com.miratix.ruyibao.mvp.ui.factory.SmoothScrollLinearManager;
import cn.com.miratix.ruyibao.mvp.ui.factory.StickyHeaderDecoration;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.contacts.CustomLetterNavigationView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.CustomToast;
import com.jess.arms.utils.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ContactsFragment extends BaseFragment<MyContactsPresenter> implements RecommendView {


    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;
    @BindView(R.id.linear_not_result)
    LinearLayout mLinearNotResult;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.letterview)
    CustomLetterNavigationView letterview;

    /**
     * Read from the arguments. When it is null, loadRecommends adds nothing and does not show the
     * empty view either.
     */
    private RecommendResponse recommendResponse;
    /**
     * Chooses the grouped map in loadRecommends. Only 0 to 4 load anything, and 0 is used when
     * there are no arguments.
     */
    private int tabId = 0;
    /**
     * 0 means letter mode and 1 means time mode. Only the switch methods change it, so initData
     * starts in letter mode.
     */
    private int sortMode;
    /**
     * Compared against each row's mobile and real name in scrollToSelectedContact.
     */
    private String selectName;
    /**
     * One letter per group, in the same order as the rows in recommends, and shown in letterview.
     */
    private List<String> letters;
    private StickyHeaderDecoration stickyDecoration;
    /**
     * Flat row list shared with the adapter and the sticky header provider. It is refilled in
     * place, so those references stay valid.
     */
    private List<RecommendResponse.RecommendResponseDto> recommends;
    private ContactsAdapter adapter;
    /**
     * Changes which map tabs 2 and 3 use and is passed to the adapter.
     */
    private int recommendType;

    public ContactsFragment() {
    }

    @Override
    public void showRecommend(RecommendResponse response) {

    }

    @Override
    public void onItemClick(View view, int viewType) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public FragmentManager getHostFragmentManager() {
        return getFragmentManager();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contacts, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            recommendResponse = (RecommendResponse) bundle.getSerializable("recommendResponse");
            tabId = bundle.getInt("tabId");
            selectName = bundle.getString("selectName");
            recommendType = bundle.getInt("recommendType");
        }
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        letters = new ArrayList<>();
        recommends = new ArrayList<>();
        rv_recommend.setLayoutManager(new SmoothScrollLinearManager(mContext));
        // In letter mode the rows are loaded before setNavigationContent so the letter bar
        // receives the filled letters list.
        if (sortMode == 0) {
            loadRecommends();
            stickyDecoration = new StickyHeaderDecoration(mContext, new StickyHeaderDecoration.SectionNameProvider() {

                @Override
                public String getSectionName(int position) {
                    // Reads the letter that addRecommends stored on each row, so rows in one group
                    // share a header.
                    return recommends.get(position).getLetter();
                }
            });
            rv_recommend.addItemDecoration(stickyDecoration);
            letterview.setNavigationContent(letters);
            letterview.setOnNavigationScrollerListener(new CustomLetterNavigationView.OnNavigationScrollerListener() {
                @Override
                public void onScroll(String contentBean, int position) {
                    // The scan goes from the end toward the start, so the smallest matching index
                    // wins; when nothing matches it scrolls to 0.
                    int index = recommends.size() - 1;
                    int selectPosition = 0;
                    while (index >= 0) {
                        if (recommends.get(index).getLetter().equals(contentBean)) {
                            selectPosition = index;
                        }
                        index--;
                    }
                    rv_recommend.smoothScrollToPosition(selectPosition);
                    CustomToast.INSTANCE.show(mContext, contentBean);
                }

                @Override
                public void onUp(int position, String content) {
                    // Hides the letter toast one second after the finger lifts, so the letter
                    // stays briefly visible.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CustomToast.INSTANCE.cancel();
                        }
                    }, 1000);
                }

                @Override
                public void onDown(int position, String content) {
                    CustomToast.INSTANCE.show(mContext, content);
                }
            });
        } else {
            // Runs before the adapter exists, which is why switchToTimeMode checks the adapter for
            // null.
            switchToTimeMode();
        }
        adapter = new ContactsAdapter(recommends);
        adapter.setContactsType(recommendType);
        rv_recommend.setAdapter(adapter);
    }

    /**
     * Appends rows and letters without clearing, so callers clear first. Entries keep the
     * LinkedHashMap's insertion order.
     */
    private void addRecommends(LinkedHashMap<String, List<RecommendResponse.RecommendResponseDto>> recommendsSort) {
        if (recommendsSort != null) {
            // 将"#"分组移到末尾
            if (recommendsSort.containsKey("#")) {
                List<RecommendResponse.RecommendResponseDto> recommends2 = recommendsSort.get("#");
                // put on an existing key keeps its old position in a LinkedHashMap, so the entry
                // has to be removed first for "#" to land last.
                recommendsSort.remove("#");
                recommendsSort.put("#", recommends2);
            }

            Iterator<Map.Entry<String, List<RecommendResponse.RecommendResponseDto>>> iterator = recommendsSort.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, List<RecommendResponse.RecommendResponseDto>> entry = iterator.next();
                List<RecommendResponse.RecommendResponseDto> recommendList = entry.getValue();
                for (int i = 0; i < recommendList.size(); i++) {
                    // The letter comes from the group key through pinyin, not from each contact's
                    // name, so every row in a group gets the same letter.
                    recommendList.get(i).setLetter(PinyinHelper.getFirstLetter(PinyinHelper.getInstance().toPinyin(entry.getKey())));
                }
                recommends.addAll(recommendList);
                String letter = PinyinHelper.getFirstLetter(PinyinHelper.getInstance().toPinyin(entry.getKey()));
                letters.add(letter);
            }
        } else {
            // A null map shows the empty view. A non-null empty map adds nothing and shows
            // nothing.
            showEmptyView();
        }

    }

    public void switchToLetterMode() {
        sortMode = 0;
        // Both lists are cleared because addRecommends only appends. The sticky decoration removed
        // by time mode is added back afterwards.
        letters.clear();
        recommends.clear();
        loadRecommends();
        rv_recommend.addItemDecoration(stickyDecoration);
        letterview.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    public void switchToTimeMode() {
        sortMode = 1;
        recommends.clear();
        loadRecommends();
        // Rows are reloaded in group order and then ordered by register date. The direction
        // depends on DateUtils.getTimeCompareSize.
        Collections.sort(recommends, new Comparator<RecommendResponse.RecommendResponseDto>() {
            @Override
            public int compare(RecommendResponse.RecommendResponseDto o1, RecommendResponse.RecommendResponseDto o2) {
                return DateUtils.getTimeCompareSize(o1.getRegisterDate(), o2.getRegisterDate());
            }
        });
        letterview.setVisibility(View.GONE);
        rv_recommend.removeItemDecoration(stickyDecoration);
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    public void showEmptyView() {
        // removeAllViews below keeps repeated calls from stacking placeholders. The placeholder's
        // button opens the share screen.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_not_result_view, null);
        emptyView.findViewById(R.id.tv_go_friends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArmsUtils.startActivity(ShareQrActivity.class);
            }
        });
        mLinearNotResult.setVisibility(View.VISIBLE);
        mLinearNotResult.removeAllViews();
        framelayout.setVisibility(View.GONE);
        mLinearNotResult.addView(emptyView);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyContactsComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectFragment(this);
    }

    public void scrollToSelectedContact() {
        if (!ArmsUtils.isEmpty(recommends)) {
            for (int i = 0; i < recommends.size(); i++) {
                // Only the first row whose mobile or real name equals selectName is highlighted
                // and scrolled to. The loop ends at that match.
                if (!selectName.equals(recommends.get(i).getMobile()) && !selectName.equals(recommends.get(i).getRealName())) {
                    continue;
                }
                recommends.get(i).setChangeBgColor(true);
                adapter.notifyDataSetChanged();
                rv_recommend.scrollToPosition(i);
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The emptiness check keeps a null selectName out of the equals calls in
        // scrollToSelectedContact.
        if (!ArmsUtils.isEmpty(selectName)) {
            scrollToSelectedContact();
        }
    }

    /**
     * Tab mapping: 0 uses getRecommendsSort, 1 getEntry, 4 getNoPass. For 2 and 3 it depends on
     * recommendType: for example tabId 3 with recommendType 1 uses getNotEntry, and with any other
     * type getNoPass.
     */
    public void loadRecommends() {

        if (recommendResponse != null) {
            LinkedHashMap<String, List<RecommendResponse.RecommendResponseDto>> recommendsSort = null;
            switch (tabId) {
                case 0:
                    recommendsSort = recommendResponse.getRecommendsSort();
                    break;
                case 1:
                    recommendsSort = recommendResponse.getEntry();
                    break;
                case 2:
                    if (recommendType == 1) {
                        recommendsSort = recommendResponse.getNotRealName();
                    } else {
                        recommendsSort = recommendResponse.getNotEntry();
                    }
                    break;
                case 3:
                    if (recommendType == 1) {
                        recommendsSort = recommendResponse.getNotEntry();
                    } else {
                        recommendsSort = recommendResponse.getNoPass();
                    }
                    break;
                case 4:
                    recommendsSort = recommendResponse.getNoPass();
                    break;
                default:
                    return;
            }

            addRecommends(recommendsSort);

        }

    }


}
