/*
 * Binds the report_dialog layout: a title, a message, a text input, yes and no buttons and a close
 * image, all inside a RelativeLayout root. They are exposed as typed fields. inflate creates the
 * layout and defers to bind. bind resolves each child by id in field-name order and either returns
 * the binding or throws an exception naming the first id it could not find.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class ReportDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button no;

  @NonNull
  public final ImageView reportClose;

  /**
   * An EditText, so callers can read what the user typed straight from this field.
   */
  @NonNull
  public final EditText reportEt;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  private ReportDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
      @NonNull Button no, @NonNull ImageView reportClose, @NonNull EditText reportEt,
      @NonNull TextView title, @NonNull Button yes) {
    this.rootView = rootView;
    this.message = message;
    this.no = no;
    this.reportClose = reportClose;
    this.reportEt = reportEt;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params, as a dialog's content view might
    // need.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only shapes the layout params; the view is attached below only if
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Ids such as message, title, yes and no are plain names. The search is confined to the
      // views below rootView, so matching views outside this layout are not picked up.
      id = R.id.message;
      // Checks run message, no, report_close, report_et, title, yes. If no and yes are both
      // absent, the error names no.
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.report_close;
      ImageView reportClose = ViewBindings.findChildViewById(rootView, id);
      if (reportClose == null) {
        break missingId;
      }

      id = R.id.report_et;
      EditText reportEt = ViewBindings.findChildViewById(rootView, id);
      if (reportEt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root has no id lookup, so a non-RelativeLayout root fails on this cast instead of on
      // the missing-view path.
      return new ReportDialogBinding((RelativeLayout) rootView, message, no, reportClose, reportEt,
          title, yes);
    }
    // Only a break reaches this line, so id holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
