/*
 * Binds the item_taxi_rank_normal layout to typed references. inflate builds the view tree and
 * hands it to bind, which looks up five required children by ID and passes them, with the
 * LinearLayout root, to the private constructor. A caller either inflates a new tree or calls bind
 * on an existing one, then reads the public fields and uses getRoot as the view to show. bind
 * throws if any child is absent, so a returned object always holds all five views.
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

public final class ItemTaxiRankNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRankIcon;

  @NonNull
  public final TextView ivRankText;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNum;

  private ItemTaxiRankNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRankIcon,
      @NonNull TextView ivRankText, @NonNull TextView tvCarNo, @NonNull TextView tvName,
      @NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.ivRankIcon = ivRankIcon;
    this.ivRankText = ivRankText;
    this.tvCarNo = tvCarNo;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaxiRankNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaxiRankNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so the parent only supplies layout parameters.
    // Attaching happens explicitly below, and with attachToParent true the parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_taxi_rank_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxiRankNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves the ID of the first missing view. If
      // tv_car_no and tv_name were both absent, the message would name tv_car_no.
      id = R.id.iv_rank_icon;
      ImageView ivRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRankIcon == null) {
        break missingId;
      }

      id = R.id.iv_rank_text;
      TextView ivRankText = ViewBindings.findChildViewById(rootView, id);
      if (ivRankText == null) {
        break missingId;
      }

      id = R.id.tv_car_no;
      TextView tvCarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      return new ItemTaxiRankNormalBinding((LinearLayout) rootView, ivRankIcon, ivRankText,
          tvCarNo, tvName, tvOrderNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
