/*
 * Adapter for a list of ManagerData, each shown as a single TextView row. Every item uses the same
 * layout and holder. setData writes the name and picks one of two color and background pairs from
 * isCheck.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.ManagerData;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * 排行adapter
 */
public class ComissionRankAdpater extends DefaultAdapter<ManagerData> {


    public ComissionRankAdpater(List<ManagerData> datas) {
        super(datas);
        }

    @Override
    public int getLayoutId(int i) {
        return R.layout.textview_14sp_radius_4dp;
    }

    @Override
    public BaseHolder<ManagerData> getHolder(View v, int i) {
        return new StringViewHolder(v);
    }

    public class StringViewHolder extends BaseHolder<ManagerData> {
        @BindView(R.id.tv_rank)
        TextView tvRank;

        public StringViewHolder(View view) {
            super(view);
        }

        @Override
        public void setData(ManagerData data, int i) {
            tvRank.setText(data.getName());
            // Both branches set text color and background together, so a reused holder never keeps
            // the other state's look. Checked items get the 2e50ff pair and the rest get the
            // c0c4cc pair.
            if(data.isCheck()){
                // Context.getColor(int) requires API level 23.
                tvRank.setTextColor(itemView.getContext().getColor(R.color.txt_color_2e50ff));
                tvRank.setBackground(itemView.getContext().getDrawable(R.drawable.radius_1dp_line_2e50ff));
            }else{
                tvRank.setTextColor(itemView.getContext().getColor(R.color.text_color_c0c4cc));
                tvRank.setBackground(itemView.getContext().getDrawable(R.drawable.radius_2dp_storke_color_c0c4cc));
            }
        }
    }
}
