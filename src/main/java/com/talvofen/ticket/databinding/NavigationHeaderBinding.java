/*
 * Binds navigation_header to six required children of its LinearLayout root: an EditText, a
 * RelativeLayout, a CircleImageView and three TextViews. inflate builds the tree and forwards it
 * to bind, which looks up each ID in a fixed order. bind either constructs the holder with all six
 * views or throws an exception naming the first missing ID, so every public field is non-null on
 * any returned instance.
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

public final class NavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText userEt;

  @NonNull
  public final RelativeLayout userFrame;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView userTv;

  /**
   * The constructor is private, so instances come only from bind, which checks every argument
   * first.
   */
  private NavigationHeaderBinding(@NonNull LinearLayout rootView, @NonNull EditText userEt,
      @NonNull RelativeLayout userFrame, @NonNull CircleImageView userImg,
      @NonNull TextView userName, @NonNull TextView userPhone, @NonNull TextView userTv) {
    this.rootView = rootView;
    this.userEt = userEt;
    this.userFrame = userFrame;
    this.userImg = userImg;
    this.userName = userName;
    this.userPhone = userPhone;
    this.userTv = userTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses the parent for layout parameters. Attaching
    // is done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order user_et, user_frame, user_img, user_name, user_phone, user_tv decides which ID
      // is reported. With user_img and user_tv both absent, the break happens at user_img.
      id = R.id.user_et;
      EditText userEt = ViewBindings.findChildViewById(rootView, id);
      if (userEt == null) {
        break missingId;
      }

      id = R.id.user_frame;
      // A lookup searches the whole subtree below the root, so these IDs need not belong to direct
      // children.
      RelativeLayout userFrame = ViewBindings.findChildViewById(rootView, id);
      if (userFrame == null) {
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

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_tv;
      TextView userTv = ViewBindings.findChildViewById(rootView, id);
      if (userTv == null) {
        break missingId;
      }

      return new NavigationHeaderBinding((LinearLayout) rootView, userEt, userFrame, userImg,
          userName, userPhone, userTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
