/*
 * Wires the home tab's views into HomeFragment's fields and sends clicks on five of them to its
 * OnClick method. unbind undoes both. The constructor must run against the inflated layout before
 * the fragment reads any of these fields. unbind may run only once, when the views are torn down.
 * The clickViews array is the only record of which views got listeners, so unbind clears exactly
 * those.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.TextBanner;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds the home tab's banners, lists and toolbar; the QR icon, the company link and the three
 * "more" icons all go to OnClick.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null here is how a second unbind call is
   * detected.
   */
  private HomeFragment target;

  /**
   * Kept so unbind can remove the same listeners it added; the order of the array has no effect.
   */
  private View[] clickViews;

  /**
   * Every lookup below is required: a missing id or a view of another class fails here with the
   * quoted description, so the layout and the field types must change together.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'mBannerView'", Banner.class);
    target.mGiftListView = Utils.findRequiredViewAsType(source, R.id.giftListView, "field 'mGiftListView'", RecyclerView.class);
    target.mNewsListView = Utils.findRequiredViewAsType(source, R.id.newsListView, "field 'mNewsListView'", RecyclerView.class);
    target.mCarefullySelectListView = Utils.findRequiredViewAsType(source, R.id.carefullySelectListView, "field 'mCarefullySelectListView'", RecyclerView.class);
    target.mLinearCompanyInfo = Utils.findRequiredViewAsType(source, R.id.linear_company_info, "field 'mLinearCompanyInfo'", LinearLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'mTvBanner'", TextBanner.class);
    target.mRelativeTxtBanner = Utils.findRequiredViewAsType(source, R.id.relative_txt_banner, "field 'mRelativeTxtBanner'", RelativeLayout.class);
    target.mTvHintUse = Utils.findRequiredViewAsType(source, R.id.tv_hint_use, "field 'mTvHintUse'", TextView.class);
    // The description also names OnClick because this view is in clickViews as well; the text is
    // used only in the failure message.
    target.mImgMoreNews = Utils.findRequiredViewAsType(source, R.id.img_more_news, "field 'mImgMoreNews' and method 'OnClick'", ImageView.class);
    target.mImgMoreGift = Utils.findRequiredViewAsType(source, R.id.img_more_gift, "field 'mImgMoreGift' and method 'OnClick'", ImageView.class);
    target.mLLincludeView = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'mLLincludeView'", LinearLayout.class);
    target.img_more = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'img_more' and method 'OnClick'", ImageView.class);
    target.tvLookCompanyInfo = Utils.findRequiredViewAsType(source, R.id.tv_look_company_info, "field 'tvLookCompanyInfo' and method 'OnClick'", TextView.class);
    target.mImgLeftBack = Utils.findRequiredViewAsType(source, R.id.img_left_back, "field 'mImgLeftBack' and method 'OnClick'", ImageView.class);
    target.tvNetwork = Utils.findRequiredViewAsType(source, R.id.tv_network, "field 'tvNetwork'", TextView.class);
    target.smallBanner = Utils.findRequiredViewAsType(source, R.id.smallBanner, "field 'smallBanner'", Banner.class);
    target.molumnRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'molumnRecycleView'", RecyclerView.class);
    // Exactly the five views whose descriptions mention OnClick; a new click target must be added
    // both here and to the layout.
    clickViews = new View[]{target.mImgLeftBack, target.tvLookCompanyInfo, target.mImgMoreNews, target.mImgMoreGift, target.img_more};
    for (View view : clickViews) {
      // Every view gets its own listener, and all of them forward to the same OnClick, which tells
      // them apart by the view passed in. The debouncing base drops a click that arrives before
      // the previous one has been handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.OnClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any other work, so a repeated call hits the
    // exception instead of nulling the fragment's fields twice.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerView = null;
    target.mGiftListView = null;
    target.mNewsListView = null;
    target.mCarefullySelectListView = null;
    target.mLinearCompanyInfo = null;
    target.mToolbarTitle = null;
    target.mSmartRefreshLayout = null;
    target.mTvBanner = null;
    target.mRelativeTxtBanner = null;
    target.mTvHintUse = null;
    target.mImgMoreNews = null;
    target.mImgMoreGift = null;
    target.mLLincludeView = null;
    target.img_more = null;
    target.tvLookCompanyInfo = null;
    target.mImgLeftBack = null;
    target.tvNetwork = null;
    target.smallBanner = null;
    target.molumnRecycleView = null;

    // Detaching the listeners drops the fragment reference held by the anonymous classes;
    // clickViews is then nulled so the views are released too.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
