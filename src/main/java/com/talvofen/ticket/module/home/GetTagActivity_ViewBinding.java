/*
 * Assigns nine views from GetTagActivity's layout to its fields: the toolbar, a pull-to-refresh
 * container, two lists with their frames, a text input and an index navigation view. No click
 * handlers are attached, so the binding holds nothing but the activity reference. unbind nulls
 * each field and refuses a second call.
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

public class GetTagActivity_ViewBinding implements Unbinder {
  private GetTagActivity target;

  /**
   * Roots the lookup at the window's decor view, so every id is searched across the activity's
   * full hierarchy.
   */
  public GetTagActivity_ViewBinding(GetTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetTagActivity_ViewBinding(GetTagActivity target, View source) {
    this.target = target;

    // A missing id or wrong view class throws IllegalStateException with the quoted field name, so
    // a layout change that drops one of these ids fails here rather than leaving a null field.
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
    GetTagActivity target = this.target;
    // target is nulled before the fields are cleared, so a second call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected even while the activity object stays alive.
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
