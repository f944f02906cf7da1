/*
 * Binds the rider_item row, a RelativeLayout with an avatar, a name label and two further text
 * labels, and exposes them as typed fields. inflate creates the row and calls bind. bind checks
 * the four children in field-name order and either returns the binding or throws an exception
 * naming the first id it could not find.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.common.widget.CircleImageView;
import com.talvofen.ticket.R;

public final class RiderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the com.app.common.widget CircleImageView. The layout must use that same class, or the
   * lookup's cast throws ClassCastException.
   */
  @NonNull
  public final CircleImageView riderImg;

  @NonNull
  public final TextView riderName;

  @NonNull
  public final TextView startTv1;

  @NonNull
  public final TextView startTv2;

  private RiderItemBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView riderImg,
      @NonNull TextView riderName, @NonNull TextView startTv1, @NonNull TextView startTv2) {
    this.rootView = rootView;
    this.riderImg = riderImg;
    this.riderName = riderName;
    this.startTv1 = startTv1;
    this.startTv2 = startTv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching happens below. When attachToParent is
    // true, parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.rider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run rider_img, rider_name, start_tv1, start_tv2. If rider_name and start_tv2 are
      // both missing, the error names rider_name.
      id = R.id.rider_img;
      CircleImageView riderImg = ViewBindings.findChildViewById(rootView, id);
      if (riderImg == null) {
        break missingId;
      }

      id = R.id.rider_name;
      TextView riderName = ViewBindings.findChildViewById(rootView, id);
      if (riderName == null) {
        break missingId;
      }

      id = R.id.start_tv1;
      TextView startTv1 = ViewBindings.findChildViewById(rootView, id);
      if (startTv1 == null) {
        break missingId;
      }

      id = R.id.start_tv2;
      TextView startTv2 = ViewBindings.findChildViewById(rootView, id);
      if (startTv2 == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the only check on the root. Any other root type fails here
      // rather than with the missing-view error.
      return new RiderItemBinding((RelativeLayout) rootView, riderImg, riderName, startTv1,
          startTv2);
    }
    // Only a break reaches this line, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
