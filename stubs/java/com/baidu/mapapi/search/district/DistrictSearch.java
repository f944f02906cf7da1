// Stand-in for the Baidu Map SDK's DistrictSearch (not served): answers from the stand-in place list. The
// district (else the city) is looked up; its centre is the middle of its places and its outline the box
// around them. An unknown name gives RESULT_NOT_FOUND.
package com.baidu.mapapi.search.district;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.StandInPlaces;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DistrictSearch {
    private OnGetDistricSearchResultListener listener;

    public static DistrictSearch newInstance() {
        return new DistrictSearch();
    }

    public void setOnDistrictSearchListener(OnGetDistricSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchDistrict(DistrictSearchOption option) {
        DistrictResult result = new DistrictResult();
        List<StandInPlaces.Place> places = StandInPlaces.inArea(option.districtName);
        if (places.isEmpty()) places = StandInPlaces.inArea(option.cityName);
        if (places.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            LatLngBounds.Builder box = new LatLngBounds.Builder();
            for (StandInPlaces.Place p : places) box.include(p.location);
            LatLngBounds b = box.build();
            double pad = 0.01, n = b.northeast.latitude + pad, e = b.northeast.longitude + pad;
            double s = b.southwest.latitude - pad, w = b.southwest.longitude - pad;
            result.centerPt = b.getCenter();
            result.cityName = StandInPlaces.CITY;
            result.polylines = Collections.singletonList(Arrays.asList(new LatLng(n, w), new LatLng(n, e),
                    new LatLng(s, e), new LatLng(s, w), new LatLng(n, w)));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetDistrictResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
