/*
 * Gives typed access to every view the activity_home_new layout needs: buttons, image and text
 * views, a guideline, a Lottie animation and a banner ad view. The inflate overloads build the
 * tree and pass its root to bind. bind looks up all 21 child views by id in a fixed order and
 * stops at the first one that is absent. Because the constructor is private and only bind calls
 * it, any instance holds a non-null reference for every field. getRoot gives back the
 * ConstraintLayout that bind received.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.rendarix.creator.stylish.name.maker.draw.R;
import com.telriro.ads.PhShimmerBannerAdView;

public final class ActivityHomeNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so it meets the ViewBinding contract while the
   * child views stay public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so callers can drive the animation without casting.
   */
  @NonNull
  public final LottieAnimationView animationVW;

  @NonNull
  public final LinearLayout autoSignDocLL;

  @NonNull
  public final PhShimmerBannerAdView banner;

  @NonNull
  public final FrameLayout btnAutoSign;

  @NonNull
  public final FrameLayout btnCreation;

  @NonNull
  public final FrameLayout btnDrawSign;

  /**
   * A ConstraintLayout, not a FrameLayout like the other btn fields, so code that treats all
   * buttons alike must use the View type.
   */
  @NonNull
  public final ConstraintLayout btnPremium;

  @NonNull
  public final FrameLayout btnScanSign;

  @NonNull
  public final FrameLayout btnSignDocument;

  @NonNull
  public final FrameLayout btnWatermark;

  /**
   * A Guideline is part of the layout's constraints and draws nothing, but its position can be
   * changed through this reference.
   */
  @NonNull
  public final Guideline horGuideLineTop;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * Typed only as View, so only plain View methods are available without a cast.
   */
  @NonNull
  public final View marginView;

  @NonNull
  public final ImageView proIconShadow;

  @NonNull
  public final LinearLayout scanDrawLL;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final ImageView topBackgroundImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout watermarkMyCreationLL;

  private ActivityHomeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationVW, @NonNull LinearLayout autoSignDocLL,
      @NonNull PhShimmerBannerAdView banner, @NonNull FrameLayout btnAutoSign,
      @NonNull FrameLayout btnCreation, @NonNull FrameLayout btnDrawSign,
      @NonNull ConstraintLayout btnPremium, @NonNull FrameLayout btnScanSign,
      @NonNull FrameLayout btnSignDocument, @NonNull FrameLayout btnWatermark,
      @NonNull Guideline horGuideLineTop, @NonNull ImageView imageView22,
      @NonNull LinearLayout linearLayout7, @NonNull View marginView,
      @NonNull ImageView proIconShadow, @NonNull LinearLayout scanDrawLL,
      @NonNull ImageView settings, @NonNull TextView textDesc, @NonNull ImageView topBackgroundImage,
      @NonNull TextView tvTitle, @NonNull LinearLayout watermarkMyCreationLL) {
    this.rootView = rootView;
    this.animationVW = animationVW;
    this.autoSignDocLL = autoSignDocLL;
    this.banner = banner;
    this.btnAutoSign = btnAutoSign;
    this.btnCreation = btnCreation;
    this.btnDrawSign = btnDrawSign;
    this.btnPremium = btnPremium;
    this.btnScanSign = btnScanSign;
    this.btnSignDocument = btnSignDocument;
    this.btnWatermark = btnWatermark;
    this.horGuideLineTop = horGuideLineTop;
    this.imageView22 = imageView22;
    this.linearLayout7 = linearLayout7;
    this.marginView = marginView;
    this.proIconShadow = proIconShadow;
    this.scanDrawLL = scanDrawLL;
    this.settings = settings;
    this.textDesc = textDesc;
    this.topBackgroundImage = topBackgroundImage;
    this.tvTitle = tvTitle;
    this.watermarkMyCreationLL = watermarkMyCreationLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached; the caller adds
    // it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching happens below by hand. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If btnAutoSign and tvTitle are both absent,
      // the block exits at btnAutoSign, and the four views already found are discarded.
      id = R.id.animationVW;
      // findChildViewById is generic, so the assignment inserts a cast. A view that has this id
      // but another class throws ClassCastException here instead of returning null.
      LottieAnimationView animationVW = ViewBindings.findChildViewById(rootView, id);
      if (animationVW == null) {
        break missingId;
      }

      id = R.id.autoSignDocLL;
      LinearLayout autoSignDocLL = ViewBindings.findChildViewById(rootView, id);
      if (autoSignDocLL == null) {
        break missingId;
      }

      id = R.id.banner;
      PhShimmerBannerAdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnAutoSign;
      FrameLayout btnAutoSign = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoSign == null) {
        break missingId;
      }

      id = R.id.btnCreation;
      FrameLayout btnCreation = ViewBindings.findChildViewById(rootView, id);
      if (btnCreation == null) {
        break missingId;
      }

      id = R.id.btnDrawSign;
      FrameLayout btnDrawSign = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawSign == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      ConstraintLayout btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btnScanSign;
      FrameLayout btnScanSign = ViewBindings.findChildViewById(rootView, id);
      if (btnScanSign == null) {
        break missingId;
      }

      id = R.id.btnSignDocument;
      FrameLayout btnSignDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnSignDocument == null) {
        break missingId;
      }

      id = R.id.btnWatermark;
      FrameLayout btnWatermark = ViewBindings.findChildViewById(rootView, id);
      if (btnWatermark == null) {
        break missingId;
      }

      id = R.id.horGuideLineTop;
      Guideline horGuideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (horGuideLineTop == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.marginView;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      // The resource id is spelled proIcon_Shadow while the field is proIconShadow, so a search of
      // the layout must use the id spelling.
      id = R.id.proIcon_Shadow;
      ImageView proIconShadow = ViewBindings.findChildViewById(rootView, id);
      if (proIconShadow == null) {
        break missingId;
      }

      id = R.id.scanDrawLL;
      LinearLayout scanDrawLL = ViewBindings.findChildViewById(rootView, id);
      if (scanDrawLL == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.topBackgroundImage;
      ImageView topBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.watermarkMyCreationLL;
      LinearLayout watermarkMyCreationLL = ViewBindings.findChildViewById(rootView, id);
      if (watermarkMyCreationLL == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityHomeNewBinding((ConstraintLayout) rootView, animationVW, autoSignDocLL,
          banner, btnAutoSign, btnCreation, btnDrawSign, btnPremium, btnScanSign, btnSignDocument,
          btnWatermark, horGuideLineTop, imageView22, linearLayout7, marginView, proIconShadow,
          scanDrawLL, settings, textDesc, topBackgroundImage, tvTitle, watermarkMyCreationLL);
    }
    // Runs only after a break, when id still holds the first failed lookup. The resource name, not
    // the bare number, makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
