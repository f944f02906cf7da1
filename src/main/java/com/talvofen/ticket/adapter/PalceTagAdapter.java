/*
 * Renders tag chips from CircuitDetailsResultBean. Each chip shows the tag name and switches
 * between a selected and an unselected style based on the bean's checked flag.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.CircuitDetailsResultBean;

import java.util.List;

/**
 * 出发地目的地
 */
public class PalceTagAdapter extends BaseQuickAdapter<CircuitDetailsResultBean.TagDTOListBean, BaseViewHolder> {
    private Context context;

    public PalceTagAdapter(Context context, List<CircuitDetailsResultBean.TagDTOListBean> data) {
        super(R.layout.palce_top_tv, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CircuitDetailsResultBean.TagDTOListBean item) {
        helper.setText(R.id.place_tv, item.getTagName());

        TextView tv = helper.getView(R.id.place_tv);
        // Both branches set the background and the text color, so a recycled chip never keeps the
        // other state's style.
        if (item.isChecked()) {
            tv.setBackgroundResource(R.drawable.place_tag_shape);
            tv.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tv.setBackgroundResource(R.drawable.place_tv_shape);
            tv.setTextColor(Color.parseColor("#333333"));
        }
    }

}
