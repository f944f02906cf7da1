/*
 * Binds PassengersActivity's toolbar, pull-to-refresh container, list and two layouts, and
 * attaches click listeners that call addBtn(), add_pg() and confirmPg(). The three clickable views
 * are not stored on the activity; this binding keeps them in private fields only so that unbind
 * can remove their listeners. unbind clears the six activity fields and the three listeners, and
 * throws if called again.
 */
package com.talvofen.ticket.module.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvofen.ticket.R;

public class PassengersActivity_ViewBinding implements Unbinder {
  private PassengersActivity target;

  private View view7f090056;

  private View view7f090059;

  private View view7f09010b;

  /**
   * Defaults the root to the window's decor view, so the content view must be set before binding.
   */
  public PassengersActivity_ViewBinding(PassengersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PassengersActivity_ViewBinding(final PassengersActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The list comes from the recyclerView id, and both layouts are cast to LinearLayout; a
    // different class in the layout throws IllegalStateException here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.addLayout = Utils.findRequiredViewAsType(source, R.id.add_layout, "field 'addLayout'", LinearLayout.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
    // Click-only views are looked up untyped because nothing beyond setOnClickListener is needed.
    view7f090056 = Utils.findRequiredView(source, R.id.add_btn, "method 'addBtn'");
    // Debounced per tap, so a rapid double tap on add_btn reaches addBtn() once.
    view7f090056.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBtn();
      }
    });
    view7f090059 = Utils.findRequiredView(source, R.id.add_pg, "method 'add_pg'");
    view7f090059.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_pg();
      }
    });
    view7f09010b = Utils.findRequiredView(source, R.id.confirm_pg, "method 'confirmPg'");
    view7f09010b.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmPg();
      }
    });
  }

  @Override
  public void unbind() {
    PassengersActivity target = this.target;
    // A repeated unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarText = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.addLayout = null;
    target.editLayout = null;

    // Each listener holds the activity, so clearing it lets the view and the activity be released
    // separately.
    view7f090056.setOnClickListener(null);
    view7f090056 = null;
    view7f090059.setOnClickListener(null);
    view7f090059 = null;
    view7f09010b.setOnClickListener(null);
    view7f09010b = null;
  }
}
