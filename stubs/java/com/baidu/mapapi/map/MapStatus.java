// Stand-in for the Baidu Map SDK's MapStatus (not served): the map centre and zoom.
package com.baidu.mapapi.map;

import com.baidu.mapapi.StandInPlaces;
import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static final class Builder {
        private LatLng target = StandInPlaces.PLACES.get(0).location;
        private float zoom = 12;

        public Builder() {
        }

        Builder(MapStatus from) {
            target = from.target;
            zoom = from.zoom;
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom);
        }
    }
}
