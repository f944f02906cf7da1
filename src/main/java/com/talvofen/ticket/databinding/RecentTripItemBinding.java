/*
 * Binds the recent_trip_item card: two ticket frames with their tags, two circle text views, a
 * divider view, route, status and time labels, and a get_car button. These are all exposed as
 * typed fields. inflate creates the card and passes it to bind. bind checks each required child in
 * field-name order and either returns a binding or throws an exception naming the first id it
 * could not find. The root must be a CardView; it is both getRoot's result and the tripFrame
 * field.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class RecentTripItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout buyTicketFrame1;

  @NonNull
  public final RelativeLayout buyTicketFrame2;

  @NonNull
  public final TextView buyTicketTag1;

  @NonNull
  public final TextView buyTicketTag2;

  /**
   * This is a Button, so the layout's get_car view must be a Button or a subclass of it, or the
   * lookup's cast fails.
   */
  @NonNull
  public final Button getCar;

  @NonNull
  public final TextView mpvCircleView1;

  @NonNull
  public final TextView mpvCircleView2;

  /**
   * Typed as plain View, so any widget with the recent_line id passes the lookup.
   */
  @NonNull
  public final View recentLine;

  @NonNull
  public final TextView recentRoute;

  @NonNull
  public final TextView recentTripStatus;

  /**
   * This is the root card itself rather than a child, so it is identical to getRoot().
   */
  @NonNull
  public final CardView tripFrame;

  @NonNull
  public final TextView tripStatus;

  @NonNull
  public final TextView tripTime;

  /**
   * Private, so a binding exists only after bind has found all thirteen children.
   */
  private RecentTripItemBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout buyTicketFrame1, @NonNull RelativeLayout buyTicketFrame2,
      @NonNull TextView buyTicketTag1, @NonNull TextView buyTicketTag2, @NonNull Button getCar,
      @NonNull TextView mpvCircleView1, @NonNull TextView mpvCircleView2,
      @NonNull View recentLine, @NonNull TextView recentRoute,
      @NonNull TextView recentTripStatus, @NonNull CardView tripFrame,
      @NonNull TextView tripStatus, @NonNull TextView tripTime) {
    this.rootView = rootView;
    this.buyTicketFrame1 = buyTicketFrame1;
    this.buyTicketFrame2 = buyTicketFrame2;
    this.buyTicketTag1 = buyTicketTag1;
    this.buyTicketTag2 = buyTicketTag2;
    this.getCar = getCar;
    this.mpvCircleView1 = mpvCircleView1;
    this.mpvCircleView2 = mpvCircleView2;
    this.recentLine = recentLine;
    this.recentRoute = recentRoute;
    this.recentTripStatus = recentTripStatus;
    this.tripFrame = tripFrame;
    this.tripStatus = tripStatus;
    this.tripTime = tripTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentTripItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentTripItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching the card, and attaching is done by the addView
    // call below. Passing attachToParent true with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.recent_trip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentTripItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Order matters only for error reporting. If buy_ticket_tag2 and trip_time are both missing,
      // the message names buy_ticket_tag2, because checking stops at the first null.
      id = R.id.buy_ticket_frame1;
      RelativeLayout buyTicketFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (buyTicketFrame1 == null) {
        break missingId;
      }

      id = R.id.buy_ticket_frame2;
      RelativeLayout buyTicketFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (buyTicketFrame2 == null) {
        break missingId;
      }

      id = R.id.buy_ticket_tag1;
      TextView buyTicketTag1 = ViewBindings.findChildViewById(rootView, id);
      if (buyTicketTag1 == null) {
        break missingId;
      }

      id = R.id.buy_ticket_tag2;
      TextView buyTicketTag2 = ViewBindings.findChildViewById(rootView, id);
      if (buyTicketTag2 == null) {
        break missingId;
      }

      id = R.id.get_car;
      Button getCar = ViewBindings.findChildViewById(rootView, id);
      if (getCar == null) {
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

      id = R.id.recent_line;
      // A null result means no view with this id exists below the root. The View type means a
      // wrong widget class can never fail this particular cast.
      View recentLine = ViewBindings.findChildViewById(rootView, id);
      if (recentLine == null) {
        break missingId;
      }

      id = R.id.recent_route;
      TextView recentRoute = ViewBindings.findChildViewById(rootView, id);
      if (recentRoute == null) {
        break missingId;
      }

      id = R.id.recent_trip_status;
      TextView recentTripStatus = ViewBindings.findChildViewById(rootView, id);
      if (recentTripStatus == null) {
        break missingId;
      }

      // tripFrame sits between the lookups but has no id, so it cannot break out. A root that is
      // not a CardView throws ClassCastException here, before trip_status and trip_time are
      // checked.
      CardView tripFrame = (CardView) rootView;

      id = R.id.trip_status;
      TextView tripStatus = ViewBindings.findChildViewById(rootView, id);
      if (tripStatus == null) {
        break missingId;
      }

      id = R.id.trip_time;
      TextView tripTime = ViewBindings.findChildViewById(rootView, id);
      if (tripTime == null) {
        break missingId;
      }

      return new RecentTripItemBinding((CardView) rootView, buyTicketFrame1, buyTicketFrame2,
          buyTicketTag1, buyTicketTag2, getCar, mpvCircleView1, mpvCircleView2, recentLine,
          recentRoute, recentTripStatus, tripFrame, tripStatus, tripTime);
    }
    // Reached only through a break, so id is the id whose lookup returned null. getResourceName
    // resolves it against the root's resources for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
