/*
 * Lists customer records in a birthday-hint row layout and passes one style value, set when the
 * adapter is created, to every holder.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;
import cn.com.miratix.ruyibao.mvp.ui.holder.BirthdayHintHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class BirthdayHintAdapter extends DefaultAdapter<CustomerResponseDto> {
    /**
     * Style passed to each holder; the starting 0 is always replaced, because the constructor
     * assigns its argument.
     */
    private int style = 0;

    public BirthdayHintAdapter(List<CustomerResponseDto> infos, int style) {
        super(infos);
        this.style = style;
    }



    @Override
    public BaseHolder<CustomerResponseDto> getHolder(View view, int viewType) {
        // All rows share this one style; showing another style takes a new adapter.
        return new BirthdayHintHolder(view,style);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_birthday_hint;
    }
}
