/*
 * Feeds a scrolling text banner with items whose title sits inside a JSON string. The view for
 * each item comes from onCreateView and is filled by onBindViewData. A host can register a
 * callback that receives the position of the banner that was tapped.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.TextBanner;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShuffTextResponse;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.BaseAdapter;

import com.google.gson.Gson;

import java.util.List;

public class TextBannerAdapter extends BaseAdapter<ShuffTextResponse.ShuffContent> {

    private OnBannerClickListener listener;

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }

    public void setListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    public TextBannerAdapter(Context context, int layoutResId, List<ShuffTextResponse.ShuffContent> noticeList) {
        // The layout comes from onCreateView, so the layout resource passed here is not used.
        super(context, noticeList);
    }

    @Override
    public void onBindViewData(View v, final int position) {
        TextView tvBanner = v.findViewById(R.id.tv_banner);
        ShuffTextResponse.ShuffContent rowsBean = getItem(position);

        // Each item's getContext() holds JSON that Gson parses into a TextBanner; only its title
        // is shown.
        TextBanner textBanner = new Gson().fromJson(rowsBean.getContext(), TextBanner.class);
        String content = textBanner.getTitle();

        // Type 4 items wrap the title in a fixed announcement sentence about a newly listed
        // poster; other types show the title as it is.
        if (rowsBean.getType() == 4) {
            tvBanner.setText("海报“" + content + "”有新上架啦快去转发吧");
        } else {
            tvBanner.setText(content);
        }
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; taps are ignored until one is set, and the position
                // captured at bind time is reported.
                if (listener != null) {
                    listener.onBannerClick(position);
                }
            }
        });
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // Uses the base class's inflater and does not attach the view, so the banner container
        // decides where it goes.
        return mInflater.inflate(R.layout.text_banner, parent, false);
    }
}
