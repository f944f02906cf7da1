/*
 * Binds a mixed city list: index rows show the value of city.getPingyin(), while content and top
 * rows show the city name, each in its own layout.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.City;

import java.util.List;

public class LocationAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private Context context;

    public LocationAdapter(Context context, List data) {
        super(data);

        this.context = context;

        // 1: index, 2: content, 3: top
        addItemType(1, R.layout.location_index_item);
        addItemType(2, R.layout.location_content_item);
        addItemType(3, R.layout.location_top_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // Every item is cast to City, so the list passed in must hold only City objects or a
        // ClassCastException follows.
        City city = (City) item;

        int itemType = city.getItemType();

        // Types other than 1, 2 and 3 bind nothing.
        switch (itemType) {
            case 1:
                helper.setText(R.id.location_index, city.getPingyin());
                break;
            case 2:
                helper.setText(R.id.location_tv, city.getName());
                break;
            case 3:
                helper.setText(R.id.location_name, city.getName());
                break;
        }
    }
}
