/*
 * Binds the pick screen's views into fields of a PickActivity and routes clicks on two views to
 * its methods, using ButterKnife's lookup helpers. The constructor finds each required view in the
 * source tree and stores it on the target. It also keeps the two clickable views in private fields
 * so that unbind can later detach their listeners. unbind may run only once: it clears every bound
 * field and listener, and a second call throws.
 */
package com.talvofen.ticket.module.home;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.talvofen.ticket.R;

public class PickActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private PickActivity target;

    /**
     * Kept only so that unbind can remove the listener attached in the constructor.
     */
    private View rideBtnView;
    private View pickSearchView;

    public PickActivity_ViewBinding(PickActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's layout can be
        // found; the content view must already be set, or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public PickActivity_ViewBinding(final PickActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view is of another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
        target.mapFrame = Utils.findRequiredViewAsType(source, R.id.map_frame, "field 'mapFrame'", RelativeLayout.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.bMapView, "field 'mMapView'", MapView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
        target.pickEt = Utils.findRequiredViewAsType(source, R.id.pick_et, "field 'pickEt'", TextView.class);
        View view;
        // The same view is both a field and a click target, so it is found once and then cast
        // separately.
        view = Utils.findRequiredView(source, R.id.ride_btn, "field 'ride_btn' and method 'rideBtn'");
        target.ride_btn = Utils.castView(view, R.id.ride_btn, "field 'ride_btn'", Button.class);
        rideBtnView = view;
        // The debouncing listener suppresses a rapid second tap, so a double tap calls rideBtn
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.rideBtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.pick_search, "method 'pickSearch'");
        pickSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.pickSearch();
            }
        });
    }

    @Override
    public void unbind() {
        PickActivity target = this.target;
        // A second call fails here instead of calling setOnClickListener on the click views that
        // were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarText = null;
        target.mapFrame = null;
        target.mMapView = null;
        target.addressTv = null;
        target.pickEt = null;
        target.ride_btn = null;

        rideBtnView.setOnClickListener(null);
        rideBtnView = null;

        pickSearchView.setOnClickListener(null);
        pickSearchView = null;
    }
}
