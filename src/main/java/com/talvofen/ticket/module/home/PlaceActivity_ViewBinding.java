/*
 * Binds nine views of the place screen into fields of a PlaceActivity through ButterKnife's lookup
 * helpers and clears them again on unbind. No click listeners are attached, so the only state the
 * binding holds is the target reference. The constructor must run after the activity's layout is
 * in place. unbind may be called once, and a second call throws.
 */
package com.talvofen.ticket.module.home;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvofen.ticket.R;
import com.talvofen.ticket.widget.BindexNavigationView;

public class PlaceActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private PlaceActivity target;

  public PlaceActivity_ViewBinding(PlaceActivity target) {
    // Searches from the decor view so that every view in the window's hierarchy is reachable.
    this(target, target.getWindow().getDecorView());
  }

  public PlaceActivity_ViewBinding(PlaceActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field description if the id is
    // missing or the view has a different type, so a layout lacking any of these ids fails at bind
    // time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.placeRy = Utils.findRequiredViewAsType(source, R.id.place_ry, "field 'placeRy'", RecyclerView.class);
    target.placeFrame = Utils.findRequiredViewAsType(source, R.id.place_frame, "field 'placeFrame'", RelativeLayout.class);
    target.searchFrame = Utils.findRequiredViewAsType(source, R.id.search_frame, "field 'searchFrame'", RelativeLayout.class);
    target.searchRy = Utils.findRequiredViewAsType(source, R.id.search_ry, "field 'searchRy'", RecyclerView.class);
    target.pickEt = Utils.findRequiredViewAsType(source, R.id.pick_et, "field 'pickEt'", EditText.class);
    target.bindexNavigationView = Utils.findRequiredViewAsType(source, R.id.bindexNavigationView, "field 'bindexNavigationView'", BindexNavigationView.class);
  }

  @Override
  public void unbind() {
    PlaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any further unbind call hits the check above.
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object itself may still be
    // alive.
    target.toolbar = null;
    target.toolbarText = null;
    target.mSwipeRefreshLayout = null;
    target.placeRy = null;
    target.placeFrame = null;
    target.searchFrame = null;
    target.searchRy = null;
    target.pickEt = null;
    target.bindexNavigationView = null;
  }
}
