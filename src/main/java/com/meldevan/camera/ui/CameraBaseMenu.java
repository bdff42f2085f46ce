/*
 * Base for camera menus that builds a content-sized RecyclerView laid out as one horizontal row in
 * reverse order, for subclasses to fill. OnMenuClickListener defines a key and value callback for
 * menu choices.
 */
package com.meldevan.camera.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class CameraBaseMenu {
    protected RecyclerView recycleView;

    protected CameraBaseMenu(Context context){
        recycleView=new RecyclerView(context);
        RecyclerView.LayoutParams layoutParams=new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,RecyclerView.LayoutParams.WRAP_CONTENT);
        recycleView.setLayoutParams(layoutParams);
        StaggeredGridLayoutManager layoutManager=new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.HORIZONTAL);
        // Reverse layout puts the first item at the end side of the row.
        layoutManager.setReverseLayout(true);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setHasFixedSize(true);
    }

    public interface OnMenuClickListener {
        void onMenuClick(String key, String value);
    }
    <T>int getIndex(T[] array, T t){
        for (int i = 0; i < array.length; i++) {
            if (array[i].equals(t)) {
                return i;
            }
        }
        return -1;
    }
}
