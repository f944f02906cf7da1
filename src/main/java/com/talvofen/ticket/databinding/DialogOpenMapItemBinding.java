/*
 * Binds the dialog_open_map_item layout: a FrameLayout root holding an icon ImageView, a
 * LinearLayout and a name TextView, which bind finds by id and stores in final public fields. Both
 * inflate overloads end in bind, and the one-argument form inflates with no parent and no
 * attachment, so the returned root is not yet in any view tree.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class DialogOpenMapItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMapIcon;

  @NonNull
  public final LinearLayout llMapItem;

  @NonNull
  public final TextView tvMapName;

  private DialogOpenMapItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMapIcon,
      @NonNull LinearLayout llMapItem, @NonNull TextView tvMapName) {
    this.rootView = rootView;
    this.ivMapIcon = ivMapIcon;
    this.llMapItem = llMapItem;
    this.tvMapName = tvMapName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only provides layout parameters, and with
    // attachToParent true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_open_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenMapItemBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so leaving the labeled block early makes the
    // exception name the first missing view; for example, if iv_map_icon is found but ll_map_item
    // is not, the message names ll_map_item and tv_map_name is never searched.
    int id;
    missingId: {
      id = R.id.iv_map_icon;
      ImageView ivMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMapIcon == null) {
        break missingId;
      }

      id = R.id.ll_map_item;
      LinearLayout llMapItem = ViewBindings.findChildViewById(rootView, id);
      if (llMapItem == null) {
        break missingId;
      }

      id = R.id.tv_map_name;
      TextView tvMapName = ViewBindings.findChildViewById(rootView, id);
      if (tvMapName == null) {
        break missingId;
      }

      return new DialogOpenMapItemBinding((FrameLayout) rootView, ivMapIcon, llMapItem, tvMapName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
