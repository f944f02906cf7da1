/*
 * Ties the apply-for-join layout (R.layout.activity_apply_for_join) to typed fields. Either
 * inflate overload builds the view tree and hands it to bind. bind finds each required child by id
 * in a fixed order, wraps the included sex and title sub-layouts in their own bindings, and passes
 * them all to the private constructor. Every field is final and set once there, so a binding never
 * changes after creation. If any child id is absent, bind throws NullPointerException naming that
 * id's resource name, so a layout edit that drops or renames an id fails at the first inflate.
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
 * Implements ViewBinding, so getRoot is the one inherited entry point; all other access goes
 * through the public final fields.
 */
public final class ActivityApplyForJoinBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. It is kept apart from the child fields and
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of nine form text fields. The binding only holds references to them and never reads or
   * validates their text.
   */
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
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPrivacyCheck;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDistrict;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * First of four lists. The binding attaches no adapter or layout manager, so they show nothing
   * until the owning code sets these up.
   */
  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final RecyclerView rvDrivingLicense;

  @NonNull
  public final RecyclerView rvIdCard;

  @NonNull
  public final RecyclerView rvVehicleLicense;

  /**
   * Typed as a nested binding rather than a View, because the layout includes a sub-layout here.
   * Its children are reached through the fields of sex itself.
   */
  @NonNull
  public final VSexBinding sex;

  /**
   * Nested binding for the title sub-layout, built the same way as sex.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final TextView tvApplyStatus;

  @NonNull
  public final TextView tvBizNumberTip;

  @NonNull
  public final TextView tvCarNumberTip;

  @NonNull
  public final TextView tvIdTip;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, directly or through inflate. bind has already
   * checked every argument for null, so the constructor just stores references.
   */
  private ActivityApplyForJoinBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etBizNumber, @NonNull EditText etCarBrand, @NonNull EditText etCarColor,
      @NonNull EditText etCarModel, @NonNull EditText etCarNumber, @NonNull EditText etCity,
      @NonNull EditText etDistrict, @NonNull EditText etIdCard, @NonNull EditText etName,
      @NonNull ImageView ivClose, @NonNull ImageView ivPrivacyCheck, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDistrict,
      @NonNull LinearLayout llStatus, @NonNull RecyclerView rvCar,
      @NonNull RecyclerView rvDrivingLicense, @NonNull RecyclerView rvIdCard,
      @NonNull RecyclerView rvVehicleLicense, @NonNull VSexBinding sex, @NonNull TitleBarBinding title,
      @NonNull TextView tvApplyStatus, @NonNull TextView tvBizNumberTip,
      @NonNull TextView tvCarNumberTip, @NonNull TextView tvIdTip, @NonNull TextView tvPrivacy,
      @NonNull TextView tvReason, @NonNull TextView tvSubmit) {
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
    this.ivClose = ivClose;
    this.ivPrivacyCheck = ivPrivacyCheck;
    this.llCity = llCity;
    this.llContent = llContent;
    this.llDistrict = llDistrict;
    this.llStatus = llStatus;
    this.rvCar = rvCar;
    this.rvDrivingLicense = rvDrivingLicense;
    this.rvIdCard = rvIdCard;
    this.rvVehicleLicense = rvVehicleLicense;
    this.sex = sex;
    this.title = title;
    this.tvApplyStatus = tvApplyStatus;
    this.tvBizNumberTip = tvBizNumberTip;
    this.tvCarNumberTip = tvCarNumberTip;
    this.tvIdTip = tvIdTip;
    this.tvPrivacy = tvPrivacy;
    this.tvReason = tvReason;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the same RelativeLayout that bind received; the covariant return type saves callers a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, the inflater cannot build layout params for
   * the root, so the root's layout_ attributes in the XML are ignored.
   */
  @NonNull
  public static ActivityApplyForJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyForJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand. LayoutInflater returns
    // the parent when it attaches, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.activity_apply_for_join, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, or addView throws
    // NullPointerException. With false, parent only supplies layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes id before searching, so whichever step breaks out leaves id set to the view
   * it could not find, and no later step runs.
   */
  @NonNull
  public static ActivityApplyForJoinBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // Labeled block: a successful pass returns from inside it, so control reaches the code after
    // the block only through a break.
    missingId: {
      id = R.id.et_biz_number;
      // findChildViewById returns null when no descendant of rootView carries the id; that null is
      // the only failure each step checks for.
      EditText etBizNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBizNumber == null) {
        break missingId;
      }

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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.ll_district;
      LinearLayout llDistrict = ViewBindings.findChildViewById(rootView, id);
      if (llDistrict == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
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
      // Looked up as a plain View and then wrapped by VSexBinding.bind, since this binding's field
      // holds the nested binding, not the view.
      View sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }
      VSexBinding binding_sex = VSexBinding.bind(sex);

      // Handled in the same two steps as sex: a null check here, then the included view is passed
      // to TitleBarBinding.bind.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      id = R.id.tv_apply_status;
      TextView tvApplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyStatus == null) {
        break missingId;
      }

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

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all the children were found.
      return new ActivityApplyForJoinBinding((RelativeLayout) rootView, etBizNumber, etCarBrand,
          etCarColor, etCarModel, etCarNumber, etCity, etDistrict, etIdCard, etName, ivClose,
          ivPrivacyCheck, llCity, llContent, llDistrict, llStatus, rvCar, rvDrivingLicense, rvIdCard,
          rvVehicleLicense, binding_sex, binding_title, tvApplyStatus, tvBizNumberTip,
          tvCarNumberTip, tvIdTip, tvPrivacy, tvReason, tvSubmit);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/entry
    // string, for example one ending in id/tv_submit when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means every field of a returned binding is non-null, matching its @NonNull
    // mark. A layout missing an id fails on the first bind instead of later, when the field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
