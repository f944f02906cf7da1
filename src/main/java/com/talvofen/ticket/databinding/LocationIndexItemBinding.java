/*
 * Binds location_index_item to its single required TextView, location_index, under a LinearLayout
 * root. inflate creates the tree and routes it through bind, which either returns a complete
 * holder or throws.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class LocationIndexItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationIndex;

  private LocationIndexItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationIndex) {
    this.rootView = rootView;
    this.locationIndex = locationIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so nothing is attached here and the parent, if given, only
    // supplies layout parameters. Attaching happens below through addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.location_index_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationIndexItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.location_index;
      TextView locationIndex = ViewBindings.findChildViewById(rootView, id);
      if (locationIndex == null) {
        break missingId;
      }

      return new LocationIndexItemBinding((LinearLayout) rootView, locationIndex);
    }
    // Reached only on a break. getResourceName turns the numeric ID into its package:id/name form
    // for the message, and throws if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
