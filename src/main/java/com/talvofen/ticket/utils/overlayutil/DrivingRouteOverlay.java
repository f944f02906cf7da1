package com.talvofen.ticket.utils.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one planned driving route on the map as a polyline through the way points of all its
 * steps. Start and end markers are the caller's.
 */
public class DrivingRouteOverlay {
    private final BaiduMap baiduMap;
    private DrivingRouteLine routeLine;
    private Overlay overlay;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(DrivingRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    /**
     * Replaces this overlay's earlier line, if any; a route with fewer than two points draws
     * nothing.
     */
    public void addToMap() {
        if (baiduMap == null || routeLine == null || routeLine.getAllStep() == null) return;
        List<LatLng> points = new ArrayList<>();
        for (DrivingRouteLine.DrivingStep step : routeLine.getAllStep()) {
            if (step.getWayPoints() != null) points.addAll(step.getWayPoints());
        }
        if (points.size() < 2) return;
        removeFromMap();
        overlay = baiduMap.addOverlay(new PolylineOptions().width(10).color(lineColor()).points(points));
    }

    public void removeFromMap() {
        if (overlay != null) overlay.remove();
        overlay = null;
    }

    protected int lineColor() {
        return 0xFF2172F5;
    }
}
