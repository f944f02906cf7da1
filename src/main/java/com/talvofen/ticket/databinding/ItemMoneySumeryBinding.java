/*
 * Wraps one inflated summary item with a LinearLayout root and two text views, one for the done
 * royalty money summary and one for the done total money summary. The inflate overloads inflate
 * the layout and pass its root to bind. bind finds both children by ID, royalty first, then total.
 * It returns a binding only if both exist and otherwise throws a NullPointerException that names
 * the first missing ID.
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

public final class ItemMoneySumeryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDoneRoyaltyMoneySummary;

  @NonNull
  public final TextView tvDoneTotalMoneySummary;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private ItemMoneySumeryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDoneRoyaltyMoneySummary, @NonNull TextView tvDoneTotalMoneySummary) {
    this.rootView = rootView;
    this.tvDoneRoyaltyMoneySummary = tvDoneRoyaltyMoneySummary;
    this.tvDoneTotalMoneySummary = tvDoneTotalMoneySummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneySumeryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneySumeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added to parent only by the
    // explicit branch below and never twice.
    View root = inflater.inflate(R.layout.item_money_sumery, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent has to be non-null, or a NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneySumeryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so when the royalty view is missing the error names
    // tv_done_royalty_money_summary, even if the total view is missing too.
    missingId: {
      id = R.id.tv_done_royalty_money_summary;
      TextView tvDoneRoyaltyMoneySummary = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneRoyaltyMoneySummary == null) {
        break missingId;
      }

      id = R.id.tv_done_total_money_summary;
      TextView tvDoneTotalMoneySummary = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneTotalMoneySummary == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root of the inflated or supplied view is not a
      // LinearLayout.
      return new ItemMoneySumeryBinding((LinearLayout) rootView, tvDoneRoyaltyMoneySummary,
          tvDoneTotalMoneySummary);
    }
    // Runs only when a lookup broke out of the block; getResourceName converts the stored ID into
    // a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
