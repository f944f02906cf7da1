/*
 * Binds the search_custom layout, a LinearLayout root holding a text input and a card, and exposes
 * both as typed fields. inflate creates the layout and calls bind. bind looks up pick_et, then
 * pick_search, and either returns the binding or throws an exception naming the first id it could
 * not find.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class SearchCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText pickEt;

  /**
   * This is a CardView child found by id, not the root, which is a LinearLayout here.
   */
  @NonNull
  public final CardView pickSearch;

  private SearchCustomBinding(@NonNull LinearLayout rootView, @NonNull EditText pickEt,
      @NonNull CardView pickSearch) {
    this.rootView = rootView;
    this.pickEt = pickEt;
    this.pickSearch = pickSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to parent below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.search_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCustomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.pick_et;
      // If pick_et and pick_search are both missing, only pick_et is reported, because checking
      // stops at the first null.
      EditText pickEt = ViewBindings.findChildViewById(rootView, id);
      if (pickEt == null) {
        break missingId;
      }

      id = R.id.pick_search;
      CardView pickSearch = ViewBindings.findChildViewById(rootView, id);
      if (pickSearch == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails on this cast with ClassCastException after both
      // lookups succeed.
      return new SearchCustomBinding((LinearLayout) rootView, pickEt, pickSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
