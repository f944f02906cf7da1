/*
 * Binds the driver home frame layout into typed fields: the call, rank and person icons, the
 * sliding tab strip, the view pager, the toolbar and the root layout. inflate creates the tree
 * from the layout resource and always finishes through bind, so both paths apply the same checks.
 * bind resolves each child once and in a fixed order. The first required child it cannot find
 * stops binding with a NullPointerException naming that id, and no partial binding is returned.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvofen.ticket.R;

public final class DriverContentFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView call;

  @NonNull
  public final SlidingTabLayout homeStl;

  @NonNull
  public final ViewPager homeVp;

  @NonNull
  public final ImageView mainPerson;

  @NonNull
  public final ImageView rank;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout toolbar;

  private DriverContentFrameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView call,
      @NonNull SlidingTabLayout homeStl, @NonNull ViewPager homeVp, @NonNull ImageView mainPerson,
      @NonNull ImageView rank, @NonNull RelativeLayout rlHome, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.call = call;
    this.homeStl = homeStl;
    this.homeVp = homeVp;
    this.mainPerson = mainPerson;
    this.rank = rank;
    this.rlHome = rlHome;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverContentFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverContentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding afterwards keeps the returned view the layout's top
    // RelativeLayout rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.driver_content_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverContentFrameBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in field order, so with both home_stl and toolbar absent the error names
    // home_stl.
    missingId: {
      id = R.id.call;
      ImageView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.home_stl;
      SlidingTabLayout homeStl = ViewBindings.findChildViewById(rootView, id);
      if (homeStl == null) {
        break missingId;
      }

      id = R.id.home_vp;
      ViewPager homeVp = ViewBindings.findChildViewById(rootView, id);
      if (homeVp == null) {
        break missingId;
      }

      id = R.id.main_person;
      ImageView mainPerson = ViewBindings.findChildViewById(rootView, id);
      if (mainPerson == null) {
        break missingId;
      }

      id = R.id.rank;
      ImageView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      // rlHome is the root itself, taken by cast rather than searched, because the lookup scans
      // the root's children and would not match the root's own id.
      RelativeLayout rlHome = (RelativeLayout) rootView;

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and rlHome refer to the same object, so getRoot and rlHome return one view.
      return new DriverContentFrameBinding((RelativeLayout) rootView, call, homeStl, homeVp,
          mainPerson, rank, rlHome, toolbar);
    }
    // The id still holds the value of the lookup that failed, and getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
