/*
 * Binds one work-experience entry to a row with two lines of text. The first line is
 * "name丨position丨编辑", and its last part opens WorkExperienceActivity. The second line is the start
 * and end time joined by a dash. The activity receives the entry twice: its id as the "deleteId"
 * extra, and the whole entry as a serializable "response" bundle value.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.PersonalWorkResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.office.WorkExperienceActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.listener.DebouncedClickListener;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

public class WorkExperienceHolder extends BaseHolder<PersonalWorkResponse> {

    @BindView(R.id.tv_track_content)
    TextView tvTrackContent;
    @BindView(R.id.tv_track_date)
    TextView tvTrackDate;

    public WorkExperienceHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final PersonalWorkResponse data, int position) {

        // Without a position the content text is cleared, so a recycled row keeps no earlier
        // entry's text or link.
        if (!ArmsUtils.isEmpty(data.position)) {
            // For example, name "Dev" and position "QA" give "Dev丨QA丨编辑", which is 9 characters
            // long, so the styled span runs from 7 to 9.
            String des = data.name + "丨" + data.position + "丨编辑";
            // The trailing two characters are the clickable "edit" link
            UIUtils.setTextStyleEndClick(tvTrackContent, des, itemView.getContext().getColor(R.color.txt_color_2e50ff), des.length() - 2, des.length(),
                    new DebouncedClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click builds the intent from the row's own context and the final
                            // entry captured at bind time.
                            Intent intent = new Intent(itemView.getContext(), WorkExperienceActivity.class);
                            intent.putExtra("deleteId", data.id);
                            Bundle bundle = new Bundle();
                            // These bundle extras go into the same intent as "deleteId", so the
                            // activity can read both the id and the whole entry.
                            bundle.putSerializable("response", data);
                            intent.putExtras(bundle);
                            itemView.getContext().startActivity(intent);
                        }
                    });
        } else {
            tvTrackContent.setText("");
        }
        // This line is written on every bind, even when the position is empty; a start A and an
        // end B show as "A-B".
        tvTrackDate.setText(data.startTime + "-" + data.endTime);

    }


}
