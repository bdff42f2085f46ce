/*
 * Shows one supported bank in a list. Its logo is loaded by URL into an image view through the
 * app-wide image loader, and its name goes into a text view.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SupportBankCardResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;

public class SupportBankCardHolder extends BaseHolder<SupportBankCardResponse> {

    @BindView(R.id.iv_bankcard)
    ImageView ivBankcard;
    @BindView(R.id.tv_bankname)
    TextView tvBankname;
    private ImageLoader imageLoader;

    public SupportBankCardHolder(View itemView) {
        super(itemView);
        // The loader is fetched once per holder from the app component, reached through the item
        // view's context. Every later setData call reuses it.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(SupportBankCardResponse data, int position) {

        // The logo URL is loaded again on each bind, so a recycled row's image is replaced by the
        // current bank's logo.
        imageLoader.loadImage(itemView.getContext(), GlideImageConfig
                .builder()
                .url(data.getLogoB())
                .imageView(ivBankcard)
                .build());

        tvBankname.setText(data.getName());

    }
}
