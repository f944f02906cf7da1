/*
 * Wraps the call screen layout, a RelativeLayout holding a button, a toolbar, a linear frame and
 * eight text views. inflate creates the view tree and passes it to bind. bind resolves all eleven
 * children by id in a fixed order and builds the binding, or throws a NullPointerException naming
 * the first id it cannot find. After construction every public field is a final reference that
 * callers use directly instead of searching the tree again.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class ActivityCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button call;

  @NonNull
  public final TextView callColor;

  @NonNull
  public final LinearLayout callFrame;

  @NonNull
  public final TextView callLine;

  @NonNull
  public final TextView callLocation;

  @NonNull
  public final TextView callModel;

  @NonNull
  public final TextView callName;

  @NonNull
  public final TextView callNumber;

  @NonNull
  public final TextView callTip;

  /**
   * This is the appcompat Toolbar widget, found directly as a child view rather than through an
   * included layout binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  private ActivityCallBinding(@NonNull RelativeLayout rootView, @NonNull Button call,
      @NonNull TextView callColor, @NonNull LinearLayout callFrame, @NonNull TextView callLine,
      @NonNull TextView callLocation, @NonNull TextView callModel, @NonNull TextView callName,
      @NonNull TextView callNumber, @NonNull TextView callTip, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.call = call;
    this.callColor = callColor;
    this.callFrame = callFrame;
    this.callLine = callLine;
    this.callLocation = callLocation;
    this.callModel = callModel;
    this.callName = callName;
    this.callNumber = callNumber;
    this.callTip = callTip;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build layout parameters for the root. Attachment happens
    // through addView, so bind gets the inflated root even when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block sends every failed lookup to one shared throw path. A full pass returns
    // from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.call;
      Button call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.call_color;
      TextView callColor = ViewBindings.findChildViewById(rootView, id);
      if (callColor == null) {
        break missingId;
      }

      id = R.id.call_frame;
      LinearLayout callFrame = ViewBindings.findChildViewById(rootView, id);
      if (callFrame == null) {
        break missingId;
      }

      id = R.id.call_line;
      TextView callLine = ViewBindings.findChildViewById(rootView, id);
      if (callLine == null) {
        break missingId;
      }

      id = R.id.call_location;
      TextView callLocation = ViewBindings.findChildViewById(rootView, id);
      if (callLocation == null) {
        break missingId;
      }

      id = R.id.call_model;
      TextView callModel = ViewBindings.findChildViewById(rootView, id);
      if (callModel == null) {
        break missingId;
      }

      id = R.id.call_name;
      TextView callName = ViewBindings.findChildViewById(rootView, id);
      if (callName == null) {
        break missingId;
      }

      id = R.id.call_number;
      TextView callNumber = ViewBindings.findChildViewById(rootView, id);
      if (callNumber == null) {
        break missingId;
      }

      id = R.id.call_tip;
      TextView callTip = ViewBindings.findChildViewById(rootView, id);
      if (callTip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A different root view would fail
      // here with a ClassCastException, after all lookups have already succeeded.
      return new ActivityCallBinding((RelativeLayout) rootView, call, callColor, callFrame,
          callLine, callLocation, callModel, callName, callNumber, callTip, toolbar, toolbarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if call_tip is missing, the first eight lookups pass and id was last set to
    // R.id.call_tip. getResourceName then yields that full resource name, and the exception
    // message ends with it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
