/*
 * Shows a two-level list of RenewalInfo entries: each top-level entry is a parent row with a key,
 * a value and an arrow, and the entries in its valueList are child rows with a key and a value.
 * The base expandable adapter asks for parent and child counts and calls the create and bind
 * methods. Both levels read the same renewalInfos list, set through setRenewalInfos. Until that
 * list is set, the adapter reports no parents.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RenewalInfo;

import com.jess.arms.widget.swipe.ExpandableAdapter;

import java.util.List;

public class RenewalExpandableAdapter extends ExpandableAdapter<ExpandableAdapter.ViewHolder> {

    /**
     * Parent entries; null counts as empty. setRenewalInfos replaces it by reference.
     */
    private List<RenewalInfo> renewalInfos;

    /**
     * Built once from the constructor's context and reused for every row.
     */
    private LayoutInflater inflater;

    public RenewalExpandableAdapter(Context context){
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int parentItemCount() {
        return renewalInfos == null ? 0 : renewalInfos.size();
    }

    @Override
    public ViewHolder createParentHolder(ViewGroup parent, int parentViewType) {
        View view = inflater.inflate(R.layout.item_renewal_parentview, parent, false);
        return new ParentHolder(view, this);
    }

    @Override
    public ViewHolder createChildHolder(ViewGroup parent, int childViewType) {
        View view = inflater.inflate(R.layout.item_renewal_subview, parent, false);
        return new ChildHolder(view, this);
    }

    @Override
    public void bindParentHolder(ViewHolder holder, int parentPosition) {
        // The casts below rely on createParentHolder returning a ParentHolder. The arrow is shown
        // only when the entry has a child list, and its selected state follows isExpanable.
        RenewalInfo info = renewalInfos.get(parentPosition);
        ((ParentHolder) holder).keyNameView.setText(info.key);
        ((ParentHolder) holder).valueNameView.setText(info.values);
        ((ParentHolder) holder).arrowView.setVisibility(info.valueList == null ? View.GONE : View.VISIBLE);
        ((ParentHolder) holder).arrowView.setSelected(info.isExpanable);
    }

    @Override
    public void bindChildHolder(ViewHolder holder, int parentPosition, int childPosition) {
        // Child data come from the parent entry's valueList at childPosition; the cast relies on
        // createChildHolder returning a ChildHolder.
        RenewalInfo info = renewalInfos.get(parentPosition).valueList.get(childPosition);
        ((ChildHolder) holder).keyNameView.setText(info.key);
        ((ChildHolder) holder).valueNameView.setText(info.values);
    }

    @Override
    public int childItemCount(int parentPosition) {
        // A parent with a null valueList reports 0 children, matching the arrow that
        // bindParentHolder hides for it.
        List<RenewalInfo> infos = renewalInfos.get(parentPosition).valueList;
        return infos == null ? 0 : infos.size();
    }

    static class ParentHolder extends ViewHolder {
        TextView valueNameView;
        TextView keyNameView;
        ImageView arrowView;

        public ParentHolder(View itemView, ExpandableAdapter adapter) {
            super(itemView, adapter);
            valueNameView = itemView.findViewById(R.id.tv_value_name);
            keyNameView = itemView.findViewById(R.id.tv_key_name);
            arrowView = itemView.findViewById(R.id.iv_arrow);
        }
    }

    static class ChildHolder extends ViewHolder {
        TextView valueNameView;
        TextView keyNameView;
        ImageView rightGoView;

        public ChildHolder(View itemView, ExpandableAdapter adapter) {
            super(itemView, adapter);
            valueNameView = itemView.findViewById(R.id.tv_value_name);
            keyNameView = itemView.findViewById(R.id.tv_key_name);
            rightGoView = itemView.findViewById(R.id.iv_right_go);
        }
    }

    /**
     * Only swaps the reference; the new list is read the next time counts or binds are requested.
     */
    public void setRenewalInfos(List<RenewalInfo> renewalInfos){
        this.renewalInfos = renewalInfos;
    }
}
