/*
 * Binds the adapter_wallpaper layout to typed view fields. Both inflate overloads end in bind.
 * bind looks up each required child by id in a fixed order and returns an instance only when every
 * lookup succeeds; otherwise it throws with the first id it could not find.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rendarix.creator.stylish.name.maker.draw.R;

public final class AdapterWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final ImageView ivProImgAdapter;

  private AdapterWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imageView, @NonNull ImageView ivProImgAdapter) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivProImgAdapter = ivProImgAdapter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false leaves attaching
    // to the addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWallpaperBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_pro_img_adapter;
      ImageView ivProImgAdapter = ViewBindings.findChildViewById(rootView, id);
      if (ivProImgAdapter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new AdapterWallpaperBinding((RelativeLayout) rootView, imageView, ivProImgAdapter);
    }
    // At this point id holds the lookup that failed: if imageView was found but iv_pro_img_adapter
    // was not, id is R.id.iv_pro_img_adapter and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
