/*
 * Binds activity_verification: two buttons, an image view and the included toolbar. inflate builds
 * the views from the layout and bind resolves them by id. An instance is created only when every
 * lookup has succeeded; otherwise bind throws with the missing id's resource name.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

/**
 * Binding for activity_verification.
 */
public final class ActivityVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button checkStart;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final Button takePhoto;

  @NonNull
  public final ToolbarBinding topBar;

  /**
   * Only bind calls this, passing the resolved views in declaration order.
   */
  private ActivityVerificationBinding(@NonNull LinearLayout rootView, @NonNull Button checkStart,
      @NonNull ImageView photoIv, @NonNull Button takePhoto, @NonNull ToolbarBinding topBar) {
    this.rootView = rootView;
    this.checkStart = checkStart;
    this.photoIv = photoIv;
    this.takePhoto = takePhoto;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is inflated detached and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters only. The attach step below runs when attachToParent is
    // true and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups happen in this order: check_start, photo_iv, take_photo, topBar. The first one that
    // returns null decides the error message.
    missingId: {
      id = R.id.check_start;
      Button checkStart = ViewBindings.findChildViewById(rootView, id);
      if (checkStart == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.take_photo;
      Button takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // ToolbarBinding.bind handles the include's inner views.
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      // The LinearLayout cast assumes the layout's root type; any other root throws
      // ClassCastException.
      return new ActivityVerificationBinding((LinearLayout) rootView, checkStart, photoIv,
          takePhoto, binding_topBar);
    }
    // Only reached when a break fired, so id is the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
