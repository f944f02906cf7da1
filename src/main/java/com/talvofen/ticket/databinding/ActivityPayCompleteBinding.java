/*
 * Binds the activity_pay_complete layout to typed references: its LinearLayout root, two TextViews
 * and the nested binding of the included toolbar. Both inflate overloads build the view tree and
 * pass it to bind. bind resolves each required id in a fixed order and either returns a filled
 * instance or throws a NullPointerException naming the first id not found.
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

public final class ActivityPayCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mpvCircleView1;

  @NonNull
  public final TextView mpvCircleView2;

  @NonNull
  public final ToolbarBinding topBar;

  private ActivityPayCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mpvCircleView1, @NonNull TextView mpvCircleView2,
      @NonNull ToolbarBinding topBar) {
    this.rootView = rootView;
    this.mpvCircleView1 = mpvCircleView1;
    this.mpvCircleView2 = mpvCircleView2;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes the root's layout params. The root is added
    // by hand when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayCompleteBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id that came back
    // null.
    int id;
    missingId: {
      id = R.id.mpv_circle_view1;
      TextView mpvCircleView1 = ViewBindings.findChildViewById(rootView, id);
      if (mpvCircleView1 == null) {
        break missingId;
      }

      id = R.id.mpv_circle_view2;
      TextView mpvCircleView2 = ViewBindings.findChildViewById(rootView, id);
      if (mpvCircleView2 == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      // The cast needs the layout root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityPayCompleteBinding((LinearLayout) rootView, mpvCircleView1, mpvCircleView2,
          binding_topBar);
    }
    // id still holds the lookup that failed, so the message names it, for example "Missing
    // required view with ID: com.talvofen.ticket:id/topBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
