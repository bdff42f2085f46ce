package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PictureResponse;

import com.jess.arms.a.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.base.h;
import com.jess.arms.http.imageloader.glide.i;

import java.util.List;

/**
 * Endless image carousel: the item count is huge and positions wrap onto the picture list by
 * modulo.
 */
public class PictureCarouselAdapter extends RecyclerView.Adapter<PictureCarouselAdapter.PictureViewHolder>{

    private List<PictureResponse> pictures;
    private Context context;
    private c_2 imageLoader;
    private a_2 appComponent;
    private h.a_2 onItemClickListener;

    /**
     * The image loader is fetched once from the app component for this context and reused for
     * every bind.
     */
    public PictureCarouselAdapter(Context context, List<PictureResponse> pictures){
        this.pictures = pictures;
        this.context = context;
        appComponent = com.jess.arms.utils.c_2.r(context);
        imageLoader = appComponent.f();
    }

    @Override
    public void onBindViewHolder(final PictureViewHolder holder, final int position) {

        // Guards the modulo below; with an empty list nothing is bound and the item stays blank.
        if(pictures.size() > 0) {
            // Wraps the position, e.g. position 7 over 3 pictures shows picture 1.
            final PictureResponse picture = pictures.get(position % pictures.size());
            if (context != null) {
                i.b_2 builder = i.e();
                builder.u(holder.imageView);
                builder.y(picture.getUrl());
                builder.x(R.drawable.radius_4dp_color_d8d8d8);
                // Corner radius of 4 dp converted to pixels for this context's screen density.
                builder.t(com.jess.arms.utils.c_2.c(context, 4.0F));
                imageLoader.c(context, builder.p());
            }
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Size is checked again because the list may have been emptied after binding;
                    // the listener receives the wrapped index.
                    if (onItemClickListener != null && pictures.size() > 0) {
                        onItemClickListener.onItemClick(holder.itemView, 0, pictures.get(position % pictures.size()), position % pictures.size());
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Makes the carousel appear unbounded so it can scroll either way; the real picture count
        // only applies through modulo.
        return Integer.MAX_VALUE;
    }

    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_post, parent, false);
        PictureViewHolder pictureViewHolder = new PictureViewHolder(view);
        return pictureViewHolder;
    }

    public void setOnItemClickListener(h.a_2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class PictureViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        PictureViewHolder(View view){
            super(view);
            imageView = view.findViewById(R.id.iv_post);
        }
    }
}
