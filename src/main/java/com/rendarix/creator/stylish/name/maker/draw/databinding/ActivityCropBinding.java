/*
 * Wraps the inflated activity_crop layout and exposes its 29 required child views as public final
 * fields, with the root available through getRoot. The two inflate methods both end in bind, which
 * searches below the root for each id in a fixed order and hands every found view to the private
 * constructor. The first absent id stops the search and is named in a NullPointerException. Most
 * fields form five parallel sets sharing the suffixes Adjust, Crop, Effects, Left and Right, each
 * set having a rel layout, an img image, a selected image and a txt label. No field changes after
 * construction.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;
import com.telriro.ads.PhShimmerBannerAdView;

public final class ActivityCropBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; bind casts its argument to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Layout id banner_container, typed as the shimmer banner ad view.
   */
  @NonNull
  public final PhShimmerBannerAdView bannerContainer;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Typed ImageView here, unlike the LinearLayout field of the same name in
   * ActivityCreationBinding, so code written for one binding's btnBack cannot take the other's
   * without going through View.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final RelativeLayout centerLayout;

  /**
   * First of five img fields, each sharing its suffix with a rel, a selected and a txt field; bind
   * looks up all five img ids, imgAdjust through imgRight, before any rel id.
   */
  @NonNull
  public final ImageView imgAdjust;

  @NonNull
  public final ImageView imgCrop;

  @NonNull
  public final ImageView imgEffects;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  /**
   * The five rel fields are RelativeLayouts and are lookups 11 to 15 of the 29 in bind.
   */
  @NonNull
  public final RelativeLayout relAdjust;

  @NonNull
  public final RelativeLayout relCrop;

  @NonNull
  public final RelativeLayout relEffects;

  @NonNull
  public final RelativeLayout relLeft;

  @NonNull
  public final RelativeLayout relRight;

  /**
   * The selected fields are ImageViews separate from the img ones, so each option has two images;
   * this binding holds both and changes neither.
   */
  @NonNull
  public final ImageView selectedAdjust;

  @NonNull
  public final ImageView selectedCrop;

  @NonNull
  public final ImageView selectedEffects;

  @NonNull
  public final ImageView selectedLeft;

  @NonNull
  public final ImageView selectedRight;

  @NonNull
  public final RelativeLayout sheetLayout;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * A TextView distinct from the five txt labels; its id is searched between toolbar and
   * txtAdjust.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtAdjust;

  @NonNull
  public final TextView txtCrop;

  @NonNull
  public final TextView txtEffects;

  @NonNull
  public final TextView txtLeft;

  @NonNull
  public final TextView txtRight;

  /**
   * A plain View and the last id searched, so it is reported missing only when all 28 earlier
   * lookups succeed.
   */
  @NonNull
  public final View viewLine;

  /**
   * Arguments are positional and many share a type: passing selectedCrop where imgCrop belongs
   * still compiles, so the parameter order must stay in step with the constructor call at the end
   * of bind.
   */
  private ActivityCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhShimmerBannerAdView bannerContainer, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView btnBack, @NonNull ImageView btnSave, @NonNull RelativeLayout centerLayout,
      @NonNull ImageView imgAdjust, @NonNull ImageView imgCrop, @NonNull ImageView imgEffects,
      @NonNull ImageView imgLeft, @NonNull ImageView imgRight, @NonNull RelativeLayout relAdjust,
      @NonNull RelativeLayout relCrop, @NonNull RelativeLayout relEffects,
      @NonNull RelativeLayout relLeft, @NonNull RelativeLayout relRight,
      @NonNull ImageView selectedAdjust, @NonNull ImageView selectedCrop,
      @NonNull ImageView selectedEffects, @NonNull ImageView selectedLeft,
      @NonNull ImageView selectedRight, @NonNull RelativeLayout sheetLayout,
      @NonNull LinearLayout toolbar, @NonNull TextView toolbarTitle, @NonNull TextView txtAdjust,
      @NonNull TextView txtCrop, @NonNull TextView txtEffects, @NonNull TextView txtLeft,
      @NonNull TextView txtRight, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bottomLayout = bottomLayout;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.centerLayout = centerLayout;
    this.imgAdjust = imgAdjust;
    this.imgCrop = imgCrop;
    this.imgEffects = imgEffects;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.relAdjust = relAdjust;
    this.relCrop = relCrop;
    this.relEffects = relEffects;
    this.relLeft = relLeft;
    this.relRight = relRight;
    this.selectedAdjust = selectedAdjust;
    this.selectedCrop = selectedCrop;
    this.selectedEffects = selectedEffects;
    this.selectedLeft = selectedLeft;
    this.selectedRight = selectedRight;
    this.sheetLayout = sheetLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtAdjust = txtAdjust;
    this.txtCrop = txtCrop;
    this.txtEffects = txtEffects;
    this.txtLeft = txtLeft;
    this.txtRight = txtRight;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned view the layout root itself, which
    // bind needs; a non-null parent still shapes its layout params, and attaching follows by hand.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Lookups run in field order, 29 in all, each storing its id before the search. If txtCrop is
    // missing, 24 views are found first, id holds R.id.txtCrop at the break, and txtEffects,
    // txtLeft, txtRight and viewLine are never searched. If imgCrop were missing as well, only
    // imgCrop would be reported, since it is the seventh lookup.
    missingId: {
      id = R.id.banner_container;
      PhShimmerBannerAdView bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      RelativeLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.imgAdjust;
      ImageView imgAdjust = ViewBindings.findChildViewById(rootView, id);
      if (imgAdjust == null) {
        break missingId;
      }

      id = R.id.imgCrop;
      ImageView imgCrop = ViewBindings.findChildViewById(rootView, id);
      if (imgCrop == null) {
        break missingId;
      }

      id = R.id.imgEffects;
      ImageView imgEffects = ViewBindings.findChildViewById(rootView, id);
      if (imgEffects == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.relAdjust;
      RelativeLayout relAdjust = ViewBindings.findChildViewById(rootView, id);
      if (relAdjust == null) {
        break missingId;
      }

      id = R.id.relCrop;
      RelativeLayout relCrop = ViewBindings.findChildViewById(rootView, id);
      if (relCrop == null) {
        break missingId;
      }

      id = R.id.relEffects;
      RelativeLayout relEffects = ViewBindings.findChildViewById(rootView, id);
      if (relEffects == null) {
        break missingId;
      }

      id = R.id.relLeft;
      RelativeLayout relLeft = ViewBindings.findChildViewById(rootView, id);
      if (relLeft == null) {
        break missingId;
      }

      id = R.id.relRight;
      RelativeLayout relRight = ViewBindings.findChildViewById(rootView, id);
      if (relRight == null) {
        break missingId;
      }

      id = R.id.selectedAdjust;
      // Looked up after all five rel ids; the five selected ids are lookups 16 to 20.
      ImageView selectedAdjust = ViewBindings.findChildViewById(rootView, id);
      if (selectedAdjust == null) {
        break missingId;
      }

      id = R.id.selectedCrop;
      ImageView selectedCrop = ViewBindings.findChildViewById(rootView, id);
      if (selectedCrop == null) {
        break missingId;
      }

      id = R.id.selectedEffects;
      ImageView selectedEffects = ViewBindings.findChildViewById(rootView, id);
      if (selectedEffects == null) {
        break missingId;
      }

      id = R.id.selectedLeft;
      ImageView selectedLeft = ViewBindings.findChildViewById(rootView, id);
      if (selectedLeft == null) {
        break missingId;
      }

      id = R.id.selectedRight;
      ImageView selectedRight = ViewBindings.findChildViewById(rootView, id);
      if (selectedRight == null) {
        break missingId;
      }

      id = R.id.sheetLayout;
      RelativeLayout sheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (sheetLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      // Lookup 23; the later five txt ids and viewLine are reached only if this succeeds.
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtAdjust;
      TextView txtAdjust = ViewBindings.findChildViewById(rootView, id);
      if (txtAdjust == null) {
        break missingId;
      }

      id = R.id.txtCrop;
      TextView txtCrop = ViewBindings.findChildViewById(rootView, id);
      if (txtCrop == null) {
        break missingId;
      }

      id = R.id.txtEffects;
      TextView txtEffects = ViewBindings.findChildViewById(rootView, id);
      if (txtEffects == null) {
        break missingId;
      }

      id = R.id.txtLeft;
      TextView txtLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtLeft == null) {
        break missingId;
      }

      id = R.id.txtRight;
      TextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException when bind is given a root of another
      // type, even after all 29 children were found.
      return new ActivityCropBinding((ConstraintLayout) rootView, bannerContainer, bottomLayout,
          btnBack, btnSave, centerLayout, imgAdjust, imgCrop, imgEffects, imgLeft, imgRight,
          relAdjust, relCrop, relEffects, relLeft, relRight, selectedAdjust, selectedCrop,
          selectedEffects, selectedLeft, selectedRight, sheetLayout, toolbar, toolbarTitle,
          txtAdjust, txtCrop, txtEffects, txtLeft, txtRight, viewLine);
    }
    // Reached only through a break; getResourceName returns the full package:type/name string of
    // the last stored id, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
