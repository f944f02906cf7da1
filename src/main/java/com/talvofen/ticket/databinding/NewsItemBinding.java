/*
 * Binds the news_item layout, a CardView holding four TextViews, so callers can fill the card
 * without searching for each child themselves. Both inflate overloads inflate the layout and then
 * call bind. bind can also be called on a view that was inflated elsewhere. It resolves the child
 * IDs in a fixed order and fails as soon as one is absent.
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

public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView newsContent;

  @NonNull
  public final TextView newsTime;

  @NonNull
  public final TextView newsTv1;

  @NonNull
  public final TextView newsTv2;

  private NewsItemBinding(@NonNull CardView rootView, @NonNull TextView newsContent,
      @NonNull TextView newsTime, @NonNull TextView newsTv1, @NonNull TextView newsTv2) {
    this.rootView = rootView;
    this.newsContent = newsContent;
    this.newsTime = newsTime;
    this.newsTv1 = newsTv1;
    this.newsTv2 = newsTv2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false, so the inflater can size the root from
    // the parent's layout params without attaching it. The addView below does the attaching, so a
    // caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID that was looked up last, so breaking out of this block leaves it
    // naming the first missing view. For example, with news_time absent the loop stops there and
    // the message names news_time.
    missingId: {
      id = R.id.news_content;
      TextView newsContent = ViewBindings.findChildViewById(rootView, id);
      if (newsContent == null) {
        break missingId;
      }

      id = R.id.news_time;
      TextView newsTime = ViewBindings.findChildViewById(rootView, id);
      if (newsTime == null) {
        break missingId;
      }

      id = R.id.news_tv1;
      TextView newsTv1 = ViewBindings.findChildViewById(rootView, id);
      if (newsTv1 == null) {
        break missingId;
      }

      id = R.id.news_tv2;
      TextView newsTv2 = ViewBindings.findChildViewById(rootView, id);
      if (newsTv2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root class throws
      // ClassCastException here.
      return new NewsItemBinding((CardView) rootView, newsContent, newsTime, newsTv1, newsTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
