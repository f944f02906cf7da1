/*
 * Holds typed references to the views of the fragment_taxi_driver_money_detail layout, so callers
 * can reach them without repeated lookups. Either inflate overload inflates that layout and passes
 * the result to bind. bind resolves each required view by id in a fixed order and builds the
 * instance through the private constructor. It fails fast with a NullPointerException naming the
 * first id that cannot be found, so an instance exists only when all ten child views are present.
 * The fields are final and set once, which keeps the binding tied to the view tree it was created
 * from.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class FragmentTaxiDriverMoneyDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts it to FrameLayout and throws
   * ClassCastException if the root has another type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A child found by id inside the FrameLayout root, not the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCurDayDetail;

  @NonNull
  public final TextView tvCurMonthDetail;

  @NonNull
  public final TextView tvCurWeekDetail;

  @NonNull
  public final TextView tvCurYearDetail;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvQueryDetail;

  @NonNull
  public final TextView tvResetDetail;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private so that every instance goes through bind; the arguments are positional and mostly
   * TextViews, so swapping two of them still compiles but wires the wrong view to a field.
   */
  private FragmentTaxiDriverMoneyDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvCurDayDetail, @NonNull TextView tvCurMonthDetail,
      @NonNull TextView tvCurWeekDetail, @NonNull TextView tvCurYearDetail,
      @NonNull TextView tvEndTime, @NonNull TextView tvQueryDetail, @NonNull TextView tvResetDetail,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCurDayDetail = tvCurDayDetail;
    this.tvCurMonthDetail = tvCurMonthDetail;
    this.tvCurWeekDetail = tvCurWeekDetail;
    this.tvCurYearDetail = tvCurYearDetail;
    this.tvEndTime = tvEndTime;
    this.tvQueryDetail = tvQueryDetail;
    this.tvResetDetail = tvResetDetail;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxiDriverMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiDriverMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params; attaching
    // is done by hand below so that the returned view is the layout's own root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_taxi_driver_money_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiDriverMoneyDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; id always
    // holds the id of the lookup in progress, so after a break it names the view that was missing.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cur_day_detail;
      TextView tvCurDayDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDayDetail == null) {
        break missingId;
      }

      id = R.id.tv_cur_month_detail;
      TextView tvCurMonthDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCurMonthDetail == null) {
        break missingId;
      }

      id = R.id.tv_cur_week_detail;
      TextView tvCurWeekDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCurWeekDetail == null) {
        break missingId;
      }

      id = R.id.tv_cur_year_detail;
      TextView tvCurYearDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCurYearDetail == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_query_detail;
      TextView tvQueryDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryDetail == null) {
        break missingId;
      }

      id = R.id.tv_reset_detail;
      TextView tvResetDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvResetDetail == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails with ClassCastException if the
      // layout's root is not a FrameLayout.
      return new FragmentTaxiDriverMoneyDetailBinding((FrameLayout) rootView, recyclerView,
          swipeRefreshLayout, tvCurDayDetail, tvCurMonthDetail, tvCurWeekDetail, tvCurYearDetail,
          tvEndTime, tvQueryDetail, tvResetDetail, tvStartTime);
    }
    // getResourceName turns the numeric id into its readable resource name for the message;
    // because lookups stop at the first miss, only that one view is reported even if later ones
    // are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
