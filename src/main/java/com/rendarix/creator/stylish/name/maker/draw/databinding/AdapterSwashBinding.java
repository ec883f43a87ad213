/*
 * Binds adapter_swash, whose FrameLayout root holds two ImageViews and a RelativeLayout. These are
 * the same child ids the brush binding uses under its ConstraintLayout root. Both inflate
 * overloads end in bind, which returns the binding only after finding all three ids.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class AdapterSwashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivProImgAdapter;

  @NonNull
  public final RelativeLayout relView;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private AdapterSwashBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivProImgAdapter, @NonNull RelativeLayout relView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivProImgAdapter = ivProImgAdapter;
    this.relView = relView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSwashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSwashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater derives the root's layout params from it; attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.adapter_swash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSwashBinding bind(@NonNull View rootView) {
    int id;
    // Checks run imageView, iv_pro_img_adapter, then relView, and each sets id first, so after a
    // break id names the missing view. For example, a layout without iv_pro_img_adapter fails on
    // the second check, and the message ends in id/iv_pro_img_adapter.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_pro_img_adapter;
      ImageView ivProImgAdapter = ViewBindings.findChildViewById(rootView, id);
      if (ivProImgAdapter == null) {
        break missingId;
      }

      id = R.id.relView;
      RelativeLayout relView = ViewBindings.findChildViewById(rootView, id);
      if (relView == null) {
        break missingId;
      }

      return new AdapterSwashBinding((FrameLayout) rootView, imageView, ivProImgAdapter, relView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
