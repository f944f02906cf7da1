/*
 * Binds the tag screen: it either inflates R.layout.activity_tag or takes an existing root, then
 * finds an EditText, a CardView, a RecyclerView and an included toolbar by id. The lookups run in
 * a fixed order and stop at the first one that fails, and that view's resource name goes into a
 * NullPointerException. The toolbar is kept as a nested ToolbarBinding instead of a plain View.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class ActivityTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText pickEt;

  @NonNull
  public final CardView pickSearch;

  @NonNull
  public final RecyclerView tagRy;

  @NonNull
  public final ToolbarBinding topBar;

  private ActivityTagBinding(@NonNull LinearLayout rootView, @NonNull EditText pickEt,
      @NonNull CardView pickSearch, @NonNull RecyclerView tagRy, @NonNull ToolbarBinding topBar) {
    this.rootView = rootView;
    this.pickEt = pickEt;
    this.pickSearch = pickSearch;
    this.tagRy = tagRy;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately lets parent provide layout params without
    // attaching; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup break straight to the error path after it, skipping
    // the constructor; id then holds the id that was not found.
    missingId: {
      id = R.id.pick_et;
      EditText pickEt = ViewBindings.findChildViewById(rootView, id);
      if (pickEt == null) {
        break missingId;
      }

      id = R.id.pick_search;
      CardView pickSearch = ViewBindings.findChildViewById(rootView, id);
      if (pickSearch == null) {
        break missingId;
      }

      id = R.id.tag_ry;
      RecyclerView tagRy = ViewBindings.findChildViewById(rootView, id);
      if (tagRy == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // ToolbarBinding.bind is reached only after the topBar lookup returned non-null.
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      // The root is cast last, so a root that is not a LinearLayout throws ClassCastException only
      // once all four children were found.
      return new ActivityTagBinding((LinearLayout) rootView, pickEt, pickSearch, tagRy,
          binding_topBar);
    }
    // Example: if pick_et exists but pick_search does not, id equals R.id.pick_search here, and
    // its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
