/*
 * Maps the dialog_free layout onto typed fields: a LinearLayout root with a back image and three
 * text views, content, free_tv and pick_title. inflate creates the tree and can add it to a
 * parent. bind checks each id before the private constructor records the references.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

/**
 * Holds references only; it sets no text or listeners on the views.
 */
public final class DialogFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView freeTv;

  @NonNull
  public final TextView pickTitle;

  private DialogFreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView content, @NonNull TextView freeTv, @NonNull TextView pickTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.content = content;
    this.freeTv = freeTv;
    this.pickTitle = pickTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached and the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_free, parent, false);
    // The inflater call itself never attaches, so this addView is the only place the root joins
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A found view proves only that the id exists below the root; its type is checked by the
    // assignment, which throws ClassCastException on a mismatch.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.free_tv;
      TextView freeTv = ViewBindings.findChildViewById(rootView, id);
      if (freeTv == null) {
        break missingId;
      }

      id = R.id.pick_title;
      TextView pickTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickTitle == null) {
        break missingId;
      }

      // All four lookups succeeded by this point, so no field of the new binding is null.
      return new DialogFreeBinding((LinearLayout) rootView, backIv, content, freeTv, pickTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
