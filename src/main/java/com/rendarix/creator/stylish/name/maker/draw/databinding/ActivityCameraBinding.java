/*
 * Wraps the inflated activity_camera layout and holds a typed reference to each required child
 * view, plus a nested binding for the included how-to-use layout. Both inflate methods end in
 * bind, and callers that already have the root view can call bind directly. bind looks up every id
 * in a fixed order and builds the object only when all of them are found. The first absent id
 * stops the search and is named in a NullPointerException. Every field is final and is set once in
 * the private constructor, so an instance never changes after bind returns.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;
import com.telriro.ads.PhShimmerBannerAdView;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the view it receives to ConstraintLayout
   * before storing it, so the layout root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhShimmerBannerAdView banner;

  @NonNull
  public final LinearLayout btmLayout;

  @NonNull
  public final ImageButton btnCameraFlash;

  @NonNull
  public final ImageButton btnCaptureImage;

  @NonNull
  public final ImageButton btnOpenGallery;

  @NonNull
  public final ImageButton btnPickPdf;

  /**
   * Holds a binding object rather than a view, built by LayoutHowToUseBinding.bind from the view
   * found under R.id.howToUse.
   */
  @NonNull
  public final LayoutHowToUseBinding howToUse;

  @NonNull
  public final ImageView ivCloseCamera;

  @NonNull
  public final ImageView ivSwapCamera;

  /**
   * Found by searching below rootView, so this is a descendant ConstraintLayout distinct from the
   * root, even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PreviewView previewView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View scanFocusView;

  private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhShimmerBannerAdView banner, @NonNull LinearLayout btmLayout,
      @NonNull ImageButton btnCameraFlash, @NonNull ImageButton btnCaptureImage,
      @NonNull ImageButton btnOpenGallery, @NonNull ImageButton btnPickPdf,
      @NonNull LayoutHowToUseBinding howToUse, @NonNull ImageView ivCloseCamera,
      @NonNull ImageView ivSwapCamera, @NonNull ConstraintLayout main,
      @NonNull PreviewView previewView, @NonNull View scanFocusView) {
    this.rootView = rootView;
    this.banner = banner;
    this.btmLayout = btmLayout;
    this.btnCameraFlash = btnCameraFlash;
    this.btnCaptureImage = btnCaptureImage;
    this.btnOpenGallery = btnOpenGallery;
    this.btnPickPdf = btnPickPdf;
    this.howToUse = howToUse;
    this.ivCloseCamera = ivCloseCamera;
    this.ivSwapCamera = ivSwapCamera;
    this.main = main;
    this.previewView = previewView;
    this.scanFocusView = scanFocusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned view the layout root itself, which
    // bind needs; a non-null parent still supplies layout params during inflation, and attaching
    // is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Each step stores its id before searching, so id always names the most recent lookup. For
    // example, if banner and btmLayout exist but btnCameraFlash does not, the break leaves id as
    // R.id.btnCameraFlash and no later view is searched.
    missingId: {
      id = R.id.banner;
      PhShimmerBannerAdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btmLayout;
      LinearLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.btnCameraFlash;
      ImageButton btnCameraFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraFlash == null) {
        break missingId;
      }

      id = R.id.btnCaptureImage;
      ImageButton btnCaptureImage = ViewBindings.findChildViewById(rootView, id);
      if (btnCaptureImage == null) {
        break missingId;
      }

      id = R.id.btnOpenGallery;
      ImageButton btnOpenGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenGallery == null) {
        break missingId;
      }

      id = R.id.btnPickPdf;
      ImageButton btnPickPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnPickPdf == null) {
        break missingId;
      }

      id = R.id.howToUse;
      View howToUse = ViewBindings.findChildViewById(rootView, id);
      if (howToUse == null) {
        break missingId;
      }
      // Any exception thrown by LayoutHowToUseBinding.bind propagates from here, before
      // ivCloseCamera and the later ids are checked.
      LayoutHowToUseBinding binding_howToUse = LayoutHowToUseBinding.bind(howToUse);

      id = R.id.ivCloseCamera;
      ImageView ivCloseCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCamera == null) {
        break missingId;
      }

      id = R.id.ivSwapCamera;
      ImageView ivSwapCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwapCamera == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // The field is named previewView but the layout id is preview_view; the constant here must
      // match the id in the layout, whatever the field is called.
      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scanFocusView;
      View scanFocusView = ViewBindings.findChildViewById(rootView, id);
      if (scanFocusView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new ActivityCameraBinding((ConstraintLayout) rootView, banner, btmLayout,
          btnCameraFlash, btnCaptureImage, btnOpenGallery, btnPickPdf, binding_howToUse,
          ivCloseCamera, ivSwapCamera, main, previewView, scanFocusView);
    }
    // Reached only through a break; getResourceName turns the stored id into its full
    // package:type/name string, so a missing capture button yields a message ending in
    // id/btnCaptureImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
