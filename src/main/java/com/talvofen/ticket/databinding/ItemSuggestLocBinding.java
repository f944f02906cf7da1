/*
 * Binds one inflated suggestion item with a LinearLayout root to a content container, a
 * RecyclerView for labels, and text views for the name, the detail and a km value. Both inflate
 * overloads delegate to bind. bind finds each child by ID in a fixed order and returns a binding
 * only when all five are present. The first missing ID is reported in a NullPointerException. The
 * label RecyclerView comes back as a plain view, so an adapter must still be attached elsewhere
 * before it shows items.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class ItemSuggestLocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvName;

  /**
   * Private and reached only from bind after all five lookups succeed, so each field is non-null.
   */
  private ItemSuggestLocBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvLabel, @NonNull TextView tvDetail, @NonNull TextView tvKm,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvLabel = rvLabel;
    this.tvDetail = tvDetail;
    this.tvKm = tvKm;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestLocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent only informs the root's layout parameters, and
    // attaching is done below on request.
    View root = inflater.inflate(R.layout.item_suggest_loc, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestLocBinding bind(@NonNull View rootView) {
    int id;
    // Searches run ll_content, rv_label, tv_detail, tv_km, tv_name. Since id is set before each
    // search, a break leaves it pointing at the first missing view.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_label;
      // The generic lookup casts on assignment, so a view with this ID that is not a RecyclerView
      // throws a ClassCastException instead of breaking out.
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new ItemSuggestLocBinding((LinearLayout) rootView, llContent, rvLabel, tvDetail, tvKm,
          tvName);
    }
    // Only reached through a break; it converts the ID into a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
