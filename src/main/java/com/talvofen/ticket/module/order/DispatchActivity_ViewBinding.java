/*
 * Connects the dispatch screen's layout views, including a toolbar and a RadarView, to
 * DispatchActivity's fields. It also sends clicks on the toolbar cancel view to toolbarCancel().
 * The constructor performs the lookups and wiring, and unbind() undoes them once.
 */
package com.talvofen.ticket.module.order;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvofen.ticket.R;
import com.talvofen.ticket.widget.RadarView;

public class DispatchActivity_ViewBinding implements Unbinder {
  private DispatchActivity target;

  /**
   * Held only so unbind() can remove the listener; the activity has no field for this view.
   */
  private View toolbarCancelView;

  /**
   * Requires the content view to be set already, because lookups search the window's decor view.
   */
  public DispatchActivity_ViewBinding(DispatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type throws IllegalStateException with the quoted field
   * name, at bind time.
   */
  public DispatchActivity_ViewBinding(final DispatchActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
    target.dispathName1 = Utils.findRequiredViewAsType(source, R.id.dispath_name1, "field 'dispathName1'", TextView.class);
    target.dispathName2 = Utils.findRequiredViewAsType(source, R.id.dispath_name2, "field 'dispathName2'", TextView.class);
    target.dispatchTime = Utils.findRequiredViewAsType(source, R.id.dispatch_time, "field 'dispatchTime'", TextView.class);
    target.orderTv1 = Utils.findRequiredViewAsType(source, R.id.order_tv1, "field 'orderTv1'", TextView.class);
    target.orderTv2 = Utils.findRequiredViewAsType(source, R.id.order_tv2, "field 'orderTv2'", TextView.class);
    target.orderTv3 = Utils.findRequiredViewAsType(source, R.id.order_tv3, "field 'orderTv3'", TextView.class);
    target.orderTv4 = Utils.findRequiredViewAsType(source, R.id.order_tv4, "field 'orderTv4'", TextView.class);
    // The view with id radarView must be a RadarView or subclass in the layout; any other widget
    // makes this typed lookup throw.
    target.radarView = Utils.findRequiredViewAsType(source, R.id.radarView, "field 'radarView'", RadarView.class);
    View view = Utils.findRequiredView(source, R.id.toolbar_cancel, "method 'toolbarCancel'");
    toolbarCancelView = view;
    // The debouncing listener drops rapid repeat taps and holds target until unbind() detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling the stored target first makes a second unbind() call throw instead of clearing
    // again.
    DispatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarText = null;
    target.dispathName1 = null;
    target.dispathName2 = null;
    target.dispatchTime = null;
    target.orderTv1 = null;
    target.orderTv2 = null;
    target.orderTv3 = null;
    target.orderTv4 = null;
    target.radarView = null;

    // Detaching the listener breaks the path from the view back to the activity.
    toolbarCancelView.setOnClickListener(null);
    toolbarCancelView = null;
  }
}
