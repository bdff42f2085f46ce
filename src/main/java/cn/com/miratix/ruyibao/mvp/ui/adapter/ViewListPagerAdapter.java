/*
 * Shows a list of prepared views as ViewPager pages, with each view used as its own page key.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewListPagerAdapter extends PagerAdapter {

    List<View> views;

    public ViewListPagerAdapter(List<View> views){
        this.views = views;
    }

    /**
     * 销毁预加载以外的view对象, 会把需要销毁的对象的索引位置传进来就是position
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view found at position, so the list must not change between instantiating a
        // page and destroying it.
        container.removeView(views.get(position));//删除页卡
    }
    @Override
    public int getCount() {
        // The list must not be null because its size is read directly.
        return views.size();
    }

    /**
     * 这个方法用来实例化页卡
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //注意：将View视图绑定到position下标，而不是整个ViewPager。
        container.addView(views.get(position));
        // Returning the view itself makes it the page key that isViewFromObject compares against.
        return views.get(position);
    }


    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0==arg1;
    }


}
