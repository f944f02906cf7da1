/*
 * Binds eight views of the place-address screen into fields of a PlaceAddressActivity and releases
 * them in unbind. Like the place screen, it attaches no click handlers, so the only state it holds
 * is the target reference. The constructor must run after the content view exists. unbind works
 * once and then throws.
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

public class PlaceAddressActivity_ViewBinding implements Unbinder {
  /**
   * A null target marks the bindings as cleared.
   */
  private PlaceAddressActivity target;

  public PlaceAddressActivity_ViewBinding(PlaceAddressActivity target) {
    // The decor view is the window's root, so the searches cover the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public PlaceAddressActivity_ViewBinding(PlaceAddressActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class raises IllegalStateException quoting the field name,
    // so the layout and the activity must agree on all eight ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.placeRy = Utils.findRequiredViewAsType(source, R.id.place_ry, "field 'placeRy'", RecyclerView.class);
    target.placeFrame = Utils.findRequiredViewAsType(source, R.id.place_frame, "field 'placeFrame'", RelativeLayout.class);
    target.searchFrame = Utils.findRequiredViewAsType(source, R.id.search_frame, "field 'searchFrame'", RelativeLayout.class);
    target.searchRy = Utils.findRequiredViewAsType(source, R.id.search_ry, "field 'searchRy'", RecyclerView.class);
    target.pickEt = Utils.findRequiredViewAsType(source, R.id.pick_et, "field 'pickEt'", EditText.class);
  }

  @Override
  public void unbind() {
    PlaceAddressActivity target = this.target;
    // Rejects a second unbind instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarText = null;
    target.mSwipeRefreshLayout = null;
    target.placeRy = null;
    target.placeFrame = null;
    target.searchFrame = null;
    target.searchRy = null;
    target.pickEt = null;
  }
}
