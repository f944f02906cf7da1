// Stand-in for the Baidu Map SDK's GeoCodeResult (not served): the app asks no forward geocoding.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
