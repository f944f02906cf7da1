/*
 * Binds the upload screen's text field into an UpFileActivity and wires clicks on the up view to
 * its up method; unbind, callable once, clears both.
 */
package com.talvofen.ticket.module.home;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvofen.ticket.R;

public class UpFileActivity_ViewBinding implements Unbinder {
  private UpFileActivity target;

  /**
   * Kept so that unbind can detach the listener; the view itself is not stored on the activity.
   */
  private View upView;

  public UpFileActivity_ViewBinding(UpFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpFileActivity_ViewBinding(final UpFileActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view is not an
    // EditText.
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.up, "method 'up'");
    upView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.up();
      }
    });
  }

  @Override
  public void unbind() {
    UpFileActivity target = this.target;
    // A second unbind fails here before it touches the already nulled upView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et = null;

    upView.setOnClickListener(null);
    upView = null;
  }
}
