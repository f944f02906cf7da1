/*
 * Attaches the dispatch-success layout's text views to DispatchSucessActivity. It routes clicks on
 * back_iv and ok to backIv() and ok(). Lookups and listeners are set up in the constructor and
 * cleared once by unbind().
 */
package com.talvofen.ticket.module.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvofen.ticket.R;

public class DispatchSucessActivity_ViewBinding implements Unbinder {
  private DispatchSucessActivity target;

  private View backIvView;

  private View okView;

  /**
   * Lookups search the decor view, so the activity's content view has to be set before this runs.
   */
  public DispatchSucessActivity_ViewBinding(DispatchSucessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each typed lookup throws IllegalStateException if its id is missing under source or is not a
   * TextView.
   */
  public DispatchSucessActivity_ViewBinding(final DispatchSucessActivity target, View source) {
    this.target = target;

    target.startTv = Utils.findRequiredViewAsType(source, R.id.start_tv, "field 'startTv'", TextView.class);
    target.endTv = Utils.findRequiredViewAsType(source, R.id.end_tv, "field 'endTv'", TextView.class);
    target.j_name = Utils.findRequiredViewAsType(source, R.id.j_name, "field 'j_name'", TextView.class);
    target.j_color = Utils.findRequiredViewAsType(source, R.id.j_color, "field 'j_color'", TextView.class);
    target.j_carNum = Utils.findRequiredViewAsType(source, R.id.j_carNum, "field 'j_carNum'", TextView.class);
    // The layout id begins with an upper-case J while the field uses a lower-case j. Resource ids
    // are case-sensitive, so the layout must declare J_carType exactly.
    target.j_carType = Utils.findRequiredViewAsType(source, R.id.J_carType, "field 'j_carType'", TextView.class);
    target.dispatchNum = Utils.findRequiredViewAsType(source, R.id.dispatch_num, "field 'dispatchNum'", TextView.class);
    target.dispatchTime = Utils.findRequiredViewAsType(source, R.id.dispatch_time, "field 'dispatchTime'", TextView.class);
    // back_iv and ok are click-only and are kept here so unbind() can detach their debouncing
    // listeners, which hold target.
    View view = Utils.findRequiredView(source, R.id.back_iv, "method 'backIv'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backIv();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'ok'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before the field work means a repeat unbind() throws "Bindings already
    // cleared."
    DispatchSucessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTv = null;
    target.endTv = null;
    target.j_name = null;
    target.j_color = null;
    target.j_carNum = null;
    target.j_carType = null;
    target.dispatchNum = null;
    target.dispatchTime = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
