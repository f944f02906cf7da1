// Stand-in for the Baidu Map SDK's Overlay (not served): something added to a BaiduMap.
package com.baidu.mapapi.map;

public class Overlay {
    BaiduMap map;

    Overlay() {
    }

    public void remove() {
        if (map != null) map.overlays.remove(this);
    }
}
