/*
 * Binds the fragment_taxi_driver_money_overview layout, whose root is itself a SwipeRefreshLayout,
 * to one final field per required view. The inflate overloads inflate the layout and hand its root
 * to bind. bind looks up one linear layout and seventeen text views by id, one after another, and
 * stops at the first missing one with a NullPointerException that names it. The swipeRefreshLayout
 * field is not looked up: it is the root cast to its type, so it and getRoot refer to the same
 * object. Everything is set in the private constructor, so a returned instance has every view
 * resolved.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class FragmentTaxiDriverMoneyOverviewBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout; typed as SwipeRefreshLayout so that getRoot can return it
   * without a cast.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout llDone;

  /**
   * Alias of the root, kept as a named field so callers can use it like the other views.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCurDay;

  @NonNull
  public final TextView tvCurMonth;

  @NonNull
  public final TextView tvCurWeek;

  @NonNull
  public final TextView tvCurYear;

  @NonNull
  public final TextView tvDoneGotMoney;

  @NonNull
  public final TextView tvDoneTotalMoney;

  @NonNull
  public final TextView tvDoneTripNum;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPersonCancelMoney;

  @NonNull
  public final TextView tvPersonCancelTripNum;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSysCancelMoney;

  @NonNull
  public final TextView tvSysCancelTripNum;

  @NonNull
  public final TextView tvWaitTotalMoney;

  @NonNull
  public final TextView tvWaitTripNum;

  /**
   * Twenty positional parameters, seventeen of them TextViews; the compiler cannot catch two of
   * those swapped, so the argument order in bind must match this parameter order exactly.
   */
  private FragmentTaxiDriverMoneyOverviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout llDone, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvCurDay, @NonNull TextView tvCurMonth, @NonNull TextView tvCurWeek,
      @NonNull TextView tvCurYear, @NonNull TextView tvDoneGotMoney,
      @NonNull TextView tvDoneTotalMoney, @NonNull TextView tvDoneTripNum, @NonNull TextView tvEndTime,
      @NonNull TextView tvPersonCancelMoney, @NonNull TextView tvPersonCancelTripNum,
      @NonNull TextView tvQuery, @NonNull TextView tvReset, @NonNull TextView tvStartTime,
      @NonNull TextView tvSysCancelMoney, @NonNull TextView tvSysCancelTripNum,
      @NonNull TextView tvWaitTotalMoney, @NonNull TextView tvWaitTripNum) {
    this.rootView = rootView;
    this.llDone = llDone;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCurDay = tvCurDay;
    this.tvCurMonth = tvCurMonth;
    this.tvCurWeek = tvCurWeek;
    this.tvCurYear = tvCurYear;
    this.tvDoneGotMoney = tvDoneGotMoney;
    this.tvDoneTotalMoney = tvDoneTotalMoney;
    this.tvDoneTripNum = tvDoneTripNum;
    this.tvEndTime = tvEndTime;
    this.tvPersonCancelMoney = tvPersonCancelMoney;
    this.tvPersonCancelTripNum = tvPersonCancelTripNum;
    this.tvQuery = tvQuery;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvSysCancelMoney = tvSysCancelMoney;
    this.tvSysCancelTripNum = tvSysCancelTripNum;
    this.tvWaitTotalMoney = tvWaitTotalMoney;
    this.tvWaitTripNum = tvWaitTripNum;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxiDriverMoneyOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params until something adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiDriverMoneyOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout's own root; if it
    // attached, it would return the parent, and the SwipeRefreshLayout cast in bind would fail.
    View root = inflater.inflate(R.layout.fragment_taxi_driver_money_overview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiDriverMoneyOverviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code; id always holds
    // the id being looked up, so after a break it identifies the missing view.
    missingId: {
      // ll_done is checked first, so when several views are missing, the message reports it ahead
      // of any text view.
      id = R.id.ll_done;
      LinearLayout llDone = ViewBindings.findChildViewById(rootView, id);
      if (llDone == null) {
        break missingId;
      }

      // This step involves no lookup and no change to id, so it can never break the block; the
      // cast throws ClassCastException if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_cur_day;
      TextView tvCurDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDay == null) {
        break missingId;
      }

      id = R.id.tv_cur_month;
      TextView tvCurMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCurMonth == null) {
        break missingId;
      }

      id = R.id.tv_cur_week;
      TextView tvCurWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvCurWeek == null) {
        break missingId;
      }

      id = R.id.tv_cur_year;
      TextView tvCurYear = ViewBindings.findChildViewById(rootView, id);
      if (tvCurYear == null) {
        break missingId;
      }

      id = R.id.tv_done_got_money;
      TextView tvDoneGotMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneGotMoney == null) {
        break missingId;
      }

      id = R.id.tv_done_total_money;
      TextView tvDoneTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_done_trip_num;
      TextView tvDoneTripNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneTripNum == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the id names, so tv_end_time is checked well
      // before tv_start_time; if both are missing, only tv_end_time appears in the message.
      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_person_cancel_money;
      TextView tvPersonCancelMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCancelMoney == null) {
        break missingId;
      }

      id = R.id.tv_person_cancel_trip_num;
      TextView tvPersonCancelTripNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCancelTripNum == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_sys_cancel_money;
      TextView tvSysCancelMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSysCancelMoney == null) {
        break missingId;
      }

      id = R.id.tv_sys_cancel_trip_num;
      TextView tvSysCancelTripNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSysCancelTripNum == null) {
        break missingId;
      }

      id = R.id.tv_wait_total_money;
      TextView tvWaitTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_wait_trip_num;
      TextView tvWaitTripNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTripNum == null) {
        break missingId;
      }

      // The root cast and the swipeRefreshLayout argument are the same object, so the root fills
      // two constructor slots.
      return new FragmentTaxiDriverMoneyOverviewBinding((SwipeRefreshLayout) rootView, llDone,
          swipeRefreshLayout, tvCurDay, tvCurMonth, tvCurWeek, tvCurYear, tvDoneGotMoney,
          tvDoneTotalMoney, tvDoneTripNum, tvEndTime, tvPersonCancelMoney, tvPersonCancelTripNum,
          tvQuery, tvReset, tvStartTime, tvSysCancelMoney, tvSysCancelTripNum, tvWaitTotalMoney,
          tvWaitTripNum);
    }
    // Reached only after a break; getResourceName converts the stored numeric id into its resource
    // name so that the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
