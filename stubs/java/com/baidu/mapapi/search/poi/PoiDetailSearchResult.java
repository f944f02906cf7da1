// Stand-in for the Baidu Map SDK's PoiDetailSearchResult (not served): the places found by their uids.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiDetailSearchResult extends SearchResult {
    final List<PoiDetailInfo> infos = new ArrayList<>();

    public List<PoiDetailInfo> getPoiDetailInfoList() {
        return infos;
    }
}
