// Stand-in for the Baidu Map SDK's PoiChildrenInfo (not served): a sub-place (entrance, gate) of a suggestion.
// The stand-in place list has none, so no instance is ever made.
package com.baidu.mapapi.search.core;

public class PoiChildrenInfo {
    private String uid, showName;

    public String getUid() {
        return uid;
    }

    public String getShowName() {
        return showName;
    }
}
