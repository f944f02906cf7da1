/*
 * Binds the activity_forget_password layout, with a LinearLayout root, to seven fields. These are
 * four MaterialEditText inputs, a text view, a button and the included top bar wrapped in a
 * ToolbarBinding. Each inflate overload inflates without attaching, optionally adds the root to a
 * parent, and ends in bind. bind looks up the ids in order and builds the object only if every one
 * is found. The first missing id becomes a NullPointerException carrying its resource name.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.talvofen.ticket.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * MaterialEditText comes from an external widget library and is bound like any other view.
   */
  @NonNull
  public final MaterialEditText codeEt;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final MaterialEditText phoneEt;

  @NonNull
  public final MaterialEditText pwdEt1;

  @NonNull
  public final MaterialEditText pwdEt2;

  @NonNull
  public final Button resetPwd;

  @NonNull
  public final ToolbarBinding topBar;

  /**
   * Private so that bind, which has checked every view for null, is the only way to create an
   * instance.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialEditText codeEt, @NonNull TextView codeTv, @NonNull MaterialEditText phoneEt,
      @NonNull MaterialEditText pwdEt1, @NonNull MaterialEditText pwdEt2, @NonNull Button resetPwd,
      @NonNull ToolbarBinding topBar) {
    this.rootView = rootView;
    this.codeEt = codeEt;
    this.codeTv = codeTv;
    this.phoneEt = phoneEt;
    this.pwdEt1 = pwdEt1;
    this.pwdEt2 = pwdEt2;
    this.resetPwd = resetPwd;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned detached and its layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false, since with true the inflater would return the parent and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Because id is set before each lookup, a break leaves it on the first missing view. For
    // example, if pwd_et2 is absent, the name reported is the one for R.id.pwd_et2, and reset_pwd
    // and topBar are never checked.
    missingId: {
      id = R.id.code_et;
      // The generic lookup casts to MaterialEditText, so a different view class under this id
      // throws ClassCastException rather than breaking out.
      MaterialEditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.phone_et;
      MaterialEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.pwd_et1;
      MaterialEditText pwdEt1 = ViewBindings.findChildViewById(rootView, id);
      if (pwdEt1 == null) {
        break missingId;
      }

      id = R.id.pwd_et2;
      MaterialEditText pwdEt2 = ViewBindings.findChildViewById(rootView, id);
      if (pwdEt2 == null) {
        break missingId;
      }

      id = R.id.reset_pwd;
      Button resetPwd = ViewBindings.findChildViewById(rootView, id);
      if (resetPwd == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Delegates to ToolbarBinding.bind; any exception it throws passes out of this method
      // unchanged.
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      // All seven lookups succeeded; the cast requires the layout root to be a LinearLayout.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, codeEt, codeTv, phoneEt,
          pwdEt1, pwdEt2, resetPwd, binding_topBar);
    }
    // getResourceName yields the id's package:id/name form for the message, and throws
    // Resources.NotFoundException for an id with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
