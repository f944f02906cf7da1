/*
 * Binds the real-name screen layout: a scrolling root holding a button, two text inputs, two image
 * views and an included toolbar, which is exposed through its own binding. The inflate methods
 * produce the root and call bind. bind resolves each child in a fixed order, and for the toolbar
 * it hands the found view to ToolbarBinding.bind, so nested views are resolved by that class. A
 * missing view stops construction with an exception that names it.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class ActivityRealNameBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button go;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText numberEt;

  /**
   * Holds the included toolbar through its own binding instead of a raw view, so callers go
   * through topBar to reach the views inside it.
   */
  @NonNull
  public final ToolbarBinding topBar;

  @NonNull
  public final ImageView upload1;

  @NonNull
  public final ImageView upload2;

  private ActivityRealNameBinding(@NonNull NestedScrollView rootView, @NonNull Button go,
      @NonNull EditText nameEt, @NonNull EditText numberEt, @NonNull ToolbarBinding topBar,
      @NonNull ImageView upload1, @NonNull ImageView upload2) {
    this.rootView = rootView;
    this.go = go;
    this.nameEt = nameEt;
    this.numberEt = numberEt;
    this.topBar = topBar;
    this.upload1 = upload1;
    this.upload2 = upload2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A break from anywhere in this block skips the return and reaches the error report that
    // follows it.
    missingId: {
      id = R.id.go;
      Button go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.number_et;
      EditText numberEt = ViewBindings.findChildViewById(rootView, id);
      if (numberEt == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The include root is found as a plain View, because its concrete type is not needed here,
      // only the view to pass on to the nested binding.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The nested lookup runs before the upload views are checked, so anything
      // ToolbarBinding.bind throws leaves this method first and unchanged.
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      id = R.id.upload1;
      ImageView upload1 = ViewBindings.findChildViewById(rootView, id);
      if (upload1 == null) {
        break missingId;
      }

      id = R.id.upload2;
      ImageView upload2 = ViewBindings.findChildViewById(rootView, id);
      if (upload2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView. The toolbar is passed as its
      // binding, not as the raw view found above.
      return new ActivityRealNameBinding((NestedScrollView) rootView, go, nameEt, numberEt,
          binding_topBar, upload1, upload2);
    }
    // The id still holds the failed lookup. For example, if upload1 were absent, the message would
    // end with its resource name, such as package:id/upload1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
