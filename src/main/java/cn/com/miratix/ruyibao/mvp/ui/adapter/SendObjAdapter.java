/*
 * Shows a two-level expandable list of SendMsgObjDto entries, each group's childList being its
 * children, with one layout for parent rows and one for child rows. setItems stores the list,
 * parentItemCount treats a null list as empty, and the bind callbacks read groups and children by
 * position. Parent rows show the value, optional remarks, either an expand arrow or a forward
 * arrow, and a checkbox only when isShow is set; child rows show the value and check state.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SendMsgObjDto;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.swipe.ExpandableAdapter;
import com.jess.arms.widget.swipe.ExpandableAdapter.ViewHolder;

import java.util.List;

public class SendObjAdapter extends ExpandableAdapter<ViewHolder> {


  private LayoutInflater inflater;

  public SendObjAdapter(Context context) {
    inflater = LayoutInflater.from(context);
  }

  List<SendMsgObjDto> items;

  @Override
  public void bindChildHolder(ViewHolder holder, final int groupPosition, final int childPosition) {
    SendObjChildHolder childHolder = (SendObjChildHolder) holder;
    childHolder.bind(items.get(groupPosition).childList.get(childPosition));
  }

  @Override
  public void bindParentHolder(ViewHolder holder, final int position) {
    SendObjParentHolder selectParentHolder = (SendObjParentHolder) holder;
    selectParentHolder.bind(items.get(position));
  }

  @Override
  public int childItemCount(int groupPosition) {
    // A null childList is reported as 0 children.
    List<SendMsgObjDto> children = items.get(groupPosition).childList;
    return children == null ? 0 : children.size();
  }

  @Override
  public ViewHolder createChildHolder(ViewGroup viewGroup, int childViewType) {
    View childView = inflater.inflate(R.layout.item_send_obj_child, viewGroup, false);
    return new SendObjChildHolder(childView, this);
  }

  @Override
  public ViewHolder createParentHolder(ViewGroup viewGroup, int parentViewType) {
    View view = inflater.inflate(R.layout.item_send_obj_parent, viewGroup, false);
    return new SendObjParentHolder(view, this);
  }

  public void setItems(List<SendMsgObjDto> items) {
    // Stored as given with no refresh; null is allowed and makes the list show no groups.
    this.items = items;
  }

  @Override
  public int parentItemCount() {
    return items == null ? 0 : items.size();
  }


  /**
   * Child rows show only the value and check state; no click handling is attached here.
   */
  static class SendObjChildHolder extends ViewHolder {
    private ImageView checkBox;
    private TextView titleView;

    public SendObjChildHolder(View itemView, ExpandableAdapter parentAdapter) {
      super(itemView, parentAdapter);
      checkBox = itemView.findViewById(R.id.checkbox);
      titleView = itemView.findViewById(R.id.tv_title);
    }

    public void bind(SendMsgObjDto dto) {
      titleView.setText(dto.value);
      checkBox.setSelected(dto.isCheck);
    }
  }

  static class SendObjParentHolder extends ViewHolder {
    private ImageView checkBox;
    private TextView titleView;
    private TextView subTitleView;
    private ImageView arrowView;

    public SendObjParentHolder(View itemView, ExpandableAdapter parentAdapter) {
      super(itemView, parentAdapter);
      checkBox = itemView.findViewById(R.id.checkbox);
      titleView = itemView.findViewById(R.id.tv_title);
      subTitleView = itemView.findViewById(R.id.tv_sub_title);
      arrowView = itemView.findViewById(R.id.iv_arrow);
    }

    public void bind(final SendMsgObjDto item) {

      titleView.setText(item.value);
      // The subtitle is hidden when there are no remarks, as decided by ArmsUtils.isEmpty.
      if (ArmsUtils.isEmpty(item.remarks)) {
        subTitleView.setVisibility(View.GONE);
      } else {
        subTitleView.setVisibility(View.VISIBLE);
        subTitleView.setText(item.remarks);
      }

      // Rows with children show the arrow as up or down from isExpandsible and hide the checkbox;
      // the isShow check below runs afterwards and can make the checkbox visible again.
      if (!ArmsUtils.isEmpty(item.childList)) {
        arrowView.setVisibility(View.VISIBLE);
        arrowView.setImageResource(item.isExpandsible ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_bottom_1);
        arrowView.setSelected(item.isExpandsible);
        checkBox.setVisibility(View.GONE);
      }else{
        // Rows without children show the forward arrow only when they have no remarks; with
        // remarks the arrow is hidden.
        if (ArmsUtils.isEmpty(item.remarks)) {
          arrowView.setImageResource( R.drawable.ic_right_go);
          arrowView.setVisibility(View.VISIBLE);
        }else{
          arrowView.setVisibility(View.GONE);
        }
      }

      // isShow decides the checkbox last, e.g. a group with children and isShow true ends with the
      // checkbox visible and selected according to isCheck.
      if (item.isShow) {
        checkBox.setSelected(item.isCheck);
        checkBox.setVisibility(View.VISIBLE);
      } else {
        checkBox.setVisibility(View.GONE);
      }
    }
  }

}
