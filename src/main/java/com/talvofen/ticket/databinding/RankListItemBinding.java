/*
 * Wraps the rank_list_item layout, a RelativeLayout row with an avatar and four text labels, and
 * exposes those children as typed fields. inflate creates the row and hands it to bind. bind looks
 * up the five children in field-name order and either returns a complete binding or throws an
 * exception naming the first id it could not find.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.common.widget.CircleImageView;
import com.talvofen.ticket.R;

public final class RankListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rankBus;

  /**
   * This CircleImageView is the com.app.common.widget class, not the one RankHeaderBinding uses.
   * The layout must declare the same class, or the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final CircleImageView rankImg;

  @NonNull
  public final TextView rankName;

  @NonNull
  public final TextView rankNumber;

  @NonNull
  public final TextView rankPoint;

  private RankListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView rankBus,
      @NonNull CircleImageView rankImg, @NonNull TextView rankName, @NonNull TextView rankNumber,
      @NonNull TextView rankPoint) {
    this.rootView = rootView;
    this.rankBus = rankBus;
    this.rankImg = rankImg;
    this.rankName = rankName;
    this.rankNumber = rankNumber;
    this.rankPoint = rankPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The row is added to it below only when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.rank_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run rank_bus, rank_img, rank_name, rank_number, rank_point. If rank_img and
      // rank_point are both absent, only rank_img is reported.
      id = R.id.rank_bus;
      TextView rankBus = ViewBindings.findChildViewById(rootView, id);
      if (rankBus == null) {
        break missingId;
      }

      id = R.id.rank_img;
      CircleImageView rankImg = ViewBindings.findChildViewById(rootView, id);
      if (rankImg == null) {
        break missingId;
      }

      id = R.id.rank_name;
      TextView rankName = ViewBindings.findChildViewById(rootView, id);
      if (rankName == null) {
        break missingId;
      }

      id = R.id.rank_number;
      TextView rankNumber = ViewBindings.findChildViewById(rootView, id);
      if (rankNumber == null) {
        break missingId;
      }

      id = R.id.rank_point;
      TextView rankPoint = ViewBindings.findChildViewById(rootView, id);
      if (rankPoint == null) {
        break missingId;
      }

      // The root is never looked up by id. A root that is not a RelativeLayout therefore fails
      // here with ClassCastException rather than with the missing-view error.
      return new RankListItemBinding((RelativeLayout) rootView, rankBus, rankImg, rankName,
          rankNumber, rankPoint);
    }
    // Reached only through a break, so id still holds the lookup that failed. Its resource name
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
