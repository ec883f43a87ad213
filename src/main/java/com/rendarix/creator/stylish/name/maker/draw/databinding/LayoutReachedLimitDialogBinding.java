/*
 * Binds the reached-limit dialog layout, rooted in a RelativeLayout, to typed fields for its close
 * control, upgrade button, image and two text views. The inflate overloads build the tree from
 * layout_reached_limit_dialog and pass it to bind. bind looks up each of the five children by id
 * and builds the holder only when all are present. The private constructor sets every field once,
 * and getRoot returns the RelativeLayout for the caller to display.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutReachedLimitDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnClose is a LinearLayout, not a Button, so any click listener is set on the container view
   * itself.
   */
  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final Button btnUpgradeNow;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  private LayoutReachedLimitDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnClose, @NonNull Button btnUpgradeNow,
      @NonNull ImageView imageView17, @NonNull TextView textView13, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUpgradeNow = btnUpgradeNow;
    this.imageView17 = imageView17;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReachedLimitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReachedLimitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout params and never attaches; the
    // explicit addView does that, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_reached_limit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReachedLimitDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      // Checks go from btnClose through textView14, and the first absent view ends the search, so
      // the views after it are never looked up.
      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnUpgradeNow;
      Button btnUpgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeNow == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a RelativeLayout; a tree from a layout with
      // another root type fails with ClassCastException even when every id was found.
      return new LayoutReachedLimitDialogBinding((RelativeLayout) rootView, btnClose, btnUpgradeNow,
          imageView17, textView13, textView14);
    }
    // The thrown message carries the full resource name, for example <package>:id/btnUpgradeNow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
