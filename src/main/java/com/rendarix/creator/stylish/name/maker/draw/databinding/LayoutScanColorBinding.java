/*
 * Binds the scan color panel layout to typed fields for three RecyclerViews and two LinearLayout
 * containers under a LinearLayout root. Either inflate overload builds the tree from
 * layout_scan_color and hands it to bind. bind looks up all five children by id, one after
 * another, before it constructs the holder. The fields hold the exact instances in the tree, so
 * changes made through them show in the displayed layout.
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

public final class LayoutScanColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView colorPanel1;

  @NonNull
  public final RecyclerView colorPanel2;

  @NonNull
  public final LinearLayout llColors;

  @NonNull
  public final LinearLayout llDrawLines;

  @NonNull
  public final RecyclerView rvDrawLineColors;

  private LayoutScanColorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView colorPanel1, @NonNull RecyclerView colorPanel2,
      @NonNull LinearLayout llColors, @NonNull LinearLayout llDrawLines,
      @NonNull RecyclerView rvDrawLineColors) {
    this.rootView = rootView;
    this.colorPanel1 = colorPanel1;
    this.colorPanel2 = colorPanel2;
    this.llColors = llColors;
    this.llDrawLines = llDrawLines;
    this.rvDrawLineColors = rvDrawLineColors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is not attached anywhere until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below, which dereferences
    // parent, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_scan_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanColorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups stop at the first absent view: with colorPanel2 and rvDrawLineColors both missing,
      // only colorPanel2 is reported.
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

      id = R.id.llColors;
      LinearLayout llColors = ViewBindings.findChildViewById(rootView, id);
      if (llColors == null) {
        break missingId;
      }

      id = R.id.llDrawLines;
      LinearLayout llDrawLines = ViewBindings.findChildViewById(rootView, id);
      if (llDrawLines == null) {
        break missingId;
      }

      id = R.id.rvDrawLineColors;
      RecyclerView rvDrawLineColors = ViewBindings.findChildViewById(rootView, id);
      if (rvDrawLineColors == null) {
        break missingId;
      }

      // Every child was found by id, but the root is still cast to LinearLayout, so a tree whose
      // top view has another type fails with ClassCastException here.
      return new LayoutScanColorBinding((LinearLayout) rootView, colorPanel1, colorPanel2, llColors,
          llDrawLines, rvDrawLineColors);
    }
    // getResourceName gives the full name, such as <package>:id/llDrawLines, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
