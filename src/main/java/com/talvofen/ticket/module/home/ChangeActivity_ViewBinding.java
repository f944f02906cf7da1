/*
 * Connects three TextView fields of ChangeActivity to its layout and makes the second one
 * clickable, sending taps to changeTv2(). unbind clears the fields and the listener and may run
 * only once.
 */
package com.talvofen.ticket.module.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvofen.ticket.R;

public class ChangeActivity_ViewBinding implements Unbinder {
  private ChangeActivity target;

  private View view7f0900e4;

  /**
   * Uses the window's decor view as the search root for every id.
   */
  public ChangeActivity_ViewBinding(ChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeActivity_ViewBinding(final ChangeActivity target, View source) {
    this.target = target;

    target.changeTv1 = Utils.findRequiredViewAsType(source, R.id.change_tv1, "field 'changeTv1'", TextView.class);
    // Looked up once and reused, so the same view is cast into the changeTv2 field and also
    // receives the click listener, and both refer to one object.
    view7f0900e4 = Utils.findRequiredView(source, R.id.change_tv2, "field 'changeTv2' and method 'changeTv2'");
    target.changeTv2 = Utils.castView(view7f0900e4, R.id.change_tv2, "field 'changeTv2'", TextView.class);
    view7f0900e4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTv2();
      }
    });
    target.changeTv3 = Utils.findRequiredViewAsType(source, R.id.change_tv3, "field 'changeTv3'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeActivity target = this.target;
    // Throws on a repeated unbind because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeTv1 = null;
    target.changeTv2 = null;
    target.changeTv3 = null;

    // Removes the listener, which holds a reference to the activity.
    view7f0900e4.setOnClickListener(null);
    view7f0900e4 = null;
  }
}
