/*
 * Wraps the inflated activity_creation layout, exposing eleven required child views as public
 * final fields and the root through getRoot. Both inflate methods end in bind, which searches
 * below the root for each id in order and passes the found views to the private constructor.
 * Lookup stops at the first id that is absent, and that id's resource name becomes the message of
 * a NullPointerException. The tab strip and the pager are held as separate fields; nothing here
 * connects them, so callers must link the TabLayout to the ViewPager themselves.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rendarix.creator.stylish.name.maker.draw.R;
import com.telriro.ads.PhShimmerBannerAdView;

public final class ActivityCreationBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts its argument to ConstraintLayout before it reaches
   * this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its layout id is banner_container; each field here drops the underscores of its id and uses
   * camel case, and bind must pair the field with the matching id.
   */
  @NonNull
  public final PhShimmerBannerAdView bannerContainer;

  /**
   * A LinearLayout despite its button-like name, so click handling attaches to the whole layout.
   */
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final RelativeLayout centerLayout;

  @NonNull
  public final LinearLayout ivRemoveAdCommon;

  @NonNull
  public final LinearLayout ivShareCommon;

  @NonNull
  public final LinearLayout llRound;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * A plain View with no subtype, so only View methods apply to it.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewpager;

  private ActivityCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhShimmerBannerAdView bannerContainer, @NonNull LinearLayout btnBack,
      @NonNull RelativeLayout centerLayout, @NonNull LinearLayout ivRemoveAdCommon,
      @NonNull LinearLayout ivShareCommon, @NonNull LinearLayout llRound,
      @NonNull RelativeLayout mainLayout, @NonNull TabLayout tabs, @NonNull LinearLayout toolbar,
      @NonNull View viewLine, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnBack = btnBack;
    this.centerLayout = centerLayout;
    this.ivRemoveAdCommon = ivRemoveAdCommon;
    this.ivShareCommon = ivShareCommon;
    this.llRound = llRound;
    this.mainLayout = mainLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false so that inflate returns the layout root rather than parent;
    // that root is what bind inspects, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_creation, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Lookups run in field order, eleven in all. For example, if tabs is missing, the eight
    // earlier views are found, id holds R.id.tabs at the break, and toolbar, viewLine and
    // viewpager are never searched.
    missingId: {
      id = R.id.banner_container;
      PhShimmerBannerAdView bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      RelativeLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      // Layout id iv_remove_ad_common maps to the LinearLayout field ivRemoveAdCommon.
      id = R.id.iv_remove_ad_common;
      LinearLayout ivRemoveAdCommon = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAdCommon == null) {
        break missingId;
      }

      id = R.id.iv_share_common;
      LinearLayout ivShareCommon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCommon == null) {
        break missingId;
      }

      id = R.id.llRound;
      LinearLayout llRound = ViewBindings.findChildViewById(rootView, id);
      if (llRound == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error when the root passed in is not
      // a ConstraintLayout.
      return new ActivityCreationBinding((ConstraintLayout) rootView, bannerContainer, btnBack,
          centerLayout, ivRemoveAdCommon, ivShareCommon, llRound, mainLayout, tabs, toolbar,
          viewLine, viewpager);
    }
    // Reached only after a break; the message ends with the full resource name of the id stored
    // last, for example one ending in id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
