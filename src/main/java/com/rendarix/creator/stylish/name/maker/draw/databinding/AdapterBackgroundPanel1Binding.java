/*
 * Holds typed references to the six child views of the adapter_background_panel1 layout, whose
 * root is a RelativeLayout. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind, and both paths end in bind. bind looks up each
 * child by id and builds the instance through the private constructor. Every public field is
 * final, so a binding stays tied to one view tree for its whole life.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rendarix.creator.stylish.name.maker.draw.R;

public final class AdapterBackgroundPanel1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView colorPicker;

  @NonNull
  public final ImageView imagePicker;

  @NonNull
  public final ImageView imageTick;

  @NonNull
  public final RoundedImageView imageView;

  /**
   * Typed as LinearLayout here, whereas the brush, font style and swash bindings hold the same id
   * as an ImageView.
   */
  @NonNull
  public final LinearLayout ivProImgAdapter;

  @NonNull
  public final ImageView wallpaperPicker;

  private AdapterBackgroundPanel1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView colorPicker, @NonNull ImageView imagePicker,
      @NonNull ImageView imageTick, @NonNull RoundedImageView imageView,
      @NonNull LinearLayout ivProImgAdapter, @NonNull ImageView wallpaperPicker) {
    this.rootView = rootView;
    this.colorPicker = colorPicker;
    this.imagePicker = imagePicker;
    this.imageTick = imageTick;
    this.imageView = imageView;
    this.ivProImgAdapter = ivProImgAdapter;
    this.wallpaperPicker = wallpaperPicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBackgroundPanel1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBackgroundPanel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the parent only supplies layout params.
    // The addView call below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_background_panel1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBackgroundPanel1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first id not
    // found. The order checked is colorPicker, imagePicker, imageTick, imageView,
    // iv_pro_img_adapter, then wallpaperPicker.
    missingId: {
      id = R.id.colorPicker;
      ImageView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.imagePicker;
      ImageView imagePicker = ViewBindings.findChildViewById(rootView, id);
      if (imagePicker == null) {
        break missingId;
      }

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

      id = R.id.iv_pro_img_adapter;
      LinearLayout ivProImgAdapter = ViewBindings.findChildViewById(rootView, id);
      if (ivProImgAdapter == null) {
        break missingId;
      }

      id = R.id.wallpaperPicker;
      ImageView wallpaperPicker = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperPicker == null) {
        break missingId;
      }

      // The cast assumes the given root is a RelativeLayout; any other root type throws
      // ClassCastException here, and only after all six lookups have succeeded.
      return new AdapterBackgroundPanel1Binding((RelativeLayout) rootView, colorPicker, imagePicker,
          imageTick, imageView, ivProImgAdapter, wallpaperPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
