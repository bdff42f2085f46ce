/*
 * Shows recommendation entries as contact rows and passes an integer contact type to each holder
 * it creates.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RecommendResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.ContactsHolder;

import java.util.List;

public class ContactsAdapter extends com.jess.arms.base.DefaultAdapter<RecommendResponse.RecommendResponseDto> {

    /**
     * The holder receives this as a copied int when it is built, so a later change affects only
     * holders created after it.
     */
    private int contactsType;

    public ContactsAdapter(List<RecommendResponse.RecommendResponseDto> infos) {
        super(infos);
    }

    /**
     * Call this before the list first lays out its rows; rows already on screen keep the type
     * their holders were given.
     */
    public void setContactsType(int contactsType) {
        this.contactsType = contactsType;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_contacts;
    }

    @Override
    public com.jess.arms.base.BaseHolder<RecommendResponse.RecommendResponseDto> getHolder(View v, int viewType) {
        return new ContactsHolder(v, contactsType);
    }
}
