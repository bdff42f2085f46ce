/*
 * Shows a four-page introduction in a ViewPager, with a row of dots marking the current page.
 * initData builds one full-size image per entry in guideImages and then the dots. Page changes go
 * through selectPage, which moves the selected dot and, on the last page, swaps the dots for the
 * go-login image. Tapping that image or the last page opens MainActivity and closes this screen
 * with a fade.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.adapter.PagerViewAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 显示引导页
 */
public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private List<View> viewList;
    private PagerViewAdapter adapter;
    @BindView(R.id.vp)
    ViewPager mViewpager;
    /**
     * Found by findViewById in initDots, not by binding.
     */
    LinearLayout dotLayout;
    /**
     * One dot per guide image, at the same index as its page; created in initDots and read by
     * selectPage.
     */
    private ImageView[] dotViews;
    /**
     * Index of the page whose dot is selected; it starts at 0 to match the dot selected in
     * initDots.
     */
    private int currentPage = 0;
    private static final int[] guideImages = new int[]{
            R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3, R.mipmap.guide_4
    };
    /**
     * Found by findViewById in initData; shown only on the last page.
     */
    ImageView goLoginView;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewList = new ArrayList<>();
        goLoginView=(ImageView)findViewById(R.id.iv_gologin);
        goLoginView.setOnClickListener(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        for (int i = 0; i < guideImages.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundColor(getColor(R.color.white));
            imageView.setLayoutParams(params);
            imageView.setImageResource(guideImages[i]);
            // Only the last page gets a click handler; with four images that is index 3.
            if (i == guideImages.length-1) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArmsUtils.startActivity(GuideActivity.this,MainActivity.class);
                        GuideActivity.this.finish();
                        // Called after finish so the fade applies to leaving this screen.
                        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                    }
                });
            }
            viewList.add(imageView);
        }
        adapter = new PagerViewAdapter(viewList);
        mViewpager.setAdapter(adapter);
        mViewpager.addOnPageChangeListener(this);
        mViewpager.setOnClickListener(this);
        initDots();
    }
    private void initDots() {
        dotLayout = (LinearLayout) findViewById(R.id.guide_ll);
        // These sizes and margins are in pixels, not dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
        params.setMargins(10, 0, 10, 0);
        dotViews = new ImageView[guideImages.length];
        for (int i = 0; i < guideImages.length; i++) {
            dotViews[i] = new ImageView(this);
            dotViews[i].setLayoutParams(params);
            dotViews[i].setBackground(this.getDrawable(R.drawable.dotselector));
            if (i == 0) {
                dotViews[i].setSelected(true);
            } else {
                dotViews[i].setSelected(false);
            }
            dotViews[i].setOnClickListener(this);
            // The tag records the dot's page index.
            dotViews[i].setTag(i);

            dotLayout.addView(dotViews[i]);
        }
    }
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_gologin) {
            ArmsUtils.startActivity(GuideActivity.this,MainActivity.class);
            this.finish();
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        }

    }
    /**
     * Ignores indexes outside 0..3 and the page already shown. For example, moving from page 2 to
     * 3 selects dot 3, clears dot 2, hides the dots and shows the go-login image; moving back to 2
     * reverses the visibility.
     */
    private void selectPage(int curPosition) {
        if (curPosition < 0 || curPosition > guideImages.length - 1 || currentPage == curPosition) {
            return;
        }

        dotViews[curPosition].setSelected(true);
        dotViews[currentPage].setSelected(false);
        // 3 is the last index of guideImages.
        if(curPosition==3){
            dotLayout.setVisibility(View.GONE);
            goLoginView.setVisibility(View.VISIBLE);
        }else{
            goLoginView.setVisibility(View.GONE);
            dotLayout.setVisibility(View.VISIBLE);
        }
        // Stored last so the previous dot can be cleared above using the old value.
        currentPage = curPosition;
    }
    @Override
    public void onPageSelected(int position) {
        selectPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

}
