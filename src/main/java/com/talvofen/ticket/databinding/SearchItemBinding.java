/*
 * Gives typed access to the search_item layout: a RelativeLayout root holding three TextView
 * children and one ImageView. Both inflate overloads build the view tree and pass its root to
 * bind, which finds the four children by ID. bind also works on a tree inflated elsewhere. No
 * instance is built unless all four children are found.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView searchContent;

  @NonNull
  public final TextView searchDistance;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView searchName;

  private SearchItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView searchContent,
      @NonNull TextView searchDistance, @NonNull ImageView searchIv,
      @NonNull TextView searchName) {
    this.rootView = rootView;
    this.searchContent = searchContent;
    this.searchDistance = searchDistance;
    this.searchIv = searchIv;
    this.searchName = searchName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs, while
    // parent still supplies layout params; attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.search_content;
      TextView searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      // Only the first missing child is reported: with search_content present and search_distance
      // absent, id holds R.id.search_distance when the break runs.
      id = R.id.search_distance;
      TextView searchDistance = ViewBindings.findChildViewById(rootView, id);
      if (searchDistance == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_name;
      TextView searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new SearchItemBinding((RelativeLayout) rootView, searchContent, searchDistance,
          searchIv, searchName);
    }
    // Reached only through a break, so id is the ID just looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
