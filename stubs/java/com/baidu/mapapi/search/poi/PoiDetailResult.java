// Stand-in for the Baidu Map SDK's PoiDetailResult (not served): a result type the stand-in never produces.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
