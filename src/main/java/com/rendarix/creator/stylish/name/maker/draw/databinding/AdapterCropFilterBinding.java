/*
 * Binds adapter_crop_filter, a LinearLayout root containing a rounded image, a second ImageView
 * and a TextView. inflate builds the tree and calls bind. bind finds the three children in order
 * and constructs the binding, or throws naming the first one that is absent.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rendarix.creator.stylish.name.maker.draw.R;

public final class AdapterCropFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final ImageView imgSelection;

  @NonNull
  public final TextView textView;

  private AdapterCropFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imageView, @NonNull ImageView imgSelection,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgSelection = imgSelection;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCropFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCropFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The true branch below attaches the root with addView after inflating. A caller passing true
    // must therefore also pass a parent; with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_crop_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCropFilterBinding bind(@NonNull View rootView) {
    int id;
    // Order is imageView, imgSelection, textView. A layout holding only textView fails at the
    // first check and reports imageView.
    missingId: {
      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgSelection;
      ImageView imgSelection = ViewBindings.findChildViewById(rootView, id);
      if (imgSelection == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new AdapterCropFilterBinding((LinearLayout) rootView, imageView, imgSelection,
          textView);
    }
    // The failure surfaces as a NullPointerException rather than an InflateException, so a caller
    // catching only InflateException will not catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
