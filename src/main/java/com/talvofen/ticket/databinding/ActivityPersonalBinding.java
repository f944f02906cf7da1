/*
 * Binds the activity_personal layout to typed references: a LinearLayout root, several TextViews,
 * an EditText, six RelativeLayout rows, a CircleImageView and the included toolbar's binding.
 * inflate builds the tree and passes it to bind. bind checks each of the fifteen required ids in a
 * set order, and the first one missing ends the labeled block and is named in a
 * NullPointerException. The returned object keeps only final references, so callers read and
 * change the views through its fields.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.common.widget.CircleImageView;
import com.talvofen.ticket.R;

public final class ActivityPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carInfo;

  @NonNull
  public final TextView isCertification;

  @NonNull
  public final ToolbarBinding topBar;

  @NonNull
  public final EditText userEt;

  /**
   * userFrame1 to userFrame6 are separate required rows; bind fails if any one of the six is
   * absent from the layout.
   */
  @NonNull
  public final RelativeLayout userFrame1;

  @NonNull
  public final RelativeLayout userFrame2;

  @NonNull
  public final RelativeLayout userFrame3;

  @NonNull
  public final RelativeLayout userFrame4;

  @NonNull
  public final RelativeLayout userFrame5;

  @NonNull
  public final RelativeLayout userFrame6;

  /**
   * CircleImageView comes from the com.app.common.widget package, so the user_img view must be of
   * that class for the lookup's cast to succeed.
   */
  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView userSex;

  /**
   * Reached only from bind after all fifteen lookups returned non-null views, so every field it
   * stores is non-null.
   */
  private ActivityPersonalBinding(@NonNull LinearLayout rootView, @NonNull TextView carInfo,
      @NonNull TextView isCertification, @NonNull ToolbarBinding topBar, @NonNull EditText userEt,
      @NonNull RelativeLayout userFrame1, @NonNull RelativeLayout userFrame2,
      @NonNull RelativeLayout userFrame3, @NonNull RelativeLayout userFrame4,
      @NonNull RelativeLayout userFrame5, @NonNull RelativeLayout userFrame6,
      @NonNull CircleImageView userImg, @NonNull TextView userName, @NonNull TextView userNameTv,
      @NonNull TextView userPhone, @NonNull TextView userSex) {
    this.rootView = rootView;
    this.carInfo = carInfo;
    this.isCertification = isCertification;
    this.topBar = topBar;
    this.userEt = userEt;
    this.userFrame1 = userFrame1;
    this.userFrame2 = userFrame2;
    this.userFrame3 = userFrame3;
    this.userFrame4 = userFrame4;
    this.userFrame5 = userFrame5;
    this.userFrame6 = userFrame6;
    this.userImg = userImg;
    this.userName = userName;
    this.userNameTv = userNameTv;
    this.userPhone = userPhone;
    this.userSex = userSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the missing view for the message
    // below.
    int id;
    missingId: {
      id = R.id.car_info;
      TextView carInfo = ViewBindings.findChildViewById(rootView, id);
      if (carInfo == null) {
        break missingId;
      }

      id = R.id.isCertification;
      TextView isCertification = ViewBindings.findChildViewById(rootView, id);
      if (isCertification == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The toolbar is resolved third, before user_et, so when several ids are missing the toolbar
      // is reported ahead of any user_* view. Its view is wrapped in a ToolbarBinding at once.
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      id = R.id.user_et;
      // user_et is typed as EditText here; a view with this id of another class throws
      // ClassCastException at this assignment instead of reaching the null check.
      EditText userEt = ViewBindings.findChildViewById(rootView, id);
      if (userEt == null) {
        break missingId;
      }

      id = R.id.user_frame1;
      RelativeLayout userFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (userFrame1 == null) {
        break missingId;
      }

      id = R.id.user_frame2;
      RelativeLayout userFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (userFrame2 == null) {
        break missingId;
      }

      id = R.id.user_frame3;
      RelativeLayout userFrame3 = ViewBindings.findChildViewById(rootView, id);
      if (userFrame3 == null) {
        break missingId;
      }

      id = R.id.user_frame4;
      RelativeLayout userFrame4 = ViewBindings.findChildViewById(rootView, id);
      if (userFrame4 == null) {
        break missingId;
      }

      id = R.id.user_frame5;
      RelativeLayout userFrame5 = ViewBindings.findChildViewById(rootView, id);
      if (userFrame5 == null) {
        break missingId;
      }

      id = R.id.user_frame6;
      RelativeLayout userFrame6 = ViewBindings.findChildViewById(rootView, id);
      if (userFrame6 == null) {
        break missingId;
      }

      id = R.id.user_img;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_sex;
      TextView userSex = ViewBindings.findChildViewById(rootView, id);
      if (userSex == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of activity_personal. Many parameters
      // share a type, so the argument order must match the constructor exactly; a swap would still
      // compile.
      return new ActivityPersonalBinding((LinearLayout) rootView, carInfo, isCertification,
          binding_topBar, userEt, userFrame1, userFrame2, userFrame3, userFrame4, userFrame5,
          userFrame6, userImg, userName, userNameTv, userPhone, userSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
