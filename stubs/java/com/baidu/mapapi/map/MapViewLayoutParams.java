// Stand-in for the Baidu Map SDK's MapViewLayoutParams (not served): places a child view of the MapView with its
// bottom centre on a screen point.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.view.Gravity;
import android.widget.FrameLayout;

public final class MapViewLayoutParams extends FrameLayout.LayoutParams {
    public enum ELayoutMode {
        absoluteMode
    }

    MapViewLayoutParams(int width, int height, Point point) {
        super(width, height, Gravity.TOP | Gravity.START);
        if (point != null) {
            leftMargin = point.x - width / 2;
            topMargin = point.y - height;
        }
    }

    public static final class Builder {
        private int width = WRAP_CONTENT, height = WRAP_CONTENT;
        private Point point;

        /**
         * Ignored here: the view is always placed by screen point, like the SDK's absoluteMode,
         * never by coordinate as in its mapMode.
         */
        public Builder layoutMode(ELayoutMode mode) {
            return this;
        }

        public Builder point(Point point) {
            this.point = point;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public MapViewLayoutParams build() {
            return new MapViewLayoutParams(width, height, point);
        }
    }
}
