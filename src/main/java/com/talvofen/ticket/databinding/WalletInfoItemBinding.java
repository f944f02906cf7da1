/*
 * Binds the wallet_info_item layout, a CardView whose children are the title, time and price text
 * views. inflate creates the layout and passes its root to bind. bind finds the three text views
 * by ID and otherwise fails with the missing view's resource name.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class WalletInfoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the root returned by getRoot, since bind assigns the root view itself here.
   */
  @NonNull
  public final CardView walletFrame;

  @NonNull
  public final TextView walletPrice;

  @NonNull
  public final TextView walletTime;

  @NonNull
  public final TextView walletTitle;

  private WalletInfoItemBinding(@NonNull CardView rootView, @NonNull CardView walletFrame,
      @NonNull TextView walletPrice, @NonNull TextView walletTime, @NonNull TextView walletTitle) {
    this.rootView = rootView;
    this.walletFrame = walletFrame;
    this.walletPrice = walletPrice;
    this.walletTime = walletTime;
    this.walletTitle = walletTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters. With attachToParent true
    // the parent must not be null, since it is added to by hand.
    View root = inflater.inflate(R.layout.wallet_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletInfoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No ID lookup is done for the frame because the root is the frame. A root that is not a
      // CardView throws ClassCastException before any child is checked.
      CardView walletFrame = (CardView) rootView;

      id = R.id.wallet_price;
      TextView walletPrice = ViewBindings.findChildViewById(rootView, id);
      if (walletPrice == null) {
        break missingId;
      }

      id = R.id.wallet_time;
      TextView walletTime = ViewBindings.findChildViewById(rootView, id);
      if (walletTime == null) {
        break missingId;
      }

      id = R.id.wallet_title;
      TextView walletTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletTitle == null) {
        break missingId;
      }

      return new WalletInfoItemBinding((CardView) rootView, walletFrame, walletPrice, walletTime,
          walletTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
