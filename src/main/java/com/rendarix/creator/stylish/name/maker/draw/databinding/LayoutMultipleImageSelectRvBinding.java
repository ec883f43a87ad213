/*
 * Gives typed access to layout_multiple_image_select_rv, a ConstraintLayout holding two nested
 * ConstraintLayouts, two image views, a RoundedImageView and two text views. inflate creates the
 * views and passes the root to bind, which resolves all seven children by id in field order and
 * throws on the first absent one. Each inflate call yields a new tree and a new binding; the
 * binding keeps no state beyond these references.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutMultipleImageSelectRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddImage;

  @NonNull
  public final ConstraintLayout clProAddImage;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView4;

  /**
   * A RoundedImageView, which extends ImageView; bind only finds it by id and sets nothing on it.
   */
  @NonNull
  public final RoundedImageView ivScanImage;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private LayoutMultipleImageSelectRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddImage, @NonNull ConstraintLayout clProAddImage,
      @NonNull ImageView imageView1, @NonNull ImageView imageView4,
      @NonNull RoundedImageView ivScanImage, @NonNull TextView textView1,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.clAddImage = clAddImage;
    this.clProAddImage = clProAddImage;
    this.imageView1 = imageView1;
    this.imageView4 = imageView4;
    this.ivScanImage = ivScanImage;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultipleImageSelectRvBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached anywhere; a container that needs it must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultipleImageSelectRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, supplies layout params; attaching is left to the flag check below.
    View root = inflater.inflate(R.layout.layout_multiple_image_select_rv, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultipleImageSelectRvBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the failing view's id.
    int id;
    missingId: {
      id = R.id.clAddImage;
      ConstraintLayout clAddImage = ViewBindings.findChildViewById(rootView, id);
      if (clAddImage == null) {
        break missingId;
      }

      id = R.id.clProAddImage;
      ConstraintLayout clProAddImage = ViewBindings.findChildViewById(rootView, id);
      if (clProAddImage == null) {
        break missingId;
      }

      // Lookups follow the field order; if both imageView1 and imageView4 are missing, only
      // imageView1 is reported.
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ivScanImage;
      RoundedImageView ivScanImage = ViewBindings.findChildViewById(rootView, id);
      if (ivScanImage == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all seven ids are found.
      return new LayoutMultipleImageSelectRvBinding((ConstraintLayout) rootView, clAddImage,
          clProAddImage, imageView1, imageView4, ivScanImage, textView1, textView2);
    }
    // For example, a layout lacking textView2 passes the first six checks and ends here with a
    // message ending in ":id/textView2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
