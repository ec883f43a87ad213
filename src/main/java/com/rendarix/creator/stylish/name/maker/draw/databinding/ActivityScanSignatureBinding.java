/*
 * Gives typed, final references to the views of the activity_scan_signature layout, so callers
 * don't repeat id lookups. Control enters through either inflate overload, which inflates the
 * layout and passes its root to bind, or through bind directly for a root inflated elsewhere. bind
 * resolves every required id in a fixed order, wraps five included sub-layouts in their own
 * binding classes, and passes everything to the private constructor. The first id that cannot be
 * found ends the lookups and raises a NullPointerException naming that id's resource, so a binding
 * is either fully populated or never created.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.drawingView.DrawSignatureDrawingView;
import com.rendarix.creator.stylish.name.maker.draw.R;
import com.telriro.ads.PhShimmerBannerAdView;

/**
 * Instances come only from bind, because the constructor is private; every field is final and
 * assigned once there.
 */
public final class ActivityScanSignatureBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View because bind looks it up with that type, so a view of any class carrying
   * this id is accepted; btmView and viewLine work the same way.
   */
  @NonNull
  public final View animationBackView;

  /**
   * Declared with its concrete class, so bind needs the view with this id to be a
   * PhShimmerBannerAdView or the assignment there fails.
   */
  @NonNull
  public final PhShimmerBannerAdView banner;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout btmSheetLayout;

  @NonNull
  public final View btmView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final FrameLayout centerLayout;

  @NonNull
  public final DrawSignatureDrawingView drawingView;

  @NonNull
  public final ImageView eraserInc;

  @NonNull
  public final ImageView eraserPointer;

  @NonNull
  public final FrameLayout flSaveImage;

  /**
   * A nested binding rather than a view: bind finds the included root by id and passes it to
   * LayoutHowToUseBinding.bind, so that layout's children are reached through this object.
   */
  @NonNull
  public final LayoutHowToUseBinding howToUse;

  @NonNull
  public final ImageView imgAdjust;

  @NonNull
  public final ImageView imgCrop;

  @NonNull
  public final ImageView imgDraw;

  @NonNull
  public final ImageView imgEffects;

  @NonNull
  public final ImageView imgEraser;

  @NonNull
  public final ImageView imgProText;

  @NonNull
  public final ImageView ivDrawStroke;

  @NonNull
  public final LinearLayout ivInfo;

  @NonNull
  public final ImageView ivPickMultiColors;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final LinearLayout ivSave;

  @NonNull
  public final ImageView ivScanImage;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final LinearLayout llEditFunctionality;

  @NonNull
  public final LinearLayout llRedo;

  @NonNull
  public final LinearLayout llUndo;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final RelativeLayout rlAdjust;

  @NonNull
  public final RelativeLayout rlCrop;

  @NonNull
  public final RelativeLayout rlDraw;

  @NonNull
  public final RelativeLayout rlEffects;

  @NonNull
  public final RelativeLayout rlEraser;

  /**
   * Like howToUse, this field and the next three hold nested bindings built from included roots,
   * each created while bind runs.
   */
  @NonNull
  public final LayoutAdjustBinding scanAdjust;

  @NonNull
  public final LayoutScanColorBinding scanDrawColors;

  @NonNull
  public final LayoutEffectsBinding scanEffects;

  @NonNull
  public final LayoutScanEraserBinding scanEraser;

  @NonNull
  public final ImageView selectedAdjust;

  @NonNull
  public final ImageView selectedCrop;

  @NonNull
  public final ImageView selectedDraw;

  @NonNull
  public final ImageView selectedEffects;

  @NonNull
  public final ImageView selectedEraser;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final RelativeLayout topSheetLayout;

  @NonNull
  public final TextView tvScanTitleFileName;

  @NonNull
  public final TextView txtAdjust;

  @NonNull
  public final TextView txtCrop;

  @NonNull
  public final TextView txtDraw;

  @NonNull
  public final TextView txtEffects;

  @NonNull
  public final TextView txtEraser;

  @NonNull
  public final View viewLine;

  /**
   * Argument order must match the single call in bind exactly; many neighbouring parameters share
   * a type, so swapping two ImageView or TextView arguments would still compile but wire the wrong
   * views to the fields.
   */
  private ActivityScanSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull View animationBackView, @NonNull PhShimmerBannerAdView banner,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout btmSheetLayout,
      @NonNull View btmView, @NonNull LinearLayout btnBack, @NonNull FrameLayout centerLayout,
      @NonNull DrawSignatureDrawingView drawingView, @NonNull ImageView eraserInc,
      @NonNull ImageView eraserPointer, @NonNull FrameLayout flSaveImage,
      @NonNull LayoutHowToUseBinding howToUse, @NonNull ImageView imgAdjust,
      @NonNull ImageView imgCrop, @NonNull ImageView imgDraw, @NonNull ImageView imgEffects,
      @NonNull ImageView imgEraser, @NonNull ImageView imgProText, @NonNull ImageView ivDrawStroke,
      @NonNull LinearLayout ivInfo, @NonNull ImageView ivPickMultiColors, @NonNull ImageView ivRedo,
      @NonNull LinearLayout ivSave, @NonNull ImageView ivScanImage, @NonNull ImageView ivUndo,
      @NonNull LinearLayout llEditFunctionality, @NonNull LinearLayout llRedo,
      @NonNull LinearLayout llUndo, @NonNull LottieAnimationView lottieAnimation,
      @NonNull RelativeLayout rlAdjust, @NonNull RelativeLayout rlCrop,
      @NonNull RelativeLayout rlDraw, @NonNull RelativeLayout rlEffects,
      @NonNull RelativeLayout rlEraser, @NonNull LayoutAdjustBinding scanAdjust,
      @NonNull LayoutScanColorBinding scanDrawColors, @NonNull LayoutEffectsBinding scanEffects,
      @NonNull LayoutScanEraserBinding scanEraser, @NonNull ImageView selectedAdjust,
      @NonNull ImageView selectedCrop, @NonNull ImageView selectedDraw,
      @NonNull ImageView selectedEffects, @NonNull ImageView selectedEraser,
      @NonNull LinearLayout toolbar, @NonNull RelativeLayout topSheetLayout,
      @NonNull TextView tvScanTitleFileName, @NonNull TextView txtAdjust, @NonNull TextView txtCrop,
      @NonNull TextView txtDraw, @NonNull TextView txtEffects, @NonNull TextView txtEraser,
      @NonNull View viewLine) {
    // Plain assignments with no checks; the non-null guarantee rests on bind having rejected every
    // missing view before calling here.
    this.rootView = rootView;
    this.animationBackView = animationBackView;
    this.banner = banner;
    this.bottomLayout = bottomLayout;
    this.btmSheetLayout = btmSheetLayout;
    this.btmView = btmView;
    this.btnBack = btnBack;
    this.centerLayout = centerLayout;
    this.drawingView = drawingView;
    this.eraserInc = eraserInc;
    this.eraserPointer = eraserPointer;
    this.flSaveImage = flSaveImage;
    this.howToUse = howToUse;
    this.imgAdjust = imgAdjust;
    this.imgCrop = imgCrop;
    this.imgDraw = imgDraw;
    this.imgEffects = imgEffects;
    this.imgEraser = imgEraser;
    this.imgProText = imgProText;
    this.ivDrawStroke = ivDrawStroke;
    this.ivInfo = ivInfo;
    this.ivPickMultiColors = ivPickMultiColors;
    this.ivRedo = ivRedo;
    this.ivSave = ivSave;
    this.ivScanImage = ivScanImage;
    this.ivUndo = ivUndo;
    this.llEditFunctionality = llEditFunctionality;
    this.llRedo = llRedo;
    this.llUndo = llUndo;
    this.lottieAnimation = lottieAnimation;
    this.rlAdjust = rlAdjust;
    this.rlCrop = rlCrop;
    this.rlDraw = rlDraw;
    this.rlEffects = rlEffects;
    this.rlEraser = rlEraser;
    this.scanAdjust = scanAdjust;
    this.scanDrawColors = scanDrawColors;
    this.scanEffects = scanEffects;
    this.scanEraser = scanEraser;
    this.selectedAdjust = selectedAdjust;
    this.selectedCrop = selectedCrop;
    this.selectedDraw = selectedDraw;
    this.selectedEffects = selectedEffects;
    this.selectedEraser = selectedEraser;
    this.toolbar = toolbar;
    this.topSheetLayout = topSheetLayout;
    this.tvScanTitleFileName = tvScanTitleFileName;
    this.txtAdjust = txtAdjust;
    this.txtCrop = txtCrop;
    this.txtDraw = txtDraw;
    this.txtEffects = txtEffects;
    this.txtEraser = txtEraser;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root view. For a binding made with the one-argument inflate, this view has no
   * parent until the caller attaches it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the layout's root is inflated standalone; with
   * no parent, LayoutInflater builds no layout params for the root from its layout_ attributes.
   */
  @NonNull
  public static ActivityScanSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it directly.
   */
  @NonNull
  public static ActivityScanSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here whatever attachToParent says, so inflate returns the layout's own root
    // rather than parent; parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_scan_signature, parent, false);
    // Attaching happens before binding, so if bind then throws for a missing id, the inflated view
    // stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required id absent from the inflated layout surfaces here as the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose subtree holds all required ids; rootView itself must
   * be a ConstraintLayout, or the cast when building the binding fails with ClassCastException
   * after all lookups have succeeded.
   */
  @NonNull
  public static ActivityScanSignatureBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup jump past the return to the shared error path, so
    // the throw is written once. For example, if animationBackView and banner are found but
    // bottomLayout is not, the break leaves id equal to R.id.bottomLayout and every later lookup
    // is skipped.
    missingId: {
      id = R.id.animationBackView;
      // findChildViewById returns null when no view with this id is found under rootView; a null
      // result is the only thing that triggers a break.
      View animationBackView = ViewBindings.findChildViewById(rootView, id);
      if (animationBackView == null) {
        break missingId;
      }

      id = R.id.banner;
      // The result is cast to the declared variable type on assignment, so a view with the right
      // id but the wrong class fails with ClassCastException here instead of taking the missing-id
      // path.
      PhShimmerBannerAdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btmSheetLayout;
      RelativeLayout btmSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmSheetLayout == null) {
        break missingId;
      }

      id = R.id.btmView;
      View btmView = ViewBindings.findChildViewById(rootView, id);
      if (btmView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      FrameLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.drawingView;
      DrawSignatureDrawingView drawingView = ViewBindings.findChildViewById(rootView, id);
      if (drawingView == null) {
        break missingId;
      }

      id = R.id.eraserInc;
      ImageView eraserInc = ViewBindings.findChildViewById(rootView, id);
      if (eraserInc == null) {
        break missingId;
      }

      id = R.id.eraserPointer;
      ImageView eraserPointer = ViewBindings.findChildViewById(rootView, id);
      if (eraserPointer == null) {
        break missingId;
      }

      id = R.id.flSaveImage;
      FrameLayout flSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (flSaveImage == null) {
        break missingId;
      }

      id = R.id.howToUse;
      View howToUse = ViewBindings.findChildViewById(rootView, id);
      if (howToUse == null) {
        break missingId;
      }
      // The included root is bound at once, before the remaining lookups; any exception the nested
      // bind raises propagates from this call and ends the outer lookups early, without reaching
      // the shared throw.
      LayoutHowToUseBinding binding_howToUse = LayoutHowToUseBinding.bind(howToUse);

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

      id = R.id.imgDraw;
      ImageView imgDraw = ViewBindings.findChildViewById(rootView, id);
      if (imgDraw == null) {
        break missingId;
      }

      id = R.id.imgEffects;
      ImageView imgEffects = ViewBindings.findChildViewById(rootView, id);
      if (imgEffects == null) {
        break missingId;
      }

      id = R.id.imgEraser;
      ImageView imgEraser = ViewBindings.findChildViewById(rootView, id);
      if (imgEraser == null) {
        break missingId;
      }

      id = R.id.imgProText;
      ImageView imgProText = ViewBindings.findChildViewById(rootView, id);
      if (imgProText == null) {
        break missingId;
      }

      id = R.id.ivDrawStroke;
      ImageView ivDrawStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawStroke == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      LinearLayout ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivPickMultiColors;
      ImageView ivPickMultiColors = ViewBindings.findChildViewById(rootView, id);
      if (ivPickMultiColors == null) {
        break missingId;
      }

      id = R.id.ivRedo;
      ImageView ivRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.ivSave;
      LinearLayout ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ivScanImage;
      ImageView ivScanImage = ViewBindings.findChildViewById(rootView, id);
      if (ivScanImage == null) {
        break missingId;
      }

      id = R.id.ivUndo;
      ImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.llEditFunctionality;
      LinearLayout llEditFunctionality = ViewBindings.findChildViewById(rootView, id);
      if (llEditFunctionality == null) {
        break missingId;
      }

      id = R.id.llRedo;
      LinearLayout llRedo = ViewBindings.findChildViewById(rootView, id);
      if (llRedo == null) {
        break missingId;
      }

      id = R.id.llUndo;
      LinearLayout llUndo = ViewBindings.findChildViewById(rootView, id);
      if (llUndo == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.rlAdjust;
      RelativeLayout rlAdjust = ViewBindings.findChildViewById(rootView, id);
      if (rlAdjust == null) {
        break missingId;
      }

      id = R.id.rlCrop;
      RelativeLayout rlCrop = ViewBindings.findChildViewById(rootView, id);
      if (rlCrop == null) {
        break missingId;
      }

      id = R.id.rlDraw;
      RelativeLayout rlDraw = ViewBindings.findChildViewById(rootView, id);
      if (rlDraw == null) {
        break missingId;
      }

      id = R.id.rlEffects;
      RelativeLayout rlEffects = ViewBindings.findChildViewById(rootView, id);
      if (rlEffects == null) {
        break missingId;
      }

      id = R.id.rlEraser;
      RelativeLayout rlEraser = ViewBindings.findChildViewById(rootView, id);
      if (rlEraser == null) {
        break missingId;
      }

      // This lookup and the next three find the roots of included panels; each root is bound as
      // soon as it is found, in the same way as howToUse.
      id = R.id.scanAdjust;
      View scanAdjust = ViewBindings.findChildViewById(rootView, id);
      if (scanAdjust == null) {
        break missingId;
      }
      LayoutAdjustBinding binding_scanAdjust = LayoutAdjustBinding.bind(scanAdjust);

      id = R.id.scanDrawColors;
      View scanDrawColors = ViewBindings.findChildViewById(rootView, id);
      if (scanDrawColors == null) {
        break missingId;
      }
      LayoutScanColorBinding binding_scanDrawColors = LayoutScanColorBinding.bind(scanDrawColors);

      id = R.id.scanEffects;
      View scanEffects = ViewBindings.findChildViewById(rootView, id);
      if (scanEffects == null) {
        break missingId;
      }
      LayoutEffectsBinding binding_scanEffects = LayoutEffectsBinding.bind(scanEffects);

      id = R.id.scanEraser;
      View scanEraser = ViewBindings.findChildViewById(rootView, id);
      if (scanEraser == null) {
        break missingId;
      }
      LayoutScanEraserBinding binding_scanEraser = LayoutScanEraserBinding.bind(scanEraser);

      id = R.id.selectedAdjust;
      ImageView selectedAdjust = ViewBindings.findChildViewById(rootView, id);
      if (selectedAdjust == null) {
        break missingId;
      }

      id = R.id.selectedCrop;
      ImageView selectedCrop = ViewBindings.findChildViewById(rootView, id);
      if (selectedCrop == null) {
        break missingId;
      }

      id = R.id.selectedDraw;
      ImageView selectedDraw = ViewBindings.findChildViewById(rootView, id);
      if (selectedDraw == null) {
        break missingId;
      }

      id = R.id.selectedEffects;
      ImageView selectedEffects = ViewBindings.findChildViewById(rootView, id);
      if (selectedEffects == null) {
        break missingId;
      }

      id = R.id.selectedEraser;
      ImageView selectedEraser = ViewBindings.findChildViewById(rootView, id);
      if (selectedEraser == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topSheetLayout;
      RelativeLayout topSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (topSheetLayout == null) {
        break missingId;
      }

      id = R.id.tvScanTitleFileName;
      TextView tvScanTitleFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTitleFileName == null) {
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

      id = R.id.txtDraw;
      TextView txtDraw = ViewBindings.findChildViewById(rootView, id);
      if (txtDraw == null) {
        break missingId;
      }

      id = R.id.txtEffects;
      TextView txtEffects = ViewBindings.findChildViewById(rootView, id);
      if (txtEffects == null) {
        break missingId;
      }

      id = R.id.txtEraser;
      TextView txtEraser = ViewBindings.findChildViewById(rootView, id);
      if (txtEraser == null) {
        break missingId;
      }

      // The last required id; getting past this check means every lookup succeeded and the binding
      // can be built.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the five nested bindings in the places of
      // their included roots. The cast of rootView was not checked by any lookup, so a root of
      // another type fails here.
      return new ActivityScanSignatureBinding((ConstraintLayout) rootView, animationBackView,
          banner, bottomLayout, btmSheetLayout, btmView, btnBack, centerLayout, drawingView,
          eraserInc, eraserPointer, flSaveImage, binding_howToUse, imgAdjust, imgCrop, imgDraw,
          imgEffects, imgEraser, imgProText, ivDrawStroke, ivInfo, ivPickMultiColors, ivRedo, ivSave,
          ivScanImage, ivUndo, llEditFunctionality, llRedo, llUndo, lottieAnimation, rlAdjust,
          rlCrop, rlDraw, rlEffects, rlEraser, binding_scanAdjust, binding_scanDrawColors,
          binding_scanEffects, binding_scanEraser, selectedAdjust, selectedCrop, selectedDraw,
          selectedEffects, selectedEraser, toolbar, topSheetLayout, tvScanTitleFileName, txtAdjust,
          txtCrop, txtDraw, txtEffects, txtEraser, viewLine);
    }
    // Reached only through a break, so id holds the id of the failed lookup. getResourceName turns
    // it into a package:type/entry string whose entry part is the id's name, such as bottomLayout,
    // and throws Resources.NotFoundException itself if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a binding
    // with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
