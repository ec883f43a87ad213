/*
 * Wraps the view tree inflated from R.layout.layout_select_image_dialog, whose root must be a
 * LinearLayout, and exposes the root and six descendant views as typed final fields. A caller gets
 * an instance from inflate, which creates the views and hands them to bind, or from bind directly
 * on a tree built elsewhere. bind resolves every required id before it constructs anything, so a
 * returned binding never holds a null field, and an absent id makes it throw instead.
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

public final class LayoutSelectImageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llGallery;

  /**
   * main is the same object as rootView, because bind sets both from one cast of the root.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * tvCancel is typed as a LinearLayout, so the view with id tv_cancel in the layout must be a
   * LinearLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout tvCancel;

  @NonNull
  public final TextView tvTitleSuper;

  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtSignImageFile;

  private LayoutSelectImageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llGallery,
      @NonNull LinearLayout main, @NonNull LinearLayout tvCancel,
      @NonNull TextView tvTitleSuper, @NonNull TextView txtCamera,
      @NonNull TextView txtSignImageFile) {
    this.rootView = rootView;
    this.llCamera = llCamera;
    this.llGallery = llGallery;
    this.main = main;
    this.tvCancel = tvCancel;
    this.tvTitleSuper = tvTitleSuper;
    this.txtCamera = txtCamera;
    this.txtSignImageFile = txtSignImageFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so the binding decides when to add the
   * root, while passing parent still lets the inflater build the root's layout params from it.
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static LayoutSelectImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_select_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectImageDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a null result breaks out with id holding
    // exactly that view's id, and the error below names the first missing view in this check
    // order.
    missingId: {
      id = R.id.llCamera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.llGallery;
      LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      LinearLayout tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title_super;
      TextView tvTitleSuper = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSuper == null) {
        break missingId;
      }

      id = R.id.txtCamera;
      TextView txtCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtCamera == null) {
        break missingId;
      }

      id = R.id.txtSignImageFile;
      TextView txtSignImageFile = ViewBindings.findChildViewById(rootView, id);
      if (txtSignImageFile == null) {
        break missingId;
      }

      return new LayoutSelectImageDialogBinding((LinearLayout) rootView, llCamera, llGallery, main,
          tvCancel, tvTitleSuper, txtCamera, txtSignImageFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
