/*
 * Binds the taxi home layout, whose root is a BaiduMapRelativeLayout holding a Baidu MapView, a
 * Banner, a MarqueTextView, several LinearLayout rows and start and end point text. inflate
 * produces the root and hands it to bind. bind resolves fifteen children by id in order, reuses
 * the root itself as rlWhole, and throws, naming the first absent child. rootView and rlWhole are
 * the same object, so getRoot() and rlWhole refer to one view.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.talvofen.ticket.R;
import com.talvofen.ticket.widget.BaiduMapRelativeLayout;
import com.talvofen.ticket.widget.MarqueTextView;
import com.youth.banner.Banner;

public final class FragmentTaxiBinding implements ViewBinding {
  /**
   * Same instance as rlWhole; it is held privately and returned by getRoot.
   */
  @NonNull
  private final BaiduMapRelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cdMap;

  @NonNull
  public final MarqueTextView homeTv;

  @NonNull
  public final ImageView ivLocateMe;

  @NonNull
  public final LinearLayout llAlarm;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llTeach;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout msgFrame;

  @NonNull
  public final RelativeLayout rlMap;

  /**
   * Not a child lookup: bind fills this field with the root view itself.
   */
  @NonNull
  public final BaiduMapRelativeLayout rlWhole;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvEndPoint;

  @NonNull
  public final TextView tvStartPoint;

  @NonNull
  public final TextView tvTakeTaxi;

  @NonNull
  public final TextView tvTeach;

  private FragmentTaxiBinding(@NonNull BaiduMapRelativeLayout rootView, @NonNull Banner banner,
      @NonNull CardView cdMap, @NonNull MarqueTextView homeTv, @NonNull ImageView ivLocateMe,
      @NonNull LinearLayout llAlarm, @NonNull LinearLayout llApply, @NonNull LinearLayout llTeach,
      @NonNull MapView mapView, @NonNull LinearLayout msgFrame, @NonNull RelativeLayout rlMap,
      @NonNull BaiduMapRelativeLayout rlWhole, @NonNull ScrollView scrollView,
      @NonNull TextView tvEndPoint, @NonNull TextView tvStartPoint, @NonNull TextView tvTakeTaxi,
      @NonNull TextView tvTeach) {
    this.rootView = rootView;
    this.banner = banner;
    this.cdMap = cdMap;
    this.homeTv = homeTv;
    this.ivLocateMe = ivLocateMe;
    this.llAlarm = llAlarm;
    this.llApply = llApply;
    this.llTeach = llTeach;
    this.mapView = mapView;
    this.msgFrame = msgFrame;
    this.rlMap = rlMap;
    this.rlWhole = rlWhole;
    this.scrollView = scrollView;
    this.tvEndPoint = tvEndPoint;
    this.tvStartPoint = tvStartPoint;
    this.tvTakeTaxi = tvTakeTaxi;
    this.tvTeach = tvTeach;
  }

  @Override
  @NonNull
  public BaiduMapRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the root is added with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_taxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block holds every lookup. A null result breaks out with id still set to the
    // child being sought, and the code after the block reports it.
    missingId: {
      id = R.id.banner;
      // The result is cast to Banner at assignment, so a view with this id but of another class
      // throws ClassCastException instead of the missing-view error.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cd_map;
      CardView cdMap = ViewBindings.findChildViewById(rootView, id);
      if (cdMap == null) {
        break missingId;
      }

      id = R.id.home_tv;
      MarqueTextView homeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.iv_locate_me;
      ImageView ivLocateMe = ViewBindings.findChildViewById(rootView, id);
      if (ivLocateMe == null) {
        break missingId;
      }

      id = R.id.ll_alarm;
      LinearLayout llAlarm = ViewBindings.findChildViewById(rootView, id);
      if (llAlarm == null) {
        break missingId;
      }

      id = R.id.ll_apply;
      LinearLayout llApply = ViewBindings.findChildViewById(rootView, id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.ll_teach;
      LinearLayout llTeach = ViewBindings.findChildViewById(rootView, id);
      if (llTeach == null) {
        break missingId;
      }

      id = R.id.mapView;
      // This only finds the Baidu map widget; nothing in this class calls any of its methods.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.msg_frame;
      LinearLayout msgFrame = ViewBindings.findChildViewById(rootView, id);
      if (msgFrame == null) {
        break missingId;
      }

      id = R.id.rl_map;
      RelativeLayout rlMap = ViewBindings.findChildViewById(rootView, id);
      if (rlMap == null) {
        break missingId;
      }

      // Sits between lookups but does no lookup, so id is not changed. A root that is not a
      // BaiduMapRelativeLayout throws ClassCastException here, before scroll_view and the text
      // views are searched.
      BaiduMapRelativeLayout rlWhole = (BaiduMapRelativeLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_end_point;
      TextView tvEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPoint == null) {
        break missingId;
      }

      id = R.id.tv_start_point;
      TextView tvStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPoint == null) {
        break missingId;
      }

      id = R.id.tv_take_taxi;
      TextView tvTakeTaxi = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeTaxi == null) {
        break missingId;
      }

      id = R.id.tv_teach;
      TextView tvTeach = ViewBindings.findChildViewById(rootView, id);
      if (tvTeach == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both casts yield the same object
      // that is stored in rlWhole.
      return new FragmentTaxiBinding((BaiduMapRelativeLayout) rootView, banner, cdMap, homeTv,
          ivLocateMe, llAlarm, llApply, llTeach, mapView, msgFrame, rlMap, rlWhole, scrollView,
          tvEndPoint, tvStartPoint, tvTakeTaxi, tvTeach);
    }
    // getResourceName converts the failing id into its resource name, giving the message "Missing
    // required view with ID:" followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
