package com.talvofen.ticket.utils.overlayutil;

import com.baidu.mapapi.map.BaiduMap;

/**
 * One leg of the whole-trip view. Each leg gets its own overlay, so the legs add up on the map;
 * drawn in green to tell them from the current leg.
 */
public class LineRouteOverlay extends DrivingRouteOverlay {

    public LineRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    @Override
    protected int lineColor() {
        return 0xFF55B81A;
    }
}
