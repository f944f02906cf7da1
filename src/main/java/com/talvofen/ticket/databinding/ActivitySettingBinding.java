/*
 * Binds activity_setting to typed fields for its text views, a button, a relative layout and the
 * included toolbar. inflate creates the tree and bind finds each child by id in field order. The
 * binding is built only after the last lookup succeeds; otherwise a NullPointerException reports
 * the first id not found.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

/**
 * Binding for activity_setting.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final TextView btnCancellation;

  @NonNull
  public final TextView btnPermissions;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final Button loginOut;

  @NonNull
  public final ToolbarBinding topBar;

  @NonNull
  public final RelativeLayout versionRl;

  @NonNull
  public final TextView versionTv;

  /**
   * Receives views in the same order that bind resolves them; instances exist only through bind.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUs,
      @NonNull TextView btnCancellation, @NonNull TextView btnPermissions,
      @NonNull TextView btnPrivacy, @NonNull Button loginOut, @NonNull ToolbarBinding topBar,
      @NonNull RelativeLayout versionRl, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.btnCancellation = btnCancellation;
    this.btnPermissions = btnPermissions;
    this.btnPrivacy = btnPrivacy;
    this.loginOut = loginOut;
    this.topBar = topBar;
    this.versionRl = versionRl;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps attaching under this method's control. Passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out with id still holding the id just looked up, so the exception
    // after the block can name it. For example, a layout without btnPrivacy reports btnPrivacy
    // even if later views are also missing.
    missingId: {
      id = R.id.about_us;
      TextView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.btnCancellation;
      TextView btnCancellation = ViewBindings.findChildViewById(rootView, id);
      if (btnCancellation == null) {
        break missingId;
      }

      id = R.id.btnPermissions;
      TextView btnPermissions = ViewBindings.findChildViewById(rootView, id);
      if (btnPermissions == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.login_out;
      Button loginOut = ViewBindings.findChildViewById(rootView, id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Built immediately, before version_rl and version_tv are checked. If one of those is then
      // missing, this nested binding is dropped along with the exception.
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      id = R.id.version_rl;
      RelativeLayout versionRl = ViewBindings.findChildViewById(rootView, id);
      if (versionRl == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The cast of rootView requires the layout root to be a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutUs, btnCancellation,
          btnPermissions, btnPrivacy, loginOut, binding_topBar, versionRl, versionTv);
    }
    // getResourceName gives the readable name of the failed id, so the message shows a name rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
