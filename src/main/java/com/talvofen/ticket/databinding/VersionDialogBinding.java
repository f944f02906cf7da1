/*
 * Gives typed access to the version_dialog layout: a RelativeLayout root with five TextViews and a
 * LinearLayout beneath it. inflate creates the tree and passes its root to bind, which looks the
 * six children up by ID in a fixed order and constructs the binding only when none is missing. A
 * missing child ends bind with a NullPointerException naming that child's resource.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class VersionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView betaCancelButton;

  @NonNull
  public final TextView betaConfirmButton;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView title;

  /**
   * Typed as LinearLayout, so a view with ID upgrade_button_ll of another type fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout upgradeButtonLl;

  @NonNull
  public final TextView upgradeContent;

  private VersionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView betaCancelButton, @NonNull TextView betaConfirmButton,
      @NonNull TextView msg, @NonNull TextView title, @NonNull LinearLayout upgradeButtonLl,
      @NonNull TextView upgradeContent) {
    this.rootView = rootView;
    this.betaCancelButton = betaCancelButton;
    this.betaConfirmButton = betaConfirmButton;
    this.msg = msg;
    this.title = title;
    this.upgradeButtonLl = upgradeButtonLl;
    this.upgradeContent = upgradeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the version_dialog root rather than parent, which is what
    // bind casts; parent still gives layout params.
    View root = inflater.inflate(R.layout.version_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.beta_cancel_button;
      TextView betaCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (betaCancelButton == null) {
        break missingId;
      }

      id = R.id.beta_confirm_button;
      TextView betaConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (betaConfirmButton == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // Example: with beta_cancel_button, beta_confirm_button and msg found but title absent, the
      // break here leaves id at R.id.title, and upgrade_button_ll and upgrade_content are never
      // looked up.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upgrade_button_ll;
      LinearLayout upgradeButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButtonLl == null) {
        break missingId;
      }

      id = R.id.upgrade_content;
      TextView upgradeContent = ViewBindings.findChildViewById(rootView, id);
      if (upgradeContent == null) {
        break missingId;
      }

      return new VersionDialogBinding((RelativeLayout) rootView, betaCancelButton,
          betaConfirmButton, msg, title, upgradeButtonLl, upgradeContent);
    }
    // Expands id into its full name, so the message shows which resource was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
