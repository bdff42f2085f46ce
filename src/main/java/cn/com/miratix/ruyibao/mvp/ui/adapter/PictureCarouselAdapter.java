/*
 * Drives an endless image carousel: getItemCount reports Integer.MAX_VALUE and each adapter
 * position is mapped onto the picture list by modulo, so the pictures repeat without end. Each
 * bound row loads its picture's URL into an ImageView through the app-wide image loader, with a
 * placeholder and 4dp rounded corners. Taps go to an optional listener with the wrapped list
 * index. The constructor needs a Context from which the app component can be obtained.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PictureResponse;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;

import java.util.List;

public class PictureCarouselAdapter extends RecyclerView.Adapter<PictureCarouselAdapter.PictureViewHolder>{

    private List<PictureResponse> pictures;
    private Context context;
    private ImageLoader imageLoader;
    private AppComponent appComponent;
    /**
     * Optional; set through setOnItemClickListener and checked for null on every tap.
     */
    private DefaultAdapter.OnRecyclerViewItemClickListener onItemClickListener;

    public PictureCarouselAdapter(Context context, List<PictureResponse> pictures){
        this.pictures = pictures;
        this.context = context;
        // The component is looked up once, so every bind reuses the same image loader.
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void onBindViewHolder(final PictureViewHolder holder, final int position) {

        // With an empty list nothing is bound, which also avoids a modulo by zero.
        if(pictures.size() > 0) {
            // Example: with 3 pictures, adapter position 7 shows index 7 % 3 = 1.
            final PictureResponse picture = pictures.get(position % pictures.size());
            if (context != null) {
                GlideImageConfig.Builder builder = GlideImageConfig.builder();
                builder.imageView(holder.imageView);
                builder.url(picture.getUrl());
                builder.setPlaceholderResId(R.drawable.radius_4dp_color_d8d8d8);
                builder.imageRadius(com.jess.arms.utils.ArmsUtils.dip2px(context, 4.0F));
                imageLoader.loadImage(context, builder.build());
            }
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null && pictures.size() > 0) {
                        // The listener gets the row's root view, a fixed 0 as the second argument,
                        // and the wrapped index, never the raw adapter position.
                        onItemClickListener.onItemClick(holder.itemView, 0, pictures.get(position % pictures.size()), position % pictures.size());
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Reports the largest int so the list appears endless; onBindViewHolder repeats the
        // content by modulo.
        return Integer.MAX_VALUE;
    }

    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_post, parent, false);
        PictureViewHolder pictureViewHolder = new PictureViewHolder(view);
        return pictureViewHolder;
    }

    public void setOnItemClickListener(DefaultAdapter.OnRecyclerViewItemClickListener onItemClickListener) {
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
