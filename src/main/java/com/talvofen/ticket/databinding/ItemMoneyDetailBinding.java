/*
 * Gives typed access to the nine text views of one inflated item layout with a LinearLayout root:
 * done money, done passenger count, start and end times, line, line number, a look-at-trip text,
 * royalty rate and trip royalty. Either inflate overload inflates the layout and hands the root to
 * bind. bind finds each child by ID in a fixed order and builds the binding only once all nine are
 * present. The first ID that is not found stops the search and is reported in a
 * NullPointerException. The fields are final and keep the same views for the life of the binding.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class ItemMoneyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDoneMoney;

  @NonNull
  public final TextView tvDonePassengerNum;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLineNum;

  @NonNull
  public final TextView tvLookAtTrip;

  @NonNull
  public final TextView tvRoyaltyRate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTripRoyalty;

  /**
   * Private and called only from bind once all nine lookups succeed, which is what makes the
   * NonNull markings on the fields hold.
   */
  private ItemMoneyDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDoneMoney,
      @NonNull TextView tvDonePassengerNum, @NonNull TextView tvEndTime, @NonNull TextView tvLine,
      @NonNull TextView tvLineNum, @NonNull TextView tvLookAtTrip,
      @NonNull TextView tvRoyaltyRate, @NonNull TextView tvStartTime,
      @NonNull TextView tvTripRoyalty) {
    this.rootView = rootView;
    this.tvDoneMoney = tvDoneMoney;
    this.tvDonePassengerNum = tvDonePassengerNum;
    this.tvEndTime = tvEndTime;
    this.tvLine = tvLine;
    this.tvLineNum = tvLineNum;
    this.tvLookAtTrip = tvLookAtTrip;
    this.tvRoyaltyRate = tvRoyaltyRate;
    this.tvStartTime = tvStartTime;
    this.tvTripRoyalty = tvTripRoyalty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; a non-null parent still supplies layout parameters for the root,
    // and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.item_money_detail, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_done_money, tv_done_passenger_num, tv_end_time, tv_line,
    // tv_line_num, tv_look_at_trip, tv_royalty_rate, tv_start_time, tv_trip_royalty. Because id is
    // updated before each search, a break leaves it on the first missing one. If only tv_line and
    // tv_trip_royalty are missing, the message names tv_line.
    missingId: {
      id = R.id.tv_done_money;
      TextView tvDoneMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneMoney == null) {
        break missingId;
      }

      id = R.id.tv_done_passenger_num;
      TextView tvDonePassengerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDonePassengerNum == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line_num;
      TextView tvLineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLineNum == null) {
        break missingId;
      }

      id = R.id.tv_look_at_trip;
      TextView tvLookAtTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAtTrip == null) {
        break missingId;
      }

      id = R.id.tv_royalty_rate;
      TextView tvRoyaltyRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRoyaltyRate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_trip_royalty;
      TextView tvTripRoyalty = ViewBindings.findChildViewById(rootView, id);
      if (tvTripRoyalty == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ItemMoneyDetailBinding((LinearLayout) rootView, tvDoneMoney, tvDonePassengerNum,
          tvEndTime, tvLine, tvLineNum, tvLookAtTrip, tvRoyaltyRate, tvStartTime, tvTripRoyalty);
    }
    // Reached only after a break. The numeric ID is turned into its resource name so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
