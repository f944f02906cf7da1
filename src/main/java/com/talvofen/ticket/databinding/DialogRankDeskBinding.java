/*
 * Binds the dialog_rank_desk layout, a FrameLayout root holding a TextView and a WebView, and
 * hands them out as final public fields. Both inflate overloads inflate the layout and pass it to
 * bind, which checks both child ids before constructing, so a returned binding always has both
 * views.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class DialogRankDeskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final WebView webView;

  private DialogRankDeskBinding(@NonNull FrameLayout rootView, @NonNull TextView tvRead,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvRead = tvRead;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankDeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always leaves the view unattached; parent only shapes its layout parameters, and
    // attachToParent true adds it afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rank_desk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankDeskBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the first missing view; with tv_read present
    // and webView absent, the message names webView.
    int id;
    missingId: {
      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogRankDeskBinding((FrameLayout) rootView, tvRead, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
