/*
 * Binds the adapter_brush layout, a ConstraintLayout root holding two ImageViews and a
 * RelativeLayout. Both inflate methods end in bind, which resolves the three children by id. If
 * one cannot be found, bind throws a NullPointerException naming the first missing id.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class AdapterBrushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivProImgAdapter;

  @NonNull
  public final RelativeLayout relView;

  private AdapterBrushBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivProImgAdapter, @NonNull RelativeLayout relView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivProImgAdapter = ivProImgAdapter;
    this.relView = relView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBrushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params. If attachToParent is true and parent
    // is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_brush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrushBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is imageView, iv_pro_img_adapter, relView. For example, if only relView is
    // absent, the first two lookups succeed and id is R.id.relView when control leaves the block.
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

      return new AdapterBrushBinding((ConstraintLayout) rootView, imageView, ivProImgAdapter,
          relView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. In the case
    // above, the message therefore ends in id/relView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
