/*
 * Wraps the change screen layout: three text views under a LinearLayout root. inflate creates the
 * tree and calls bind. bind looks up change_tv1, change_tv2 and change_tv3 in that order and
 * returns a binding holding them, or throws naming the first one absent.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class ActivityChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeTv1;

  @NonNull
  public final TextView changeTv2;

  @NonNull
  public final TextView changeTv3;

  private ActivityChangeBinding(@NonNull LinearLayout rootView, @NonNull TextView changeTv1,
      @NonNull TextView changeTv2, @NonNull TextView changeTv3) {
    this.rootView = rootView;
    this.changeTv1 = changeTv1;
    this.changeTv2 = changeTv2;
    this.changeTv3 = changeTv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, then added to the parent only when asked, so bind
    // works on the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first miss. If change_tv2 is absent, change_tv3 is never searched, and
    // only change_tv2 is reported.
    missingId: {
      id = R.id.change_tv1;
      TextView changeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (changeTv1 == null) {
        break missingId;
      }

      id = R.id.change_tv2;
      TextView changeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (changeTv2 == null) {
        break missingId;
      }

      id = R.id.change_tv3;
      TextView changeTv3 = ViewBindings.findChildViewById(rootView, id);
      if (changeTv3 == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned non-null views, which satisfies the
      // constructor's non-null parameters.
      return new ActivityChangeBinding((LinearLayout) rootView, changeTv1, changeTv2, changeTv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored integer id into its resource name, so the message
    // identifies the view rather than a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
