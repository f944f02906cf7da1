/*
 * Binds each contact to a contacts_item row, writing the nick name and mobile number into their
 * two text views through BaseQuickAdapter's helper.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.ContactsResultBean;

import java.util.List;

public class ContactsAdapter extends BaseQuickAdapter<ContactsResultBean, BaseViewHolder> {

    private Context context;

    public ContactsAdapter(Context context, List<ContactsResultBean> data) {
        super(R.layout.contacts_item, data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactsResultBean item) {
        // The helper's setText returns the helper, which is what allows the chained call.
        helper.setText(R.id.contacts_name, item.getNickName()).
                setText(R.id.contacts_phone, item.getMobile());
    }
}
