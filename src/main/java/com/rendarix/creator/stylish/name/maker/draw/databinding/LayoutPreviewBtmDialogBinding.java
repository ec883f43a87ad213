/*
 * Gives typed access to the layout_preview_btm_dialog layout: eleven children under a
 * RelativeLayout root. These are four ll-prefixed LinearLayouts, tvCancel (also a LinearLayout),
 * one nested RelativeLayout and five TextViews. Callers inflate through the two inflate methods or
 * pass an existing root to bind. bind resolves every child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find; the holder is built only when all
 * eleven are present.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutPreviewBtmDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCapture;

  @NonNull
  public final LinearLayout llSignImageFile;

  @NonNull
  public final LinearLayout llSignPDfFile;

  @NonNull
  public final LinearLayout llWatermark;

  @NonNull
  public final RelativeLayout rlTitle1;

  /**
   * Held as a LinearLayout and looked up by the id tv_cancel, so only LinearLayout and View
   * methods are available on it.
   */
  @NonNull
  public final LinearLayout tvCancel;

  @NonNull
  public final TextView tvSignPDfFile;

  /**
   * Looked up by the id tv_title_super; the field and id names differ in case style.
   */
  @NonNull
  public final TextView tvTitleSuper;

  @NonNull
  public final TextView txtCapture;

  @NonNull
  public final TextView txtSignImageFile;

  @NonNull
  public final TextView txtWatermark;

  private LayoutPreviewBtmDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCapture, @NonNull LinearLayout llSignImageFile,
      @NonNull LinearLayout llSignPDfFile, @NonNull LinearLayout llWatermark,
      @NonNull RelativeLayout rlTitle1, @NonNull LinearLayout tvCancel,
      @NonNull TextView tvSignPDfFile, @NonNull TextView tvTitleSuper, @NonNull TextView txtCapture,
      @NonNull TextView txtSignImageFile, @NonNull TextView txtWatermark) {
    this.rootView = rootView;
    this.llCapture = llCapture;
    this.llSignImageFile = llSignImageFile;
    this.llSignPDfFile = llSignPDfFile;
    this.llWatermark = llWatermark;
    this.rlTitle1 = rlTitle1;
    this.tvCancel = tvCancel;
    this.tvSignPDfFile = tvSignPDfFile;
    this.tvTitleSuper = tvTitleSuper;
    this.txtCapture = txtCapture;
    this.txtSignImageFile = txtSignImageFile;
    this.txtWatermark = txtWatermark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewBtmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviewBtmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_preview_btm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewBtmDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each break leaves id holding the id just tried, so the thrown message names the first absent
    // child. With llCapture present and llSignImageFile missing, id is R.id.llSignImageFile and
    // the remaining nine lookups never run.
    missingId: {
      id = R.id.llCapture;
      LinearLayout llCapture = ViewBindings.findChildViewById(rootView, id);
      if (llCapture == null) {
        break missingId;
      }

      id = R.id.llSignImageFile;
      LinearLayout llSignImageFile = ViewBindings.findChildViewById(rootView, id);
      if (llSignImageFile == null) {
        break missingId;
      }

      id = R.id.llSignPDfFile;
      LinearLayout llSignPDfFile = ViewBindings.findChildViewById(rootView, id);
      if (llSignPDfFile == null) {
        break missingId;
      }

      id = R.id.llWatermark;
      LinearLayout llWatermark = ViewBindings.findChildViewById(rootView, id);
      if (llWatermark == null) {
        break missingId;
      }

      id = R.id.rlTitle1;
      // A nested RelativeLayout child, distinct from the RelativeLayout root.
      RelativeLayout rlTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // The assignment casts the lookup result to LinearLayout, so a view of another class at
      // tv_cancel throws ClassCastException rather than taking the missing-view path.
      LinearLayout tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSignPDfFile;
      TextView tvSignPDfFile = ViewBindings.findChildViewById(rootView, id);
      if (tvSignPDfFile == null) {
        break missingId;
      }

      id = R.id.tv_title_super;
      TextView tvTitleSuper = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSuper == null) {
        break missingId;
      }

      id = R.id.txtCapture;
      TextView txtCapture = ViewBindings.findChildViewById(rootView, id);
      if (txtCapture == null) {
        break missingId;
      }

      id = R.id.txtSignImageFile;
      TextView txtSignImageFile = ViewBindings.findChildViewById(rootView, id);
      if (txtSignImageFile == null) {
        break missingId;
      }

      id = R.id.txtWatermark;
      TextView txtWatermark = ViewBindings.findChildViewById(rootView, id);
      if (txtWatermark == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child is found; a root of
      // another type then throws ClassCastException.
      return new LayoutPreviewBtmDialogBinding((RelativeLayout) rootView, llCapture, llSignImageFile,
          llSignPDfFile, llWatermark, rlTitle1, tvCancel, tvSignPDfFile, tvTitleSuper, txtCapture,
          txtSignImageFile, txtWatermark);
    }
    // Resolves the int id to its resource name for a readable message; this runs only after a
    // break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
