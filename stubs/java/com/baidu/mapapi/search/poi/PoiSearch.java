// Stand-in for the Baidu Map SDK's PoiSearch (not served): detail search by uid (comma-separated) over the
// stand-in place list.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.StandInPlaces;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.SearchResult;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchPoiDetail(PoiDetailSearchOption option) {
        PoiDetailSearchResult result = new PoiDetailSearchResult();
        for (String uid : String.valueOf(option.uids).split(",")) {
            StandInPlaces.Place place = StandInPlaces.byUid(uid.trim());
            if (place != null) result.infos.add(new PoiDetailInfo(place));
        }
        if (result.infos.isEmpty()) result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onGetPoiDetailResult(result));
        return true;
    }
}
