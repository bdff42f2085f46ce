/*
 * Shows one sales-area string per list row in a single bound TextView.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.base.BaseHolder;

public class SalesAreaHolder extends BaseHolder<String> {
    @BindView(R.id.tv_area)
    TextView mTvArea;

    public SalesAreaHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(String data, int position) {
        mTvArea.setText(data);
    }
}
