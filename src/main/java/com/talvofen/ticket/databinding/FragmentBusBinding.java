/*
 * Gives typed access to the fragment_bus screen inside a NestedScrollView root. It binds a Banner,
 * the project's MarqueTextView, start and end location texts, a swap icon, a ride button, time
 * picker rows and message and tip containers. Either inflate overload builds the layout and passes
 * it to bind. bind fetches thirteen children in a fixed order, and each must exist. The first
 * missing child ends binding with a NullPointerException carrying its resource name.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;
import com.talvofen.ticket.widget.MarqueTextView;
import com.youth.banner.Banner;

public final class FragmentBusBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Its type comes from the com.youth.banner library. The view found under this ID is returned as
   * that type.
   */
  @NonNull
  public final Banner banner;

  /**
   * This uses the project's own widget class, so the layout must declare this ID with that class,
   * not a plain TextView.
   */
  @NonNull
  public final MarqueTextView homeTv;

  @NonNull
  public final TextView locationEnd;

  @NonNull
  public final TextView locationStart;

  @NonNull
  public final RelativeLayout mpvTip;

  @NonNull
  public final LinearLayout msgFrame;

  @NonNull
  public final TextView periodTv;

  @NonNull
  public final TextView recentTv;

  @NonNull
  public final Button ride;

  @NonNull
  public final ImageView switchIv;

  @NonNull
  public final RelativeLayout timePicker;

  @NonNull
  public final RelativeLayout timeStage;

  @NonNull
  public final TextView timeTv;

  private FragmentBusBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
      @NonNull MarqueTextView homeTv, @NonNull TextView locationEnd,
      @NonNull TextView locationStart, @NonNull RelativeLayout mpvTip,
      @NonNull LinearLayout msgFrame, @NonNull TextView periodTv, @NonNull TextView recentTv,
      @NonNull Button ride, @NonNull ImageView switchIv, @NonNull RelativeLayout timePicker,
      @NonNull RelativeLayout timeStage, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.banner = banner;
    this.homeTv = homeTv;
    this.locationEnd = locationEnd;
    this.locationStart = locationStart;
    this.mpvTip = mpvTip;
    this.msgFrame = msgFrame;
    this.periodTv = periodTv;
    this.recentTv = recentTv;
    this.ride = ride;
    this.switchIv = switchIv;
    this.timePicker = timePicker;
    this.timeStage = timeStage;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root, which bind
    // requires. Attaching is then done by hand, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this labeled block leaves id
    // pointing at the view that was not found.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the descendants of rootView. A view with this ID nested at any
      // depth is found, but only the first match is returned.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.home_tv;
      MarqueTextView homeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.location_end;
      TextView locationEnd = ViewBindings.findChildViewById(rootView, id);
      if (locationEnd == null) {
        break missingId;
      }

      id = R.id.location_start;
      TextView locationStart = ViewBindings.findChildViewById(rootView, id);
      if (locationStart == null) {
        break missingId;
      }

      id = R.id.mpv_tip;
      // mpvTip, timePicker and timeStage are all bound as RelativeLayout. The layout must use that
      // class, or a subclass of it, for these IDs.
      RelativeLayout mpvTip = ViewBindings.findChildViewById(rootView, id);
      if (mpvTip == null) {
        break missingId;
      }

      id = R.id.msg_frame;
      LinearLayout msgFrame = ViewBindings.findChildViewById(rootView, id);
      if (msgFrame == null) {
        break missingId;
      }

      id = R.id.period_tv;
      TextView periodTv = ViewBindings.findChildViewById(rootView, id);
      if (periodTv == null) {
        break missingId;
      }

      id = R.id.recent_tv;
      TextView recentTv = ViewBindings.findChildViewById(rootView, id);
      if (recentTv == null) {
        break missingId;
      }

      id = R.id.ride;
      Button ride = ViewBindings.findChildViewById(rootView, id);
      if (ride == null) {
        break missingId;
      }

      id = R.id.switch_iv;
      ImageView switchIv = ViewBindings.findChildViewById(rootView, id);
      if (switchIv == null) {
        break missingId;
      }

      id = R.id.time_picker;
      RelativeLayout timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.time_stage;
      RelativeLayout timeStage = ViewBindings.findChildViewById(rootView, id);
      if (timeStage == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Only the root is cast rather than looked up. If the layout's root is not a
      // NestedScrollView, this throws ClassCastException instead of the missing-view error.
      return new FragmentBusBinding((NestedScrollView) rootView, banner, homeTv, locationEnd,
          locationStart, mpvTip, msgFrame, periodTv, recentTv, ride, switchIv, timePicker,
          timeStage, timeTv);
    }
    // Reached only when a break leaves the block above. The resource name of the last ID tried is
    // added to the message, for example the time_tv ID if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
