/*
 * Shows one insurance product and its actions. initData parses the product from the intent, fills
 * the views from it at once and asks for the full detail. showProDetail then swaps in the server's
 * product, sets the icon states, enables or disables buying and asks for comparison data. The
 * click and icon callbacks all read two shared fields: proInfo, which is never null after
 * initData, and detail, which stays null until the first non-null answer, so every path that uses
 * detail checks it first.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.produce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.ProView;
import cn.com.miratix.ruyibao.di.DaggerProduceDetailComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CollectionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProResponseDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProductInfo;
import cn.com.miratix.ruyibao.mvp.presenter.ProduceDetailPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.CompareProActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.PDFActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ProClauseActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ProResurceActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 产品详情. The product comes from the list as "productInfoJson"; "identification" names the page
 * it was opened from, which decides how the presenter reads the product's type and id. The two
 * toolbar icons (collect, small shop) come from the component and call back hideRefresh and
 * onCollectionRemoved. A product that has a comparison (its uuid comes to showCollectionTip)
 * shows "对比".
 */
public class ProduceDetailActivity extends BaseActivity<ProduceDetailPresenter> implements ProView {
    /**
     * Loads the product picture in showProductInfo.
     */
    @Inject
    ImageLoader e;
    /**
     * Small shop icon: selected while the product is in the small shop.
     */
    @Inject
    ImageView f;
    /**
     * Collect icon: selected while the product is collected.
     */
    @Inject
    ImageView g;
    @Inject
    CustomDialog j;
    @Inject
    CommonDialog k;
    /**
     * Parses the incoming product JSON and serializes proInfo and the clause list into the extras
     * of the next pages.
     */
    @Inject
    Gson l;

