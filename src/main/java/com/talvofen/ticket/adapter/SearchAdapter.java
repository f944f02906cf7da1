/*
 * Shows Baidu map suggestion results with key and city. It also shows the straight-line distance
 * from a fixed point, given as latitude and longitude strings at construction.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder> {
    private Context context;
    private String lat;
    private String lng;
    public SearchAdapter(Context context,@Nullable List<SuggestionResult.SuggestionInfo> data,String lat,String lng) {
        super(R.layout.search_item, data);
        this.context=context;
        this.lat=lat;
        this.lng=lng;
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestionResult.SuggestionInfo item) {
        helper.setText(R.id.search_name,item.key)
                .setText(R.id.search_content,item.city);
        // Distance is shown only when both strings are non-empty; they must then parse as doubles,
        // or parseDouble throws NumberFormatException.
        if(!TextUtils.isEmpty(lat)&&!TextUtils.isEmpty(lng)){
            double distance = DistanceUtil.getDistance(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)), item.getPt());
            // Metres from DistanceUtil are divided by 1000 and formatted to two decimals in the
            // default locale, e.g. 1234.5 becomes 1.23km.
            helper.setText(R.id.search_distance, String.format("%.2f",distance/1000) +"km");
        }

    }
}
