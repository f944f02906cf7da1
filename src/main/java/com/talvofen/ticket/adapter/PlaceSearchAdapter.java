/*
 * Shows place search results as a flat list of names, one SearchItemBean per row.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.SearchItemBean;

import java.util.List;

public class PlaceSearchAdapter extends BaseQuickAdapter<SearchItemBean,BaseViewHolder> {

    private Context context;

    public PlaceSearchAdapter(Context context, @Nullable List<SearchItemBean> data) {
        // Reuses view_expand_1, the child row layout of PlaceListNewAdapter, so results look like
        // level-1 places and fill the same expand_tv2 text.
        super(R.layout.view_expand_1, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchItemBean item) {
        helper.setText(R.id.expand_tv2, item.getName());
    }
}
