/*
 * Binds the palce_top_tv layout, whose root is itself a single TextView. bind performs no child
 * lookup and exposes that root both through getRoot and as placeTv.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvofen.ticket.R;

public final class PalceTopTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView placeTv;

  private PalceTopTvBinding(@NonNull TextView rootView, @NonNull TextView placeTv) {
    this.rootView = rootView;
    this.placeTv = placeTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PalceTopTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PalceTopTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.palce_top_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PalceTopTvBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before any cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // placeTv and the stored root are the same object, so changing one changes the view seen
    // through the other. A root that is not a TextView throws ClassCastException here.
    TextView placeTv = (TextView) rootView;

    return new PalceTopTvBinding((TextView) rootView, placeTv);
  }
}
