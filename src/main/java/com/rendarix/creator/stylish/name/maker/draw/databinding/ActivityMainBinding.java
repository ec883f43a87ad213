/*
 * Binds the activity_main layout to typed references for its thirteen required child views.
 * inflate loads the layout and delegates to bind. bind resolves each child by id and builds the
 * binding through the private constructor, so every public field is set exactly once and never
 * changes. If any child is absent, no binding is produced; a NullPointerException naming the first
 * missing id is thrown instead.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.rendarix.creator.stylish.name.maker.draw.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView btnAutoSign;

  @NonNull
  public final ImageView btnCreation;

  @NonNull
  public final ImageView btnDrawSign;

  /**
   * Typed as LottieAnimationView rather than ImageView, so the animation API is available without
   * a cast.
   */
  @NonNull
  public final LottieAnimationView btnPremium;

  @NonNull
  public final ImageView btnScanSign;

  @NonNull
  public final ImageView btnSignDocument;

  @NonNull
  public final ImageView btnWatermark;

  @NonNull
  public final FrameLayout customAdContainer;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final LinearLayout signText;

  /**
   * Declared only as View, so callers get nothing beyond the base View API here.
   */
  @NonNull
  public final View verticalBarrier;

  /**
   * Reached only from bind after all thirteen lookups have succeeded, so none of these arguments
   * is null when called through this class.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull ImageView btnAutoSign, @NonNull ImageView btnCreation,
      @NonNull ImageView btnDrawSign, @NonNull LottieAnimationView btnPremium,
      @NonNull ImageView btnScanSign, @NonNull ImageView btnSignDocument,
      @NonNull ImageView btnWatermark, @NonNull FrameLayout customAdContainer,
      @NonNull ConstraintLayout secondLayout, @NonNull LinearLayout signText,
      @NonNull View verticalBarrier) {
    this.rootView = rootView;
    this.bLayout = bLayout;
    this.bottomLayout = bottomLayout;
    this.btnAutoSign = btnAutoSign;
    this.btnCreation = btnCreation;
    this.btnDrawSign = btnDrawSign;
    this.btnPremium = btnPremium;
    this.btnScanSign = btnScanSign;
    this.btnSignDocument = btnSignDocument;
    this.btnWatermark = btnWatermark;
    this.customAdContainer = customAdContainer;
    this.secondLayout = secondLayout;
    this.signText = signText;
    this.verticalBarrier = verticalBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root pick up the parent's layout params while the call
    // still returns the root itself. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When true, parent must not be null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // Lookups run in a fixed order and stop at the first failure, so at most one missing view is
    // reported per call. With bLayout and bottomLayout present but btnAutoSign absent, the break
    // leaves id equal to R.id.btnAutoSign, and only that name appears in the message.
    missingId: {
      id = R.id.bLayout;
      ConstraintLayout bLayout = ViewBindings.findChildViewById(rootView, id);
      if (bLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnAutoSign;
      ImageView btnAutoSign = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoSign == null) {
        break missingId;
      }

      id = R.id.btnCreation;
      ImageView btnCreation = ViewBindings.findChildViewById(rootView, id);
      if (btnCreation == null) {
        break missingId;
      }

      id = R.id.btnDrawSign;
      ImageView btnDrawSign = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawSign == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      LottieAnimationView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btnScanSign;
      ImageView btnScanSign = ViewBindings.findChildViewById(rootView, id);
      if (btnScanSign == null) {
        break missingId;
      }

      id = R.id.btnSignDocument;
      ImageView btnSignDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnSignDocument == null) {
        break missingId;
      }

      id = R.id.btnWatermark;
      ImageView btnWatermark = ViewBindings.findChildViewById(rootView, id);
      if (btnWatermark == null) {
        break missingId;
      }

      id = R.id.customAdContainer;
      FrameLayout customAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (customAdContainer == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.signText;
      LinearLayout signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      id = R.id.verticalBarrier;
      View verticalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (verticalBarrier == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, bLayout, bottomLayout,
          btnAutoSign, btnCreation, btnDrawSign, btnPremium, btnScanSign, btnSignDocument,
          btnWatermark, customAdContainer, secondLayout, signText, verticalBarrier);
    }
    // Only reached through a break, so id is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
