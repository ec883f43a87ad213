/*
 * Binds the adapter_creation layout, whose LinearLayout root contains a rounded image, two nested
 * LinearLayouts and two TextViews. Every instance is built through bind: the inflate overloads
 * create the tree first, then bind checks for all five ids and passes the found views to the
 * private constructor. The result exposes those views as final fields, plus getRoot for the root
 * itself.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rendarix.creator.stylish.name.maker.draw.R;

public final class AdapterCreationBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose LinearLayout return type narrows the View declared by
   * ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final LinearLayout llExpendPopOptions;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  private AdapterCreationBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imageView, @NonNull LinearLayout llExpendPopOptions,
      @NonNull LinearLayout llItem, @NonNull TextView txtTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llExpendPopOptions = llExpendPopOptions;
    this.llItem = llItem;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent's type, while leaving the choice of attaching to the caller.
    View root = inflater.inflate(R.layout.adapter_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCreationBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in field order. If txtTime and txtTitle were both absent, the break at
    // the txtTime check fires first and id stays R.id.txtTime, so only that name appears in the
    // error.
    missingId: {
      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llExpendPopOptions;
      LinearLayout llExpendPopOptions = ViewBindings.findChildViewById(rootView, id);
      if (llExpendPopOptions == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found, so every argument is non-null, as the
      // constructor's annotations state.
      return new AdapterCreationBinding((LinearLayout) rootView, imageView, llExpendPopOptions,
          llItem, txtTime, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
