// Stand-in for the Baidu Map SDK's RecommendStopSearch (not served): the stand-in places within 1 km of the
// point, nearest first; none gives RESULT_NOT_FOUND.
package com.baidu.mapapi.search.recommendstop;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.StandInPlaces;
import com.baidu.mapapi.search.core.RecommendStopInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

public class RecommendStopSearch {
    private OnGetRecommendStopResultListener listener;

    public static RecommendStopSearch newInstance() {
        return new RecommendStopSearch();
    }

    public void setOnGetRecommendStopResultListener(OnGetRecommendStopResultListener listener) {
        this.listener = listener;
    }

    public boolean requestRecommendStop(RecommendStopSearchOption option) {
        RecommendStopResult result = new RecommendStopResult();
        for (StandInPlaces.Place p : StandInPlaces.byDistance(option.location)) {
            if (DistanceUtil.getDistance(option.location, p.location) <= 1000) result.stops.add(new RecommendStopInfo(p));
        }
        if (result.stops.isEmpty()) result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetRecommendStopResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
