// Stand-in for the Baidu Map SDK's SuggestionResult (not served): places matching a typed keyword.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.StandInPlaces;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiChildrenInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class SuggestionResult extends SearchResult {
    final List<SuggestionInfo> suggestions = new ArrayList<>();

    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }

    public static class SuggestionInfo {
        public String key, city, address, tag;
        public LatLng pt;

        SuggestionInfo(StandInPlaces.Place place) {
            key = place.name;
            city = StandInPlaces.CITY;
            address = place.address;
            pt = place.location;
        }

        public String getKey() {
            return key;
        }

        public String getCity() {
            return city;
        }

        public String getAddress() {
            return address;
        }

        // Set by the app (e.g. the distance to show); null until then.
        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public LatLng getPt() {
            return pt;
        }

        // The stand-in places have no sub-places.
        public List<PoiChildrenInfo> getPoiChildrenInfoList() {
            return new ArrayList<>();
        }
    }
}
