/*
 * Shows a fixed list of prepared views as ViewPager pages, using each view both as its page and as
 * its page key. Pages are added to the pager when they are instantiated and removed when they are
 * destroyed. No page state is saved or restored.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class PagerViewAdapter extends PagerAdapter {
    private List<View> views;

    public PagerViewAdapter(List<View> views) {
        this.views = views;
    }

    /**
     * This is the older View-based overload; it removes the page by looking up its index in the
     * list, while the ViewGroup overload below removes the key object directly.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(this.views.get(position));
    }

    /**
     * ViewPager calls this overload with itself as the container; the key object is the view that
     * instantiateItem returned.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        if (this.views != null) {
            return this.views.size();
        }
        return 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every page as gone on
        // notifyDataSetChanged, so it destroys and re-instantiates them all; this is how a changed
        // views list takes effect.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(this.views.get(position), 0);
        // The returned key is the page view itself, so isViewFromObject can compare by identity.
        return this.views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public void restoreState(Parcelable bundle, ClassLoader loader) {
    }

    /**
     * Returning null and ignoring restoreState means nothing about the pages is kept across a save
     * and restore.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void startUpdate(View view) {
    }
}
