/*
 * Gives typed access to the layout_pdf_page_show layout: a RoundedImageView and a TextView under a
 * ConstraintLayout root. Inflation delegates to bind, which needs both children present and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutPdfPageShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivPdfPage;

  @NonNull
  public final TextView tvPageSelection;

  private LayoutPdfPageShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivPdfPage, @NonNull TextView tvPageSelection) {
    this.rootView = rootView;
    this.ivPdfPage = ivPdfPage;
    this.tvPageSelection = tvPageSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdfPageShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the returned root is unattached and must be added by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdfPageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pdf_page_show, parent, false);
    // attachToParent true requires a non-null parent; the root is added only after inflation so
    // that bind still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdfPageShowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in a set order, ivPdfPage then tvPageSelection; a break leaves id naming the
    // absent child, so if both are missing only ivPdfPage is reported.
    missingId: {
      id = R.id.ivPdfPage;
      RoundedImageView ivPdfPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPdfPage == null) {
        break missingId;
      }

      id = R.id.tvPageSelection;
      TextView tvPageSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvPageSelection == null) {
        break missingId;
      }

      return new LayoutPdfPageShowBinding((ConstraintLayout) rootView, ivPdfPage, tvPageSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
