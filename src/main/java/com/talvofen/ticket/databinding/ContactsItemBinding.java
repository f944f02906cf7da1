/*
 * Binds one contacts_item row, a RelativeLayout holding a name TextView and a phone TextView.
 * inflate creates the row and passes it to bind, which resolves both ids before constructing
 * anything; bind can also wrap a row view created elsewhere.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class ContactsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactsName;

  @NonNull
  public final TextView contactsPhone;

  private ContactsItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView contactsName,
      @NonNull TextView contactsPhone) {
    this.rootView = rootView;
    this.contactsName = contactsName;
    this.contactsPhone = contactsPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's LayoutParams; adding the row happens below or, when
    // attachToParent is false, is left to the caller.
    View root = inflater.inflate(R.layout.contacts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.contacts_name;
      // Searches the descendants of rootView, not rootView itself, and yields null when nothing
      // carries the id.
      TextView contactsName = ViewBindings.findChildViewById(rootView, id);
      if (contactsName == null) {
        break missingId;
      }

      id = R.id.contacts_phone;
      TextView contactsPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactsPhone == null) {
        break missingId;
      }

      return new ContactsItemBinding((RelativeLayout) rootView, contactsName, contactsPhone);
    }
    // With contacts_name present but contacts_phone absent, id holds R.id.contacts_phone and the
    // NullPointerException names package:id/contacts_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
