/*
 * Wraps the draw-sign screen layout in one object that exposes each of its views as a typed,
 * non-null field. Callers get an instance from inflate, which builds the layout from
 * R.layout.activity_draw_sign, or from bind, when the view tree already exists. bind looks up
 * every required view by id in a fixed order. It stops at the first one it can't find and throws,
 * naming that id. When every lookup succeeds, it hands the views to the private constructor, and
 * getRoot later returns the top ConstraintLayout that bind was given. The nested how-to-use
 * section is wrapped in its own LayoutHowToUseBinding rather than exposed as a raw view.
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

import com.drawingView.BrushView;
import com.drawingView.DrawSignatureDrawingView;
import com.rendarix.creator.stylish.name.maker.draw.R;
import com.telriro.ads.PhShimmerBannerAdView;

public final class ActivityDrawSignBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhShimmerBannerAdView banner;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Found under the id brush_view, so a search of the layout XML must use that spelling, not the
   * field name.
   */
  @NonNull
  public final BrushView brushView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final RelativeLayout centerLayout;

  @NonNull
  public final View clickView;

  @NonNull
  public final ImageView eraserInc;

  @NonNull
  public final ImageView eraserPointer;

  /**
   * Found under the id fm_screenshot_manual; the field name is the camel-case form of that id.
   */
  @NonNull
  public final RelativeLayout fmScreenshotManual;

  /**
   * Holds a nested binding built from the view with id howToUse, so its inner views are reached
   * through this object rather than by further id lookups.
   */
  @NonNull
  public final LayoutHowToUseBinding howToUse;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgBrush;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final ImageView imgEraser;

  @NonNull
  public final ImageView imgProColor;

  @NonNull
  public final ImageView imgRedo;

  @NonNull
  public final ImageView imgReset;

  @NonNull
  public final ImageView imgTopEraser;

  @NonNull
  public final ImageView imgTopPen;

  @NonNull
  public final ImageView imgUndo;

  @NonNull
  public final ImageView imgZoom;

  @NonNull
  public final LinearLayout ivInfo;

  /**
   * Found under the id iv_manual_background_image.
   */
  @NonNull
  public final ImageView ivManualBackgroundImage;

  @NonNull
  public final LinearLayout layRedo;

  @NonNull
  public final LinearLayout layReset;

  @NonNull
  public final LinearLayout layUndo;

  @NonNull
  public final LinearLayout layZoom;

  @NonNull
  public final DrawSignatureDrawingView mDrawingView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout relBackground;

  @NonNull
  public final RelativeLayout relBrush;

  @NonNull
  public final RelativeLayout relColor;

  @NonNull
  public final RelativeLayout relEraser;

  @NonNull
  public final RelativeLayout relReset;

  @NonNull
  public final ImageView savePremium;

  @NonNull
  public final ImageView selectedBackground;

  @NonNull
  public final ImageView selectedBrush;

  @NonNull
  public final ImageView selectedColor;

  @NonNull
  public final ImageView selectedEraser;

  @NonNull
  public final ImageView selectedReset;

  @NonNull
  public final RelativeLayout sheetLayout;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ImageView touchPointer;

  @NonNull
  public final TextView txtBackground;

  @NonNull
  public final TextView txtBrush;

  @NonNull
  public final TextView txtColor;

  @NonNull
  public final TextView txtEraser;

  @NonNull
  public final TextView txtReset;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed a
   * null check there. Many parameters share a type, such as ImageView or RelativeLayout. Swapping
   * two arguments in the call in bind would still compile but would put views in the wrong fields,
   * so the order must match that call.
   */
  private ActivityDrawSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhShimmerBannerAdView banner, @NonNull LinearLayout bottomLayout,
      @NonNull BrushView brushView, @NonNull LinearLayout btnBack, @NonNull LinearLayout btnSave,
      @NonNull RelativeLayout centerLayout, @NonNull View clickView,
      @NonNull ImageView eraserInc, @NonNull ImageView eraserPointer,
      @NonNull RelativeLayout fmScreenshotManual, @NonNull LayoutHowToUseBinding howToUse,
      @NonNull ImageView imgBackground, @NonNull ImageView imgBrush, @NonNull ImageView imgColor,
      @NonNull ImageView imgEraser, @NonNull ImageView imgProColor, @NonNull ImageView imgRedo,
      @NonNull ImageView imgReset, @NonNull ImageView imgTopEraser, @NonNull ImageView imgTopPen,
      @NonNull ImageView imgUndo, @NonNull ImageView imgZoom, @NonNull LinearLayout ivInfo,
      @NonNull ImageView ivManualBackgroundImage, @NonNull LinearLayout layRedo,
      @NonNull LinearLayout layReset, @NonNull LinearLayout layUndo,
      @NonNull LinearLayout layZoom, @NonNull DrawSignatureDrawingView mDrawingView,
      @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout relBackground,
      @NonNull RelativeLayout relBrush, @NonNull RelativeLayout relColor,
      @NonNull RelativeLayout relEraser, @NonNull RelativeLayout relReset,
      @NonNull ImageView savePremium, @NonNull ImageView selectedBackground,
      @NonNull ImageView selectedBrush, @NonNull ImageView selectedColor,
      @NonNull ImageView selectedEraser, @NonNull ImageView selectedReset,
      @NonNull RelativeLayout sheetLayout, @NonNull LinearLayout toolbar,
      @NonNull ImageView touchPointer, @NonNull TextView txtBackground, @NonNull TextView txtBrush,
      @NonNull TextView txtColor, @NonNull TextView txtEraser, @NonNull TextView txtReset,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomLayout = bottomLayout;
    this.brushView = brushView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.centerLayout = centerLayout;
    this.clickView = clickView;
    this.eraserInc = eraserInc;
    this.eraserPointer = eraserPointer;
    this.fmScreenshotManual = fmScreenshotManual;
    this.howToUse = howToUse;
    this.imgBackground = imgBackground;
    this.imgBrush = imgBrush;
    this.imgColor = imgColor;
    this.imgEraser = imgEraser;
    this.imgProColor = imgProColor;
    this.imgRedo = imgRedo;
    this.imgReset = imgReset;
    this.imgTopEraser = imgTopEraser;
    this.imgTopPen = imgTopPen;
    this.imgUndo = imgUndo;
    this.imgZoom = imgZoom;
    this.ivInfo = ivInfo;
    this.ivManualBackgroundImage = ivManualBackgroundImage;
    this.layRedo = layRedo;
    this.layReset = layReset;
    this.layUndo = layUndo;
    this.layZoom = layZoom;
    this.mDrawingView = mDrawingView;
    this.mainLayout = mainLayout;
    this.relBackground = relBackground;
    this.relBrush = relBrush;
    this.relColor = relColor;
    this.relEraser = relEraser;
    this.relReset = relReset;
    this.savePremium = savePremium;
    this.selectedBackground = selectedBackground;
    this.selectedBrush = selectedBrush;
    this.selectedColor = selectedColor;
    this.selectedEraser = selectedEraser;
    this.selectedReset = selectedReset;
    this.sheetLayout = sheetLayout;
    this.toolbar = toolbar;
    this.touchPointer = touchPointer;
    this.txtBackground = txtBackground;
    this.txtBrush = txtBrush;
    this.txtColor = txtColor;
    this.txtEraser = txtEraser;
    this.txtReset = txtReset;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root from the layout passed to bind, which is also what inflate produced; callers
   * typically hand it to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attach, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityDrawSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityDrawSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater read the root's layout params
    // against that parent. It also makes inflate return the layout's own root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_draw_sign, parent, false);
    // Attaching is done by hand after inflation, so the root is added to parent at most once.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated layout goes through the same id checks as an existing view tree.
    return bind(root);
  }

  /**
   * Checks the views in the order shown. If several are missing, only the first in that order is
   * reported; for example, with imgRedo and txtReset both gone, the message names imgRedo.
   */
  @NonNull
  public static ActivityDrawSignBinding bind(@NonNull View rootView) {
    // Leaves the labeled block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views below rootView, not rootView itself, and casts the
      // match to the declared type. A view with this id but another class fails with a
      // ClassCastException at this line instead of the missing-view exception.
      PhShimmerBannerAdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.brush_view;
      BrushView brushView = ViewBindings.findChildViewById(rootView, id);
      if (brushView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      RelativeLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.clickView;
      // Declared as a plain View, so any view class carrying this id is accepted.
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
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

      id = R.id.fm_screenshot_manual;
      RelativeLayout fmScreenshotManual = ViewBindings.findChildViewById(rootView, id);
      if (fmScreenshotManual == null) {
        break missingId;
      }

      id = R.id.howToUse;
      // Fetched as a plain View, because only its wrapper binding is kept;
      // LayoutHowToUseBinding.bind then does the lookups inside that section.
      View howToUse = ViewBindings.findChildViewById(rootView, id);
      if (howToUse == null) {
        break missingId;
      }
      LayoutHowToUseBinding binding_howToUse = LayoutHowToUseBinding.bind(howToUse);

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgBrush;
      ImageView imgBrush = ViewBindings.findChildViewById(rootView, id);
      if (imgBrush == null) {
        break missingId;
      }

      id = R.id.imgColor;
      ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.imgEraser;
      ImageView imgEraser = ViewBindings.findChildViewById(rootView, id);
      if (imgEraser == null) {
        break missingId;
      }

      id = R.id.imgProColor;
      ImageView imgProColor = ViewBindings.findChildViewById(rootView, id);
      if (imgProColor == null) {
        break missingId;
      }

      id = R.id.imgRedo;
      ImageView imgRedo = ViewBindings.findChildViewById(rootView, id);
      if (imgRedo == null) {
        break missingId;
      }

      id = R.id.imgReset;
      ImageView imgReset = ViewBindings.findChildViewById(rootView, id);
      if (imgReset == null) {
        break missingId;
      }

      id = R.id.imgTopEraser;
      ImageView imgTopEraser = ViewBindings.findChildViewById(rootView, id);
      if (imgTopEraser == null) {
        break missingId;
      }

      id = R.id.imgTopPen;
      ImageView imgTopPen = ViewBindings.findChildViewById(rootView, id);
      if (imgTopPen == null) {
        break missingId;
      }

      id = R.id.imgUndo;
      ImageView imgUndo = ViewBindings.findChildViewById(rootView, id);
      if (imgUndo == null) {
        break missingId;
      }

      id = R.id.imgZoom;
      ImageView imgZoom = ViewBindings.findChildViewById(rootView, id);
      if (imgZoom == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      LinearLayout ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_manual_background_image;
      ImageView ivManualBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (ivManualBackgroundImage == null) {
        break missingId;
      }

      id = R.id.layRedo;
      LinearLayout layRedo = ViewBindings.findChildViewById(rootView, id);
      if (layRedo == null) {
        break missingId;
      }

      id = R.id.layReset;
      LinearLayout layReset = ViewBindings.findChildViewById(rootView, id);
      if (layReset == null) {
        break missingId;
      }

      id = R.id.layUndo;
      LinearLayout layUndo = ViewBindings.findChildViewById(rootView, id);
      if (layUndo == null) {
        break missingId;
      }

      id = R.id.layZoom;
      LinearLayout layZoom = ViewBindings.findChildViewById(rootView, id);
      if (layZoom == null) {
        break missingId;
      }

      id = R.id.mDrawingView;
      // The drawing surface is held by its concrete type DrawSignatureDrawingView, so a different
      // view class under this id fails the cast here.
      DrawSignatureDrawingView mDrawingView = ViewBindings.findChildViewById(rootView, id);
      if (mDrawingView == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.relBackground;
      RelativeLayout relBackground = ViewBindings.findChildViewById(rootView, id);
      if (relBackground == null) {
        break missingId;
      }

      id = R.id.relBrush;
      RelativeLayout relBrush = ViewBindings.findChildViewById(rootView, id);
      if (relBrush == null) {
        break missingId;
      }

      id = R.id.relColor;
      RelativeLayout relColor = ViewBindings.findChildViewById(rootView, id);
      if (relColor == null) {
        break missingId;
      }

      id = R.id.relEraser;
      RelativeLayout relEraser = ViewBindings.findChildViewById(rootView, id);
      if (relEraser == null) {
        break missingId;
      }

      id = R.id.relReset;
      RelativeLayout relReset = ViewBindings.findChildViewById(rootView, id);
      if (relReset == null) {
        break missingId;
      }

      id = R.id.savePremium;
      ImageView savePremium = ViewBindings.findChildViewById(rootView, id);
      if (savePremium == null) {
        break missingId;
      }

      id = R.id.selectedBackground;
      ImageView selectedBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectedBackground == null) {
        break missingId;
      }

      id = R.id.selectedBrush;
      ImageView selectedBrush = ViewBindings.findChildViewById(rootView, id);
      if (selectedBrush == null) {
        break missingId;
      }

      id = R.id.selectedColor;
      ImageView selectedColor = ViewBindings.findChildViewById(rootView, id);
      if (selectedColor == null) {
        break missingId;
      }

      id = R.id.selectedEraser;
      ImageView selectedEraser = ViewBindings.findChildViewById(rootView, id);
      if (selectedEraser == null) {
        break missingId;
      }

      id = R.id.selectedReset;
      ImageView selectedReset = ViewBindings.findChildViewById(rootView, id);
      if (selectedReset == null) {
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

      id = R.id.touchPointer;
      ImageView touchPointer = ViewBindings.findChildViewById(rootView, id);
      if (touchPointer == null) {
        break missingId;
      }

      id = R.id.txtBackground;
      TextView txtBackground = ViewBindings.findChildViewById(rootView, id);
      if (txtBackground == null) {
        break missingId;
      }

      id = R.id.txtBrush;
      TextView txtBrush = ViewBindings.findChildViewById(rootView, id);
      if (txtBrush == null) {
        break missingId;
      }

      id = R.id.txtColor;
      TextView txtColor = ViewBindings.findChildViewById(rootView, id);
      if (txtColor == null) {
        break missingId;
      }

      id = R.id.txtEraser;
      TextView txtEraser = ViewBindings.findChildViewById(rootView, id);
      if (txtEraser == null) {
        break missingId;
      }

      id = R.id.txtReset;
      TextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // This is the last of the 50 lookups; reaching the return below means every field received a
      // non-null view.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A root that is not a ConstraintLayout throws
      // ClassCastException here rather than a missing-view error.
      return new ActivityDrawSignBinding((ConstraintLayout) rootView, banner, bottomLayout,
          brushView, btnBack, btnSave, centerLayout, clickView, eraserInc, eraserPointer,
          fmScreenshotManual, binding_howToUse, imgBackground, imgBrush, imgColor, imgEraser,
          imgProColor, imgRedo, imgReset, imgTopEraser, imgTopPen, imgUndo, imgZoom, ivInfo,
          ivManualBackgroundImage, layRedo, layReset, layUndo, layZoom, mDrawingView, mainLayout,
          relBackground, relBrush, relColor, relEraser, relReset, savePremium, selectedBackground,
          selectedBrush, selectedColor, selectedEraser, selectedReset, sheetLayout, toolbar,
          touchPointer, txtBackground, txtBrush, txtColor, txtEraser, txtReset, viewLine);
    }
    // Reached only through a break, so id still holds the first missing view. getResourceName
    // turns it into the package:id/entry form, for example a name ending in id/imgRedo.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch it see it as a null-reference
    // failure with the view name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
