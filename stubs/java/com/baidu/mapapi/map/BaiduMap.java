// Stand-in for the Baidu Map SDK's BaiduMap (not served): keeps the overlays in a list and the map status
// (centre, zoom); status changes are reported to the status listener as the real map does after a move.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    final List<Overlay> overlays = new ArrayList<>();
    private final MapView view;
    private MapStatus status = new MapStatus.Builder().build();
    private OnMapStatusChangeListener statusListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public void clear() {
        overlays.clear();
    }

    public void setMapStatus(MapStatusUpdate update) {
        moveTo(update);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        moveTo(update);
    }

    // The listener hears start (reason 3: set by the app), change and finish once the call has returned.
    private void moveTo(MapStatusUpdate update) {
        status = update.apply(status);
        MapStatus now = status;
        OnMapStatusChangeListener listener = statusListener;
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onMapStatusChangeStart(now);
            listener.onMapStatusChangeStart(now, 3);
            listener.onMapStatusChange(now);
            listener.onMapStatusChangeFinish(now);
        });
    }

    public Projection getProjection() {
        return new Projection(status, view.getWidth(), view.getHeight());
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    // Nothing is drawn, so no marker can be tapped.
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }
}
