/*
 * Fills a section title row from a DingDouConfigResponse: the item name goes into the title view
 * and the subtitle, if any, into the second view.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouConfigResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

public class DingDouTaskTitleHolder extends BaseHolder<DingDouConfigResponse> {
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;

    public DingDouTaskTitleHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(DingDouConfigResponse data, int position) {
        tv_title_name.setText(data.itemName);
        // An empty subtitle is written as "" rather than skipped, so a recycled row never keeps
        // the subtitle of the item it showed before.
        if (!ArmsUtils.isEmpty(data.subTitle)) {
            tv_sub_title.setText(data.subTitle);
        } else {
            tv_sub_title.setText("");
        }
    }
}
