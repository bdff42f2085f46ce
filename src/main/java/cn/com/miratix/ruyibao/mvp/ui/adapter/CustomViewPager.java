/*
 * A ViewPager that keeps its padding area drawable, turns off overscroll effects and orders child
 * drawing by each child's horizontal distance from the pager's on-screen center. The order is
 * rebuilt on the first iteration of a drawing pass and whenever the cached map size differs from
 * the child count.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Collections;

public class CustomViewPager extends ViewPager {

  private ArrayList<Integer> childOrder = new ArrayList<>();
  private SparseArray<Integer> indexMap = new SparseArray<>();

  public CustomViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);

    init();
  }

  private int getViewCenterX(View v) {
    int[] location = new int[2];
    v.getLocationOnScreen(location);
    return location[0] + (v.getWidth() / 2);
  }

  private void init() {
    this.setClipToPadding(false);
    this.setOverScrollMode(View.OVER_SCROLL_NEVER);
  }

  // Children closer to the pager's center are drawn last, so they appear on top.
  @Override
  protected int getChildDrawingOrder(int childCount, int iteration) {
    if (iteration == 0 || indexMap.size() != childCount) {
      childOrder.clear();
      indexMap.clear();
      int currentX = getViewCenterX(this);
      for (int i = 0; i < childCount; i++) {
        View v = getChildAt(i);
        int distance = Math.abs(currentX - getViewCenterX(v));
        // Equal distances would overwrite each other as indexMap keys, so the later child is moved
        // one pixel further; e.g. two children both at distance 0 get keys 0 and 1.
        if (indexMap.get(distance) != null) distance++;
        childOrder.add(distance);
        indexMap.append(distance, i);
      }

      Collections.sort(childOrder);
    }
    int newDistance = childOrder.get(childCount - 1 - iteration);
    return indexMap.get(newDistance);
  }
}
