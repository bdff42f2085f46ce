/*
 * Binds a year-story page much like the personal page, but first sizes the QR image for the
 * screen. The image is 50dp square when the reported screen is under 5 inches and 70dp otherwise.
 * It then draws the QR code from the stored "qrcode" string and sets the year image and HTML
 * content. The share tap hides the up arrow and divider and shows the QR block. It calls the
 * view-click listener synchronously, then restores the controls, leaving the QR block invisible
 * but still holding its space.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.QRCodeUtil;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.YearStoryPageBean;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

public class YearStoryPlatformHolder extends BaseHolder<YearStoryPageBean> {
    @BindView(R.id.iv_story_year)
    ImageView ivStoryYear;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.iv_arrow_up)
    ImageView iv_arrow_up;
    @BindView(R.id.iv_share_pic)
    ImageView ivSharePic;
    @BindView(R.id.view_line)
    ImageView viewLine;
    @BindView(R.id.linearqrcode)
    LinearLayout linearqrcode;

    public YearStoryPlatformHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(YearStoryPageBean data, int position) {

        // Smaller QR code on screens under 5 inches
        ViewGroup.LayoutParams layoutParams = iv_qr_code.getLayoutParams();
        // The check runs against the screen size reported for the object that
        // com.jess.arms.integration.AppManager.getAppManager().getTopActivity() returns, not against this row's own context.
        if (UIUtils.getScreenPhysicalSize(com.jess.arms.integration.AppManager.getAppManager().getTopActivity()) < 5) {
            // At density 2 this branch gives 100 px square; the larger branch gives 140 px.
            layoutParams.width = ArmsUtils.dip2px(itemView.getContext(), 50);
            layoutParams.height = ArmsUtils.dip2px(itemView.getContext(), 50);
        } else {
            layoutParams.width = ArmsUtils.dip2px(itemView.getContext(), 70);
            layoutParams.height = ArmsUtils.dip2px(itemView.getContext(), 70);
        }
        // The same params object is changed in place and assigned back so the view takes the new
        // size.
        iv_qr_code.setLayoutParams(layoutParams);
        // The bitmap is always 200dp square and does not follow the 50 or 70dp view size. A
        // missing "qrcode" value falls back to the empty string.
        iv_qr_code.setImageBitmap(QRCodeUtil.createQRCodeBitmap(DataHelper.getStringOrDefault(itemView.getContext(), "qrcode", ""), ArmsUtils.dip2px(itemView.getContext(), 200), ArmsUtils.dip2px(itemView.getContext(), 200)));
        ivStoryYear.setImageResource(data.drawableId);
        // Empty content leaves the earlier text in place on a recycled row.
        if (!ArmsUtils.isEmpty(data.content)) {
            tv_content.setText(Html.fromHtml(data.content));
        }

        // Each bind installs a fresh listener, so the position passed on is the one from the
        // latest bind.
        ivSharePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnViewClickListener != null) {
                    // Show the QR code and hide the controls while the listener handles the page, then restore them
                    iv_arrow_up.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);
                    linearqrcode.setVisibility(View.VISIBLE);
                    mOnViewClickListener.onViewClick(v, position);
                    viewLine.setVisibility(View.VISIBLE);
                    // INVISIBLE keeps the QR block's space, so the page does not reflow after the
                    // restore.
                    linearqrcode.setVisibility(View.INVISIBLE);
                    iv_arrow_up.setVisibility(View.VISIBLE);
                }
            }
        });

    }
}
