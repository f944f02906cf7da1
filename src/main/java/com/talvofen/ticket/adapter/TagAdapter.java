/*
 * Shows the tags of a circuit's details as a list, one tag_item per TagDTOListBean, holding only
 * its tag name.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.CircuitDetailsResultBean;

import java.util.List;

public class TagAdapter extends BaseQuickAdapter<CircuitDetailsResultBean. TagDTOListBean, BaseViewHolder> {

    private Context context;
    public TagAdapter(Context context, @Nullable List<CircuitDetailsResultBean. TagDTOListBean> data) {
        super(R.layout.tag_item, data);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, CircuitDetailsResultBean. TagDTOListBean item) {
        // Only the tag name is bound; other fields of the bean do not appear in the row.
        helper.setText(R.id.tag_name, item.getTagName());
    }
}