    @BindView(R.id.ll_include_view)
    LinearLayout llIncludeView;
    @BindView(R.id.iv_pro_pic)
    ImageView ivProPic;
    @BindView(R.id.tv_pro_name)
    TextView tvProName;
    @BindView(R.id.tv_selling_point)
    TextView tvSellingPoint;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_age_scope)
    TextView tvAgeScope;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_clause)
    TextView tvClause;
    @BindView(R.id.tv_resurce)
    TextView tvResurce;

    /**
     * Passed on unchanged to the buy, compare and web pages, and handed to the presenter through
     * getProTitle.
     */
    private String identification;
    /**
     * Starts as the parsed extra (or an empty ProductInfo) and is replaced by productDetail when
     * the detail brings one.
     */
    private ProductInfo proInfo;
    /**
     * Null until showProDetail gets a non-null response; the buy, clause, collect and
     * collection-answer paths all test it.
     */
    private ProResponseDto detail;
    private LoadingDialog loadingDialog;
    /**
     * Not part of the ButterKnife binding, so it is looked up and given its click listener by hand
     * in initData.
     */
    private TextView tvCompare;
    /**
     * Null until showCollectionTip delivers a uuid; sent as "uuid" to the comparison page.
     */
    private String compareUuid;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection must fill l, e and the two icons before initData, which uses them right away.
        DaggerProduceDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_produce_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("产品详情");
        identification = getIntent().getStringExtra("identification");
        proInfo = l.fromJson(getIntent().getStringExtra("productInfoJson"), ProductInfo.class);
        // Gson returns null for a missing extra; the empty ProductInfo keeps the field reads below
        // and in onClick from throwing.
        if (proInfo == null) {
            proInfo = new ProductInfo();
        }
        // The collect icon goes in before the small shop icon, so it shows first in the include
        // row.
        llIncludeView.addView(g);
        llIncludeView.addView(f);
        tvCompare = findViewById(R.id.tv_compare);
        tvCompare.setOnClickListener(this::onClick);
        // The presenter reads the fields that fit the opening page; shown until the detail comes.
        showProductInfo(mPresenter.formatProName(proInfo), mPresenter.formatSellingPoint(proInfo));
        // The model sends the second value as the product's proType.
        mPresenter.getProDetail(mPresenter.formatProId(proInfo), mPresenter.formatProType(proInfo));
    }

    /**
     * Name and selling point come already formatted by the presenter; supplier, age range and
     * picture are read straight from proInfo, e.g. minAge 18 and maxAge 60 give "18-60岁".
     */
    private void showProductInfo(String name, String sellingPoint) {
        tvProName.setText(name);
        tvSellingPoint.setText(sellingPoint);
        tvSupplierName.setText(proInfo.supShortName);
        tvAgeScope.setText(proInfo.minAge + "-" + proInfo.maxAge + "岁");
        // The long picture is preferred; the thumbnail is used only when longPicUrl is empty.
        String picUrl = ArmsUtils.isEmpty(proInfo.longPicUrl) ? proInfo.thumbnailUrl : proInfo.longPicUrl;
        e.loadImage(this, GlideImageConfig.builder().url(picUrl).imageView(ivProPic).build());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // internetFlag 1 picks "/products/shareList?", any other value picks
                // "/produceurlshare?"; the presenter builds the rest of the URL from the type,
                // supplier code, risk code, tp id and sale area type.
                String shareUrl = mPresenter.getShareUrl(proInfo.internetFlag == 1 ? "/products/shareList?" : "/produceurlshare?",
                        mPresenter.formatProType(proInfo), mPresenter.formatSupCode(proInfo), proInfo.supplierRiskCode, proInfo.tpId, proInfo.saleAreaType);
                mPresenter.internetProduceShare("", proInfo.proShortName, proInfo.sellingPoint, shareUrl, proInfo.thumbnailUrl, "");
                break;
            case R.id.tv_buy:
                // The presenter shows the login, auth or dialog page itself when buying is not allowed yet.
                if (!mPresenter.checkAuthType(proInfo) && !mPresenter.isShowAuthDialog(proInfo)) {
                    // Some products are bought on a page the server hands out (showProMessage opens it).
                    String supCode = mPresenter.formatSupCode(proInfo);
                    // When this supplier and risk code need a server-issued page, only getJumpData
                    // is requested and the break skips the default web page.
                    if (mPresenter.isShareBuyCheck(supCode, proInfo.supplierRiskCode)) {
                        mPresenter.getJumpData(supCode, proInfo.supplierRiskCode);
                        break;
                    }
                    Intent intent = new Intent(this, ShowWebActivity.class);
                    // The detail's jumpUrl is used only when the detail has arrived and the URL is
                    // non-empty; in every other case, including a tap before loading finishes,
                    // "/middlePage" is opened.
                    intent.putExtra("loadurl", detail != null && !ArmsUtils.isEmpty(detail.jumpUrl) ? detail.jumpUrl : "/middlePage");
                    intent.putExtra("identification", identification);
                    // After showProDetail this is the server's productDetail, not the product from
                    // the list.
                    intent.putExtra("productInfoJson", l.toJson(proInfo));
                    launchActivity(intent);
                }
                break;
            case R.id.tv_clause:
                // Clause choice: two or more clauses open the list page with all of them as JSON;
                // exactly one opens its PDF titled with its file name; no detail or no clauses
                // falls back to the product's riskUrl PDF with no title; otherwise a snackbar says
                // there are none.
                if (detail != null && detail.clause != null && detail.clause.size() > 1) {
                    Intent intent = new Intent(this, ProClauseActivity.class);
                    intent.putExtra("pdfJson", l.toJson(detail.clause));
                    startActivity(intent);
                } else if (detail != null && detail.clause != null && detail.clause.size() == 1) {
                    Intent intent = new Intent(this, PDFActivity.class);
                    intent.putExtra("pdf", detail.clause.get(0).url);
                    intent.putExtra("titlestr", detail.clause.get(0).fileName);
                    intent.putExtra("isShowShareIcon", true);
                    startActivity(intent);
                } else if (!ArmsUtils.isEmpty(proInfo.riskUrl)) {
                    Intent intent = new Intent(this, PDFActivity.class);
                    intent.putExtra("pdf", proInfo.riskUrl);
                    intent.putExtra("isShowShareIcon", true);
                    startActivity(intent);
                } else {
                    showMessage("暂无产品条款");
                }
                break;
            case R.id.tv_resurce:
                // The resource page receives the product's tpId as "productId".
                Intent intent = new Intent(this, ProResurceActivity.class);
                intent.putExtra("productId", proInfo.tpId);
                startActivity(intent);
                break;
            case R.id.tv_compare:
                // Only reachable after showCollectionTip has made the button visible, so
                // compareUuid is set by then.
                Intent compare = new Intent(this, CompareProActivity.class);
                compare.putExtra("uuid", compareUuid);
                compare.putExtra("identification", identification);
                launchActivity(compare);
                break;
        }
    }

    @Override
    public void showProDetail(ProResponseDto proResponseDto) {
        // A null answer leaves the values from the list shown and detail unchanged.
        if (proResponseDto == null) {
            return;
        }
        detail = proResponseDto;
        // Without productDetail, the earlier proInfo is kept and the name, picture and age stay as
        // they were.
        if (proResponseDto.productDetail != null) {
            proInfo = proResponseDto.productDetail;
            showProductInfo(mPresenter.formatProName(proInfo), mPresenter.formatSellingPoint(proInfo));
        }
        // The notice is shown when present; otherwise the tips text is used.
        tvNotice.setText(ArmsUtils.isEmpty(proResponseDto.notice) ? proResponseDto.tips : proResponseDto.notice);
        // collStatus and isAdd are boxed; null and any value but 1 leave the icon unselected.
        g.setSelected(proResponseDto.collStatus != null && proResponseDto.collStatus == 1);
        f.setSelected(proResponseDto.isAdd != null && proResponseDto.isAdd == 1);
        // A stopped or unsold product can still be read but not bought.
        tvBuy.setEnabled(!(Integer.valueOf(1).equals(proResponseDto.isStopBuy)));
        // The comparison query needs a risk code; its answer arrives at showCollectionTip.
        if (!ArmsUtils.isEmpty(proInfo.riskCode)) {
            mPresenter.queryProCompareInfo(proInfo.riskCode);
        }
    }

    /**
     * The collect icon was tapped: collect or cancel, the answer comes to showCollection.
     */
    @Override
    public void hideRefresh() {
        // Sent as product id, collection id, current status (1 = collected), type and net flag;
        // the model flips the status.
        int collId = detail != null && detail.collId != null ? detail.collId : 0;
        // collId falls back to 0 until the detail supplies one. The status is read from the icon,
        // so it relies on showProDetail and showCollection having set the icon to the server
        // state.
        mPresenter.collectionPro(mPresenter.formatProId(proInfo), collId, g.isSelected() ? 1 : 0, mPresenter.formatProType(proInfo), proInfo.internetFlag);
    }

    @Override
    public void showCollection(CollectionResponse data) {
        // A null answer changes nothing. The new collId is kept in detail so the next cancel sends
        // it; if detail is still null the id is lost and the next tap sends 0.
        if (data != null) {
            g.setSelected(data.collStatus == 1);
            if (detail != null) {
                detail.collId = data.collId;
            }
            showMessage(data.collStatus == 1 ? "收藏成功" : "已取消收藏");
        }
    }

    /**
     * The small shop icon was tapped: add the product to the small shop or take it out.
     */
    @Override
    public void onCollectionRemoved() {
        // The icon's current selection is sent as the state before the change.
        mPresenter.collectionSmallShop(f.isSelected(), mPresenter.formatProId(proInfo), mPresenter.formatProType(proInfo), mPresenter.formatSupCode(proInfo));
    }

    /**
     * isCollection is the state before the change, so the icon takes the other one.
     */
    @Override
    public void setRefreshing(boolean isCollection) {
        // E.g. true (was in the shop) unselects the icon and shows "已移出小店"; false selects it and
        // shows "已加入小店".
        f.setSelected(!isCollection);
        showMessage(isCollection ? "已移出小店" : "已加入小店");
    }

    /**
     * The comparison uuid of the product's risk code: "对比" opens the comparison with it.
     */
    @Override
    public void showCollectionTip(String info) {
        // The uuid is kept for the compare click, and the button is shown only once one has
        // arrived.
        compareUuid = info;
        tvCompare.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProMessage(String info) {
        // The URL comes from the server answer to getJumpData and is opened as given.
        Intent intent = new Intent(this, ShowWebActivity.class);
        intent.putExtra("loadurl", info);
        intent.putExtra("identification", identification);
        launchActivity(intent);
    }

    @Override
    public String getProTitle() {
        // Returns the opening-page identification, not a title text.
        return identification;
    }

    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        // A new dialog is made on each call; hideLoading dismisses only the one made last.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
