package com.meldevan.camera.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class CameraBaseMenu {
    protected RecyclerView recycleView;

    /**
     * Builds a horizontal single-row list that sizes to its content. A fixed size lets item
     * changes skip relayout of the list itself.
     */
    protected CameraBaseMenu(Context context){
        recycleView=new RecyclerView(context);
        RecyclerView.p layoutParams=new RecyclerView.p(
                RecyclerView.p.WRAP_CONTENT,RecyclerView.p.WRAP_CONTENT);
        recycleView.setLayoutParams(layoutParams);
        StaggeredGridLayoutManager layoutManager=new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.HORIZONTAL);
        layoutManager.N2(true);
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
