/*
 * View binding for the home screen: inflate builds the layout, and bind finds each required child
 * by id, wraps the two included layouts in their own bindings and hands everything to the private
 * constructor. bind stops at the first missing child and throws a NullPointerException naming its
 * id, so a returned binding holds every view. The root is a DrawerLayout that is also exposed as
 * drawerLayout.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.talvofen.ticket.R;
import com.talvofen.ticket.widget.DragView;

/**
 * Binding for activity_home.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; getRoot returns it.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Included empty-order layout, bound from the view under the empty id.
   */
  @NonNull
  public final VOrderEmptyBinding empty;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final DriverContentFrameBinding home;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final DragView rankList;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull Button btnRefresh,
      @NonNull DrawerLayout drawerLayout, @NonNull VOrderEmptyBinding empty,
      @NonNull FrameLayout flContent, @NonNull DriverContentFrameBinding home,
      @NonNull LinearLayout llEmpty, @NonNull NavigationView navigationView,
      @NonNull DragView rankList) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.drawerLayout = drawerLayout;
    this.empty = empty;
    this.flContent = flContent;
    this.home = home;
    this.llEmpty = llEmpty;
    this.navigationView = navigationView;
    this.rankList = rankList;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent, which bind needs;
    // the view is added to parent by hand.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // The one-argument inflate passes null and false; a null parent with true would throw at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id.
    missingId: {
      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Binding the include runs that layout's own checks on its children.
      VOrderEmptyBinding binding_empty = VOrderEmptyBinding.bind(empty);

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.home;
      View home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }
      DriverContentFrameBinding binding_home = DriverContentFrameBinding.bind(home);

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.rank_list;
      DragView rankList = ViewBindings.findChildViewById(rootView, id);
      if (rankList == null) {
        break missingId;
      }

      return new ActivityHomeBinding((DrawerLayout) rootView, btnRefresh, drawerLayout,
          binding_empty, flContent, binding_home, llEmpty, navigationView, rankList);
    }
    // Reached only by a break; the name has the form package:id/entry, such as the entry
    // btn_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
