/*
 * Shows a two-level expandable list of SelectedObjResponse entries, each top-level entry being a
 * group whose mteamMembers are its children. Parent rows come in two kinds chosen by istitle: a
 * plain title row, or a selectable row with checkbox and expand arrow. items must be supplied
 * through setItems, and tapping a parent checkbox flips its check state, hands the whole list to
 * the hosting SelectedObjActivity's syncChildCheck and redraws every row.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SelectedObjResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.SelectedObjActivity;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.swipe.ExpandableAdapter;
import com.jess.arms.widget.swipe.ExpandableAdapter.ViewHolder;

import java.util.List;

public class SelectObjAdapter extends ExpandableAdapter<ViewHolder> {


  private Context context;
  private LayoutInflater inflater;

  /**
   * The context is kept because the parent checkbox handler casts it to SelectedObjActivity, so
   * the adapter must be built with that activity as its context.
   */
  public SelectObjAdapter(Context context) {
    this.context = context;
    inflater = LayoutInflater.from(context);
  }

  /**
   * Null until setItems runs; parentItemCount reports 0 while it is null, but the other callbacks
   * index into it directly.
   */
  List<SelectedObjResponse> items;

  @Override
  public void bindChildHolder(ViewHolder holder, final int groupPosition, final int childPosition) {
    SelectChildHolder childHolder = (SelectChildHolder) holder;
    childHolder.bind(items.get(groupPosition).mteamMembers.get(childPosition));
  }

  @Override
  public void bindParentHolder(ViewHolder holder, final int position) {
    SelectParentHolder selectParentHolder = (SelectParentHolder) holder;
    selectParentHolder.bind(items.get(position),position);
  }

  @Override
  public int childItemCount(int groupPosition) {
    List<SelectedObjResponse> children = items.get(groupPosition).mteamMembers;
    // A null member list counts as 0 children, the same as an empty one.
    return children == null ? 0 : children.size();
  }

  @Override
  public ViewHolder createChildHolder(ViewGroup viewGroup, int childViewType) {
    View childView = inflater.inflate(R.layout.item_select_obj_child, viewGroup, false);
    return new SelectChildHolder(childView, this);
  }

  @Override
  public ViewHolder createParentHolder(ViewGroup viewGroup, int parentViewType) {
    // Type 1, returned by parentItemViewType for istitle entries, gets the title layout; type 0
    // gets the selectable parent layout.
    View view = parentViewType == 1 ? inflater.inflate(R.layout.item_select_obj_title, viewGroup, false) :
            inflater.inflate(R.layout.item_select_obj_parent, viewGroup, false);
    return new SelectParentHolder(view, this , parentViewType);
  }

  public void setItems(List<SelectedObjResponse> items) {
    // The list reference is stored as given and no refresh is requested here.
    this.items = items;
  }

  @Override
  public int parentItemCount() {
    return items == null ? 0 : items.size();
  }

  @Override
  public int parentItemViewType(int parentPosition) {
    if(items.get(parentPosition).istitle){
      return 1;
    }
    return 0;
  }

  static class SelectChildHolder extends ViewHolder {
    private ImageView checkBox;
    private TextView titleView;
    private TextView subTitleView;

    public SelectChildHolder(View itemView, ExpandableAdapter parentAdapter) {
      super(itemView, parentAdapter);
      checkBox = itemView.findViewById(R.id.checkbox);
      titleView = itemView.findViewById(R.id.tv_title);
      subTitleView = itemView.findViewById(R.id.tv_sub_title);
    }

    public void bind(SelectedObjResponse dto) {
      titleView.setText(dto.accountName);
      subTitleView.setText(dto.accountRank);
      checkBox.setSelected(dto.isCheck);
    }
  }

  class SelectParentHolder extends ViewHolder {

    private TextView parentTitle;
    private ImageView checkBox;
    private TextView titleView;
    private TextView subTitleView;
    private ImageView arrowView;

    public SelectParentHolder(View itemView, ExpandableAdapter parentAdapter, int parentViewType) {
      super(itemView, parentAdapter);
      // Only the views of the chosen layout are looked up: title rows leave checkbox, title,
      // subtitle and arrow null, other rows leave parentTitle null, and bind tells the two kinds
      // apart by that null.
      if(parentViewType == 1){
        parentTitle = itemView.findViewById(R.id.tv_parent_title);
      }else{
        checkBox = itemView.findViewById(R.id.checkbox);
        titleView = itemView.findViewById(R.id.tv_title);
        subTitleView = itemView.findViewById(R.id.tv_sub_title);
        arrowView = itemView.findViewById(R.id.iv_arrow);
      }

    }

    public void bind(final SelectedObjResponse item , final int position) {
      if(parentTitle != null){
        parentTitle.setText(item.accountName);
      }else{
        titleView.setText(item.accountName);
        subTitleView.setText(item.accountRank);
        // The arrow shows only for entries with members and is selected while isExpandsible is
        // true.
        if (!ArmsUtils.isEmpty(item.mteamMembers)) {
          arrowView.setVisibility(View.VISIBLE);
          arrowView.setSelected(item.isExpandsible);
        } else {
          arrowView.setVisibility(View.GONE);
        }
        checkBox.setSelected(item.isCheck);
        checkBox.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The state is flipped from the entry captured at bind time and written to the entry
            // at the same position; the activity then syncs the members and every row is redrawn.
            items.get(position).isCheck = item.isCheck?false:true;
            ((SelectedObjActivity)context).syncChildCheck(items);
            notifyDataSetChanged();
          }
        });
      }
    }
  }

}
