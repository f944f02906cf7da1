/*
 * Inflates or wraps the rank_header layout and exposes its three ranking slots and two time labels
 * as typed fields, so callers read fields instead of repeating view lookups. Both inflate
 * overloads end in bind. bind resolves every required child by id in a fixed order, then either
 * builds the binding or throws an exception naming the first id it could not find. The root must
 * be a LinearLayout; it is returned by getRoot and also stored as rankHeader. Every field is
 * final, so a binding never changes after construction.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The numbered fields form three parallel groups (1 to 3): a container, a circular image, a plain
 * image and a text label. time1 and time2 stand alone.
 */
public final class RankHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rank1;

  @NonNull
  public final LinearLayout rank2;

  @NonNull
  public final LinearLayout rank3;

  /**
   * This is the same object as the root view, not a separate child, so changes made through it
   * also show on getRoot's view.
   */
  @NonNull
  public final LinearLayout rankHeader;

  /**
   * This CircleImageView is the de.hdodenhof class, not the widget class used by
   * RankListItemBinding and RiderItemBinding. The layout must declare this exact class, or the
   * typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView rankImg1;

  @NonNull
  public final CircleImageView rankImg2;

  @NonNull
  public final CircleImageView rankImg3;

  @NonNull
  public final ImageView rankIv1;

  @NonNull
  public final ImageView rankIv2;

  @NonNull
  public final ImageView rankIv3;

  @NonNull
  public final TextView rankTv1;

  @NonNull
  public final TextView rankTv2;

  @NonNull
  public final TextView rankTv3;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private RankHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rank1,
      @NonNull LinearLayout rank2, @NonNull LinearLayout rank3, @NonNull LinearLayout rankHeader,
      @NonNull CircleImageView rankImg1, @NonNull CircleImageView rankImg2,
      @NonNull CircleImageView rankImg3, @NonNull ImageView rankIv1, @NonNull ImageView rankIv2,
      @NonNull ImageView rankIv3, @NonNull TextView rankTv1, @NonNull TextView rankTv2,
      @NonNull TextView rankTv3, @NonNull TextView time1, @NonNull TextView time2) {
    this.rootView = rootView;
    this.rank1 = rank1;
    this.rank2 = rank2;
    this.rank3 = rank3;
    this.rankHeader = rankHeader;
    this.rankImg1 = rankImg1;
    this.rankImg2 = rankImg2;
    this.rankImg3 = rankImg3;
    this.rankIv1 = rankIv1;
    this.rankIv2 = rankIv2;
    this.rankIv3 = rankIv3;
    this.rankTv1 = rankTv1;
    this.rankTv2 = rankTv2;
    this.rankTv3 = rankTv3;
    this.time1 = time1;
    this.time2 = time2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means inflate does not attach the view itself. A non-null parent still
    // supplies layout params for the root, and attaching is left to the addView call below. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.rank_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field-name order and stop at the first failure. If both rank2 and time1 are
      // absent, the exception names rank2 only.
      id = R.id.rank1;
      // findChildViewById searches below rootView and returns null when the id is absent. If a
      // view is found but has a different type, the assignment's cast throws ClassCastException
      // instead of taking the missing-view path.
      LinearLayout rank1 = ViewBindings.findChildViewById(rootView, id);
      if (rank1 == null) {
        break missingId;
      }

      id = R.id.rank2;
      LinearLayout rank2 = ViewBindings.findChildViewById(rootView, id);
      if (rank2 == null) {
        break missingId;
      }

      id = R.id.rank3;
      LinearLayout rank3 = ViewBindings.findChildViewById(rootView, id);
      if (rank3 == null) {
        break missingId;
      }

      // No id lookup is done here, so this step cannot break out. The cast fails with
      // ClassCastException unless the root is a LinearLayout.
      LinearLayout rankHeader = (LinearLayout) rootView;

      id = R.id.rank_img1;
      CircleImageView rankImg1 = ViewBindings.findChildViewById(rootView, id);
      if (rankImg1 == null) {
        break missingId;
      }

      id = R.id.rank_img2;
      CircleImageView rankImg2 = ViewBindings.findChildViewById(rootView, id);
      if (rankImg2 == null) {
        break missingId;
      }

      id = R.id.rank_img3;
      CircleImageView rankImg3 = ViewBindings.findChildViewById(rootView, id);
      if (rankImg3 == null) {
        break missingId;
      }

      id = R.id.rank_iv1;
      ImageView rankIv1 = ViewBindings.findChildViewById(rootView, id);
      if (rankIv1 == null) {
        break missingId;
      }

      id = R.id.rank_iv2;
      ImageView rankIv2 = ViewBindings.findChildViewById(rootView, id);
      if (rankIv2 == null) {
        break missingId;
      }

      id = R.id.rank_iv3;
      ImageView rankIv3 = ViewBindings.findChildViewById(rootView, id);
      if (rankIv3 == null) {
        break missingId;
      }

      id = R.id.rank_tv1;
      TextView rankTv1 = ViewBindings.findChildViewById(rootView, id);
      if (rankTv1 == null) {
        break missingId;
      }

      id = R.id.rank_tv2;
      TextView rankTv2 = ViewBindings.findChildViewById(rootView, id);
      if (rankTv2 == null) {
        break missingId;
      }

      id = R.id.rank_tv3;
      TextView rankTv3 = ViewBindings.findChildViewById(rootView, id);
      if (rankTv3 == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      return new RankHeaderBinding((LinearLayout) rootView, rank1, rank2, rank3, rankHeader,
          rankImg1, rankImg2, rankImg3, rankIv1, rankIv2, rankIv3, rankTv1, rankTv2, rankTv3,
          time1, time2);
    }
    // This line is reached only through a break, so id still holds the id whose lookup failed.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces the binding entirely, so the caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
