/*
 * Connects CallActivity's view fields to the views in its layout and sends taps on the call view
 * to target.call(). The constructor looks up each id under a root view and stores each match
 * directly in the activity's fields. unbind reverses this by clearing those fields and the one
 * listener, and it may run only once.
 */
package com.talvofen.ticket.module.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvofen.ticket.R;

public class CallActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a second call.
   */
  private CallActivity target;

  /**
   * Kept only so that unbind can remove the listener attached to the call view.
   */
  private View view7f0900bf;

  /**
   * Searches the whole window, since the decor view is the root of the activity's hierarchy, so
   * the layout must already be set when this runs.
   */
  public CallActivity_ViewBinding(CallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CallActivity_ViewBinding(final CallActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent under
    // source or the view is not of the given class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
    target.callLocation = Utils.findRequiredViewAsType(source, R.id.call_location, "field 'callLocation'", TextView.class);
    target.callFrame = Utils.findRequiredViewAsType(source, R.id.call_frame, "field 'callFrame'", LinearLayout.class);
    target.callLine = Utils.findRequiredViewAsType(source, R.id.call_line, "field 'callLine'", TextView.class);
    target.callNumber = Utils.findRequiredViewAsType(source, R.id.call_number, "field 'callNumber'", TextView.class);
    target.callColor = Utils.findRequiredViewAsType(source, R.id.call_color, "field 'callColor'", TextView.class);
    target.callModel = Utils.findRequiredViewAsType(source, R.id.call_model, "field 'callModel'", TextView.class);
    target.callName = Utils.findRequiredViewAsType(source, R.id.call_name, "field 'callName'", TextView.class);
    // The call view is not stored on the activity; only its click handler is bound.
    view7f0900bf = Utils.findRequiredView(source, R.id.call, "method 'call'");
    // Debounced: after a tap fires, further debounced taps are ignored until a re-enable posted to
    // the main thread runs, so a quick double tap calls call() once.
    view7f0900bf.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
  }

  @Override
  public void unbind() {
    CallActivity target = this.target;
    // A second unbind fails here instead of dereferencing the already nulled view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarText = null;
    target.callLocation = null;
    target.callFrame = null;
    target.callLine = null;
    target.callNumber = null;
    target.callColor = null;
    target.callModel = null;
    target.callName = null;

    // The listener captures the activity, so detaching it stops the view from keeping the activity
    // reachable.
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
  }
}
