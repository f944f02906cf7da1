/*
 * Binds the activity_permissions_manager layout to typed references: its LinearLayout root, a
 * TextView, a RecyclerView and the included toolbar's own binding. inflate creates the views and
 * hands them to bind. bind looks up the three required ids in order, and the first one missing
 * jumps out of the labeled block to a shared throw.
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

public final class ActivityPermissionsManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGotoSetting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding topBar;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup succeeded; no
   * field is ever null.
   */
  private ActivityPermissionsManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGotoSetting, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarBinding topBar) {
    this.rootView = rootView;
    this.btnGotoSetting = btnGotoSetting;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permissions_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnGotoSetting;
      TextView btnGotoSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoSetting == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic lookup casts to the declared type on assignment. A view with this id that is
      // not a RecyclerView therefore fails with ClassCastException instead of reaching the null
      // check.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      return new ActivityPermissionsManagerBinding((LinearLayout) rootView, btnGotoSetting,
          recyclerView, binding_topBar);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
