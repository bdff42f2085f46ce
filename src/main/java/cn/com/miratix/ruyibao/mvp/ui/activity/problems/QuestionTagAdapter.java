/*
 * Builds each chip of a flow-layout tag strip from a QuestionInfo. The chip shows a level name, an
 * unread-count badge chosen by the page type, and a checked or unchecked colour scheme. The page
 * type is fixed when the adapter is built, so one adapter serves one page kind.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;
import cn.com.miratix.ruyibao.mvp.ui.widget.flow.FlowLayout;
import cn.com.miratix.ruyibao.mvp.ui.widget.flow.TagAdapter;

import com.jess.arms.global.Type;

import java.util.List;

public class QuestionTagAdapter extends TagAdapter<QuestionInfo> {
    /**
     * Compared against Type.EnumPageType values to decide which unread counter feeds the badge.
     */
    private int pageType;
    private Context context;
    private LayoutInflater inflater;
    public QuestionTagAdapter(Context context, List<QuestionInfo> mTagDatas, int pageType) {
        super(mTagDatas);
        this.context = context;
        this.pageType = pageType;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, QuestionInfo t) {
        // A new chip view is inflated on every call and never reused, so each redraw rebuilds all
        // chips from the current data.
        View inflate = inflater.inflate(R.layout.textview_radius_4dp_dot_branch, null);
        TextView textView = inflate.findViewById(R.id.tv_tab_txt);
        TextView tvCount = inflate.findViewById(R.id.tv_count);

        // The first-level name wins when both are set; if neither is set, the chip shows empty
        // text rather than null.
        String tabName = "";
        if (t.getOneLevName() != null) {
            tabName = t.getOneLevName();
        } else if (t.getTwoLevName() != null) {
            tabName = t.getTwoLevName();
        }
        textView.setText(tabName);

        // For a PLAYERAPP page, playingNoReadNum 3 shows a "3" badge and 0 hides it; a DDSTUDY
        // page reads schoolNoReadNum instead, and any other page never shows a badge.
        if (pageType == Type.EnumPageType.PLAYERAPP.getValue()) {
            if (t.getPlayingNoReadNum() > 0) {
                tvCount.setText(String.valueOf(t.getPlayingNoReadNum()));
                tvCount.setVisibility(View.VISIBLE);
            } else {
                tvCount.setVisibility(View.GONE);
            }
        } else if (pageType == Type.EnumPageType.DDSTUDY.getValue()) {
            if (t.getSchoolNoReadNum() > 0) {
                tvCount.setText(String.valueOf(t.getSchoolNoReadNum()));
                tvCount.setVisibility(View.VISIBLE);
            } else {
                tvCount.setVisibility(View.GONE);
            }
        }else
        {
            tvCount.setVisibility(View.GONE);
        }


        // The checked flag comes from the item itself, so a selection change only shows after the
        // flag is updated and the tags are redrawn.
        if (t.isCheck()) {
            textView.setTextColor(context.getColor(R.color.white));
            textView.setBackground(context.getDrawable(R.drawable.radius_4dp_color_2e50ff));
        } else {
            textView.setTextColor(context.getColor(R.color.txt_color_303133));
            textView.setBackground(context.getDrawable(R.drawable.radius_4dp_bg_f2f3f5));
        }
        return inflate;
    }
}
