/*
 * Binds marked_pop to a LinearLayout root with a RecyclerView under marked_ry and a TextView under
 * text. inflate produces the tree and passes it to bind, which resolves both IDs and returns a
 * holder only when both exist. Any failed lookup ends in an exception, not a partly filled
 * binding.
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

public final class MarkedPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView markedRy;

  @NonNull
  public final TextView text;

  private MarkedPopBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView markedRy,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.markedRy = markedRy;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkedPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkedPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, so the parent only contributes layout parameters.
    // attachToParent true with a null parent fails when addView runs.
    View root = inflater.inflate(R.layout.marked_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkedPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // marked_ry is resolved before text, so if both are absent the message names marked_ry.
      id = R.id.marked_ry;
      RecyclerView markedRy = ViewBindings.findChildViewById(rootView, id);
      if (markedRy == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new MarkedPopBinding((LinearLayout) rootView, markedRy, text);
    }
    // getResourceName gives the package:id/name form of the failing ID, which is appended to the
    // fixed prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
