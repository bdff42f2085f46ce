/*
 * Holds a list of items for a tag layout and one change listener, which TagFlowLayout registers as
 * itself when it takes the adapter. Subclasses supply one view per item through getView.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.flow;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives a {@link TagFlowLayout} one view per item. After the items change, notifyDataChanged
 * makes the layout build its tags again.
 */
public abstract class TagAdapter<T> {
    private List<T> mTagDatas;
    /**
     * Only one listener is kept. Until the adapter is given to a layout, notifyDataChanged does
     * nothing.
     */
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    /**
     * Points the adapter at another list; call notifyDataChanged to show it.
     */
    public void setData(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public List<T> getData() {
        // With no list set, a fresh empty list is returned on each call and is not kept, so items
        // added to it never reach the adapter.
        return mTagDatas == null ? new ArrayList<T>() : mTagDatas;
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
