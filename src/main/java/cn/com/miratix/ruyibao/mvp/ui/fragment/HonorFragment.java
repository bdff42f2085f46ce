/*
 * Shows one honour on the honour detail page: a level line, a line of jewel counts and a
 * horizontal row of tier icons. initData sets up the icon list and asks the presenter for the
 * honour data. The result comes back through showHonor. showHonor picks the love or watch angel
 * level from the honorType argument, writes both text lines and refills the icon list in place.
 * levelText is static and public, so it needs no fragment instance.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.HonorDetailView;
import cn.com.miratix.ruyibao.di.DaggerHonorDetailComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;
import cn.com.miratix.ruyibao.mvp.presenter.HonorDetailPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.HonorIconAdapter;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * One honour of the honour detail page: "honorType" 0 is the love angel level, 1 the watch angel
 * level. Each jewel tier is shown with its count, and each tier reached with its icon (the icons
 * of the me tab: love levels for the love angel, crowns for the watch angel).
 */
public class HonorFragment extends BaseFragment<HonorDetailPresenter> implements HonorDetailView {
    /**
     * These three fields are filled by HonorFragment_ViewBinding and are non-null only between
     * binding and unbind.
     */
    @BindView(R.id.tv_honor_level)
    TextView tvHonorLevel;
    @BindView(R.id.tv_honor_jewels)
    TextView tvHonorJewels;
    @BindView(R.id.rv_honor_icon)
    RecyclerView rvHonorIcon;

    /** Icons per tier, star to red jewel, indexed by the tier's count - 1. */
    private static final int[][] LOVE_ICONS = {{R.drawable.ic_honor_stars_1, R.drawable.ic_honor_stars_2},
            {R.drawable.ic_honor_love_yellow_1, R.drawable.ic_honor_love_yellow_2}, {R.drawable.ic_honor_love_pink_1, R.drawable.ic_honor_love_pink_2},
            {R.drawable.ic_honor_love_blue_1, R.drawable.ic_honor_love_blue_2},
            {R.drawable.ic_honor_love_red_1, R.drawable.ic_honor_love_red_2, R.drawable.ic_honor_love_red_3}};
    /**
     * Has the same shape as LOVE_ICONS. Row i pairs with counts[i] in showHonor, so the star count
     * picks a yellow crown and the red jewel count picks a black one.
     */
    private static final int[][] CROWN_ICONS = {{R.drawable.ic_honor_crown_yellow_1, R.drawable.ic_honor_crown_yellow_2},
            {R.drawable.ic_honor_crown_pink_1, R.drawable.ic_honor_crown_pink_2}, {R.drawable.ic_honor_crown_blue_1, R.drawable.ic_honor_crown_blue_2},
            {R.drawable.ic_honor_crown_red_1, R.drawable.ic_honor_crown_red_2},
            {R.drawable.ic_honor_crown_black_1, R.drawable.ic_honor_crown_black_2, R.drawable.ic_honor_crown_black_3}};
    /**
     * The same list instance is handed to the adapter in initData; showHonor clears and refills
     * it, then notifies that adapter.
     */
    private final List<Integer> icons = new ArrayList<>();

    /**
     * Builds the component with this fragment given to the module and injects it, so the presenter
     * exists by the time initData calls getHonorDetail.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHonorDetailComponent.builder()
                .appComponent(appComponent)
                .honorModule(this)
                .build()
                .injectFragment(this);
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned view itself.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_honor, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list must have its layout manager and adapter before showHonor can notify it.
        rvHonorIcon.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvHonorIcon.setAdapter(new HonorIconAdapter(icons));
        // The answer arrives in showHonor; until then both text views keep their layout text.
        mPresenter.getHonorDetail();
    }

    /**
     * The highest tier reached, e.g. "红钻2级"; "暂无等级" when every count is 0.
     */
    public static String levelText(HonorResponse.LoveAngelLevel level) {
        // A missing level reads the same as one whose counts are all zero.
        if (level == null) {
            return "暂无等级";
        }
        // The two arrays are parallel and ordered highest tier first, so the first non-zero count
        // wins. For example, red 0, blue 2 and star 5 give "蓝钻2级".
        String[] names = {"红钻", "蓝钻", "粉钻", "黄钻", "星"};
        Integer[] counts = {level.redJewel, level.blueJewel, level.pinkJewel, level.yellowJewel, level.star};
        for (int i = 0; i < names.length; i++) {
            // A null count is skipped like a zero.
            if (counts[i] != null && counts[i] > 0) {
                return names[i] + counts[i] + "级";
            }
        }
        return "暂无等级";
    }

    @Override
    public void showHonor(HonorResponse response) {
        // A null response changes nothing, so the previous text and icons stay on screen.
        if (response == null) {
            return;
        }
        // With no arguments the page shows the love angel level; any honorType other than 0 shows
        // the watch angel level.
        int honorType = getArguments() == null ? 0 : getArguments().getInt("honorType");
        HonorResponse.LoveAngelLevel level = honorType == 0 ? response.loveAngelLevel : response.watchAngelLevel;
        tvHonorLevel.setText((honorType == 0 ? "爱心天使：" : "守护天使：") + levelText(level));
        // A null level still gets its level line ("暂无等级") above, but the jewel line and the icons
        // keep whatever they showed before.
        if (level != null) {
            tvHonorJewels.setText("星：" + count(level.star) + "  黄钻：" + count(level.yellowJewel) + "  粉钻：" + count(level.pinkJewel)
                    + "  蓝钻：" + count(level.blueJewel) + "  红钻：" + count(level.redJewel));
            icons.clear();
            int[][] tierIcons = honorType == 0 ? LOVE_ICONS : CROWN_ICONS;
            // The order here is the reverse of levelText (star first), matching the rows of
            // LOVE_ICONS and CROWN_ICONS.
            int[] counts = {count(level.star), count(level.yellowJewel), count(level.pinkJewel), count(level.blueJewel), count(level.redJewel)};
            for (int i = 0; i < counts.length; i++) {
                if (counts[i] > 0) {
                    // The count is capped at the row length. For example, pink 2 gives
                    // LOVE_ICONS[2][1], and red 5 gives min(5, 3) - 1 = 2, the last red icon. A
                    // tier with count 0 adds no icon.
                    icons.add(tierIcons[i][Math.min(counts[i], tierIcons[i].length) - 1]);
                }
            }
            // The adapter here is the one set in initData; it reads the refilled icons list.
            rvHonorIcon.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Turns a null count into 0, so the jewel line shows "0" for a missing value.
     */
    private static int count(Integer value) {
        return value == null ? 0 : value;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before a snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
