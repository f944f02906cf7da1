/*
 * Inflates or wraps the place_tag_view layout and keeps its LinearLayout root, a RecyclerView and
 * a TextView. Both inflate overloads feed bind, which resolves the two children by ID and throws,
 * naming the first one missing.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class PlaceTagViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView tagRy;

  @NonNull
  public final TextView tagTv;

  private PlaceTagViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView tagRy,
      @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.tagRy = tagRy;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated LinearLayout, not the parent, reaches bind. The
    // parent only supplies layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.place_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceTagViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // tag_ry is checked before tag_tv, so if both are absent the message names tag_ry.
    missingId: {
      id = R.id.tag_ry;
      RecyclerView tagRy = ViewBindings.findChildViewById(rootView, id);
      if (tagRy == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // Built only once both children are found; the root has to be a LinearLayout for this cast.
      return new PlaceTagViewBinding((LinearLayout) rootView, tagRy, tagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
