/*
 * Holds typed references to the views of the activity_taxi_orders layout: a RelativeLayout root
 * with nine text inputs, a check image, two LinearLayouts, four RecyclerViews, five text views and
 * two nested layout bindings. The inflate overloads build the view tree and pass it to bind. bind
 * looks up every required id under the root in a fixed order, then either builds the binding
 * through the private constructor or throws with the name of the first id it could not find.
 * Callers keep the returned object and use getRoot as the content view, and the references stay
 * the same for the object's lifetime.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every instance has
 * passed the full id check.
 */
public final class ActivityTaxiOrdersBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. bind casts the root to RelativeLayout, so
   * a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etBizNumber;

  @NonNull
  public final EditText etCarBrand;

  @NonNull
  public final EditText etCarColor;

  @NonNull
  public final EditText etCarModel;

  @NonNull
  public final EditText etCarNumber;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etDistrict;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivPrivacyCheck;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final RecyclerView rvDrivingLicense;

  @NonNull
  public final RecyclerView rvIdCard;

  @NonNull
  public final RecyclerView rvVehicleLicense;

  /**
   * Binding for the included layout with id sex; its inner views are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final VSexBinding sex;

  /**
   * Binding for the included layout with id title, built by TitleBarBinding.bind from that
   * included root.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final TextView tvBizNumberTip;

  @NonNull
  public final TextView tvCarNumberTip;

  @NonNull
  public final TextView tvIdTip;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only stores the references. bind has already rejected every null before calling it, so no
   * checks are repeated here.
   */
  private ActivityTaxiOrdersBinding(@NonNull RelativeLayout rootView, @NonNull EditText etBizNumber,
      @NonNull EditText etCarBrand, @NonNull EditText etCarColor, @NonNull EditText etCarModel,
      @NonNull EditText etCarNumber, @NonNull EditText etCity, @NonNull EditText etDistrict,
      @NonNull EditText etIdCard, @NonNull EditText etName, @NonNull ImageView ivPrivacyCheck,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llContent, @NonNull RecyclerView rvCar,
      @NonNull RecyclerView rvDrivingLicense, @NonNull RecyclerView rvIdCard,
      @NonNull RecyclerView rvVehicleLicense, @NonNull VSexBinding sex,
      @NonNull TitleBarBinding title, @NonNull TextView tvBizNumberTip,
      @NonNull TextView tvCarNumberTip, @NonNull TextView tvIdTip, @NonNull TextView tvPrivacy,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etBizNumber = etBizNumber;
    this.etCarBrand = etCarBrand;
    this.etCarColor = etCarColor;
    this.etCarModel = etCarModel;
    this.etCarNumber = etCarNumber;
    this.etCity = etCity;
    this.etDistrict = etDistrict;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.ivPrivacyCheck = ivPrivacyCheck;
    this.llCity = llCity;
    this.llContent = llContent;
    this.rvCar = rvCar;
    this.rvDrivingLicense = rvDrivingLicense;
    this.rvIdCard = rvIdCard;
    this.rvVehicleLicense = rvVehicleLicense;
    this.sex = sex;
    this.title = title;
    this.tvBizNumberTip = tvBizNumberTip;
    this.tvCarNumberTip = tvCarNumberTip;
    this.tvIdTip = tvIdTip;
    this.tvPrivacy = tvPrivacy;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, typed as RelativeLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityTaxiOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxiOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attaching
    // is always false here and is done by hand below, so when attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_taxi_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added to parent, so a missing id throws with the view
    // already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityTaxiOrdersBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step assigns id before its lookup, so a null result that breaks out leaves id naming
    // that view. The success path returns from inside the block and never reaches the throw below.
    missingId: {
      id = R.id.et_biz_number;
      // findChildViewById searches the views below rootView, not rootView itself.
      EditText etBizNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBizNumber == null) {
        break missingId;
      }

      // The lookups follow the alphabetical order of the id names. With et_biz_number present and
      // et_car_brand absent, the break leaves id at R.id.et_car_brand, and the later views are
      // never checked.
      id = R.id.et_car_brand;
      EditText etCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (etCarBrand == null) {
        break missingId;
      }

      id = R.id.et_car_color;
      EditText etCarColor = ViewBindings.findChildViewById(rootView, id);
      if (etCarColor == null) {
        break missingId;
      }

      id = R.id.et_car_model;
      EditText etCarModel = ViewBindings.findChildViewById(rootView, id);
      if (etCarModel == null) {
        break missingId;
      }

      id = R.id.et_car_number;
      EditText etCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCarNumber == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_district;
      EditText etDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etDistrict == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_privacy_check;
      ImageView ivPrivacyCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyCheck == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_car;
      RecyclerView rvCar = ViewBindings.findChildViewById(rootView, id);
      if (rvCar == null) {
        break missingId;
      }

      id = R.id.rv_driving_license;
      RecyclerView rvDrivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (rvDrivingLicense == null) {
        break missingId;
      }

      id = R.id.rv_id_card;
      RecyclerView rvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (rvIdCard == null) {
        break missingId;
      }

      id = R.id.rv_vehicle_license;
      RecyclerView rvVehicleLicense = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicleLicense == null) {
        break missingId;
      }

      id = R.id.sex;
      // The included layout is fetched as a plain View because only its root is needed here.
      // VSexBinding.bind turns it into the nested binding, and that binding is what gets stored.
      View sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }
      VSexBinding binding_sex = VSexBinding.bind(sex);

      id = R.id.title;
      // Same pattern as sex: the included root is found first, then handed to
      // TitleBarBinding.bind.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      id = R.id.tv_biz_number_tip;
      TextView tvBizNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBizNumberTip == null) {
        break missingId;
      }

      id = R.id.tv_car_number_tip;
      TextView tvCarNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumberTip == null) {
        break missingId;
      }

      id = R.id.tv_id_tip;
      TextView tvIdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTip == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast only runs after all lookups succeed, so a root that is not a RelativeLayout fails
      // here rather than at inflate.
      return new ActivityTaxiOrdersBinding((RelativeLayout) rootView, etBizNumber, etCarBrand,
          etCarColor, etCarModel, etCarNumber, etCity, etDistrict, etIdCard, etName, ivPrivacyCheck,
          llCity, llContent, rvCar, rvDrivingLicense, rvIdCard, rvVehicleLicense, binding_sex,
          binding_title, tvBizNumberTip, tvCarNumberTip, tvIdTip, tvPrivacy, tvSubmit);
    }
    // Reached only through a break. getResourceName turns the integer id into its full name of the
    // form package:type/entry, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails at bind time, not later when a field would first be
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
