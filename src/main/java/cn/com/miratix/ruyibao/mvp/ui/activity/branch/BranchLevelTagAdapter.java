/*
 * Builds one tag view per branch level for a flow layout. Each tag shows the level name, an
 * unread-count badge, and a highlighted or plain style chosen by the level's check flag.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchOneLev;
import cn.com.miratix.ruyibao.mvp.ui.widget.flow.FlowLayout;
import cn.com.miratix.ruyibao.mvp.ui.widget.flow.TagAdapter;

import java.util.List;

public class BranchLevelTagAdapter extends TagAdapter<BranchOneLev> {
    private List<BranchOneLev> levels;
    private Context context;
    private LayoutInflater inflater;

    public BranchLevelTagAdapter(Context context, List<BranchOneLev> levels) {
        super(levels);
        this.levels = levels;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public View getView(FlowLayout parent, int position, BranchOneLev branch) {
        // Inflated without a parent, so layout parameters on the root of the layout resource are
        // not applied here.
        View v = inflater.inflate(R.layout.textview_radius_4dp_dot_branch, null);
        TextView textView = v.findViewById(R.id.tv_tab_txt);
        TextView tvCount = v.findViewById(R.id.tv_count);

        // Looks the item up in the constructor's list by position, and the branch argument goes
        // unused. The stored list must therefore still hold an item at this index.
        BranchOneLev branchOneLev = levels.get(position);

        // The badge appears only for a positive count. A count of 3 shows "3", while zero hides
        // the badge with GONE so it takes no space.
        if (branchOneLev.getNoReadNum() > 0) {
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText(branchOneLev.getNoReadNum() + "");
        } else {
            tvCount.setVisibility(View.GONE);
        }

        textView.setText(branchOneLev.getLevName());


        // The check flag picks the filled blue style with white text, and otherwise the grey
        // background with dark text.
        if (branchOneLev.isCheck()) {
            textView.setTextColor(context.getColor(R.color.white));
            textView.setBackground(context.getDrawable(R.drawable.radius_4dp_color_2e50ff));
        } else {
            textView.setTextColor(context.getColor(R.color.txt_color_303133));
            textView.setBackground(context.getDrawable(R.drawable.radius_4dp_bg_f2f3f5));
        }
        return v;
    }

}
