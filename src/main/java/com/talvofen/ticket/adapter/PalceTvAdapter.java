/*
 * Renders each Expand1Item as a single text chip showing its name. It reuses the palce_top_tv
 * layout that PalceTagAdapter also uses, but applies no selected styling.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.Expand1Item;

import java.util.List;

/**
 *   出发地目的地
 */
public class PalceTvAdapter extends BaseQuickAdapter<Expand1Item, BaseViewHolder> {
    private Context context;

    public PalceTvAdapter(Context context, List<Expand1Item> data) {
        super(R.layout.palce_top_tv, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Expand1Item item) {
        helper.setText(R.id.place_tv, item.getName());
    }

}
