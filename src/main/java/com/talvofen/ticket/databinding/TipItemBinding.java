/*
 * Gives typed access to the tip_item layout: a RelativeLayout root with four TextViews, an
 * ImageView and a CircleImageView under it. inflate creates the tree and hands its root to bind,
 * which resolves the six children by ID in declaration order. Any absent child ends the lookup and
 * becomes a NullPointerException carrying that child's resource name, so no partly filled binding
 * is ever returned.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.common.widget.CircleImageView;
import com.talvofen.ticket.R;

public final class TipItemBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout only after all six lookups succeed, so a wrong root
   * type surfaces as ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mpvCircleView1;

  @NonNull
  public final TextView mpvCircleView2;

  @NonNull
  public final TextView tipChild;

  @NonNull
  public final ImageView tipGender;

  /**
   * Typed as CircleImageView, so the tip_iv view must be that class or a subclass; a plain
   * ImageView with this ID fails the cast inside bind.
   */
  @NonNull
  public final CircleImageView tipIv;

  @NonNull
  public final TextView tipName;

  private TipItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView mpvCircleView1,
      @NonNull TextView mpvCircleView2, @NonNull TextView tipChild, @NonNull ImageView tipGender,
      @NonNull CircleImageView tipIv, @NonNull TextView tipName) {
    this.rootView = rootView;
    this.mpvCircleView1 = mpvCircleView1;
    this.mpvCircleView2 = mpvCircleView2;
    this.tipChild = tipChild;
    this.tipGender = tipGender;
    this.tipIv = tipIv;
    this.tipName = tipName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so root is the inflated layout itself and not
    // parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.tip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.mpv_circle_view1;
      TextView mpvCircleView1 = ViewBindings.findChildViewById(rootView, id);
      if (mpvCircleView1 == null) {
        break missingId;
      }

      id = R.id.mpv_circle_view2;
      TextView mpvCircleView2 = ViewBindings.findChildViewById(rootView, id);
      if (mpvCircleView2 == null) {
        break missingId;
      }

      id = R.id.tip_child;
      TextView tipChild = ViewBindings.findChildViewById(rootView, id);
      if (tipChild == null) {
        break missingId;
      }

      id = R.id.tip_gender;
      ImageView tipGender = ViewBindings.findChildViewById(rootView, id);
      if (tipGender == null) {
        break missingId;
      }

      // If both tip_gender and tip_iv are absent, the break at tip_gender fires first, so only
      // tip_gender is named.
      id = R.id.tip_iv;
      CircleImageView tipIv = ViewBindings.findChildViewById(rootView, id);
      if (tipIv == null) {
        break missingId;
      }

      id = R.id.tip_name;
      TextView tipName = ViewBindings.findChildViewById(rootView, id);
      if (tipName == null) {
        break missingId;
      }

      return new TipItemBinding((RelativeLayout) rootView, mpvCircleView1, mpvCircleView2, tipChild,
          tipGender, tipIv, tipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
