/*
 * Gives typed access to the views of the activity_hint_screen layout, so callers avoid repeated id
 * lookups. Both inflate overloads build the view tree and hand its root to bind. bind finds each
 * required view by id, wraps the included how-to-use layout in its own binding, and throws naming
 * the first id it cannot find. An instance exists only after every lookup has succeeded.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;
import com.telriro.ads.PhShimmerBannerAdView;

public final class ActivityHintScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhShimmerBannerAdView banner;

  /**
   * Holds a nested binding rather than a plain view, so the included layout's children are reached
   * through howToUse.
   */
  @NonNull
  public final LayoutHowToUseBinding howToUse;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Private, so bind is the only way to create an instance and every field holds a view that was
   * found.
   */
  private ActivityHintScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhShimmerBannerAdView banner, @NonNull LayoutHowToUseBinding howToUse,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.banner = banner;
    this.howToUse = howToUse;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHintScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHintScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit that container; attaching
    // is done separately below. When attachToParent is true the parent must be non-null, or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_hint_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHintScreenBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      PhShimmerBannerAdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.howToUse;
      View howToUse = ViewBindings.findChildViewById(rootView, id);
      if (howToUse == null) {
        break missingId;
      }
      // The nested binding is created only after the null check above, so it always receives a
      // view that exists.
      LayoutHowToUseBinding binding_howToUse = LayoutHowToUseBinding.bind(howToUse);

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      return new ActivityHintScreenBinding((ConstraintLayout) rootView, banner, binding_howToUse,
          main);
    }
    // getResourceName returns the full form package:type/entry, for example ending in id/banner,
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
