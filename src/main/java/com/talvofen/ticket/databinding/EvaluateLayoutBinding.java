/*
 * Gives typed access to the evaluate_layout views: a submit button, a close icon, three
 * MaterialRatingBar widgets with matching text views, a remark input and three tag texts. inflate
 * builds the tree and hands it to bind. bind checks the children in declaration order and throws
 * at the first one it cannot find. After a successful bind, getRoot and evaluateLayout return the
 * same LinearLayout object.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class EvaluateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button evaluateBtn;

  /**
   * This is the root view itself, not a separate child, so it is always identical to getRoot().
   */
  @NonNull
  public final LinearLayout evaluateLayout;

  @NonNull
  public final ImageView icClose;

  /**
   * Its type comes from the materialratingbar library, so a plain RatingBar with this ID in the
   * layout fails at this assignment, not with the missing-view error.
   */
  @NonNull
  public final MaterialRatingBar ratingBar1;

  @NonNull
  public final MaterialRatingBar ratingBar2;

  @NonNull
  public final MaterialRatingBar ratingBar3;

  @NonNull
  public final TextView ratingTv1;

  @NonNull
  public final TextView ratingTv2;

  @NonNull
  public final TextView ratingTv3;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  private EvaluateLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button evaluateBtn,
      @NonNull LinearLayout evaluateLayout, @NonNull ImageView icClose,
      @NonNull MaterialRatingBar ratingBar1, @NonNull MaterialRatingBar ratingBar2,
      @NonNull MaterialRatingBar ratingBar3, @NonNull TextView ratingTv1,
      @NonNull TextView ratingTv2, @NonNull TextView ratingTv3, @NonNull EditText remarkEt,
      @NonNull TextView tag1, @NonNull TextView tag2, @NonNull TextView tag3) {
    this.rootView = rootView;
    this.evaluateBtn = evaluateBtn;
    this.evaluateLayout = evaluateLayout;
    this.icClose = icClose;
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.ratingBar3 = ratingBar3;
    this.ratingTv1 = ratingTv1;
    this.ratingTv2 = ratingTv2;
    this.ratingTv3 = ratingTv3;
    this.remarkEt = remarkEt;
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
  public static EvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true. The explicit addView below
    // makes sure bind receives this layout's root and not the parent. A null parent combined with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.evaluate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. When a lookup fails and the code breaks out of this
    // block, id names the missing view, which the message below then uses.
    missingId: {
      id = R.id.evaluate_btn;
      Button evaluateBtn = ViewBindings.findChildViewById(rootView, id);
      if (evaluateBtn == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below rootView and never matches rootView
      // itself. For that reason, the root's own ID is bound by casting instead of by lookup.
      LinearLayout evaluateLayout = (LinearLayout) rootView;

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ratingBar1;
      MaterialRatingBar ratingBar1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = R.id.ratingBar2;
      MaterialRatingBar ratingBar2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar2 == null) {
        break missingId;
      }

      id = R.id.ratingBar3;
      MaterialRatingBar ratingBar3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar3 == null) {
        break missingId;
      }

      id = R.id.ratingTv1;
      TextView ratingTv1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingTv1 == null) {
        break missingId;
      }

      id = R.id.ratingTv2;
      TextView ratingTv2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingTv2 == null) {
        break missingId;
      }

      id = R.id.ratingTv3;
      TextView ratingTv3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingTv3 == null) {
        break missingId;
      }

      id = R.id.remark_et;
      EditText remarkEt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEt == null) {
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

      // The root is cast a second time for the private rootView field. A root that is not a
      // LinearLayout would already have failed at the cast above.
      return new EvaluateLayoutBinding((LinearLayout) rootView, evaluateBtn, evaluateLayout, icClose,
          ratingBar1, ratingBar2, ratingBar3, ratingTv1, ratingTv2, ratingTv3, remarkEt, tag1, tag2,
          tag3);
    }
    // getResourceName gives the full resource name of the ID. For example, a layout without
    // remark_et produces a message naming that ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
