/*
 * Binds the drop_header layout, a LinearLayout root holding one required TextView, drop_tv.
 * inflate creates the view unattached, optionally adds it to the parent, and calls bind. bind
 * returns the holder, or throws naming drop_tv when it is absent.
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

public final class DropHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dropTv;

  private DropHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView dropTv) {
    this.rootView = rootView;
    this.dropTv = dropTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.drop_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drop_tv;
      TextView dropTv = ViewBindings.findChildViewById(rootView, id);
      if (dropTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; DropItemBinding finds the same drop_tv
      // id under a RelativeLayout root instead.
      return new DropHeaderBinding((LinearLayout) rootView, dropTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
