/*
 * Shows CustomerInfo entries in two row kinds chosen by each entry's layoutType: 1 means a
 * mobile-number row, any other value an address row. getItemViewType passes layoutType on to
 * getLayoutId and getHolder, which pick the matching layout and holder. Clicks from either holder
 * reach the DefaultAdapter item listener with the row's entry, and mobile rows also forward text
 * changes to the OnMobileInputListener set through setOnMobileInputListener.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerInfo;
import cn.com.miratix.ruyibao.mvp.ui.holder.AddMobileHolder;
import cn.com.miratix.ruyibao.mvp.ui.holder.AddViewHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class AddViewAdapter extends DefaultAdapter<CustomerInfo> {

  @BindView(R.id.tv_select_area)
  TextView tvSelectArea;
  @BindView(R.id.et_address)
  EditText etAddress;
  @BindView(R.id.iv_right)
  ImageView ivRight;
  private OnMobileInputListener listener;

  public AddViewAdapter(List<CustomerInfo> infos) {
    super(infos);
  }

  @Override
  public BaseHolder<CustomerInfo> getHolder(View itemView, int viewType) {
    // viewType is the layoutType returned by getItemViewType, so this branch lines up with
    // item_add_mobile_view chosen in getLayoutId.
    if(viewType ==1){
      AddMobileHolder holder = new AddMobileHolder(itemView);
      holder.setOnItemClickListener(new BaseHolder.OnViewClickListener() {
        @Override
        public void onViewClick(View view, int position) {
          if (mOnItemClickListener != null) {
            // Before the click is reported, the text of the et_mobile field under the clicked view
            // is copied into the entry's mobile, so the item listener receives the typed number.
            mInfos.get(position).mobile = ((EditText) view.findViewById(R.id.et_mobile)).getText()
                .toString();
            mOnItemClickListener.onItemClick(itemView, viewType, mInfos.get(position), position);
          }
        }
      });

      holder.setTextListener(new AddMobileHolder.MobileTextListener() {
        @Override
        public void onMobileChanged(View view, String mobile, int position) {
          // Text changes are dropped while no OnMobileInputListener has been set.
          if (listener != null) {
            listener.onMobileInput(view, mobile, position);
          }
        }
      });
      return holder;
    }
    BaseHolder<CustomerInfo> baseHolder = new AddViewHolder(itemView);
    baseHolder.setOnItemClickListener(new BaseHolder.OnViewClickListener() {
      @Override
      public void onViewClick(View view, int position) {
        if (mOnItemClickListener != null) {
          mOnItemClickListener.onItemClick(itemView, viewType, mInfos.get(position), position);
        }
      }
    });

    return baseHolder;
  }


  @Override
  public int getItemViewType(int position) {
    return mInfos.get(position).layoutType;
  }

  @Override
  public int getLayoutId(int viewType) {
    if (viewType == 1) {
      return R.layout.item_add_mobile_view;
    } else {
      return R.layout.item_add_address_view;
    }
  }

  public void setOnMobileInputListener(OnMobileInputListener listener) {
    this.listener = listener;
  }

  public interface OnMobileInputListener {

    void onMobileInput(View view, String mobile, int position);
  }
}
