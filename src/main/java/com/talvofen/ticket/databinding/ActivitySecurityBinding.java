/*
 * Binds activity_security: three text views and the included toolbar. bind walks the ids in a
 * fixed order and collects each child. Only when all are present does it cast the root to
 * LinearLayout and build the binding; a missing child ends in a NullPointerException naming its
 * id.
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

/**
 * Binding for activity_security.
 */
public final class ActivitySecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView contacts;

  @NonNull
  public final TextView modifyPwd;

  @NonNull
  public final ToolbarBinding topBar;

  /**
   * Private; bind is the single entry point and passes only non-null views.
   */
  private ActivitySecurityBinding(@NonNull LinearLayout rootView, @NonNull TextView call,
      @NonNull TextView contacts, @NonNull TextView modifyPwd, @NonNull ToolbarBinding topBar) {
    this.rootView = rootView;
    this.call = call;
    this.contacts = contacts;
    this.modifyPwd = modifyPwd;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that attaching stays under the attachToParent flag; when that
    // flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the descendants of rootView. A null result breaks out of this block
    // with id still set to the id that failed.
    missingId: {
      id = R.id.call;
      TextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.contacts;
      TextView contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.modify_pwd;
      TextView modifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (modifyPwd == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      // The root cast fails with ClassCastException if bind is handed a view that is not a
      // LinearLayout.
      return new ActivitySecurityBinding((LinearLayout) rootView, call, contacts, modifyPwd,
          binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
