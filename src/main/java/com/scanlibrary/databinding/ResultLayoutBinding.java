/*
 * Binds the result_layout views: five buttons, an image view and a LinearLayout, under a
 * RelativeLayout root. Both inflate overloads end in bind. bind checks the seven ids in a fixed
 * order and calls the private constructor only when every one is found. On the first missing id it
 * throws a NullPointerException carrying that id's resource name, so a returned binding never has
 * a null field.
 */
package com.scanlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scanlibrary.R;

/**
 * 结果布局控件绑定工具类（ViewBinding）
 */
public final class ResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button BWMode;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final Button grayMode;

  @NonNull
  public final Button magicColor;

  @NonNull
  public final Button original;

  @NonNull
  public final ImageView scannedImage;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Five of the arguments are Buttons in a row. Reordering them here or in bind's call would
   * compile and bind the wrong buttons.
   */
  private ResultLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button BWMode,
      @NonNull Button doneButton, @NonNull Button grayMode, @NonNull Button magicColor,
      @NonNull Button original, @NonNull ImageView scannedImage, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.BWMode = BWMode;
    this.doneButton = doneButton;
    this.grayMode = grayMode;
    this.magicColor = magicColor;
    this.original = original;
    this.scannedImage = scannedImage;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the returned root, not the parent, goes to bind. With attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    // Lookups run in declaration order, and each failure exits the block with id set to the view
    // that was missing.
    missingId: {
      id = R.id.BWMode;
      // The found view is cast to Button. A view of another class under this id gives a
      // ClassCastException rather than the missing-view error.
      Button BWMode = ViewBindings.findChildViewById(rootView, id);
      if (BWMode == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.grayMode;
      Button grayMode = ViewBindings.findChildViewById(rootView, id);
      if (grayMode == null) {
        break missingId;
      }

      id = R.id.magicColor;
      Button magicColor = ViewBindings.findChildViewById(rootView, id);
      if (magicColor == null) {
        break missingId;
      }

      id = R.id.original;
      Button original = ViewBindings.findChildViewById(rootView, id);
      if (original == null) {
        break missingId;
      }

      id = R.id.scannedImage;
      ImageView scannedImage = ViewBindings.findChildViewById(rootView, id);
      if (scannedImage == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Only a RelativeLayout root passes this cast. It runs after all seven lookups succeed.
      return new ResultLayoutBinding((RelativeLayout) rootView, BWMode, doneButton, grayMode,
          magicColor, original, scannedImage, topBar);
    }
    // For example, if grayMode and topBar are both absent, the message names grayMode, because
    // checking stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
