/*
 * Row holder for a group title: it writes the level name of the bound item into the title_text
 * view and ignores the position.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.posters;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;

import com.jess.arms.base.BaseHolder;

public class PostersHeaderHolder extends BaseHolder<PostersInfo> {

  @BindView(R.id.title_text)
  TextView tvTitle;

  public PostersHeaderHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void setData(PostersInfo data, int position) {
    tvTitle.setText(data.getLevelName());
  }
}
