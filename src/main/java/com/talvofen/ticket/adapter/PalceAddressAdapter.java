/*
 * Each child stop name becomes one palce_top_tv item: BaseQuickAdapter inflates that layout for
 * every entry and calls convert, which writes the name into place_tv.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;

import java.util.List;

/**
 * Names of the child stops of a circuit, shown as chips.
 */
public class PalceAddressAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PalceAddressAdapter(Context context, List<String> data) {
        super(R.layout.palce_top_tv, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.place_tv, item);
    }
}
