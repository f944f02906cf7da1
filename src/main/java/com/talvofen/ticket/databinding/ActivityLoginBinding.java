/*
 * View binding for the login screen: inflate builds the layout, and bind looks up fifteen required
 * children by id in field order, then passes them with the LinearLayout root to the private
 * constructor. If any lookup fails, bind stops there and throws a NullPointerException naming that
 * id, so no partly filled binding is ever returned. Three of the fields are MaterialEditText
 * widgets from an external library; the rest are standard Android views.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.talvofen.ticket.R;

/**
 * Binding for activity_login.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPrivacy;

  /**
   * Agreement check box; this class only exposes it and sets no state.
   */
  @NonNull
  public final CheckBox cbAgree;

  /**
   * codeEt, phoneEt and pwdEt are MaterialEditText, so the layout must declare that type under
   * these ids for the casts to hold.
   */
  @NonNull
  public final MaterialEditText codeEt;

  @NonNull
  public final RelativeLayout codeFrame;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final EditText etChoose;

  @NonNull
  public final Button login;

  @NonNull
  public final LinearLayout loginLl;

  @NonNull
  public final TextView loginTip;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final MaterialEditText phoneEt;

  @NonNull
  public final MaterialEditText pwdEt;

  @NonNull
  public final RelativeLayout rlChooseIdentity;

  @NonNull
  public final TextView switchTv;

  @NonNull
  public final TextView txtUnRegister;

  /**
   * Private, so a binding can only come from bind or inflate, which have already checked every
   * view.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPrivacy,
      @NonNull CheckBox cbAgree, @NonNull MaterialEditText codeEt,
      @NonNull RelativeLayout codeFrame, @NonNull TextView codeTv, @NonNull EditText etChoose,
      @NonNull Button login, @NonNull LinearLayout loginLl, @NonNull TextView loginTip,
      @NonNull TextView loginTv, @NonNull MaterialEditText phoneEt, @NonNull MaterialEditText pwdEt,
      @NonNull RelativeLayout rlChooseIdentity, @NonNull TextView switchTv,
      @NonNull TextView txtUnRegister) {
    this.rootView = rootView;
    this.btnPrivacy = btnPrivacy;
    this.cbAgree = cbAgree;
    this.codeEt = codeEt;
    this.codeFrame = codeFrame;
    this.codeTv = codeTv;
    this.etChoose = etChoose;
    this.login = login;
    this.loginLl = loginLl;
    this.loginTip = loginTip;
    this.loginTv = loginTv;
    this.phoneEt = phoneEt;
    this.pwdEt = pwdEt;
    this.rlChooseIdentity = rlChooseIdentity;
    this.switchTv = switchTv;
    this.txtUnRegister = txtUnRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root; passing parent lets its layout params be
    // applied.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Only with attachToParent true is the root added to parent; true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still naming the view that was missing.
    missingId: {
      // Lookups run in the same order as the fields; an earlier missing view hides later ones from
      // the error.
      id = R.id.btnPrivacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.code_et;
      MaterialEditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.code_frame;
      RelativeLayout codeFrame = ViewBindings.findChildViewById(rootView, id);
      if (codeFrame == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.et_choose;
      EditText etChoose = ViewBindings.findChildViewById(rootView, id);
      if (etChoose == null) {
        break missingId;
      }

      id = R.id.login;
      // A Button, so a layout that declares another type under this id fails the cast on
      // assignment.
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_ll;
      LinearLayout loginLl = ViewBindings.findChildViewById(rootView, id);
      if (loginLl == null) {
        break missingId;
      }

      id = R.id.login_tip;
      TextView loginTip = ViewBindings.findChildViewById(rootView, id);
      if (loginTip == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.phone_et;
      MaterialEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.pwd_et;
      MaterialEditText pwdEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.rl_choose_identity;
      RelativeLayout rlChooseIdentity = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseIdentity == null) {
        break missingId;
      }

      id = R.id.switch_tv;
      TextView switchTv = ViewBindings.findChildViewById(rootView, id);
      if (switchTv == null) {
        break missingId;
      }

      id = R.id.txt_un_register;
      TextView txtUnRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtUnRegister == null) {
        break missingId;
      }

      // All fifteen views are non-null here; the root is cast to LinearLayout to match getRoot.
      return new ActivityLoginBinding((LinearLayout) rootView, btnPrivacy, cbAgree, codeEt,
          codeFrame, codeTv, etChoose, login, loginLl, loginTip, loginTv, phoneEt, pwdEt,
          rlChooseIdentity, switchTv, txtUnRegister);
    }
    // Only reached through a break; for a missing txt_un_register the message ends with
    // package:id/txt_un_register.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, matching the @NonNull fields that would otherwise hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
