/*
 * Binds marked_layout: a LinearLayout root containing a CardView under card_mark, a
 * CircleImageView under marked_ci and a TextView under marked_point. bind resolves the three IDs
 * in order and builds the holder only when all are found. inflate creates the tree first and then
 * calls bind.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.common.widget.CircleImageView;
import com.talvofen.ticket.R;

public final class MarkedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardMark;

  @NonNull
  public final CircleImageView markedCi;

  @NonNull
  public final TextView markedPoint;

  private MarkedLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cardMark,
      @NonNull CircleImageView markedCi, @NonNull TextView markedPoint) {
    this.rootView = rootView;
    this.cardMark = cardMark;
    this.markedCi = markedCi;
    this.markedPoint = markedPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is a separate addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.marked_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkedLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup searches the whole subtree below the root, so marked_ci and marked_point are
      // found whether or not they sit inside the card.
      id = R.id.card_mark;
      CardView cardMark = ViewBindings.findChildViewById(rootView, id);
      if (cardMark == null) {
        break missingId;
      }

      id = R.id.marked_ci;
      CircleImageView markedCi = ViewBindings.findChildViewById(rootView, id);
      if (markedCi == null) {
        break missingId;
      }

      id = R.id.marked_point;
      TextView markedPoint = ViewBindings.findChildViewById(rootView, id);
      if (markedPoint == null) {
        break missingId;
      }

      return new MarkedLayoutBinding((LinearLayout) rootView, cardMark, markedCi, markedPoint);
    }
    // Reports the first missing ID, in the order card_mark, marked_ci, marked_point, as a
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
