/*
 * Binds the two image buttons of the pick_image_fragment layout under a RelativeLayout root.
 * inflate creates the layout and hands it to bind. bind looks up both buttons and builds the
 * object only if each is present, otherwise it throws naming the first missing id.
 */
package com.scanlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scanlibrary.R;

/**
 * 图片选择控件绑定工具类（ViewBinding）
 */
public final class PickImageFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton cameraButton;

  @NonNull
  public final ImageButton selectButton;

  private PickImageFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton cameraButton, @NonNull ImageButton selectButton) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the new root. It is added to parent by hand only
    // on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pick_image_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickImageFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.cameraButton;
      ImageButton cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.selectButton;
      ImageButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both buttons are found. A root of another class
      // throws a ClassCastException here.
      return new PickImageFragmentBinding((RelativeLayout) rootView, cameraButton, selectButton);
    }
    // If both buttons are missing, only cameraButton is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
