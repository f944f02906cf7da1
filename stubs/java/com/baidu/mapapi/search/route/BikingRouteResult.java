// Stand-in for the Baidu Map SDK's BikingRouteResult (not served): a result type the stand-in never produces.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class BikingRouteResult extends SearchResult {
}
