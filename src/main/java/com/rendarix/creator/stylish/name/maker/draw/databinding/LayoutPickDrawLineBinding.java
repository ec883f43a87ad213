/*
 * Gives typed access to the layout_pick_draw_line layout: two ImageViews and a LinearLayout held
 * under a ConstraintLayout root. Both inflate overloads hand the inflated root to bind. bind
 * resolves the children in the order ivDrawLine, llDrawLine, selectedPoint and throws a
 * NullPointerException naming the first one missing. No holder is built unless all three are
 * found.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutPickDrawLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDrawLine;

  /**
   * A LinearLayout child of the root, found by id like the other children.
   */
  @NonNull
  public final LinearLayout llDrawLine;

  @NonNull
  public final ImageView selectedPoint;

  private LayoutPickDrawLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDrawLine, @NonNull LinearLayout llDrawLine,
      @NonNull ImageView selectedPoint) {
    this.rootView = rootView;
    this.ivDrawLine = ivDrawLine;
    this.llDrawLine = llDrawLine;
    this.selectedPoint = selectedPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickDrawLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickDrawLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; when attachToParent
    // is true the parent must not be null.
    View root = inflater.inflate(R.layout.layout_pick_draw_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickDrawLineBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.ivDrawLine;
      ImageView ivDrawLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawLine == null) {
        break missingId;
      }

      id = R.id.llDrawLine;
      // The lookup result is cast to LinearLayout at this assignment, so a different view class at
      // llDrawLine throws ClassCastException instead of returning null.
      LinearLayout llDrawLine = ViewBindings.findChildViewById(rootView, id);
      if (llDrawLine == null) {
        break missingId;
      }

      id = R.id.selectedPoint;
      ImageView selectedPoint = ViewBindings.findChildViewById(rootView, id);
      if (selectedPoint == null) {
        break missingId;
      }

      return new LayoutPickDrawLineBinding((ConstraintLayout) rootView, ivDrawLine, llDrawLine,
          selectedPoint);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
