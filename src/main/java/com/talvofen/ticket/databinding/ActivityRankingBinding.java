/*
 * Binds the ranking screen layout to four typed fields: a back icon, a tab strip, a pager and a
 * toolbar container, all under a LinearLayout root. The two inflate methods inflate the layout and
 * then delegate to bind. bind finds every child first and builds the instance only when all of
 * them exist. Otherwise it throws, naming the first missing view.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvofen.ticket.R;

public final class ActivityRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SlidingTabLayout rankStl;

  @NonNull
  public final ViewPager rankVp;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Only bind calls this constructor, so none of the fields is ever left null.
   */
  private ActivityRankingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull SlidingTabLayout rankStl, @NonNull ViewPager rankVp,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.rankStl = rankStl;
    this.rankVp = rankVp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the returned root stands alone until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, and the parent serves only for layout params. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out of this block, so the return inside it is reached only when
    // all four views were found.
    missingId: {
      // Setting the id before each lookup keeps the last attempted id available for the error
      // message after the block.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rank_stl;
      SlidingTabLayout rankStl = ViewBindings.findChildViewById(rootView, id);
      if (rankStl == null) {
        break missingId;
      }

      id = R.id.rank_vp;
      ViewPager rankVp = ViewBindings.findChildViewById(rootView, id);
      if (rankVp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This assumes the layout root is a LinearLayout, otherwise the cast throws.
      return new ActivityRankingBinding((LinearLayout) rootView, back, rankStl, rankVp, toolbar);
    }
    // The numeric id is turned into its resource name, such as package:id/rank_vp, for a readable
    // failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
