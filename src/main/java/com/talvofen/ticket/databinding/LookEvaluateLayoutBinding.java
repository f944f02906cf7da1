/*
 * Binds look_evaluate_layout to eleven child views plus its root: a close ImageView, three
 * MaterialRatingBars, three matching TextViews, a remark TextView and three tag TextViews. inflate
 * builds the tree and hands it to bind, which checks each ID in a fixed sequence and stops at the
 * first absent one, so a returned binding always has every field set. The lookEvaluateLayout field
 * is the root itself, not a child, so it and getRoot return the same LinearLayout.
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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class LookEvaluateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeLook;

  /**
   * Same object as rootView; it is filled from the cast root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout lookEvaluateLayout;

  @NonNull
  public final MaterialRatingBar ratingBar11;

  @NonNull
  public final MaterialRatingBar ratingBar22;

  @NonNull
  public final MaterialRatingBar ratingBar33;

  @NonNull
  public final TextView ratingTv11;

  @NonNull
  public final TextView ratingTv22;

  @NonNull
  public final TextView ratingTv33;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  private LookEvaluateLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeLook,
      @NonNull LinearLayout lookEvaluateLayout, @NonNull MaterialRatingBar ratingBar11,
      @NonNull MaterialRatingBar ratingBar22, @NonNull MaterialRatingBar ratingBar33,
      @NonNull TextView ratingTv11, @NonNull TextView ratingTv22, @NonNull TextView ratingTv33,
      @NonNull TextView remarkTv, @NonNull TextView tag1, @NonNull TextView tag2,
      @NonNull TextView tag3) {
    this.rootView = rootView;
    this.closeLook = closeLook;
    this.lookEvaluateLayout = lookEvaluateLayout;
    this.ratingBar11 = ratingBar11;
    this.ratingBar22 = ratingBar22;
    this.ratingBar33 = ratingBar33;
    this.ratingTv11 = ratingTv11;
    this.ratingTv22 = ratingTv22;
    this.ratingTv33 = ratingTv33;
    this.remarkTv = remarkTv;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToRoot false, so the parent only sets layout parameters.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.look_evaluate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookEvaluateLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.close_look;
      ImageView closeLook = ViewBindings.findChildViewById(rootView, id);
      if (closeLook == null) {
        break missingId;
      }

      // findChildViewById skips the root view, so the root, which carries this ID, is taken by
      // casting. A search for it would find nothing and end in the exception.
      LinearLayout lookEvaluateLayout = (LinearLayout) rootView;

      // The bars and text views are resolved in this order. If ratingBar22 and ratingTv11 were
      // both missing, the break would happen at ratingBar22 and only that ID would be reported.
      id = R.id.ratingBar11;
      MaterialRatingBar ratingBar11 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar11 == null) {
        break missingId;
      }

      id = R.id.ratingBar22;
      MaterialRatingBar ratingBar22 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar22 == null) {
        break missingId;
      }

      id = R.id.ratingBar33;
      MaterialRatingBar ratingBar33 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar33 == null) {
        break missingId;
      }

      id = R.id.ratingTv11;
      TextView ratingTv11 = ViewBindings.findChildViewById(rootView, id);
      if (ratingTv11 == null) {
        break missingId;
      }

      id = R.id.ratingTv22;
      TextView ratingTv22 = ViewBindings.findChildViewById(rootView, id);
      if (ratingTv22 == null) {
        break missingId;
      }

      id = R.id.ratingTv33;
      TextView ratingTv33 = ViewBindings.findChildViewById(rootView, id);
      if (ratingTv33 == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = ViewBindings.findChildViewById(rootView, id);
      if (tag3 == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and lookEvaluateLayout end
      // up as the same reference.
      return new LookEvaluateLayoutBinding((LinearLayout) rootView, closeLook, lookEvaluateLayout,
          ratingBar11, ratingBar22, ratingBar33, ratingTv11, ratingTv22, ratingTv33, remarkTv, tag1,
          tag2, tag3);
    }
    // Turns the last assigned ID into its package:id/name resource name, so the exception names
    // the first view missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
