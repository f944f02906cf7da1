/*
 * Wraps the clock-in screen: a LinearLayout root holding three text views, an image view, a frame
 * layout, a nested linear layout, a Baidu MapView and an included title bar. inflate builds the
 * tree, and bind resolves the eight children in a fixed order. bind returns the binding, or throws
 * a NullPointerException naming the first missing id. Callers then reach each view through the
 * final public fields.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.talvofen.ticket.R;

public final class ActivityClockInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdjustStart;

  @NonNull
  public final TextView btnClockIn;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivTipIcon;

  @NonNull
  public final LinearLayout llTopTip;

  /**
   * The map view type comes from the Baidu map SDK. bind only finds and stores it and makes no
   * calls on it.
   */
  @NonNull
  public final MapView mapView;

  /**
   * This nested binding for the included title bar layout is built from that include's root during
   * bind.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final TextView tvTipText;

  private ActivityClockInBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAdjustStart, @NonNull TextView btnClockIn,
      @NonNull FrameLayout flBottom, @NonNull ImageView ivTipIcon,
      @NonNull LinearLayout llTopTip, @NonNull MapView mapView, @NonNull TitleBarBinding title,
      @NonNull TextView tvTipText) {
    this.rootView = rootView;
    this.btnAdjustStart = btnAdjustStart;
    this.btnClockIn = btnClockIn;
    this.flBottom = flBottom;
    this.ivTipIcon = ivTipIcon;
    this.llTopTip = llTopTip;
    this.mapView = mapView;
    this.title = title;
    this.tvTipText = tvTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root. addView
    // attaches it afterward when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes id first. A break therefore leaves id pointing at the failing view for
    // the message built after the block.
    missingId: {
      id = R.id.btn_adjust_start;
      TextView btnAdjustStart = ViewBindings.findChildViewById(rootView, id);
      if (btnAdjustStart == null) {
        break missingId;
      }

      id = R.id.btn_clock_in;
      TextView btnClockIn = ViewBindings.findChildViewById(rootView, id);
      if (btnClockIn == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_tip_icon;
      ImageView ivTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTipIcon == null) {
        break missingId;
      }

      id = R.id.ll_top_tip;
      LinearLayout llTopTip = ViewBindings.findChildViewById(rootView, id);
      if (llTopTip == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title binding is created before tv_tip_text is checked. If that last lookup fails,
      // TitleBarBinding.bind has already run and its result is dropped.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      id = R.id.tv_tip_text;
      TextView tvTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvTipText == null) {
        break missingId;
      }

      return new ActivityClockInBinding((LinearLayout) rootView, btnAdjustStart, btnClockIn,
          flBottom, ivTipIcon, llTopTip, mapView, binding_title, tvTipText);
    }
    // Example: if map_view is missing, the first five lookups succeed and id holds R.id.map_view.
    // The title and tv_tip_text are never reached, and the message names map_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
