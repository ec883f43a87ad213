/*
 * Binds the activity_multiple_select layout to typed references for nine required child views.
 * Callers use inflate to build the view tree, or bind when a view tree already exists. Both paths
 * end in bind, which checks every child before constructing the binding. A missing child stops
 * construction with a NullPointerException carrying that child's resource name.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.rendarix.creator.stylish.name.maker.draw.R;
import com.telriro.ads.PhShimmerBannerAdView;

public final class ActivityMultipleSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View animationBackView;

  /**
   * Field name is camelCase, but the layout id it is read from is R.id.banner_container.
   */
  @NonNull
  public final PhShimmerBannerAdView bannerContainer;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout ivSave;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final RecyclerView rvMultipleImage;

  @NonNull
  public final ImageView savePremium;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvScanTitleFileName;

  /**
   * Stores the references already resolved by bind. No lookups or checks happen here.
   */
  private ActivityMultipleSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull View animationBackView, @NonNull PhShimmerBannerAdView bannerContainer,
      @NonNull LinearLayout btnBack, @NonNull LinearLayout ivSave,
      @NonNull LottieAnimationView lottieAnimation, @NonNull RecyclerView rvMultipleImage,
      @NonNull ImageView savePremium, @NonNull LinearLayout toolbar,
      @NonNull TextView tvScanTitleFileName) {
    this.rootView = rootView;
    this.animationBackView = animationBackView;
    this.bannerContainer = bannerContainer;
    this.btnBack = btnBack;
    this.ivSave = ivSave;
    this.lottieAnimation = lottieAnimation;
    this.rvMultipleImage = rvMultipleImage;
    this.savePremium = savePremium;
    this.toolbar = toolbar;
    this.tvScanTitleFileName = tvScanTitleFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attach is false here. Attaching, if requested, happens
    // through addView.
    View root = inflater.inflate(R.layout.activity_multiple_select, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // Each failed lookup breaks out with id set to the failing view. For example, a layout lacking
    // rvMultipleImage passes the first five lookups, then exits with id equal to
    // R.id.rvMultipleImage.
    missingId: {
      id = R.id.animationBackView;
      View animationBackView = ViewBindings.findChildViewById(rootView, id);
      if (animationBackView == null) {
        break missingId;
      }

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

      id = R.id.ivSave;
      LinearLayout ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.rvMultipleImage;
      RecyclerView rvMultipleImage = ViewBindings.findChildViewById(rootView, id);
      if (rvMultipleImage == null) {
        break missingId;
      }

      id = R.id.savePremium;
      ImageView savePremium = ViewBindings.findChildViewById(rootView, id);
      if (savePremium == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvScanTitleFileName;
      TextView tvScanTitleFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTitleFileName == null) {
        break missingId;
      }

      // Casting assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityMultipleSelectBinding((ConstraintLayout) rootView, animationBackView,
          bannerContainer, btnBack, ivSave, lottieAnimation, rvMultipleImage, savePremium, toolbar,
          tvScanTitleFileName);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
