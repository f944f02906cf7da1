/*
 * Wraps the view tree inflated from R.layout.fragment_mpv, whose root is a RelativeLayout, and
 * holds typed references to twenty-eight of its child views so callers reach them as fields
 * instead of searching by id. Either inflate overload builds the tree and hands the root to bind.
 * bind looks up each child in a fixed order and constructs the object only when every lookup
 * succeeds; otherwise it throws naming the first missing id. The fields are final and set once in
 * the private constructor, which only bind calls, so a built instance never holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;
import com.talvofen.ticket.widget.MarqueTextView;
import com.youth.banner.Banner;

public final class FragmentMpvBinding implements ViewBinding {
  /**
   * Private, so the root is reached through getRoot; it is declared as RelativeLayout because bind
   * casts the supplied view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is filled only from bind after a non-null check, so callers may use
   * them without null tests.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bottomFrame;

  @NonNull
  public final TextView fixedEnd;

  @NonNull
  public final TextView fixedStart;

  @NonNull
  public final TextView fixedTv;

  @NonNull
  public final CardView frame1;

  @NonNull
  public final CardView frame2;

  @NonNull
  public final TextView freeEnd;

  @NonNull
  public final TextView freeStart;

  @NonNull
  public final TextView freeTv;

  @NonNull
  public final TextView fyTv1;

  @NonNull
  public final TextView fyTv2;

  /**
   * Typed as the app's MarqueTextView, so bind's generic lookup casts to this class, and a view of
   * another class under home_tv fails with ClassCastException at that assignment.
   */
  @NonNull
  public final MarqueTextView homeTv;

  @NonNull
  public final CardView jouerneyFrame;

  @NonNull
  public final TextView locationEnd;

  @NonNull
  public final TextView locationStart;

  @NonNull
  public final LinearLayout msgFrame;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView pjTv1;

  @NonNull
  public final TextView pjTv2;

  @NonNull
  public final Button ride;

  @NonNull
  public final ImageView switchIv;

  @NonNull
  public final RelativeLayout timePicker;

  @NonNull
  public final TextView timeTv1;

  @NonNull
  public final TextView timeTv2;

  @NonNull
  public final TextView tripEnd;

  @NonNull
  public final TextView tripStart;

  @NonNull
  public final ImageView tripType;

  /**
   * Private, with bind as its only caller, and the arguments arrive in the same order as the
   * fields. Adding a view therefore means changing this parameter list, the body and the call in
   * bind together.
   */
  private FragmentMpvBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout bottomFrame, @NonNull TextView fixedEnd,
      @NonNull TextView fixedStart, @NonNull TextView fixedTv, @NonNull CardView frame1,
      @NonNull CardView frame2, @NonNull TextView freeEnd, @NonNull TextView freeStart,
      @NonNull TextView freeTv, @NonNull TextView fyTv1, @NonNull TextView fyTv2,
      @NonNull MarqueTextView homeTv, @NonNull CardView jouerneyFrame,
      @NonNull TextView locationEnd, @NonNull TextView locationStart,
      @NonNull LinearLayout msgFrame, @NonNull TextView orderStatus, @NonNull TextView pjTv1,
      @NonNull TextView pjTv2, @NonNull Button ride, @NonNull ImageView switchIv,
      @NonNull RelativeLayout timePicker, @NonNull TextView timeTv1, @NonNull TextView timeTv2,
      @NonNull TextView tripEnd, @NonNull TextView tripStart, @NonNull ImageView tripType) {
    // Each argument is stored unchanged; nothing is looked up or checked here, because bind has
    // already done that.
    this.rootView = rootView;
    this.banner = banner;
    this.bottomFrame = bottomFrame;
    this.fixedEnd = fixedEnd;
    this.fixedStart = fixedStart;
    this.fixedTv = fixedTv;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.freeEnd = freeEnd;
    this.freeStart = freeStart;
    this.freeTv = freeTv;
    this.fyTv1 = fyTv1;
    this.fyTv2 = fyTv2;
    this.homeTv = homeTv;
    this.jouerneyFrame = jouerneyFrame;
    this.locationEnd = locationEnd;
    this.locationStart = locationStart;
    this.msgFrame = msgFrame;
    this.orderStatus = orderStatus;
    this.pjTv1 = pjTv1;
    this.pjTv2 = pjTv2;
    this.ride = ride;
    this.switchIv = switchIv;
    this.timePicker = timePicker;
    this.timeTv1 = timeTv1;
    this.timeTv2 = timeTv2;
    this.tripEnd = tripEnd;
    this.tripStart = tripStart;
    this.tripType = tripType;
  }

  /**
   * Returns the same root that bind received, so this is the tree whose descendants the fields
   * point into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the root's own layout attributes get no container to
   * produce layout params from; use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentMpvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMpvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies matching layout params and the
    // actual add happens below.
    View root = inflater.inflate(R.layout.fragment_mpv, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // must supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add, so the lookups see the same tree either way.
    return bind(root);
  }

  /**
   * Expects the root of a fragment_mpv tree; a root that is not a RelativeLayout throws
   * ClassCastException at the final cast, only after all lookups succeed.
   */
  @NonNull
  public static FragmentMpvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the root's descendants, and its generic result is cast to the
      // local variable's type.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        // A break skips the remaining lookups and the constructor, and jumps to the code just
        // after the block.
        break missingId;
      }

      id = R.id.bottom_frame;
      LinearLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      // Lookups run in this order. For example, with fixed_end and ride both absent, id stops at
      // R.id.fixed_end, so the message names that id and ride is never searched.
      id = R.id.fixed_end;
      TextView fixedEnd = ViewBindings.findChildViewById(rootView, id);
      if (fixedEnd == null) {
        break missingId;
      }

      id = R.id.fixed_start;
      TextView fixedStart = ViewBindings.findChildViewById(rootView, id);
      if (fixedStart == null) {
        break missingId;
      }

      id = R.id.fixed_tv;
      TextView fixedTv = ViewBindings.findChildViewById(rootView, id);
      if (fixedTv == null) {
        break missingId;
      }

      id = R.id.frame1;
      CardView frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.frame2;
      CardView frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.free_end;
      TextView freeEnd = ViewBindings.findChildViewById(rootView, id);
      if (freeEnd == null) {
        break missingId;
      }

      id = R.id.free_start;
      TextView freeStart = ViewBindings.findChildViewById(rootView, id);
      if (freeStart == null) {
        break missingId;
      }

      id = R.id.free_tv;
      TextView freeTv = ViewBindings.findChildViewById(rootView, id);
      if (freeTv == null) {
        break missingId;
      }

      id = R.id.fy_tv1;
      TextView fyTv1 = ViewBindings.findChildViewById(rootView, id);
      if (fyTv1 == null) {
        break missingId;
      }

      id = R.id.fy_tv2;
      TextView fyTv2 = ViewBindings.findChildViewById(rootView, id);
      if (fyTv2 == null) {
        break missingId;
      }

      id = R.id.home_tv;
      MarqueTextView homeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.jouerney_frame;
      CardView jouerneyFrame = ViewBindings.findChildViewById(rootView, id);
      if (jouerneyFrame == null) {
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

      id = R.id.msg_frame;
      LinearLayout msgFrame = ViewBindings.findChildViewById(rootView, id);
      if (msgFrame == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.pj_tv1;
      TextView pjTv1 = ViewBindings.findChildViewById(rootView, id);
      if (pjTv1 == null) {
        break missingId;
      }

      id = R.id.pj_tv2;
      TextView pjTv2 = ViewBindings.findChildViewById(rootView, id);
      if (pjTv2 == null) {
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

      id = R.id.time_tv1;
      TextView timeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (timeTv1 == null) {
        break missingId;
      }

      id = R.id.time_tv2;
      TextView timeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (timeTv2 == null) {
        break missingId;
      }

      id = R.id.trip_end;
      TextView tripEnd = ViewBindings.findChildViewById(rootView, id);
      if (tripEnd == null) {
        break missingId;
      }

      id = R.id.trip_start;
      TextView tripStart = ViewBindings.findChildViewById(rootView, id);
      if (tripStart == null) {
        break missingId;
      }

      id = R.id.trip_type;
      ImageView tripType = ViewBindings.findChildViewById(rootView, id);
      if (tripType == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null.
      return new FragmentMpvBinding((RelativeLayout) rootView, banner, bottomFrame, fixedEnd,
          fixedStart, fixedTv, frame1, frame2, freeEnd, freeStart, freeTv, fyTv1, fyTv2, homeTv,
          jouerneyFrame, locationEnd, locationStart, msgFrame, orderStatus, pjTv1, pjTv2, ride,
          switchIv, timePicker, timeTv1, timeTv2, tripEnd, tripStart, tripType);
    }
    // getResourceName turns the numeric id into the full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never see a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
