/*
 * Binds the activity_dispatch_sucess layout, whose root is a RelativeLayout, to eleven typed
 * fields that mix TextView, ImageView and Button. Inflation and binding follow one path: either
 * inflate overload inflates without attaching, optionally adds the root to a parent, then calls
 * bind. bind resolves each id in turn and constructs the object only when none is missing.
 * Otherwise it throws a NullPointerException carrying the missing id's resource name.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class ActivityDispatchSucessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView JCarType;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView dispatchNum;

  @NonNull
  public final TextView dispatchTime;

  @NonNull
  public final TextView dispatchTitle;

  @NonNull
  public final TextView endTv;

  @NonNull
  public final TextView jCarNum;

  @NonNull
  public final TextView jColor;

  @NonNull
  public final TextView jName;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView startTv;

  /**
   * Private so that bind is the only source of instances, and bind never passes a null view.
   */
  private ActivityDispatchSucessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView JCarType, @NonNull ImageView backIv, @NonNull TextView dispatchNum,
      @NonNull TextView dispatchTime, @NonNull TextView dispatchTitle, @NonNull TextView endTv,
      @NonNull TextView jCarNum, @NonNull TextView jColor, @NonNull TextView jName,
      @NonNull Button ok, @NonNull TextView startTv) {
    this.rootView = rootView;
    this.JCarType = JCarType;
    this.backIv = backIv;
    this.dispatchNum = dispatchNum;
    this.dispatchTime = dispatchTime;
    this.dispatchTitle = dispatchTitle;
    this.endTv = endTv;
    this.jCarNum = jCarNum;
    this.jColor = jColor;
    this.jName = jName;
    this.ok = ok;
    this.startTv = startTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchSucessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its layout_ attributes are not applied to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given, because inflating with attach true returns
    // the parent, not this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_dispatch_sucess, parent, false);
    // attachToParent true with a null parent throws from addView, so the parent is required
    // whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchSucessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // Lookups run in the written order, so only the first missing view is named.
    missingId: {
      id = R.id.J_carType;
      TextView JCarType = ViewBindings.findChildViewById(rootView, id);
      if (JCarType == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.dispatch_num;
      TextView dispatchNum = ViewBindings.findChildViewById(rootView, id);
      if (dispatchNum == null) {
        break missingId;
      }

      id = R.id.dispatch_time;
      TextView dispatchTime = ViewBindings.findChildViewById(rootView, id);
      if (dispatchTime == null) {
        break missingId;
      }

      id = R.id.dispatch_title;
      TextView dispatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (dispatchTitle == null) {
        break missingId;
      }

      id = R.id.end_tv;
      TextView endTv = ViewBindings.findChildViewById(rootView, id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.j_carNum;
      TextView jCarNum = ViewBindings.findChildViewById(rootView, id);
      if (jCarNum == null) {
        break missingId;
      }

      id = R.id.j_color;
      TextView jColor = ViewBindings.findChildViewById(rootView, id);
      if (jColor == null) {
        break missingId;
      }

      id = R.id.j_name;
      TextView jName = ViewBindings.findChildViewById(rootView, id);
      if (jName == null) {
        break missingId;
      }

      id = R.id.ok;
      // A view under the ok id that is not a Button fails here with ClassCastException, not with
      // the missing-view message.
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.start_tv;
      TextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      // All eleven views were found; the cast requires the layout root to be a RelativeLayout.
      return new ActivityDispatchSucessBinding((RelativeLayout) rootView, JCarType, backIv,
          dispatchNum, dispatchTime, dispatchTitle, endTv, jCarNum, jColor, jName, ok, startTv);
    }
    // For example, if end_tv were absent, id would still hold R.id.end_tv and the message would
    // end with its full name in package:id/end_tv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
