/*
 * Shows each stop name in one drop_item row: BaseQuickAdapter inflates the layout for each item
 * and calls convert, which writes the string into drop_tv.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;

import java.util.List;

/**
 * Stop names of a circuit to choose as start or end.
 */
public class DropAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DropAdapter(Context context, List<String> data) {
        super(R.layout.drop_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.drop_tv, item);
    }
}
