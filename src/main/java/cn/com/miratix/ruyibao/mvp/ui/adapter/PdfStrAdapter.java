/*
 * Lists PdfResponse entries as rows that each show the entry's file name, pairing the item_pdf_str
 * layout with the nested PdfStrHolder at every position.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.PdfResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class PdfStrAdapter extends DefaultAdapter<PdfResponse> {

  public PdfStrAdapter(List<PdfResponse> infos) {
    super(infos);
  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.item_pdf_str;
  }

  @Override
  public BaseHolder<PdfResponse> getHolder(View v, int viewType) {
    return new PdfStrHolder(v);
  }

  @SuppressWarnings("WeakerAccess")
  public static class PdfStrHolder extends BaseHolder<PdfResponse> {

    /**
     * Set by PdfStrAdapter$PdfStrHolder_ViewBinding, which requires the row to contain this
     * TextView.
     */
    @BindView(R.id.tv_clause_name)
    TextView tv_clause_name;

    public PdfStrHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void setData(PdfResponse data, int position) {

      // Shows the entry's fileName; the position argument is not used.
      tv_clause_name.setText(data.fileName);
    }
  }
}
