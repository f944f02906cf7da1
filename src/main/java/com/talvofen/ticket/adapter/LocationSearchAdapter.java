/*
 * Each city name fills one location_content_item row: BaseQuickAdapter inflates the layout for
 * every entry and calls convert, which writes the string into location_tv, whichever list is
 * passed.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;

import java.util.List;

/**
 * City names, as a plain list or as search results.
 */
public class LocationSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LocationSearchAdapter(Context context, List<String> data) {
        super(R.layout.location_content_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.location_tv, item);
    }
}
