/*
 * Binds the taxi driver home layout: a FrameLayout root with a DrawerLayout, an included driver
 * frame, a DragView and a ViewPager. Both inflate overloads end in bind, which looks up the four
 * children in that order and throws, naming the first missing one. The included frame is passed to
 * TaxiDriverFrameBinding.bind, so callers reach its views through driverFame.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talvofen.ticket.R;
import com.talvofen.ticket.widget.DragView;

public final class FragmentTaxiDriverHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TaxiDriverFrameBinding driverFame;

  @NonNull
  public final DragView ivRank;

  @NonNull
  public final ViewPager navigationView;

  private FragmentTaxiDriverHomeBinding(@NonNull FrameLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull TaxiDriverFrameBinding driverFame,
      @NonNull DragView ivRank, @NonNull ViewPager navigationView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.driverFame = driverFame;
    this.ivRank = ivRank;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxiDriverHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiDriverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only lends layout params. addView then
    // attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_taxi_driver_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiDriverHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the absent child for the
    // exception below.
    missingId: {
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.driver_fame;
      View driverFame = ViewBindings.findChildViewById(rootView, id);
      if (driverFame == null) {
        break missingId;
      }
      // Any exception from TaxiDriverFrameBinding.bind propagates from here, before iv_rank and
      // navigation_view are searched.
      TaxiDriverFrameBinding binding_driverFame = TaxiDriverFrameBinding.bind(driverFame);

      id = R.id.iv_rank;
      DragView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      ViewPager navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a FrameLayout throws ClassCastException only
      // after all four children have been found.
      return new FragmentTaxiDriverHomeBinding((FrameLayout) rootView, drawerLayout,
          binding_driverFame, ivRank, navigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
