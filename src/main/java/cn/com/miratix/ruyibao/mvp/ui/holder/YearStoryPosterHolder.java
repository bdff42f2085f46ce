/*
 * Binds the poster page of the year story. It draws a QR code from the stored "qrcode" string,
 * sets HTML content with line spacing chosen by screen size, and wires three tappable views. All
 * three report to the holder's view-click listener with this row's position. The share-picture tap
 * first hides the share-friends and look-again texts, the divider and itself, shows the QR block,
 * and calls the listener synchronously. It then restores them and leaves the QR block invisible.
 * The look-again and share-friends taps forward directly, so the listener can tell the three apart
 * only by the clicked view.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.QRCodeUtil;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.YearStoryPageBean;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

public class YearStoryPosterHolder extends BaseHolder<YearStoryPageBean> {
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.tv_share_friends)
    TextView tvShareFriends;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.iv_share_pic)
    ImageView ivSharePic;
    @BindView(R.id.view_line)
    ImageView viewLine;
    @BindView(R.id.tv_look_again)
    TextView tv_look_again;
    @BindView(R.id.linearqrcode)
    LinearLayout linearqrcode;
    /**
     * This is fetched once in the constructor and used by setData to reach the top activity for
     * the screen-size check.
     */
    private AppComponent appComponent;

    public YearStoryPosterHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
    }

    @Override
    public void setData(YearStoryPageBean data, int position) {

        // The QR bitmap is rebuilt on every bind at 200dp square; a missing "qrcode" value falls
        // back to the empty string.
        iv_qr_code.setImageBitmap(QRCodeUtil.createQRCodeBitmap(DataHelper.getStringOrDefault(itemView.getContext(), "qrcode", ""), ArmsUtils.dip2px(itemView.getContext(), 200), ArmsUtils.dip2px(itemView.getContext(), 200)));
        ivSharePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnViewClickListener != null) {
                    // Show the QR code and hide the controls while the listener handles the page, then restore them
                    tvShareFriends.setVisibility(View.GONE);
                    tv_look_again.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);
                    linearqrcode.setVisibility(View.VISIBLE);
                    // The share picture hides itself too, so it is absent while the listener runs,
                    // and it is shown again after the call.
                    ivSharePic.setVisibility(View.GONE);
                    mOnViewClickListener.onViewClick(v, position);
                    tvShareFriends.setVisibility(View.VISIBLE);
                    viewLine.setVisibility(View.VISIBLE);
                    ivSharePic.setVisibility(View.VISIBLE);
                    tv_look_again.setVisibility(View.VISIBLE);
                    // INVISIBLE, not GONE, keeps the QR block's space after the restore.
                    linearqrcode.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Line spacing is only changed when there is content; empty content leaves the earlier
        // text and spacing on a recycled row.
        if (!ArmsUtils.isEmpty(data.content)) {

            // Tighter line spacing on screens under 5 inches
            if (UIUtils.getScreenPhysicalSize(appComponent.appManager().getTopActivity()) < 5) {
                // This adds the given pixels to each line with a multiplier of 1. At density 3,
                // 8dp is 24 px and 12dp is 36 px.
                tv_content.setLineSpacing(ArmsUtils.dip2px(itemView.getContext(), 8), 1);
            } else {
                tv_content.setLineSpacing(ArmsUtils.dip2px(itemView.getContext(), 12), 1);
            }
            tv_content.setText(Html.fromHtml(data.content));
        }
        // This passes the same position as the share tap, without changing visibility; the
        // listener tells the taps apart by the view v.
        tv_look_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnViewClickListener != null) {
                    mOnViewClickListener.onViewClick(v, position);
                }
            }
        });
        // Like the look-again tap, this forwards directly and is replaced on every bind.
        tvShareFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnViewClickListener != null) {
                    mOnViewClickListener.onViewClick(v, position);
                }
            }
        });
    }
}
