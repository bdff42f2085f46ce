/*
 * Shows one DomainUrlBean in a list row: each setData call writes its name and url into two bound
 * text views, and the constructor only passes the view up to BaseHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.DomainUrlBean;

import com.jess.arms.base.BaseHolder;

public class DomainHolder extends BaseHolder<DomainUrlBean> {
    @BindView(R.id.tv_url)
    TextView tv_url;
    @BindView(R.id.tv_name)
    TextView tv_name;

    public DomainHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(DomainUrlBean data, int position) {
        tv_name.setText(data.name);
        tv_url.setText(data.url);
    }
}
