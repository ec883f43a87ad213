/*
 * Binds R.layout.layout_sign_image_rv to public final fields: its FrameLayout root holds two
 * ConstraintLayouts, a TextView and two ImageViews. inflate creates the view tree and passes it to
 * bind, and bind may also be used on an existing tree. bind checks the five ids in declaration
 * order and constructs the binding only after all are found, so no field is null on a returned
 * instance.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutSignImageRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clAddSignImage;

  @NonNull
  public final ConstraintLayout clSignImage;

  /**
   * imageView1 is declared as a TextView, so the view carrying this id in the layout must be a
   * TextView or a subclass. Otherwise the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView imageView1;

  @NonNull
  public final ImageView ivPlusIcon;

  @NonNull
  public final ImageView ivSignImage;

  private LayoutSignImageRvBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clAddSignImage, @NonNull ConstraintLayout clSignImage,
      @NonNull TextView imageView1, @NonNull ImageView ivPlusIcon,
      @NonNull ImageView ivSignImage) {
    this.rootView = rootView;
    this.clAddSignImage = clAddSignImage;
    this.clSignImage = clSignImage;
    this.imageView1 = imageView1;
    this.ivPlusIcon = ivPlusIcon;
    this.ivSignImage = ivSignImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates without a parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static LayoutSignImageRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignImageRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sign_image_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignImageRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so after a break it names the missing view. For example,
    // if clAddSignImage and clSignImage exist but imageView1 does not, the message carries
    // imageView1's resource name.
    missingId: {
      id = R.id.clAddSignImage;
      ConstraintLayout clAddSignImage = ViewBindings.findChildViewById(rootView, id);
      if (clAddSignImage == null) {
        break missingId;
      }

      id = R.id.clSignImage;
      ConstraintLayout clSignImage = ViewBindings.findChildViewById(rootView, id);
      if (clSignImage == null) {
        break missingId;
      }

      id = R.id.imageView1;
      TextView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ivPlusIcon;
      ImageView ivPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusIcon == null) {
        break missingId;
      }

      id = R.id.ivSignImage;
      ImageView ivSignImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSignImage == null) {
        break missingId;
      }

      return new LayoutSignImageRvBinding((FrameLayout) rootView, clAddSignImage, clSignImage,
          imageView1, ivPlusIcon, ivSignImage);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable. The
    // failure surfaces as a NullPointerException, not a dedicated exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
