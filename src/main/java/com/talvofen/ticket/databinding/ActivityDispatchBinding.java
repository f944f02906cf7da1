/*
 * Wraps the activity_dispatch layout so callers get its required child views as typed, non-null
 * fields instead of repeated lookups. Both inflate overloads end in bind, and callers can also
 * pass bind a root they already have. bind looks up thirteen ids in a fixed order and builds the
 * object only once every one is found. A missing id aborts with a NullPointerException that names
 * it, and a root that is not a LinearLayout fails on the cast. All fields are final, so one
 * instance always reflects the single view tree it was bound to.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;
import com.talvofen.ticket.widget.RadarView;

public final class ActivityDispatchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete LinearLayout type, so callers need
   * no cast to use layout-specific methods.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dispatchTime;

  @NonNull
  public final TextView dispathName1;

  @NonNull
  public final TextView dispathName2;

  @NonNull
  public final TextView mpvCircleView1;

  @NonNull
  public final TextView mpvCircleView2;

  @NonNull
  public final TextView orderTv1;

  @NonNull
  public final TextView orderTv2;

  @NonNull
  public final TextView orderTv3;

  @NonNull
  public final TextView orderTv4;

  @NonNull
  public final RadarView radarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarCancel;

  @NonNull
  public final TextView toolbarText;

  private ActivityDispatchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dispatchTime, @NonNull TextView dispathName1,
      @NonNull TextView dispathName2, @NonNull TextView mpvCircleView1,
      @NonNull TextView mpvCircleView2, @NonNull TextView orderTv1, @NonNull TextView orderTv2,
      @NonNull TextView orderTv3, @NonNull TextView orderTv4, @NonNull RadarView radarView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarCancel, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.dispatchTime = dispatchTime;
    this.dispathName1 = dispathName1;
    this.dispathName2 = dispathName2;
    this.mpvCircleView1 = mpvCircleView1;
    this.mpvCircleView2 = mpvCircleView2;
    this.orderTv1 = orderTv1;
    this.orderTv2 = orderTv2;
    this.orderTv3 = orderTv3;
    this.orderTv4 = orderTv4;
    this.radarView = radarView;
    this.toolbar = toolbar;
    this.toolbarCancel = toolbarCancel;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes have no container to resolve
    // against and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it, and attach is
    // always false here. Inflating with attach true returns the parent rather than the new root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_dispatch, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException; with false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first view not
    // found. Later ids are never checked, so this order decides which name is reported when
    // several views are missing.
    missingId: {
      id = R.id.dispatch_time;
      // The generic lookup casts to the declared type, so a view with this id but of another class
      // throws ClassCastException instead of breaking out.
      TextView dispatchTime = ViewBindings.findChildViewById(rootView, id);
      if (dispatchTime == null) {
        break missingId;
      }

      id = R.id.dispath_name1;
      TextView dispathName1 = ViewBindings.findChildViewById(rootView, id);
      if (dispathName1 == null) {
        break missingId;
      }

      id = R.id.dispath_name2;
      TextView dispathName2 = ViewBindings.findChildViewById(rootView, id);
      if (dispathName2 == null) {
        break missingId;
      }

      id = R.id.mpv_circle_view1;
      TextView mpvCircleView1 = ViewBindings.findChildViewById(rootView, id);
      if (mpvCircleView1 == null) {
        break missingId;
      }

      id = R.id.mpv_circle_view2;
      TextView mpvCircleView2 = ViewBindings.findChildViewById(rootView, id);
      if (mpvCircleView2 == null) {
        break missingId;
      }

      id = R.id.order_tv1;
      TextView orderTv1 = ViewBindings.findChildViewById(rootView, id);
      if (orderTv1 == null) {
        break missingId;
      }

      id = R.id.order_tv2;
      TextView orderTv2 = ViewBindings.findChildViewById(rootView, id);
      if (orderTv2 == null) {
        break missingId;
      }

      id = R.id.order_tv3;
      TextView orderTv3 = ViewBindings.findChildViewById(rootView, id);
      if (orderTv3 == null) {
        break missingId;
      }

      id = R.id.order_tv4;
      TextView orderTv4 = ViewBindings.findChildViewById(rootView, id);
      if (orderTv4 == null) {
        break missingId;
      }

      id = R.id.radarView;
      RadarView radarView = ViewBindings.findChildViewById(rootView, id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_cancel;
      TextView toolbarCancel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCancel == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the layout's root
      // element to be a LinearLayout.
      return new ActivityDispatchBinding((LinearLayout) rootView, dispatchTime, dispathName1,
          dispathName2, mpvCircleView1, mpvCircleView2, orderTv1, orderTv2, orderTv3, orderTv4,
          radarView, toolbar, toolbarCancel, toolbarText);
    }
    // getResourceName turns the numeric id back into its full name, for example
    // package:id/order_tv3 when order_tv3 is absent. It throws Resources.NotFoundException if the
    // id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
