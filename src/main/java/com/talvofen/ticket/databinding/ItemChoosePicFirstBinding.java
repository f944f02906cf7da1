/*
 * Binds the item_choose_pic_first layout, whose RelativeLayout root is itself the only bound view,
 * so bind makes no child lookups. inflate inflates the layout detached, attaches it by hand if
 * asked, and then calls bind.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvofen.ticket.R;

public final class ItemChoosePicFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root, exposed under its own name.
   */
  @NonNull
  public final RelativeLayout rlAdd;

  private ItemChoosePicFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAdd) {
    this.rootView = rootView;
    this.rlAdd = rlAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePicFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePicFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_pic_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePicFirstBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout; that is the only check the
    // layout gets here.
    RelativeLayout rlAdd = (RelativeLayout) rootView;

    return new ItemChoosePicFirstBinding((RelativeLayout) rootView, rlAdd);
  }
}
