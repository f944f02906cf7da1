/*
 * Binds the taxi order screen, a LinearLayout that holds a content FrameLayout and an included
 * title bar. The title bar is wrapped in its own TitleBarBinding. bind() checks the content frame
 * first and then the title, and the first one missing ends the binding with a NullPointerException
 * naming it.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class ActivityTaxiOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TitleBarBinding title;

  private ActivityTaxiOrderBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull TitleBarBinding title) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxiOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxiOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflation keeps parent's layout params while leaving attachment to the
    // attachToParent flag.
    View root = inflater.inflate(R.layout.activity_taxi_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxiOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The title is looked up as a plain View because it is then passed to TitleBarBinding.bind
      // to form a nested binding.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      // The root is cast to LinearLayout only after both children were found.
      return new ActivityTaxiOrderBinding((LinearLayout) rootView, flContent, binding_title);
    }
    // Whichever of fl_content or title failed last set id, so its resource name is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
