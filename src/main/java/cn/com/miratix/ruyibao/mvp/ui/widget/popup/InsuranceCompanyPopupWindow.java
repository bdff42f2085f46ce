/*
 * Builds a side panel in code: a list of companies fills the space above a fixed-height reset row
 * inside a vertical container. The check flags live on the company objects of the caller's list,
 * which the panel changes in place, so a choice is still marked the next time the same list is
 * shown. Each tap path updates the flags, refreshes the adapter, tells the listener and then
 * dismisses.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusCompanyResponse;
import cn.com.miratix.ruyibao.mvp.ui.adapter.PopCompanyAdapter;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * A panel at the side listing the insurance companies. A tap on a company selects it (or, when it
 * was selected, clears the choice) and reports its position, -1 for none; the reset row clears the
 * choice. Either closes the panel.
 */
public class InsuranceCompanyPopupWindow extends DimPopupWindow {

    public interface OnPopClickListener {
        void OnPopClick(int position);

        void onResetData();
    }

    private OnPopClickListener onPopClickListener;

    public InsuranceCompanyPopupWindow(Activity activity, List<LevMenusCompanyResponse> dataList) {
        this(activity, new LinearLayout(activity), dataList);
    }

    /**
     * The private constructor receives the container, so the same view can be handed to the popup
     * and filled afterwards.
     */
    private InsuranceCompanyPopupWindow(Activity activity, LinearLayout container,
                                        final List<LevMenusCompanyResponse> dataList) {
        // The width is three quarters of the screen (for example 810 px on a 1080 px screen), and
        // the height is full.
        super(activity, container, ArmsUtils.getScreenWidth(activity) * 3 / 4, ViewGroup.LayoutParams.MATCH_PARENT);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(activity.getColor(R.color.white));

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        final PopCompanyAdapter adapter = new PopCompanyAdapter(dataList);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Read before all flags are cleared, so tapping the checked company unchecks it.
                // With company 2 checked, a tap on 2 reports -1, while a tap on 0 checks only 0
                // and reports 0. At most one company is checked afterwards.
                boolean select = !dataList.get(position).isCheck();
                for (LevMenusCompanyResponse company : dataList) {
                    company.setCheck(false);
                }
                dataList.get(position).setCheck(select);
                adapter.notifyDataSetChanged();
                if (onPopClickListener != null) {
                    onPopClickListener.OnPopClick(select ? position : -1);
                }
                dismiss();
            }
        });
        list.setAdapter(adapter);
        // Height 0 with weight 1 lets the list take the space the reset row leaves.
        container.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        TextView reset = new TextView(activity);
        reset.setText("重置");
        reset.setGravity(Gravity.CENTER);
        reset.setTextSize(15);
        reset.setTextColor(activity.getColor(R.color.txt_color_2e50ff));
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (LevMenusCompanyResponse company : dataList) {
                    company.setCheck(false);
                }
                adapter.notifyDataSetChanged();
                if (onPopClickListener != null) {
                    onPopClickListener.onResetData();
                }
                dismiss();
            }
        });
        container.addView(reset, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ArmsUtils.dip2px(activity, 50.0F)));
    }

    public void setOnPopClickListener(OnPopClickListener onPopClickListener) {
        this.onPopClickListener = onPopClickListener;
    }
}
