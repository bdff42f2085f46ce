/*
 * Shows a list of image URLs in a full-screen dialog holding a swipeable pager, opened at the
 * clicked image. showPic stores the list and the clicked URL in static fields. It then builds a
 * pager adapter that reads the list from those fields and loads each page into a zoomable
 * PhotoView with Glide. Finally it selects the clicked page through returnClickedPosition. Tapping
 * a photo or the dialog's root view dismisses the dialog.
 */
package cn.com.miratix.ruyibao.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.miratix.ruyibao.R;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;

import java.util.List;

public class DialogPicUtil {
    private static String curImageUrl;
    private static List<String> photoList;
    private static int curPosition;

    /**
     * Returns the index of the first entry equal to curImageUrl, or -1 when none matches or either
     * field is null.
     */
    private static int returnClickedPosition() {
        if (photoList == null || curImageUrl == null){
            return -1;
        }
        for (int i = 0; i < photoList.size(); i++) {
            if (curImageUrl.equals(photoList.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * @param photoList 所有图片的url
     * @param curImageUrl 当前点击图片的url
     */
    public static void showPic(Context context, List<String> photoList, String curImageUrl){
        DialogPicUtil.curImageUrl = curImageUrl;
        DialogPicUtil.photoList = photoList;
        final Dialog dialog = new Dialog(context, R.style.Theme_BLack_NoTitleBar_Fullscreen);

        View view = LayoutInflater.from(context).inflate(R.layout.activity_photo_browser,null);
        dialog.setContentView(view);

        ViewPager mPager = (ViewPager) view.findViewById(R.id.view_pager);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Reads the static list at call time, so a later showPic call changes what this
                // pager sees.
                return DialogPicUtil.photoList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(container.getContext());
                photoView.enable();
                photoView.setMaxScale(20);
                Glide.with(container.getContext())
                        .load(DialogPicUtil.photoList.get(position))
                        .into(photoView);
                container.addView(photoView);
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages are created fresh in instantiateItem and removed here, since
                // isViewFromObject treats the view itself as the page key.
                container.removeView((View) object);
            }
        });

        // An unmatched URL opens the first page; the chosen index is also kept in curPosition and
        // in the pager's tag.
        mPager.setCurrentItem(curPosition = (returnClickedPosition() == -1) ? 0 : returnClickedPosition());
        mPager.setTag(curPosition);
        dialog.setContentView(view);
        dialog.show();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

}
