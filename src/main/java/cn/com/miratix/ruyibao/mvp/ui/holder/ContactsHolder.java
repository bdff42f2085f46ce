/*
 * Renders one contact row from a RecommendResponse.RecommendResponseDto and wires its two action
 * icons. The viewType passed to the constructor is fixed for the holder's life and decides what
 * the secondary line shows. setData loads the avatar and maps the member status code to a badge
 * text, text colour and background. It also shows the direct leader for non-first generations,
 * trims the registration time to its first word, and highlights the row when the item asks for it.
 * Click listeners are replaced on every bind, so they always act on the most recently bound item.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RecommendResponse;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.ToastUtils;

public class ContactsHolder extends BaseHolder<RecommendResponse.RecommendResponseDto> {

    @BindView(R.id.iv_contacts_photo)
    ImageView ivContactsPhoto;
    @BindView(R.id.tv_contacts_name)
    TextView tvContactsName;
    @BindView(R.id.tv_vip_type)
    TextView tvVipType;
    @BindView(R.id.tv_auth_type)
    TextView tvAuthType;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tv_directly_under)
    TextView tvDirectlyUnder;
    @BindView(R.id.linear_contacts_info)
    LinearLayout linearContactsInfo;
    @BindView(R.id.iv_send_msg)
    ImageView ivSendMsg;
    @BindView(R.id.iv_send_sms)
    ImageView ivSendSms;
    @BindView(R.id.linear_msg)
    LinearLayout linearMsg;
    @BindView(R.id.tv_register_time)
    TextView tv_register_time;
    @BindView(R.id.constrainView)
    ConstraintLayout constrainView;
    private ImageLoader imageLoader;
    private AppComponent appComponent;
    /**
     * Set once at construction. The value 1 selects the generation text, and any other value
     * selects the service area name.
     */
    private int viewType;

    public ContactsHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(RecommendResponse.RecommendResponseDto data, int position) {
        // The corner radius of 8 is passed as given, without dp conversion. bg_default_avar is
        // shown if the avatar fails to load.
        GlideImageConfig.Builder builder = GlideImageConfig.builder();
        builder.url(data.getAvatar());
        builder.imageView(ivContactsPhoto);
        builder.imageRadius(8);
        builder.setErrorResId(R.drawable.bg_default_avar);
        builder.cacheStrategy(2);
        imageLoader.loadImage(itemView.getContext(), builder.build());
        tvContactsName.setText(data.getRealName());
        tvVipType.setText(data.getRankStr());
        // Codes are compared as "...".equals(status), so a null status matches no branch and the
        // badge keeps its earlier look. Codes 06, 02, 07, 08 and 09 all use txt_color_ff6600 on
        // radius_1dp_color_ffede2.
        if ("03".equals(data.getMemberStatus())) {
            tvAuthType.setText("在职");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_2e50ff));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_1dp_color_e9ebff));
        } else if ("06".equals(data.getMemberStatus())) {
            tvAuthType.setText("未实名");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_ff6600));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_1dp_color_ffede2));
        } else if ("05".equals(data.getMemberStatus()) || "10".equals(data.getMemberStatus())) {
            // Codes 05 and 10 share the same colours, and only this text tells them apart.
            tvAuthType.setText("05".equals(data.getMemberStatus()) ? "注销" : "已离职");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_909399));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_2dp_bg_f2f3f5));
        } else if ("04".equals(data.getMemberStatus())) {
            tvAuthType.setText("审核失败");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_ff3333));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_1dp_color_ffebeb));
        } else if ("08".equals(data.getMemberStatus()) || "07".equals(data.getMemberStatus()) || "09".equals(data.getMemberStatus()) || "02".equals(data.getMemberStatus())) {
            if ("08".equals(data.getMemberStatus())) {
                tvAuthType.setText("通过考试");
            } else if ("07".equals(data.getMemberStatus())) {
                tvAuthType.setText("已实名");
            } else if ("02".equals(data.getMemberStatus())) {
                tvAuthType.setText("待审核");
            } else if ("09".equals(data.getMemberStatus())) {
                tvAuthType.setText("待入职");
            }
            tvAuthType.setTextColor(itemView.getContext().getColor(R.color.txt_color_ff6600));
            tvAuthType.setBackground(itemView.getContext().getDrawable(R.drawable.radius_1dp_color_ffede2));
        }
        if (viewType == 1) {
            // A generation of 2, for example, gives the text "2代推荐".
            tvContacts.setText(data.getGeneration() + "代推荐");
        } else {
            tvContacts.setText(data.getServiceAreaName());
        }

        // The direct-leader line appears only when generation is not 1 and a leader name exists.
        // Generation 1 or a null leader hides it.
        if (data.getGeneration() != 1) {
            tvDirectlyUnder.setVisibility(View.VISIBLE);
            if (data.getDirectLeader() != null) {
                tvDirectlyUnder.setText("直属：" + data.getDirectLeader());
            } else {
                tvDirectlyUnder.setVisibility(View.GONE);
            }
        } else {
            tvDirectlyUnder.setVisibility(View.GONE);
        }
        ivSendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast requires the item view's context to be an Activity. The row's mobile
                // number is passed with an empty message body.
                UIUtils.doSendSMSTo((Activity) itemView.getContext(), data.getMobile(), "");
            }
        });
        ivSendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null mobile shows a toast instead of starting a call.
                if (data.getMobile() != null) {
                    UIUtils.callPhone(itemView.getContext(), data.getMobile());
                } else {
                    ToastUtils.showToast(itemView.getContext(), "暂无联系电话");
                }
            }
        });
        if (!ArmsUtils.isEmpty(data.getRegisterDate())) {
            // Only the text before the first space is kept, so a value "A B" shows "A"; a value
            // without a space is shown whole.
            String[] split = data.getRegisterDate().split(" ");
            tv_register_time.setText(split[0]);
        } else {
            tv_register_time.setText("");
        }

        // isChangeBgColor selects bg_color_5_2e50ff, and otherwise the row is set to white, so a
        // reused row drops any earlier highlight.
        constrainView.setBackgroundColor(data.isChangeBgColor() ? itemView.getContext().getColor(R.color.bg_color_5_2e50ff) : itemView.getContext().getColor(R.color.white));
    }

    /**
     * Left empty; nothing held per item is cleared when the holder is released.
     */
    @Override
    protected void onRelease() {

    }
}
