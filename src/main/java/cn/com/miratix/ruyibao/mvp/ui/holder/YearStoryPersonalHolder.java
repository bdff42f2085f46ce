/*
 * Binds one year-story page. It sets a year image from the bean's drawable id, a QR code built
 * from the "qrcode" string in DataHelper storage, and HTML content. Tapping the share picture
 * shows the QR block and hides the divider and up arrow. It then calls the holder's view-click
 * listener synchronously with this row's position and puts the layout back. The listener therefore
 * runs while the page shows the QR block instead of those controls.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.graphics.Bitmap;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.QRCodeUtil;
import cn.com.miratix.ruyibao.mvp.model.entity.YearStoryPageBean;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

public class YearStoryPersonalHolder extends BaseHolder<YearStoryPageBean> {

    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.iv_story_year)
    ImageView ivStoryYear;
    @BindView(R.id.iv_share_pic)
    ImageView ivSharePic;
    @BindView(R.id.view_line)
    ImageView viewLine;
    @BindView(R.id.iv_arrow_up)
    ImageView iv_arrow_up;
    @BindView(R.id.linearqrcode)
    LinearLayout linearqrcode;

    public YearStoryPersonalHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(YearStoryPageBean data, int position) {

        ivStoryYear.setImageResource(data.drawableId);
        // A missing "qrcode" value falls back to the empty string. The bitmap is 200dp square in
        // pixels, for example 600 px at density 3, and it is rebuilt on every bind.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(DataHelper.getStringOrDefault(itemView.getContext(), "qrcode", ""), ArmsUtils.dip2px(itemView.getContext(), 200), ArmsUtils.dip2px(itemView.getContext(), 200));
        iv_qr_code.setImageBitmap(bitmap);
        // Each bind replaces the previous listener, so the position captured here is always the
        // latest one bound to this row.
        ivSharePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnViewClickListener != null) {
                    // Show the QR code and hide the controls while the listener handles the page, then restore them
                    linearqrcode.setVisibility(View.VISIBLE);
                    viewLine.setVisibility(View.GONE);
                    iv_arrow_up.setVisibility(View.GONE);
                    mOnViewClickListener.onViewClick(v, position);
                    viewLine.setVisibility(View.VISIBLE);
                    iv_arrow_up.setVisibility(View.VISIBLE);
                    // INVISIBLE, not GONE, keeps the QR block's space in the layout after the
                    // restore.
                    linearqrcode.setVisibility(View.INVISIBLE);
                }
            }
        });
        // When content is empty the text view is left alone, so a recycled row keeps the text from
        // its earlier bind.
        if (!ArmsUtils.isEmpty(data.content)) {
            tv_content.setText(Html.fromHtml(data.content));
        }

    }
}
