/*
 * Binds the background-source layout to typed fields for three option rows (cancel, capture,
 * gallery), three text views and the root as main. The inflate overloads build the tree from
 * layout_select_background and pass it to bind. bind resolves the six children by id in a fixed
 * order and reuses the root for main, so main and getRoot return one LinearLayout. If any child is
 * missing, a NullPointerException names it and no holder is created.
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

import com.rendarix.creator.stylish.name.maker.draw.R;

public final class LayoutSelectBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llCapture;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvTitleSuper;

  @NonNull
  public final TextView txtCapture;

  @NonNull
  public final TextView txtSignImageFile;

  private LayoutSelectBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llCapture,
      @NonNull LinearLayout llGallery, @NonNull LinearLayout main, @NonNull TextView tvTitleSuper,
      @NonNull TextView txtCapture, @NonNull TextView txtSignImageFile) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.llCapture = llCapture;
    this.llGallery = llGallery;
    this.main = main;
    this.tvTitleSuper = tvTitleSuper;
    this.txtCapture = txtCapture;
    this.txtSignImageFile = txtSignImageFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and its root layout attributes unresolved
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and never for attaching; addView below attaches
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_select_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectBackgroundBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups stop at the first absent view: with llGallery and txtCapture both missing, the
      // exception names llGallery.
      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llCapture;
      LinearLayout llCapture = ViewBindings.findChildViewById(rootView, id);
      if (llCapture == null) {
        break missingId;
      }

      id = R.id.llGallery;
      LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      // main is the root cast to LinearLayout, not a lookup, so it skips the null check; a root of
      // another type throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      // The id is tv_title_super, with underscores, while the field is tvTitleSuper; search the
      // layout by the id.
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

      return new LayoutSelectBackgroundBinding((LinearLayout) rootView, llCancel, llCapture,
          llGallery, main, tvTitleSuper, txtCapture, txtSignImageFile);
    }
    // The full name, such as <package>:id/tv_title_super, keeps the id's own spelling rather than
    // the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
