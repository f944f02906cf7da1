/*
 * Maps the activity_contacts layout, whose root is a LinearLayout, onto typed references to a
 * button, a delete image, two text inputs, a toolbar and its title text. inflate inflates the
 * layout and passes its root to bind, which looks the views up in order and throws a
 * NullPointerException naming the first one not found.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class ActivityContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addContacts;

  @NonNull
  public final ImageView contactsDelete;

  /**
   * These EditText fields give callers the live input views; the binding itself reads and stores
   * no text.
   */
  @NonNull
  public final EditText contactsName;

  @NonNull
  public final EditText contactsPhone;

  /**
   * Typed as the AndroidX appcompat Toolbar, so the toolbar view in the layout must be of that
   * class for bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  private ActivityContactsBinding(@NonNull LinearLayout rootView, @NonNull Button addContacts,
      @NonNull ImageView contactsDelete, @NonNull EditText contactsName,
      @NonNull EditText contactsPhone, @NonNull Toolbar toolbar, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.addContacts = addContacts;
    this.contactsDelete = contactsDelete;
    this.contactsName = contactsName;
    this.contactsPhone = contactsPhone;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root, not parent, comes back, while parent only
    // supplies layout params. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id naming the missing view. If contacts_name
      // is absent, for example, the message names contacts_name.
      id = R.id.add_contacts;
      Button addContacts = ViewBindings.findChildViewById(rootView, id);
      if (addContacts == null) {
        break missingId;
      }

      id = R.id.contacts_delete;
      ImageView contactsDelete = ViewBindings.findChildViewById(rootView, id);
      if (contactsDelete == null) {
        break missingId;
      }

      id = R.id.contacts_name;
      EditText contactsName = ViewBindings.findChildViewById(rootView, id);
      if (contactsName == null) {
        break missingId;
      }

      id = R.id.contacts_phone;
      EditText contactsPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactsPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type fails here with
      // ClassCastException.
      return new ActivityContactsBinding((LinearLayout) rootView, addContacts, contactsDelete,
          contactsName, contactsPhone, toolbar, toolbarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
