/*
 * Gives typed access to the views of the activity_image_preview layout: a toolbar with back, info
 * and share actions, an image view and name, a RecyclerView, option rows with their labels, a
 * delete area and a banner ad view. inflate builds the view tree and passes its root to bind. bind
 * looks up 24 child views by id in a fixed order and throws, naming the id, as soon as one lookup
 * returns null. The private constructor runs only when every lookup has succeeded, so all public
 * fields are non-null. getRoot returns the ConstraintLayout given to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;
import com.telriro.ads.PhShimmerBannerAdView;

public final class ActivityImagePreviewBinding implements ViewBinding {
  /**
   * The root is held privately and reached through getRoot; bind casts it to ConstraintLayout, so
   * the layout's root element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id banner_container, which differs in spelling from this field name.
   */
  @NonNull
  public final PhShimmerBannerAdView bannerContainer;

  @NonNull
  public final LinearLayout btmOptions;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout btnInfo;

  @NonNull
  public final LinearLayout btnShare;

  /**
   * A ConstraintLayout nested under the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout imgDelete;

  @NonNull
  public final TextView imgName;

  @NonNull
  public final LinearLayout layDelete;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llCapture;

  @NonNull
  public final LinearLayout llSignImageFile;

  @NonNull
  public final LinearLayout llSignPDfFile;

  /**
   * A RelativeLayout despite its name, so it offers only RelativeLayout and View methods.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout rlTitle1;

  /**
   * Typed as RecyclerView, so callers set its adapter and layout manager directly on this field.
   */
  @NonNull
  public final RecyclerView signDocPdfView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvSignPDfFile;

  /**
   * Found by the id tv_title_super, while the field uses camel case.
   */
  @NonNull
  public final TextView tvTitleSuper;

  @NonNull
  public final TextView txtCapture;

  @NonNull
  public final TextView txtSignImageFile;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed only as View, so it exposes no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, with 24 views it has already checked for null plus the cast root.
   */
  private ActivityImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhShimmerBannerAdView bannerContainer, @NonNull LinearLayout btmOptions,
      @NonNull LinearLayout btnBack, @NonNull LinearLayout btnInfo, @NonNull LinearLayout btnShare,
      @NonNull ConstraintLayout centerLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout imgDelete, @NonNull TextView imgName, @NonNull LinearLayout layDelete,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout llCapture,
      @NonNull LinearLayout llSignImageFile, @NonNull LinearLayout llSignPDfFile,
      @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout rlTitle1,
      @NonNull RecyclerView signDocPdfView, @NonNull LinearLayout toolbar,
      @NonNull TextView tvSignPDfFile, @NonNull TextView tvTitleSuper, @NonNull TextView txtCapture,
      @NonNull TextView txtSignImageFile, @NonNull TextView txtTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btmOptions = btmOptions;
    this.btnBack = btnBack;
    this.btnInfo = btnInfo;
    this.btnShare = btnShare;
    this.centerLayout = centerLayout;
    this.imageView = imageView;
    this.imgDelete = imgDelete;
    this.imgName = imgName;
    this.layDelete = layDelete;
    this.linearLayout4 = linearLayout4;
    this.llCapture = llCapture;
    this.llSignImageFile = llSignImageFile;
    this.llSignPDfFile = llSignPDfFile;
    this.mainLayout = mainLayout;
    this.rlTitle1 = rlTitle1;
    this.signDocPdfView = signDocPdfView;
    this.toolbar = toolbar;
    this.tvSignPDfFile = tvSignPDfFile;
    this.tvTitleSuper = tvTitleSuper;
    this.txtCapture = txtCapture;
    this.txtSignImageFile = txtSignImageFile;
    this.txtTitle = txtTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take layout params from the parent without
    // attaching it. That is why the code attaches it afterwards only on request, and why parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup below stores its id in id before searching, so after a break id names the view
      // that failed.
      id = R.id.banner_container;
      // The generic return is cast on assignment, so a view with this id but another class throws
      // ClassCastException rather than being reported as missing.
      PhShimmerBannerAdView bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btmOptions;
      LinearLayout btmOptions = ViewBindings.findChildViewById(rootView, id);
      if (btmOptions == null) {
        break missingId;
      }

      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      LinearLayout btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      LinearLayout imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgName;
      TextView imgName = ViewBindings.findChildViewById(rootView, id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.layDelete;
      LinearLayout layDelete = ViewBindings.findChildViewById(rootView, id);
      if (layDelete == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.llCapture;
      LinearLayout llCapture = ViewBindings.findChildViewById(rootView, id);
      if (llCapture == null) {
        break missingId;
      }

      id = R.id.llSignImageFile;
      LinearLayout llSignImageFile = ViewBindings.findChildViewById(rootView, id);
      if (llSignImageFile == null) {
        break missingId;
      }

      id = R.id.llSignPDfFile;
      LinearLayout llSignPDfFile = ViewBindings.findChildViewById(rootView, id);
      if (llSignPDfFile == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rlTitle1;
      RelativeLayout rlTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle1 == null) {
        break missingId;
      }

      // If signDocPdfView is absent but txtTitle is also absent, only signDocPdfView is reported,
      // because the block exits at the first null.
      id = R.id.signDocPdfView;
      RecyclerView signDocPdfView = ViewBindings.findChildViewById(rootView, id);
      if (signDocPdfView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSignPDfFile;
      TextView tvSignPDfFile = ViewBindings.findChildViewById(rootView, id);
      if (tvSignPDfFile == null) {
        break missingId;
      }

      // The id here uses underscores, unlike most ids in this layout, so a lookup must match it
      // exactly.
      id = R.id.tv_title_super;
      TextView tvTitleSuper = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSuper == null) {
        break missingId;
      }

      id = R.id.txtCapture;
      TextView txtCapture = ViewBindings.findChildViewById(rootView, id);
      if (txtCapture == null) {
        break missingId;
      }

      id = R.id.txtSignImageFile;
      TextView txtSignImageFile = ViewBindings.findChildViewById(rootView, id);
      if (txtSignImageFile == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 24 lookups have returned a view. The cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityImagePreviewBinding((ConstraintLayout) rootView, bannerContainer,
          btmOptions, btnBack, btnInfo, btnShare, centerLayout, imageView, imgDelete, imgName,
          layDelete, linearLayout4, llCapture, llSignImageFile, llSignPDfFile, mainLayout, rlTitle1,
          signDocPdfView, toolbar, tvSignPDfFile, tvTitleSuper, txtCapture, txtSignImageFile,
          txtTitle, viewLine);
    }
    // Turns the numeric id into its full resource name, ending in a form such as id/viewLine, so
    // the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
