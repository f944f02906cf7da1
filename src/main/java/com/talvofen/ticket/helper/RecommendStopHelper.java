/*
 * Wraps the map SDK's recommended-stop search: a query for one location delivers the stop list, or
 * null on error or an empty result, to the caller's callback. One listener registered at
 * construction serves every query by reading the latest stored callback, and release destroys the
 * search object.
 */
package com.talvofen.ticket.helper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RecommendStopInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.recommendstop.RecommendStopSearch;
import com.baidu.mapapi.search.recommendstop.RecommendStopSearchOption;

import java.util.List;

/**
 * 推荐停靠点搜索辅助类
 */
public class RecommendStopHelper {

    private RecommendStopSearch mRecommendStopSearch;
    private DataCallBack<List<RecommendStopInfo>> recommendStopCallBack;

    public RecommendStopHelper() {
        mRecommendStopSearch = RecommendStopSearch.newInstance();
        // Results go to the callback stored by the most recent query, so a second query sent
        // before the first returns sends both results there.
        mRecommendStopSearch.setOnGetRecommendStopResultListener(result -> {
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                recommendStopCallBack.onData(result.getRecommendStopInfoList());
            } else {
                recommendStopCallBack.onData(null);
            }
        });
    }

    public void query(LatLng location, DataCallBack<List<RecommendStopInfo>> recommendStopCallBack) {
        // With null input it returns without ever calling back.
        if (location == null || recommendStopCallBack == null) {
            return;
        }
        this.recommendStopCallBack = recommendStopCallBack;
        RecommendStopSearchOption option = new RecommendStopSearchOption().location(location);
        mRecommendStopSearch.requestRecommendStop(option);
    }

    public void release() {
        if (mRecommendStopSearch == null) {
            return;
        }
        mRecommendStopSearch.destroy();
    }

}
