/*
 * Binds the activity_register layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up each required child by id and wraps the toolbar include in a nested
 * ToolbarBinding. Construction goes only through bind, so every field is non-null once an instance
 * exists.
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

/**
 * Binding for activity_register.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialEditText codeEt;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final MaterialEditText phoneEt;

  @NonNull
  public final Button register;

  @NonNull
  public final ToolbarBinding topBar;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull MaterialEditText codeEt,
      @NonNull TextView codeTv, @NonNull MaterialEditText phoneEt, @NonNull Button register,
      @NonNull ToolbarBinding topBar) {
    this.rootView = rootView;
    this.codeEt = codeEt;
    this.codeTv = codeTv;
    this.phoneEt = phoneEt;
    this.register = register;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from parent's layout parameters
    // without attaching it; attaching is done by hand below. With attachToParent true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path, and id always holds the
    // last id tried. For example, if code_et is found but code_tv is not, the message names
    // code_tv.
    missingId: {
      id = R.id.code_et;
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

      id = R.id.register;
      Button register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      // The cast assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new ActivityRegisterBinding((LinearLayout) rootView, codeEt, codeTv, phoneEt, register,
          binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
