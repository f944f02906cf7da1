/*
 * Adapter over a list of strings, shown with the news_item layout. Its convert writes nothing into
 * the row, so each item shows the layout as inflated.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;

import java.util.List;

/**
 * 出发地目的地
 */
public class PalceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public PalceAdapter(Context context, List<String> data) {
        super(R.layout.news_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }

}
