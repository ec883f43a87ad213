/*
 * Gives typed access to the adapter_color_panel1 layout, a FrameLayout root holding three
 * ImageViews and a RoundedImageView. inflate creates the view tree and hands it to bind. bind can
 * also wrap a tree inflated elsewhere, provided its root is a FrameLayout and all four ids are
 * found beneath it.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rendarix.creator.stylish.name.maker.draw.R;

public final class AdapterColorPanel1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageTick;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library, not from the platform
   * widget set.
   */
  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final ImageView imageViewPicker;

  @NonNull
  public final ImageView ivPremium;

  private AdapterColorPanel1Binding(@NonNull FrameLayout rootView, @NonNull ImageView imageTick,
      @NonNull RoundedImageView imageView, @NonNull ImageView imageViewPicker,
      @NonNull ImageView ivPremium) {
    this.rootView = rootView;
    this.imageTick = imageTick;
    this.imageView = imageView;
    this.imageViewPicker = imageViewPicker;
    this.ivPremium = ivPremium;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterColorPanel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterColorPanel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; only the addView call below attaches it, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_color_panel1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterColorPanel1Binding bind(@NonNull View rootView) {
    int id;
    // A missing child ends the block early through break. The statements after the labeled block
    // run only on that path, because a full match returns from inside it.
    missingId: {
      id = R.id.imageTick;
      ImageView imageTick = ViewBindings.findChildViewById(rootView, id);
      if (imageTick == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewPicker;
      ImageView imageViewPicker = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPicker == null) {
        break missingId;
      }

      // ivPremium is checked last, so a layout lacking both imageViewPicker and ivPremium reports
      // imageViewPicker.
      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      return new AdapterColorPanel1Binding((FrameLayout) rootView, imageTick, imageView,
          imageViewPicker, ivPremium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
