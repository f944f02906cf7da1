/*
 * Binds a VerificationActivity to its layout: three views (toolbar, title text, photo image) go
 * into the activity's fields and two views get debounced click listeners calling takePhoto and
 * checkStart. unbind nulls those fields and detaches the listeners, and it works only once per
 * binding.
 */
package com.talvofen.ticket.module.driver;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvofen.ticket.R;

public class VerificationActivity_ViewBinding implements Unbinder {
  private VerificationActivity target;

  private View takePhotoView;

  private View checkStartView;

  /**
   * Resolves views from the decor view, so it must run after the activity's content view is set.
   */
  public VerificationActivity_ViewBinding(VerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationActivity_ViewBinding(final VerificationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
    target.photoIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photoIv'", ImageView.class);
    View view;
    // The listener view is kept only in this binding, since the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.take_photo, "method 'takePhoto'");
    takePhotoView = view;
    // The clicked view argument is ignored; the handler takes no parameters.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_start, "method 'checkStart'");
    checkStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkStart();
      }
    });
  }

  @Override
  public void unbind() {
    VerificationActivity target = this.target;
    // Nulling target first makes a repeated unbind throw at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarText = null;
    target.photoIv = null;

    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    checkStartView.setOnClickListener(null);
    checkStartView = null;
  }
}
