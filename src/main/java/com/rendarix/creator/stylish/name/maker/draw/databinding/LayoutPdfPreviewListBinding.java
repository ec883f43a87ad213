/*
 * Gives typed access to the layout_pdf_preview_list layout: an ImageView and a plain View under a
 * ConstraintLayout root. Callers either inflate it through the two inflate methods or hand an
 * existing root to bind. bind resolves both children and fails with a NullPointerException naming
 * any id it cannot find.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutPdfPreviewListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPdfPreview;

  /**
   * Typed as View, so the lookup accepts whatever view class sits at viewLine.
   */
  @NonNull
  public final View viewLine;

  private LayoutPdfPreviewListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPdfPreview, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivPdfPreview = ivPdfPreview;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdfPreviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdfPreviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding the root to the parent is
    // done separately below.
    View root = inflater.inflate(R.layout.layout_pdf_preview_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdfPreviewListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.ivPdfPreview;
      ImageView ivPdfPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPdfPreview == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting the root last means a root of the wrong type surfaces as ClassCastException only
      // once both children are found.
      return new LayoutPdfPreviewListBinding((ConstraintLayout) rootView, ivPdfPreview, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
