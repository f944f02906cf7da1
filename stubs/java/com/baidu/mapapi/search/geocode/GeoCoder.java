// Stand-in for the Baidu Map SDK's GeoCoder (not served): reverse geocoding from the stand-in place list. The
// nearest place gives the address and description; the POI list is the five nearest places.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.StandInPlaces;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        List<StandInPlaces.Place> near = StandInPlaces.byDistance(option.location);
        StandInPlaces.Place nearest = near.get(0);
        result.location = option.location;
        result.address = nearest.address;
        boolean at = DistanceUtil.getDistance(option.location, nearest.location) < 100;
        result.sematicDescription = at ? nearest.name : nearest.name + "附近";
        result.addressDetail.city = StandInPlaces.CITY;
        result.poiList = new ArrayList<>();
        for (StandInPlaces.Place p : near.subList(0, 5)) result.poiList.add(new PoiInfo(p));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetReverseGeoCodeResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
