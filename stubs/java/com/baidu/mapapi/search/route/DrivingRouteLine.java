// Stand-in for the Baidu Map SDK's DrivingRouteLine (not served): one route, here the straight line between the
// two points as a single step.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

import java.util.Collections;
import java.util.List;

public class DrivingRouteLine {
    private final int distance;
    private final List<DrivingStep> steps;

    DrivingRouteLine(int distance, List<LatLng> points) {
        this.distance = distance;
        this.steps = Collections.singletonList(new DrivingStep(points));
    }

    // Metres.
    public int getDistance() {
        return distance;
    }

    public List<DrivingStep> getAllStep() {
        return steps;
    }

    public static class DrivingStep {
        private final List<LatLng> wayPoints;

        DrivingStep(List<LatLng> wayPoints) {
            this.wayPoints = wayPoints;
        }

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }
    }
}
