/*
 * Binds LocationActivity's toolbar, two lists, an index navigation view, two content frames and a
 * text input, and sends taps on the search view to pickSearch(). The root is the window's decor
 * view unless a source is passed. unbind clears the fields and the single listener and may run
 * only once.
 */
package com.talvofen.ticket.module.home;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvofen.ticket.R;
import com.talvofen.ticket.widget.BindexNavigationView;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  /**
   * Holds the search view only so that unbind can detach its listener.
   */
  private View view7f09031d;

  public LocationActivity_ViewBinding(LocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
    // Field names don't follow the ids here: mRecyclerView comes from place_ry and sRecyclerView
    // from recyclerView, so renaming either id in the layout must be matched in these lines.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.place_ry, "field 'mRecyclerView'", RecyclerView.class);
    target.sRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'sRecyclerView'", RecyclerView.class);
    target.bindexNavigationView = Utils.findRequiredViewAsType(source, R.id.bindexNavigationView, "field 'bindexNavigationView'", BindexNavigationView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    target.pickEt = Utils.findRequiredViewAsType(source, R.id.pick_et, "field 'pickEt'", EditText.class);
    // The search view itself is not kept on the activity; only its click is forwarded.
    view7f09031d = Utils.findRequiredView(source, R.id.pick_search, "method 'pickSearch'");
    // Debounced, so a tap is ignored while an earlier tap's re-enable is still pending on the main
    // thread.
    view7f09031d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickSearch();
      }
    });
  }

  @Override
  public void unbind() {
    LocationActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarText = null;
    target.mRecyclerView = null;
    target.sRecyclerView = null;
    target.bindexNavigationView = null;
    target.contentLayout = null;
    target.searchLayout = null;
    target.pickEt = null;

    // Dropping the listener removes the view's path back to the activity.
    view7f09031d.setOnClickListener(null);
    view7f09031d = null;
  }
}
