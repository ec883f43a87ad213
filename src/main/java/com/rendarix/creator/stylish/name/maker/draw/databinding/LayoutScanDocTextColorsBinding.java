/*
 * Binds the scan document text-color layout to typed fields for three RecyclerViews and the root
 * container. inflate builds the tree from layout_scan_doc_text_colors and passes it to bind. bind
 * finds the three lists by id, while layoutColor is the root itself, so layoutColor and getRoot
 * return one view. A missing list stops binding with a NullPointerException naming it.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutScanDocTextColorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView colorPanel1;

  @NonNull
  public final RecyclerView colorPanel2;

  @NonNull
  public final LinearLayout layoutColor;

  @NonNull
  public final RecyclerView rvDrawLineColors;

  private LayoutScanDocTextColorsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView colorPanel1, @NonNull RecyclerView colorPanel2,
      @NonNull LinearLayout layoutColor, @NonNull RecyclerView rvDrawLineColors) {
    this.rootView = rootView;
    this.colorPanel1 = colorPanel1;
    this.colorPanel2 = colorPanel2;
    this.layoutColor = layoutColor;
    this.rvDrawLineColors = rvDrawLineColors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanDocTextColorsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container to resolve its layout attributes against until it
    // is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanDocTextColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; the addView below does the attaching
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_scan_doc_text_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanDocTextColorsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      // The search order is colorPanel1, colorPanel2, rvDrawLineColors, and the first one missing
      // is the one reported.
      id = R.id.colorPanel1;
      RecyclerView colorPanel1 = ViewBindings.findChildViewById(rootView, id);
      if (colorPanel1 == null) {
        break missingId;
      }

      id = R.id.colorPanel2;
      RecyclerView colorPanel2 = ViewBindings.findChildViewById(rootView, id);
      if (colorPanel2 == null) {
        break missingId;
      }

      // layoutColor is the root cast, not a lookup, so it has no null check; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout layoutColor = (LinearLayout) rootView;

      id = R.id.rvDrawLineColors;
      RecyclerView rvDrawLineColors = ViewBindings.findChildViewById(rootView, id);
      if (rvDrawLineColors == null) {
        break missingId;
      }

      return new LayoutScanDocTextColorsBinding((LinearLayout) rootView, colorPanel1, colorPanel2,
          layoutColor, rvDrawLineColors);
    }
    // The message ends with the full resource name, for example <package>:id/colorPanel2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
