// Stand-in for the Baidu Map SDK's RecommendStopResult (not served): suggested pick-up points, nearest first.
package com.baidu.mapapi.search.recommendstop;

import com.baidu.mapapi.search.core.RecommendStopInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class RecommendStopResult extends SearchResult {
    final List<RecommendStopInfo> stops = new ArrayList<>();

    public List<RecommendStopInfo> getRecommendStopInfoList() {
        return stops;
    }
}
