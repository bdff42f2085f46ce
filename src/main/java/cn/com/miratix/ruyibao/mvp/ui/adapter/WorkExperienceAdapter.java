/*
 * Lists PersonalWorkResponse entries as item_home_office_work_experience rows bound by
 * WorkExperienceHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.PersonalWorkResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.WorkExperienceHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class WorkExperienceAdapter extends DefaultAdapter<PersonalWorkResponse> {


    public WorkExperienceAdapter(List<PersonalWorkResponse> infos) {
        super(infos);
    }

    /**
     * viewType is ignored: all rows share one holder class and one layout, and the layout must
     * hold the views the holder looks up.
     */
    @Override
    public BaseHolder<PersonalWorkResponse> getHolder(View view, int viewType) {

        return new WorkExperienceHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.item_home_office_work_experience;
    }
}
