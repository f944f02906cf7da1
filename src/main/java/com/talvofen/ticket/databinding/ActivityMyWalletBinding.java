/*
 * Binds activity_my_wallet: an included toolbar, a SlidingTabLayout and a ViewPager under a
 * LinearLayout root. inflate builds the tree and calls bind. bind resolves topBar first, then the
 * tab layout, then the pager. It stops at the first absent view with a NullPointerException naming
 * it, so a returned binding always holds all three.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvofen.ticket.R;

/**
 * Binding for activity_my_wallet.
 */
public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding topBar;

  @NonNull
  public final SlidingTabLayout walletStl;

  @NonNull
  public final ViewPager walletVp;

  private ActivityMyWalletBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding topBar,
      @NonNull SlidingTabLayout walletStl, @NonNull ViewPager walletVp) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.walletStl = walletStl;
    this.walletVp = walletVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topBar;
      // Fetched as a plain View because only ToolbarBinding.bind consumes it. The raw view is not
      // kept as a field.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Runs before the wallet_stl lookup, so this nested binding is built even when a later id
      // turns out to be missing and the whole bind then throws.
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      id = R.id.wallet_stl;
      SlidingTabLayout walletStl = ViewBindings.findChildViewById(rootView, id);
      if (walletStl == null) {
        break missingId;
      }

      id = R.id.wallet_vp;
      ViewPager walletVp = ViewBindings.findChildViewById(rootView, id);
      if (walletVp == null) {
        break missingId;
      }

      return new ActivityMyWalletBinding((LinearLayout) rootView, binding_topBar, walletStl,
          walletVp);
    }
    // Reached only through break. id holds the last id tried, for example wallet_vp if only the
    // pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
