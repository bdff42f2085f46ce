/*
 * Shows life insurance figures as a two-level expandable list: each group row is a
 * CustomLifeInsuranceInfo, and its children are the entries of that group's values list. The
 * expandable base asks for counts through parentItemCount and childItemCount, creates a holder for
 * each level, and binds it by group and child index into items. Until setItems supplies a list,
 * the group count is zero and the list stays empty.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.CustomLifeInsuranceInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceDetailResponse;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.swipe.ExpandableAdapter;

import java.util.List;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class LifeInsuranceAdapter extends ExpandableAdapter<ExpandableAdapter.ViewHolder> {
    private LayoutInflater inflater;

    // Group list set by setItems; null means no groups.
    List<CustomLifeInsuranceInfo> items;

    public LifeInsuranceAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);

    }

    // Child holders come only from createChildHolder, so this cast holds; the row shown is entry
    // childPos of group groupPos's values.
    @Override
    public void bindChildHolder(ViewHolder holder, int groupPos, int childPos) {
        ((LifeInsuranceDetailViewHolder) holder).bindDetail(items.get(groupPos).values.get(childPos));
    }

    // Parent holders come only from createParentHolder, so casting to the group holder matches.
    @Override
    public void bindParentHolder(ViewHolder holder, int pos) {
        ((LifeInsuranceGroupViewHolder) holder).bindGroup(items.get(pos));
    }

    @Override
    public int childItemCount(int groupPos) {
        List<LifeInsuranceDetailResponse.BeforeTaxCommissionResponse> values = items.get(groupPos).values;
        // A group whose values list is null counts as having no children.
        if (values == null) {
            return 0;
        }
        return values.size();
    }

    @Override
    public ViewHolder createChildHolder(ViewGroup parent, int childType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to the RecyclerView.
        View view = inflater.inflate(R.layout.item_life_insurance_sub, parent, false);
        return new LifeInsuranceDetailViewHolder(view, this);
    }

    @Override
    public ViewHolder createParentHolder(ViewGroup parent, int parentType) {
        View view = inflater.inflate(R.layout.item_life_insurance, parent, false);
        return new LifeInsuranceGroupViewHolder(view, this);
    }

    public  void  setItems(List<CustomLifeInsuranceInfo> items){
        this.items = items;
    }

    @Override
    public int parentItemCount() {
        // items is null until setItems runs, which gives zero groups.
        return items == null ? 0 : items.size();
    }


    static class LifeInsuranceDetailViewHolder extends ViewHolder {
        private TextView valueView;
        private TextView keyView;
        private ImageView arrowView;

        public LifeInsuranceDetailViewHolder(View itemView, ExpandableAdapter adapter) {
            super(itemView, adapter);
            valueView = itemView.findViewById(R.id.tv_value_name);
            keyView = itemView.findViewById(R.id.tv_key_name);
            arrowView = itemView.findViewById(R.id.iv_right_go);
        }

        /**
         * The row shows the item name and the amount, with an empty string when the amount is
         * empty; the right arrow appears only when commissionManagerDetail is present.
         */
        public void bindDetail(final LifeInsuranceDetailResponse.BeforeTaxCommissionResponse detail) {
            valueView.setText(detail.itemName);
            keyView.setText(ArmsUtils.isEmpty(detail.itemAmount) ? "" : detail.itemAmount);
            arrowView.setVisibility(ArmsUtils.isNull(detail.commissionManagerDetail) ? View.GONE : View.VISIBLE);
        }
    }

    static class LifeInsuranceGroupViewHolder extends ViewHolder {
        private TextView valueView;
        private TextView keyView;
        private ImageView arrowView;

        public LifeInsuranceGroupViewHolder(View itemView, ExpandableAdapter adapter) {
            super(itemView, adapter);
            valueView = itemView.findViewById(R.id.tv_value_name);
            keyView = itemView.findViewById(R.id.tv_key_name);
            arrowView = itemView.findViewById(R.id.iv_arrow);
        }

        public void bindGroup(final CustomLifeInsuranceInfo headInfo) {
            valueView.setText(headInfo.name);
            // A null total shows as 0.00; otherwise the value's String.valueOf form is shown.
            keyView.setText(ArmsUtils.isNull(headInfo.itemValues) ? "0.00" : String.valueOf(headInfo.itemValues));
            // 有子项时显示箭头
            if (!ArmsUtils.isEmpty(headInfo.values)) {
                arrowView.setVisibility(View.VISIBLE);
                // The selected state mirrors isExpanded, so the arrow can show whether the group
                // is open.
                arrowView.setSelected(headInfo.isExpanded);
            } else {
                arrowView.setVisibility(View.GONE);
            }

        }

    }
}
