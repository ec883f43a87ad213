/*
 * Holds typed references to the views of the activity_scan layout so callers can use fields
 * instead of repeated lookups. Both inflate overloads inflate that layout and pass the resulting
 * root to bind. bind is the only caller of the private constructor. It checks all twenty-nine
 * child ids in a fixed order and builds the object only when every one of them is found.
 * Afterwards each public field and getRoot point into that one inflated tree, so holding this
 * object keeps the whole tree reachable.
 */
package com.scanlibrary.databinding;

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

import com.scanlibrary.PolygonView;
import com.scanlibrary.R;
import com.telriro.ads.PhShimmerBannerAdView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 屏幕布局控件绑定工具类（ViewBinding）
 */
public final class ActivityScanBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is ConstraintLayout because bind casts
   * the view it is given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's declared class must match the view declared under the same id in the layout, or a
   * subclass of it. Otherwise the assignment in bind fails with a ClassCastException, even though
   * the lookup found a view.
   */
  @NonNull
  public final PhShimmerBannerAdView bannerContainer;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final RelativeLayout centerLayout;

  @NonNull
  public final ImageView imgCrop;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final FrameLayout ivMagnifier;

  @NonNull
  public final CircleImageView ivMagnifierView;

  @NonNull
  public final LinearLayout layLeft;

  @NonNull
  public final LinearLayout layRight;

  @NonNull
  public final FrameLayout polygonFrame;

  /**
   * The library's own PolygonView class. The layout has to declare that class under this id for
   * bind to succeed.
   */
  @NonNull
  public final PolygonView polygonView;

  @NonNull
  public final RelativeLayout relCrop;

  @NonNull
  public final RelativeLayout relLeft;

  @NonNull
  public final RelativeLayout relRight;

  @NonNull
  public final ImageView selectedCrop;

  @NonNull
  public final ImageView selectedLeft;

  @NonNull
  public final ImageView selectedRight;

  @NonNull
  public final RelativeLayout sheetLayout;

  @NonNull
  public final FrameLayout sourceFrame;

  @NonNull
  public final ImageView sourceImageView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtCrop;

  @NonNull
  public final TextView txtLeft;

  @NonNull
  public final TextView txtRight;

  /**
   * Typed as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field can be null. Many
   * arguments share a type, for example bottomLayout, btnBack and btnSave are all LinearLayouts.
   * Swapping two of them here or in bind's call would still compile but would silently bind the
   * wrong views.
   */
  private ActivityScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhShimmerBannerAdView bannerContainer, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout btnBack, @NonNull LinearLayout btnSave,
      @NonNull RelativeLayout centerLayout, @NonNull ImageView imgCrop, @NonNull ImageView imgLeft,
      @NonNull ImageView imgRight, @NonNull FrameLayout ivMagnifier,
      @NonNull CircleImageView ivMagnifierView, @NonNull LinearLayout layLeft,
      @NonNull LinearLayout layRight, @NonNull FrameLayout polygonFrame,
      @NonNull PolygonView polygonView, @NonNull RelativeLayout relCrop,
      @NonNull RelativeLayout relLeft, @NonNull RelativeLayout relRight,
      @NonNull ImageView selectedCrop, @NonNull ImageView selectedLeft,
      @NonNull ImageView selectedRight, @NonNull RelativeLayout sheetLayout,
      @NonNull FrameLayout sourceFrame, @NonNull ImageView sourceImageView,
      @NonNull LinearLayout toolbar, @NonNull TextView toolbarTitle, @NonNull TextView txtCrop,
      @NonNull TextView txtLeft, @NonNull TextView txtRight, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bottomLayout = bottomLayout;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.centerLayout = centerLayout;
    this.imgCrop = imgCrop;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.ivMagnifier = ivMagnifier;
    this.ivMagnifierView = ivMagnifierView;
    this.layLeft = layLeft;
    this.layRight = layRight;
    this.polygonFrame = polygonFrame;
    this.polygonView = polygonView;
    this.relCrop = relCrop;
    this.relLeft = relLeft;
    this.relRight = relRight;
    this.selectedCrop = selectedCrop;
    this.selectedLeft = selectedLeft;
    this.selectedRight = selectedRight;
    this.sheetLayout = sheetLayout;
    this.sourceFrame = sourceFrame;
    this.sourceImageView = sourceImageView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtCrop = txtCrop;
    this.txtLeft = txtLeft;
    this.txtRight = txtRight;
    this.viewLine = viewLine;
  }

  /**
   * Returns the view passed to bind, already narrowed to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attach. With no parent,
   * LayoutInflater does not resolve the root's layout_ attributes into layout params.
   */
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is then called on it
   * directly. A null parent gives a NullPointerException there.
   */
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated by it, but attach stays false
    // so inflate returns the new root itself. If attach were true, inflate would return the
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws instead of returning a partial binding, so a successful result always has all
   * twenty-nine views set.
   */
  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    // Each failed lookup jumps past the return with id still holding the view that was missing.
    // Only a run where every view is found reaches the constructor.
    missingId: {
      id = R.id.banner_container;
      // findChildViewById searches below rootView and returns null when the id is absent. Its
      // generic result is assigned straight to the declared type.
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

      id = R.id.imgCrop;
      ImageView imgCrop = ViewBindings.findChildViewById(rootView, id);
      if (imgCrop == null) {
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

      id = R.id.ivMagnifier;
      FrameLayout ivMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (ivMagnifier == null) {
        break missingId;
      }

      id = R.id.ivMagnifierView;
      CircleImageView ivMagnifierView = ViewBindings.findChildViewById(rootView, id);
      if (ivMagnifierView == null) {
        break missingId;
      }

      id = R.id.layLeft;
      LinearLayout layLeft = ViewBindings.findChildViewById(rootView, id);
      if (layLeft == null) {
        break missingId;
      }

      id = R.id.layRight;
      LinearLayout layRight = ViewBindings.findChildViewById(rootView, id);
      if (layRight == null) {
        break missingId;
      }

      id = R.id.polygonFrame;
      FrameLayout polygonFrame = ViewBindings.findChildViewById(rootView, id);
      if (polygonFrame == null) {
        break missingId;
      }

      id = R.id.polygonView;
      PolygonView polygonView = ViewBindings.findChildViewById(rootView, id);
      if (polygonView == null) {
        break missingId;
      }

      id = R.id.relCrop;
      RelativeLayout relCrop = ViewBindings.findChildViewById(rootView, id);
      if (relCrop == null) {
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

      id = R.id.selectedCrop;
      ImageView selectedCrop = ViewBindings.findChildViewById(rootView, id);
      if (selectedCrop == null) {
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

      id = R.id.sourceFrame;
      FrameLayout sourceFrame = ViewBindings.findChildViewById(rootView, id);
      if (sourceFrame == null) {
        break missingId;
      }

      id = R.id.sourceImageView;
      ImageView sourceImageView = ViewBindings.findChildViewById(rootView, id);
      if (sourceImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtCrop;
      TextView txtCrop = ViewBindings.findChildViewById(rootView, id);
      if (txtCrop == null) {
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

      // Reached only when all twenty-nine views were found. A root of any class other than
      // ConstraintLayout then throws a ClassCastException here, after the lookups.
      return new ActivityScanBinding((ConstraintLayout) rootView, bannerContainer, bottomLayout,
          btnBack, btnSave, centerLayout, imgCrop, imgLeft, imgRight, ivMagnifier, ivMagnifierView,
          layLeft, layRight, polygonFrame, polygonView, relCrop, relLeft, relRight, selectedCrop,
          selectedLeft, selectedRight, sheetLayout, sourceFrame, sourceImageView, toolbar,
          toolbarTitle, txtCrop, txtLeft, txtRight, viewLine);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than a number. For example, if both btnBack and toolbar are missing, the block
    // breaks at btnBack because it is checked first. The message names btnBack only, and toolbar
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
