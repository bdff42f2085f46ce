/*
 * A RecyclerView whose inner scroll listener pauses GlideArms requests while the list is dragged
 * or flinging, and resumes them once it comes to rest. The view does not attach the listener
 * itself. Its constructors all chain to the three-argument one.
 */
package com.jess.arms.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.glide.GlideArms;

public class AutoLoadRecycleView extends RecyclerView {
    public AutoLoadRecycleView(Context context) {
        this(context, null);
    }

    public AutoLoadRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLoadRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    /**
     * This is an inner, non-static class, so it needs an AutoLoadRecycleView instance. Every
     * getContext() below belongs to that enclosing view, not to the recyclerView argument.
     */
    public class ImageAutoLoadScrolListener extends OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // IDLE, DRAGGING and SETTLING are RecyclerView's three scroll states, so every state
            // change reaches one case.
            switch (newState) {
                // 滚动停止
                case RecyclerView.SCROLL_STATE_IDLE:
                    // Any exception from GlideArms is printed and swallowed, so a failure here
                    // never breaks scrolling.
                    try{
                        if (getContext() != null) {
                            GlideArms.with(getContext()).resumeRequests();
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                // 手指拖动
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    try{
                        if (getContext() != null) {
                            GlideArms.with(getContext()).pauseRequests();
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                // 惯性滚动
                case RecyclerView.SCROLL_STATE_SETTLING:
                    try{
                        if (getContext()==null){
                            // Nothing follows the switch, so this early return has the same effect
                            // as the break used in the other cases.
                            return;
                        }
                        GlideArms.with(getContext()).pauseRequests();

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    }
}
